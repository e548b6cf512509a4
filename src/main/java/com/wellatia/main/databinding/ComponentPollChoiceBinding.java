/*
 * Wraps one poll choice row, with a background view, a result text and a title text, in typed
 * fields. inflate builds the tree from R.layout.component_poll_choice and passes it to bind. bind
 * casts the root and finds the three children by ID, then calls the private constructor. Any child
 * that is absent stops the lookups with an exception naming it.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B12;
import com.wellatia.main.shared.view.textview.R14;

public final class ComponentPollChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed only as View, so any widget under this ID passes bind without a type check.
   */
  @NonNull
  public final View pollBgView;

  @NonNull
  public final B12 pollResultView;

  @NonNull
  public final R14 tvPollChoiceTitle;

  private ComponentPollChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View pollBgView,
      @NonNull B12 pollResultView, @NonNull R14 tvPollChoiceTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.pollBgView = pollBgView;
    this.pollResultView = pollResultView;
    this.tvPollChoiceTitle = tvPollChoiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPollChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPollChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but unattached; attaching is done separately and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.component_poll_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPollChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // first.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.pollBgView;
      // No cast here because the field is a plain View.
      View pollBgView = rootView.findViewById(id);
      if (pollBgView == null) {
        break missingId;
      }

      id = R.id.pollResultView;
      B12 pollResultView = (B12) rootView.findViewById(id);
      if (pollResultView == null) {
        break missingId;
      }

      id = R.id.tvPollChoiceTitle;
      R14 tvPollChoiceTitle = (R14) rootView.findViewById(id);
      if (tvPollChoiceTitle == null) {
        break missingId;
      }

      return new ComponentPollChoiceBinding((ConstraintLayout) rootView, clRoot, pollBgView,
          pollResultView, tvPollChoiceTitle);
    }
    // Reached only by a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
