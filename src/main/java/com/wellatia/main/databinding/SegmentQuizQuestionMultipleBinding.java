/*
 * Binds the segment_quiz_question_multiple layout: a RelativeLayout root with two LinearLayout
 * containers, an R14 view and a B16 view. inflate builds the tree and passes its root to bind.
 * bind resolves each child by id and exposes the root itself as rootMcq. It returns the binding
 * only when all four looked-up children exist; a missing child makes it throw a
 * NullPointerException naming that child's id.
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
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentQuizQuestionMultipleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAnswers;

  @NonNull
  public final LinearLayout llQuestionDetail;

  /**
   * Same object as rootView and getRoot(). It is set by casting the root, so it needs no id in the
   * layout.
   */
  @NonNull
  public final RelativeLayout rootMcq;

  @NonNull
  public final R14 tvPoints;

  @NonNull
  public final B16 tvQuestionTitle;

  private SegmentQuizQuestionMultipleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAnswers, @NonNull LinearLayout llQuestionDetail,
      @NonNull RelativeLayout rootMcq, @NonNull R14 tvPoints,
      @NonNull B16 tvQuestionTitle) {
    this.rootView = rootView;
    this.llAnswers = llAnswers;
    this.llQuestionDetail = llQuestionDetail;
    this.rootMcq = rootMcq;
    this.tvPoints = tvPoints;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentQuizQuestionMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentQuizQuestionMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than parent. Adding
    // to parent is done below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.segment_quiz_question_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentQuizQuestionMultipleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.llAnswers;
      // The llAnswers id is also used in segment_question. findViewById here searches only this
      // binding's own tree: rootView and its descendants.
      LinearLayout llAnswers = rootView.findViewById(id);
      if (llAnswers == null) {
        break missingId;
      }

      id = R.id.llQuestionDetail;
      LinearLayout llQuestionDetail = rootView.findViewById(id);
      if (llQuestionDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      RelativeLayout rootMcq = (RelativeLayout) rootView;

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

      return new SegmentQuizQuestionMultipleBinding((RelativeLayout) rootView, llAnswers,
          llQuestionDetail, rootMcq, tvPoints, tvQuestionTitle);
    }
    // Reached only by a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
