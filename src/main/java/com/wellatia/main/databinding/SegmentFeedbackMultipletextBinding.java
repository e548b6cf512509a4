/*
 * Binds the segment_feedback_multipletext layout, whose root is a LinearLayout with two required
 * descendants: a CEditText and an R16. Either inflate overload inflates the layout and passes the
 * root to bind. bind checks both ids in order and throws a NullPointerException naming the first
 * one missing. Only when both are found does it build the binding with its final fields.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentFeedbackMultipletextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CEditText feedbackMultipletextAnswer;

  @NonNull
  public final R16 feedbackMultipletextTitle;

  private SegmentFeedbackMultipletextBinding(@NonNull LinearLayout rootView,
      @NonNull CEditText feedbackMultipletextAnswer,
      @NonNull R16 feedbackMultipletextTitle) {
    this.rootView = rootView;
    this.feedbackMultipletextAnswer = feedbackMultipletextAnswer;
    this.feedbackMultipletextTitle = feedbackMultipletextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentFeedbackMultipletextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only to build layout parameters. When attachToParent is
   * true, the parent must be non-null because addView is called on it before bind runs.
   */
  @NonNull
  public static SegmentFeedbackMultipletextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_feedback_multipletext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root goes into no public field. It is cast to LinearLayout only at the return, so a wrong
   * root type throws ClassCastException only after both lookups succeed.
   */
  @NonNull
  public static SegmentFeedbackMultipletextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.feedback_multipletext_answer;
      CEditText feedbackMultipletextAnswer = (CEditText) rootView.findViewById(id);
      if (feedbackMultipletextAnswer == null) {
        break missingId;
      }

      id = R.id.feedback_multipletext_title;
      R16 feedbackMultipletextTitle = (R16) rootView.findViewById(id);
      if (feedbackMultipletextTitle == null) {
        break missingId;
      }

      return new SegmentFeedbackMultipletextBinding((LinearLayout) rootView,
          feedbackMultipletextAnswer, feedbackMultipletextTitle);
    }
    // If the answer view is missing, id still equals R.id.feedback_multipletext_answer and the
    // title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
