/*
 * Binds the segment_quiz_question_text layout. Its RelativeLayout root holds a CEditText, a nested
 * RelativeLayout, a LinearLayout and views of the B14, R14 and B16 types. inflate builds the tree
 * and passes its root to bind. bind looks up six children by id in a fixed order and also exposes
 * the root as rootText. The binding is built only when every lookup succeeds; the first failure
 * ends bind with a NullPointerException naming that id.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentQuizQuestionTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final B14 correctAnswerText;

  @NonNull
  public final LinearLayout llQuestionDetail;

  @NonNull
  public final RelativeLayout rlAnswer;

  /**
   * Same object as rootView. bind sets it by casting the root, so no id lookup can fail for it.
   */
  @NonNull
  public final RelativeLayout rootText;

  @NonNull
  public final CEditText tvAnswer;

  @NonNull
  public final R14 tvPoints;

  @NonNull
  public final B16 tvQuestionTitle;

  private SegmentQuizQuestionTextBinding(@NonNull RelativeLayout rootView,
      @NonNull B14 correctAnswerText, @NonNull LinearLayout llQuestionDetail,
      @NonNull RelativeLayout rlAnswer, @NonNull RelativeLayout rootText,
      @NonNull CEditText tvAnswer, @NonNull R14 tvPoints,
      @NonNull B16 tvQuestionTitle) {
    this.rootView = rootView;
    this.correctAnswerText = correctAnswerText;
    this.llQuestionDetail = llQuestionDetail;
    this.rlAnswer = rlAnswer;
    this.rootText = rootText;
    this.tvAnswer = tvAnswer;
    this.tvPoints = tvPoints;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentQuizQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached and without parent layout params. The caller must add getRoot() to
    // a container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentQuizQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_quiz_question_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentQuizQuestionTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.correct_answer_text;
      // The assignment casts the found view to B14. A view with this id but another type throws
      // ClassCastException instead of reaching the null check.
      B14 correctAnswerText = rootView.findViewById(id);
      if (correctAnswerText == null) {
        break missingId;
      }

      id = R.id.llQuestionDetail;
      LinearLayout llQuestionDetail = rootView.findViewById(id);
      if (llQuestionDetail == null) {
        break missingId;
      }

      id = R.id.rlAnswer;
      RelativeLayout rlAnswer = rootView.findViewById(id);
      if (rlAnswer == null) {
        break missingId;
      }

      // This cast throws ClassCastException when bind is given a root that is not a
      // RelativeLayout.
      RelativeLayout rootText = (RelativeLayout) rootView;

      id = R.id.tvAnswer;
      CEditText tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      R14 tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      B16 tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      return new SegmentQuizQuestionTextBinding((RelativeLayout) rootView, correctAnswerText,
          llQuestionDetail, rlAnswer, rootText, tvAnswer, tvPoints, tvQuestionTitle);
    }
    // For example, with tvAnswer absent, the lookups of correct_answer_text, llQuestionDetail and
    // rlAnswer succeed. id is left at tvAnswer's id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
