/*
 * Binds the segment_quiz_submitandcheck layout: a LinearLayout root containing a CButton, two
 * nested LinearLayouts and views of the R16, MpTextView and R18 types. The inflate methods create
 * the tree and delegate to bind. bind resolves each child by id, reuses the root as llRoot, and
 * constructs the binding only after every lookup returns non-null. If a child is absent, bind
 * throws and no binding is returned, so every public field is non-null once a binding exists.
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
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.shared.view.textview.R16;
import com.wellatia.main.shared.view.textview.R18;

public final class SegmentQuizSubmitandcheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CButton btnSubmitQuiz;

  @NonNull
  public final LinearLayout llQuizScore;

  /**
   * Same object as rootView. It comes from casting the root, not from an id lookup, so no child
   * needs an llRoot id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSubmitQuiz;

  @NonNull
  public final R16 tvQuizDesc;

  @NonNull
  public final R16 tvQuizSubmitted;

  @NonNull
  public final MpTextView tvScore;

  @NonNull
  public final R18 tvScoreTitle;

  private SegmentQuizSubmitandcheckBinding(@NonNull LinearLayout rootView,
      @NonNull CButton btnSubmitQuiz, @NonNull LinearLayout llQuizScore,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSubmitQuiz,
      @NonNull R16 tvQuizDesc, @NonNull R16 tvQuizSubmitted,
      @NonNull MpTextView tvScore, @NonNull R18 tvScoreTitle) {
    this.rootView = rootView;
    this.btnSubmitQuiz = btnSubmitQuiz;
    this.llQuizScore = llQuizScore;
    this.llRoot = llRoot;
    this.llSubmitQuiz = llSubmitQuiz;
    this.tvQuizDesc = tvQuizDesc;
    this.tvQuizSubmitted = tvQuizSubmitted;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentQuizSubmitandcheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentQuizSubmitandcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root, which bind requires.
    // When attachToParent is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.segment_quiz_submitandcheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentQuizSubmitandcheckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmitQuiz;
      CButton btnSubmitQuiz = rootView.findViewById(id);
      if (btnSubmitQuiz == null) {
        break missingId;
      }

      id = R.id.llQuizScore;
      LinearLayout llQuizScore = rootView.findViewById(id);
      if (llQuizScore == null) {
        break missingId;
      }

      // Not a lookup, so it cannot trigger the break. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llSubmitQuiz;
      LinearLayout llSubmitQuiz = rootView.findViewById(id);
      if (llSubmitQuiz == null) {
        break missingId;
      }

      id = R.id.tvQuizDesc;
      R16 tvQuizDesc = rootView.findViewById(id);
      if (tvQuizDesc == null) {
        break missingId;
      }

      id = R.id.tvQuizSubmitted;
      R16 tvQuizSubmitted = rootView.findViewById(id);
      if (tvQuizSubmitted == null) {
        break missingId;
      }

      id = R.id.tvScore;
      // Cast to MpTextView on assignment. A view with this id but another class throws
      // ClassCastException, not the missing-view exception.
      MpTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreTitle;
      R18 tvScoreTitle = rootView.findViewById(id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      return new SegmentQuizSubmitandcheckBinding((LinearLayout) rootView, btnSubmitQuiz,
          llQuizScore, llRoot, llSubmitQuiz, tvQuizDesc, tvQuizSubmitted, tvScore, tvScoreTitle);
    }
    // For example, if only tvScoreTitle is missing, all earlier lookups pass, id holds
    // tvScoreTitle's id, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
