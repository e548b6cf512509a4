/*
 * Binds the segment_interactive layout, a ConstraintLayout tree holding the flAnswers FlowLayout,
 * several LinearLayout and ConstraintLayout containers, the etWord field inside rlEtWord, and a
 * set of styled text views. inflate creates the tree and hands its top view to bind. bind looks up
 * fifteen children by id in declaration order, aborts on the first missing one, and otherwise
 * passes them with the top view to the private constructor. Every field is final, so one binding
 * stays tied to one inflated tree for its whole life, and a new tree needs a new bind call.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.B12;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R12;
import com.wefika.flowlayout.FlowLayout;

/**
 * Instances come only from bind because the constructor is private, so every field has already
 * passed bind's null checks.
 */
public final class SegmentInteractiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSubmitWrapper;

  @NonNull
  public final ConstraintLayout clWrapper;

  @NonNull
  public final CBorder dividerBar;

  @NonNull
  public final CEditText etWord;

  @NonNull
  public final FlowLayout flAnswers;

  @NonNull
  public final LinearLayout llAnswers;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlEtWord;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final R12 tvCharCount;

  @NonNull
  public final B14 tvChoiceCounter;

  @NonNull
  public final B16 tvQuestionTitle;

  @NonNull
  public final B12 tvShowResult;

  @NonNull
  public final B16 tvSubmit;

  @NonNull
  public final B12 tvVoted;

  @NonNull
  public final B12 tvWordLimit;

  private SegmentInteractiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubmitWrapper, @NonNull ConstraintLayout clWrapper,
      @NonNull CBorder dividerBar, @NonNull CEditText etWord, @NonNull FlowLayout flAnswers,
      @NonNull LinearLayout llAnswers, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlEtWord, @NonNull ConstraintLayout root,
      @NonNull R12 tvCharCount, @NonNull B14 tvChoiceCounter,
      @NonNull B16 tvQuestionTitle, @NonNull B12 tvShowResult,
      @NonNull B16 tvSubmit, @NonNull B12 tvVoted,
      @NonNull B12 tvWordLimit) {
    // Stores references only. No view is changed, so creating a binding has no visible effect on
    // the layout.
    this.rootView = rootView;
    this.clSubmitWrapper = clSubmitWrapper;
    this.clWrapper = clWrapper;
    this.dividerBar = dividerBar;
    this.etWord = etWord;
    this.flAnswers = flAnswers;
    this.llAnswers = llAnswers;
    this.llContent = llContent;
    this.rlEtWord = rlEtWord;
    this.root = root;
    this.tvCharCount = tvCharCount;
    this.tvChoiceCounter = tvChoiceCounter;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvShowResult = tvShowResult;
    this.tvSubmit = tvSubmit;
    this.tvVoted = tvVoted;
    this.tvWordLimit = tvWordLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree with no parent, so the root's layout_ attributes are not applied
   * until the tree is added to a container.
   */
  @NonNull
  public static SegmentInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. Attaching happens separately, so
    // bind gets the inflated ConstraintLayout and not the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.segment_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentInteractiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup searches the whole tree under rootView, so ids need only be unique within this
      // layout. A view found with the right id but another class fails its cast with
      // ClassCastException, not with this method's error.
      id = R.id.clSubmitWrapper;
      ConstraintLayout clSubmitWrapper = (ConstraintLayout) rootView.findViewById(id);
      if (clSubmitWrapper == null) {
        break missingId;
      }

      id = R.id.clWrapper;
      ConstraintLayout clWrapper = (ConstraintLayout) rootView.findViewById(id);
      if (clWrapper == null) {
        break missingId;
      }

      id = R.id.dividerBar;
      CBorder dividerBar = (CBorder) rootView.findViewById(id);
      if (dividerBar == null) {
        break missingId;
      }

      id = R.id.etWord;
      CEditText etWord = (CEditText) rootView.findViewById(id);
      if (etWord == null) {
        break missingId;
      }

      id = R.id.flAnswers;
      FlowLayout flAnswers = (FlowLayout) rootView.findViewById(id);
      if (flAnswers == null) {
        break missingId;
      }

      id = R.id.llAnswers;
      LinearLayout llAnswers = (LinearLayout) rootView.findViewById(id);
      if (llAnswers == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlEtWord;
      RelativeLayout rlEtWord = (RelativeLayout) rootView.findViewById(id);
      if (rlEtWord == null) {
        break missingId;
      }

      // The top view doubles as the root field, and because it is a cast it is never reported
      // missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCharCount;
      R12 tvCharCount = (R12) rootView.findViewById(id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tvChoiceCounter;
      B14 tvChoiceCounter = (B14) rootView.findViewById(id);
      if (tvChoiceCounter == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      B16 tvQuestionTitle = (B16) rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvShowResult;
      B12 tvShowResult = (B12) rootView.findViewById(id);
      if (tvShowResult == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      B16 tvSubmit = (B16) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvVoted;
      B12 tvVoted = (B12) rootView.findViewById(id);
      if (tvVoted == null) {
        break missingId;
      }

      id = R.id.tvWordLimit;
      B12 tvWordLimit = (B12) rootView.findViewById(id);
      if (tvWordLimit == null) {
        break missingId;
      }

      return new SegmentInteractiveBinding((ConstraintLayout) rootView, clSubmitWrapper, clWrapper,
          dividerBar, etWord, flAnswers, llAnswers, llContent, rlEtWord, root, tvCharCount,
          tvChoiceCounter, tvQuestionTitle, tvShowResult, tvSubmit, tvVoted, tvWordLimit);
    }
    // id still holds the last id tried, which is the first missing one. With etWord and tvSubmit
    // both absent, bind stops at etWord and names only it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
