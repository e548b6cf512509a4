/*
 * Gives typed access to the segment_vote_button layout: an image view and one other view under a
 * ConstraintLayout root. Inflating passes the new root to bind, which looks up the two children by
 * id. bind stores the root twice, once privately for getRoot and once as the public root field.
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

public final class SegmentVoteButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheckBox;

  /**
   * This is the same object as the private rootView; bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final B14 tvChoiceText;

  private SegmentVoteButtonBinding(@NonNull ConstraintLayout rootView,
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
  public static SegmentVoteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentVoteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_vote_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentVoteButtonBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.imgCheckBox;
      ImageView imgCheckBox = rootView.findViewById(id);
      if (imgCheckBox == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose top view is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvChoiceText;
      B14 tvChoiceText = rootView.findViewById(id);
      if (tvChoiceText == null) {
        break missingId;
      }

      return new SegmentVoteButtonBinding((ConstraintLayout) rootView, imgCheckBox, root,
          tvChoiceText);
    }
    // id names whichever lookup broke out. If both children are missing, imgCheckBox is reported,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
