/*
 * Binds the activity_quiz_question layout, rooted at a LinearLayout, to typed references for a
 * clock icon, time-display rows, minute and second texts, a time-allowed label, a TabLayout and a
 * CustomViewPager. inflate constructs the tree and delegates to bind. bind checks eight children
 * by ID and takes the root itself as llQuizRoot. It either returns the filled holder or throws for
 * the first child it cannot find.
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

import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.shared.view.textview.R14;

public final class ActivityQuizQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClock;

  /**
   * Not a separate child: holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llQuizRoot;

  @NonNull
  public final LinearLayout llQuizTime;

  @NonNull
  public final LinearLayout llTimeWrapper;

  @NonNull
  public final TabLayout tlQuizQuestion;

  /**
   * tvMinutes and tvSeconds share the R14 type, so their order in the constructor call below must
   * match the parameter order.
   */
  @NonNull
  public final R14 tvMinutes;

  @NonNull
  public final R14 tvSeconds;

  @NonNull
  public final MpTextView tvTimeAllowed;

  @NonNull
  public final CustomViewPager vpQuizQuestion;

  /**
   * Only bind calls this, after every child lookup has succeeded.
   */
  private ActivityQuizQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClock,
      @NonNull LinearLayout llQuizRoot, @NonNull LinearLayout llQuizTime,
      @NonNull LinearLayout llTimeWrapper, @NonNull TabLayout tlQuizQuestion,
      @NonNull R14 tvMinutes, @NonNull R14 tvSeconds,
      @NonNull MpTextView tvTimeAllowed, @NonNull CustomViewPager vpQuizQuestion) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.llQuizRoot = llQuizRoot;
    this.llQuizTime = llQuizTime;
    this.llTimeWrapper = llTimeWrapper;
    this.tlQuizQuestion = tlQuizQuestion;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
    this.tvTimeAllowed = tvTimeAllowed;
    this.vpQuizQuestion = vpQuizQuestion;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. When attachToParent is
    // true the root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping construction and reaching the throw
    // with id still set to that lookup's ID.
    missingId: {
      id = R.id.ivClock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      // Bound by cast without a lookup. It is reached only after ivClock is found, and it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llQuizRoot = (LinearLayout) rootView;

      id = R.id.llQuizTime;
      LinearLayout llQuizTime = rootView.findViewById(id);
      if (llQuizTime == null) {
        break missingId;
      }

      id = R.id.llTimeWrapper;
      LinearLayout llTimeWrapper = rootView.findViewById(id);
      if (llTimeWrapper == null) {
        break missingId;
      }

      id = R.id.tlQuizQuestion;
      TabLayout tlQuizQuestion = rootView.findViewById(id);
      if (tlQuizQuestion == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      R14 tvMinutes = rootView.findViewById(id);
      if (tvMinutes == null) {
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

      id = R.id.vpQuizQuestion;
      CustomViewPager vpQuizQuestion = rootView.findViewById(id);
      if (vpQuizQuestion == null) {
        break missingId;
      }

      return new ActivityQuizQuestionBinding((LinearLayout) rootView, ivClock, llQuizRoot,
          llQuizTime, llTimeWrapper, tlQuizQuestion, tvMinutes, tvSeconds, tvTimeAllowed,
          vpQuizQuestion);
    }
    // Example: with ivClock present but tlQuizQuestion missing, llQuizTime and llTimeWrapper also
    // pass. The break leaves id at R.id.tlQuizQuestion, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
