/*
 * Gives typed access to the ten views of the segment_wordcloud_question_placeholder layout, whose
 * root is a LinearLayout. bind checks nine children by id in field order, then builds the instance
 * with the root stored both as rootView and as the public root field. The inflate overloads only
 * create the tree and call bind. The first absent child ends construction with a
 * NullPointerException naming its id, so callers never receive an instance with a null field.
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
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.textview.B12;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;
import com.wefika.flowlayout.FlowLayout;

public final class SegmentWordcloudQuestionPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CBorder dividerBar;

  /**
   * This FlowLayout comes from the com.wefika.flowlayout library; it is the only view type here
   * not from the platform, AndroidX or this app's own packages.
   */
  @NonNull
  public final FlowLayout flAnswers;

  @NonNull
  public final RelativeLayout rlEtWord;

  /**
   * This is the same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CButton submitWord;

  @NonNull
  public final R12 tvCharCount;

  @NonNull
  public final R14 tvDescription;

  @NonNull
  public final B12 tvLimit;

  @NonNull
  public final R14 tvPlaceHolder;

  @NonNull
  public final B16 tvQuestion;

  private SegmentWordcloudQuestionPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull CBorder dividerBar, @NonNull FlowLayout flAnswers, @NonNull RelativeLayout rlEtWord,
      @NonNull LinearLayout root, @NonNull CButton submitWord, @NonNull R12 tvCharCount,
      @NonNull R14 tvDescription, @NonNull B12 tvLimit,
      @NonNull R14 tvPlaceHolder, @NonNull B16 tvQuestion) {
    this.rootView = rootView;
    this.dividerBar = dividerBar;
    this.flAnswers = flAnswers;
    this.rlEtWord = rlEtWord;
    this.root = root;
    this.submitWord = submitWord;
    this.tvCharCount = tvCharCount;
    this.tvDescription = tvDescription;
    this.tvLimit = tvLimit;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentWordcloudQuestionPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentWordcloudQuestionPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.segment_wordcloud_question_placeholder, parent, false);
    if (attachToParent) {
      // This throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentWordcloudQuestionPlaceholderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.dividerBar;
      CBorder dividerBar = rootView.findViewById(id);
      if (dividerBar == null) {
        break missingId;
      }

      id = R.id.flAnswers;
      FlowLayout flAnswers = rootView.findViewById(id);
      if (flAnswers == null) {
        break missingId;
      }

      id = R.id.rlEtWord;
      RelativeLayout rlEtWord = rootView.findViewById(id);
      if (rlEtWord == null) {
        break missingId;
      }

      // The root serves as root without a lookup. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      // The layout id is submit_word, unlike the other ids here, which match their field names. A
      // missing button is therefore reported under submit_word rather than submitWord.
      id = R.id.submit_word;
      CButton submitWord = rootView.findViewById(id);
      if (submitWord == null) {
        break missingId;
      }

      id = R.id.tvCharCount;
      R12 tvCharCount = rootView.findViewById(id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      R14 tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      B12 tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvPlaceHolder;
      R14 tvPlaceHolder = rootView.findViewById(id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      B16 tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new SegmentWordcloudQuestionPlaceholderBinding((LinearLayout) rootView, dividerBar,
          flAnswers, rlEtWord, root, submitWord, tvCharCount, tvDescription, tvLimit, tvPlaceHolder,
          tvQuestion);
    }
    // id holds the lookup that broke out. If tvLimit is missing, the six earlier checks pass and
    // the message ends with the resource name of R.id.tvLimit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
