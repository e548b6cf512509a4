/*
 * Binds the segment_quiz_question_footer layout: a LinearLayout root with one R18 view and two
 * ImageViews. There is no separate field for the root, so callers use getRoot(). bind looks up the
 * three children in order. The first one not found stops the search and is named in the thrown
 * exception.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R18;

public final class SegmentQuizQuestionFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final R18 questionNumber;

  @NonNull
  public final ImageView rightAnswer;

  @NonNull
  public final ImageView submitAndCheckImage;

  private SegmentQuizQuestionFooterBinding(@NonNull LinearLayout rootView,
      @NonNull R18 questionNumber, @NonNull ImageView rightAnswer,
      @NonNull ImageView submitAndCheckImage) {
    this.rootView = rootView;
    this.questionNumber = questionNumber;
    this.rightAnswer = rightAnswer;
    this.submitAndCheckImage = submitAndCheckImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentQuizQuestionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentQuizQuestionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root. If attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.segment_quiz_question_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentQuizQuestionFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.question_number;
      R18 questionNumber = rootView.findViewById(id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.right_answer;
      ImageView rightAnswer = rootView.findViewById(id);
      if (rightAnswer == null) {
        break missingId;
      }

      id = R.id.submit_and_check_image;
      ImageView submitAndCheckImage = rootView.findViewById(id);
      if (submitAndCheckImage == null) {
        break missingId;
      }

      return new SegmentQuizQuestionFooterBinding((LinearLayout) rootView, questionNumber,
          rightAnswer, submitAndCheckImage);
    }
    // For example, if question_number and right_answer are found but submit_and_check_image is
    // not, id still holds the third id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
