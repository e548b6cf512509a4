/*
 * Binds the segment_quiz_button layout, whose ConstraintLayout root holds an ImageView and a B14
 * view. inflate builds the tree and passes its root to bind. bind looks up both children by id and
 * returns a binding only when both are found; otherwise it throws.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;

public final class SegmentQuizButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheckBox;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final B14 tvChoiceText;

  private SegmentQuizButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCheckBox, @NonNull ConstraintLayout root,
      @NonNull B14 tvChoiceText) {
    this.rootView = rootView;
    this.imgCheckBox = imgCheckBox;
    this.root = root;
    this.tvChoiceText = tvChoiceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentQuizButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentQuizButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout root. When attachToParent is
    // true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_quiz_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentQuizButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.imgCheckBox;
      // findViewById checks rootView and its descendants. The result is cast to ImageView on
      // assignment, so a view with this id but another type throws ClassCastException instead of
      // reaching the null check.
      ImageView imgCheckBox = rootView.findViewById(id);
      if (imgCheckBox == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvChoiceText;
      B14 tvChoiceText = rootView.findViewById(id);
      if (tvChoiceText == null) {
        break missingId;
      }

      return new SegmentQuizButtonBinding((ConstraintLayout) rootView, imgCheckBox, root,
          tvChoiceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
