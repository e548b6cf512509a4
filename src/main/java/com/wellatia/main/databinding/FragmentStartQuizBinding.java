/*
 * Builds a typed holder for a layout with a ConstraintLayout root, holding references that include
 * a CButton, a CEditText, a SwipeRefreshLayout and several linear layouts and text views. inflate
 * creates the tree from the layout resource and passes it to bind. bind looks up each required
 * view by id in a fixed order, casts the root into llRoot, and returns an instance only after all
 * lookups succeed. The first lookup that returns null ends the search and becomes an exception
 * naming that id, so no instance has an unset field.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentStartQuizBinding implements ViewBinding {
  /**
   * Same object as llRoot; getRoot hands it out typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CButton btnStartQuiz;

  @NonNull
  public final CEditText etQuizPassword;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llQuizPassword;

  @NonNull
  public final LinearLayout llQuizTime;

  /**
   * Holds the ConstraintLayout root itself, set in bind by a cast rather than an id lookup, so it
   * is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llTimeWrapper;

  /**
   * Looked up under the root like the other views; this binding only stores it and sets no refresh
   * listener.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final R14 tvEmptyStateSubTitle;

  @NonNull
  public final R14 tvEnterPassword;

  @NonNull
  public final R14 tvMinutes;

  @NonNull
  public final R14 tvQuizDesc;

  @NonNull
  public final B16 tvQuizName;

  @NonNull
  public final R14 tvSeconds;

  @NonNull
  public final MpTextView tvTimeAllowed;

  /**
   * Only bind calls this, and only after checking every argument for null.
   */
  private FragmentStartQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull CButton btnStartQuiz, @NonNull CEditText etQuizPassword, @NonNull ImageView ivClock,
      @NonNull ImageView ivEmptyState, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmptyState, @NonNull LinearLayout llQuizPassword,
      @NonNull LinearLayout llQuizTime, @NonNull ConstraintLayout llRoot,
      @NonNull LinearLayout llTimeWrapper, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull R14 tvEmptyStateSubTitle, @NonNull R14 tvEnterPassword,
      @NonNull R14 tvMinutes, @NonNull R14 tvQuizDesc,
      @NonNull B16 tvQuizName, @NonNull R14 tvSeconds,
      @NonNull MpTextView tvTimeAllowed) {
    this.rootView = rootView;
    this.btnStartQuiz = btnStartQuiz;
    this.etQuizPassword = etQuizPassword;
    this.ivClock = ivClock;
    this.ivEmptyState = ivEmptyState;
    this.llContent = llContent;
    this.llEmptyState = llEmptyState;
    this.llQuizPassword = llQuizPassword;
    this.llQuizTime = llQuizTime;
    this.llRoot = llRoot;
    this.llTimeWrapper = llTimeWrapper;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.tvEmptyStateSubTitle = tvEmptyStateSubTitle;
    this.tvEnterPassword = tvEnterPassword;
    this.tvMinutes = tvMinutes;
    this.tvQuizDesc = tvQuizDesc;
    this.tvQuizName = tvQuizName;
    this.tvSeconds = tvSeconds;
    this.tvTimeAllowed = tvTimeAllowed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed at false so that the parent only supplies layout parameters; the
    // explicit addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_start_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout without one of the ids fails here rather
    // than on later field access.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, since it is cast into llRoot and into the private
   * root; any other type throws ClassCastException.
   */
  @NonNull
  public static FragmentStartQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and the first null wins: if both btnStartQuiz and tvSeconds are
      // missing, only btnStartQuiz is reported.
      id = R.id.btnStartQuiz;
      CButton btnStartQuiz = rootView.findViewById(id);
      if (btnStartQuiz == null) {
        break missingId;
      }

      id = R.id.etQuizPassword;
      CEditText etQuizPassword = rootView.findViewById(id);
      if (etQuizPassword == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivEmptyState;
      ImageView ivEmptyState = rootView.findViewById(id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llQuizPassword;
      LinearLayout llQuizPassword = rootView.findViewById(id);
      if (llQuizPassword == null) {
        break missingId;
      }

      id = R.id.llQuizTime;
      LinearLayout llQuizTime = rootView.findViewById(id);
      if (llQuizTime == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged; the next assignment sets it to
      // llTimeWrapper's id before that lookup can fail.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.llTimeWrapper;
      LinearLayout llTimeWrapper = rootView.findViewById(id);
      if (llTimeWrapper == null) {
        break missingId;
      }

      // findViewById searches the whole tree below rootView, so the SwipeRefreshLayout may be any
      // descendant, not only a direct child.
      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateSubTitle;
      R14 tvEmptyStateSubTitle = rootView.findViewById(id);
      if (tvEmptyStateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvEnterPassword;
      R14 tvEnterPassword = rootView.findViewById(id);
      if (tvEnterPassword == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      R14 tvMinutes = rootView.findViewById(id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvQuizDesc;
      R14 tvQuizDesc = rootView.findViewById(id);
      if (tvQuizDesc == null) {
        break missingId;
      }

      id = R.id.tvQuizName;
      B16 tvQuizName = rootView.findViewById(id);
      if (tvQuizName == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      R14 tvSeconds = rootView.findViewById(id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvTimeAllowed;
      MpTextView tvTimeAllowed = rootView.findViewById(id);
      if (tvTimeAllowed == null) {
        break missingId;
      }

      // Reached only when all lookups above found a view; rootView and llRoot are the same object,
      // passed twice.
      return new FragmentStartQuizBinding((ConstraintLayout) rootView, btnStartQuiz, etQuizPassword,
          ivClock, ivEmptyState, llContent, llEmptyState, llQuizPassword, llQuizTime, llRoot,
          llTimeWrapper, mSwipeRefreshLayout, tvEmptyStateSubTitle, tvEnterPassword, tvMinutes,
          tvQuizDesc, tvQuizName, tvSeconds, tvTimeAllowed);
    }
    // id is the value assigned just before the failed lookup; getResourceName resolves it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
