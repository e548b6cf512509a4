/*
 * Holds typed references to the views of the segment_pollresult_question layout: a LinearLayout
 * root containing a ConstraintLayout wrapper, an llResult LinearLayout, tvPercentage and
 * tvPollResultAnswer views, and a plain View named vResult. The inflate methods inflate the layout
 * and call bind. bind can also take an already inflated view. It looks up each child by id, throws
 * on the first that is absent, and otherwise passes all of them to the private constructor. Unlike
 * some sibling bindings, this one exposes the root only through getRoot, not through a separate
 * field.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;

public final class SegmentPollresultQuestionBinding implements ViewBinding {
  /**
   * The top-level view, cast to LinearLayout in the constructor call at the end of bind; this is
   * the only reference to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clResultWrapper;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final B16 tvPercentage;

  @NonNull
  public final B14 tvPollResultAnswer;

  @NonNull
  public final View vResult;

  /**
   * Only bind calls this, after all five lookups succeed, so every stored field is non-null.
   */
  private SegmentPollresultQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clResultWrapper, @NonNull LinearLayout llResult,
      @NonNull B16 tvPercentage, @NonNull B14 tvPollResultAnswer,
      @NonNull View vResult) {
    this.rootView = rootView;
    this.clResultWrapper = clResultWrapper;
    this.llResult = llResult;
    this.tvPercentage = tvPercentage;
    this.tvPollResultAnswer = tvPollResultAnswer;
    this.vResult = vResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentPollresultQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentPollresultQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.segment_pollresult_question, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the binding, or throws a NullPointerException naming the first child findViewById
   * cannot locate; a child of another class fails at its cast instead.
   */
  @NonNull
  public static SegmentPollresultQuestionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // id is updated before each search, so breaking out of this block leaves id at the failing
    // view; lookups run in the order written.
    missingId: {
      id = R.id.clResultWrapper;
      ConstraintLayout clResultWrapper = (ConstraintLayout) rootView.findViewById(id);
      if (clResultWrapper == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = (LinearLayout) rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      B16 tvPercentage = (B16) rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPollResultAnswer;
      B14 tvPollResultAnswer = (B14) rootView.findViewById(id);
      if (tvPollResultAnswer == null) {
        break missingId;
      }

      id = R.id.vResult;
      // Kept as a plain View with no cast, so any view class carrying this id is accepted.
      View vResult = rootView.findViewById(id);
      if (vResult == null) {
        break missingId;
      }

      return new SegmentPollresultQuestionBinding((LinearLayout) rootView, clResultWrapper,
          llResult, tvPercentage, tvPollResultAnswer, vResult);
    }
    // getResourceName converts the failing id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
