/*
 * Binds the section layout to typed fields: a ConstraintLayout root holding a title, a subtitle
 * and a FrameLayout with id flQuestions. inflate passes the new root to bind. bind looks up the
 * three child ids in field order and throws with the resource name of the first one that is
 * missing. Otherwise it builds the binding with the root stored twice, as rootView and as root.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R16;
import com.wellatia.main.shared.view.textview.R20;

public final class FragmentFeedbackSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flQuestions;

  /**
   * Same object as rootView, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final R16 tvSubtitle;

  @NonNull
  public final R20 tvTitle;

  private FragmentFeedbackSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flQuestions, @NonNull ConstraintLayout root,
      @NonNull R16 tvSubtitle, @NonNull R20 tvTitle) {
    this.rootView = rootView;
    this.flQuestions = flQuestions;
    this.root = root;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; with attachToParent true, the parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_feedback_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackSectionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.flQuestions;
      FrameLayout flQuestions = rootView.findViewById(id);
      if (flQuestions == null) {
        break missingId;
      }

      // The root is cast, so it is never the missing view; a root that is not a ConstraintLayout
      // throws ClassCastException instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvSubtitle;
      R16 tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      R20 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when flQuestions, tvSubtitle and tvTitle were all found.
      return new FragmentFeedbackSectionBinding((ConstraintLayout) rootView, flQuestions, root,
          tvSubtitle, tvTitle);
    }
    // id holds whichever of the three lookups broke the block, such as tvSubtitle's if that view
    // is missing while flQuestions exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
