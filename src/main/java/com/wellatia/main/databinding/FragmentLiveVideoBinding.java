/*
 * Binds the live video layout, whose root is a LinearLayout holding ConstraintLayouts, a
 * HorizontalScrollView, many ImageViews and LinearLayouts, and text views of types R12 and R14.
 * inflate turns the layout resource into a view tree and calls bind; bind resolves every child the
 * binding exposes, in the order of its fields, and either returns a fully populated instance or
 * throws naming the first absent id. The private rootView and the public llRoot are the same
 * object. Fields are final and set once, so a binding belongs to one inflated tree; inflating
 * again yields a new binding over new views rather than updating this one.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentLiveVideoBinding implements ViewBinding {
  /**
   * Top of the tree returned by getRoot(); identical to llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final ConstraintLayout clSubscriberWrapper;

  /**
   * Children inside this scroll view are still found by bind, because findViewById on rootView
   * searches the whole subtree.
   */
  @NonNull
  public final HorizontalScrollView hsvViewer;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCameraBg;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivParticipantCount;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView leftIndicator;

  @NonNull
  public final LinearLayout llCallActions;

  @NonNull
  public final LinearLayout llEndCall;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llParticipantCount;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * Not found by id but taken from the cast root, so it can never be reported missing; a root of
   * another type fails with ClassCastException instead.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSubscriber;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ImageView rightIndicator;

  @NonNull
  public final R12 tvEndCall;

  @NonNull
  public final R12 tvLanguage;

  @NonNull
  public final R12 tvMute;

  @NonNull
  public final R12 tvParticipantCount;

  /**
   * Typed R14 while the other text fields are R12; bind's assignment casts the lookup result, so a
   * view of another class at this id throws ClassCastException.
   */
  @NonNull
  public final R14 tvParticipate;

  @NonNull
  public final R12 tvRecord;

  @NonNull
  public final R12 tvTranslate;

  @NonNull
  public final R12 tvVideo;

  /**
   * Parameters follow field order; many share a type, so swapping two ImageView, LinearLayout or
   * R12 arguments would compile yet bind the wrong views, and edits must keep this list, the
   * assignments and bind's call aligned.
   */
  private FragmentLiveVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMainView, @NonNull ConstraintLayout clSubscriberWrapper,
      @NonNull HorizontalScrollView hsvViewer, @NonNull ImageView ivCamera,
      @NonNull ImageView ivCameraBg, @NonNull ImageView ivEndCall, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivMute, @NonNull ImageView ivParticipantCount,
      @NonNull ImageView ivRecord, @NonNull ImageView ivTranslate, @NonNull ImageView ivVideo,
      @NonNull ImageView leftIndicator, @NonNull LinearLayout llCallActions,
      @NonNull LinearLayout llEndCall, @NonNull LinearLayout llMute,
      @NonNull LinearLayout llParticipantCount, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSubscriber,
      @NonNull LinearLayout llTranslate, @NonNull LinearLayout llVideo,
      @NonNull ImageView rightIndicator, @NonNull R12 tvEndCall,
      @NonNull R12 tvLanguage, @NonNull R12 tvMute,
      @NonNull R12 tvParticipantCount, @NonNull R14 tvParticipate,
      @NonNull R12 tvRecord, @NonNull R12 tvTranslate,
      @NonNull R12 tvVideo) {
    this.rootView = rootView;
    this.clMainView = clMainView;
    this.clSubscriberWrapper = clSubscriberWrapper;
    this.hsvViewer = hsvViewer;
    this.ivCamera = ivCamera;
    this.ivCameraBg = ivCameraBg;
    this.ivEndCall = ivEndCall;
    this.ivLanguage = ivLanguage;
    this.ivMute = ivMute;
    this.ivParticipantCount = ivParticipantCount;
    this.ivRecord = ivRecord;
    this.ivTranslate = ivTranslate;
    this.ivVideo = ivVideo;
    this.leftIndicator = leftIndicator;
    this.llCallActions = llCallActions;
    this.llEndCall = llEndCall;
    this.llMute = llMute;
    this.llParticipantCount = llParticipantCount;
    this.llRecord = llRecord;
    this.llRoot = llRoot;
    this.llSubscriber = llSubscriber;
    this.llTranslate = llTranslate;
    this.llVideo = llVideo;
    this.rightIndicator = rightIndicator;
    this.tvEndCall = tvEndCall;
    this.tvLanguage = tvLanguage;
    this.tvMute = tvMute;
    this.tvParticipantCount = tvParticipantCount;
    this.tvParticipate = tvParticipate;
    this.tvRecord = tvRecord;
    this.tvTranslate = tvTranslate;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root; no lookup happens after bind.
    return rootView;
  }

  @NonNull
  public static FragmentLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for LayoutParams only; the addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveVideoBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first required view that is missing.
    int id;
    // Each step looks up one id and breaks on null; the sequence follows field order, and that
    // order decides which id is reported when several are absent.
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match, so a
      // repeated id binds whichever view is found first.
      ConstraintLayout clMainView = rootView.findViewById(R.id.clMainView);
      if (clMainView == null) {
        id = R.id.clMainView;
        break missingId;
      }
      ConstraintLayout clSubscriberWrapper = rootView.findViewById(R.id.clSubscriberWrapper);
      if (clSubscriberWrapper == null) {
        id = R.id.clSubscriberWrapper;
        break missingId;
      }
      HorizontalScrollView hsvViewer = rootView.findViewById(R.id.hsvViewer);
      if (hsvViewer == null) {
        id = R.id.hsvViewer;
        break missingId;
      }
      ImageView ivCamera = rootView.findViewById(R.id.ivCamera);
      if (ivCamera == null) {
        id = R.id.ivCamera;
        break missingId;
      }
      ImageView ivCameraBg = rootView.findViewById(R.id.ivCameraBg);
      if (ivCameraBg == null) {
        id = R.id.ivCameraBg;
        break missingId;
      }
      ImageView ivEndCall = rootView.findViewById(R.id.ivEndCall);
      if (ivEndCall == null) {
        id = R.id.ivEndCall;
        break missingId;
      }
      ImageView ivLanguage = rootView.findViewById(R.id.ivLanguage);
      if (ivLanguage == null) {
        id = R.id.ivLanguage;
        break missingId;
      }
      ImageView ivMute = rootView.findViewById(R.id.ivMute);
      if (ivMute == null) {
        id = R.id.ivMute;
        break missingId;
      }
      ImageView ivParticipantCount = rootView.findViewById(R.id.ivParticipantCount);
      if (ivParticipantCount == null) {
        id = R.id.ivParticipantCount;
        break missingId;
      }
      ImageView ivRecord = rootView.findViewById(R.id.ivRecord);
      if (ivRecord == null) {
        id = R.id.ivRecord;
        break missingId;
      }
      ImageView ivTranslate = rootView.findViewById(R.id.ivTranslate);
      if (ivTranslate == null) {
        id = R.id.ivTranslate;
        break missingId;
      }
      ImageView ivVideo = rootView.findViewById(R.id.ivVideo);
      if (ivVideo == null) {
        id = R.id.ivVideo;
        break missingId;
      }
      // If leftIndicator and rightIndicator are both absent, this check fails first and the
      // exception names only leftIndicator.
      ImageView leftIndicator = rootView.findViewById(R.id.leftIndicator);
      if (leftIndicator == null) {
        id = R.id.leftIndicator;
        break missingId;
      }
      LinearLayout llCallActions = rootView.findViewById(R.id.llCallActions);
      if (llCallActions == null) {
        id = R.id.llCallActions;
        break missingId;
      }
      LinearLayout llEndCall = rootView.findViewById(R.id.llEndCall);
      if (llEndCall == null) {
        id = R.id.llEndCall;
        break missingId;
      }
      LinearLayout llMute = rootView.findViewById(R.id.llMute);
      if (llMute == null) {
        id = R.id.llMute;
        break missingId;
      }
      LinearLayout llParticipantCount = rootView.findViewById(R.id.llParticipantCount);
      if (llParticipantCount == null) {
        id = R.id.llParticipantCount;
        break missingId;
      }
      LinearLayout llRecord = rootView.findViewById(R.id.llRecord);
      if (llRecord == null) {
        id = R.id.llRecord;
        break missingId;
      }
      // The cast sits among the lookups, so every view checked above is reported missing before
      // the root's type is tested.
      LinearLayout llRoot = (LinearLayout) rootView;

      LinearLayout llSubscriber = rootView.findViewById(R.id.llSubscriber);
      if (llSubscriber == null) {
        id = R.id.llSubscriber;
        break missingId;
      }
      LinearLayout llTranslate = rootView.findViewById(R.id.llTranslate);
      if (llTranslate == null) {
        id = R.id.llTranslate;
        break missingId;
      }
      LinearLayout llVideo = rootView.findViewById(R.id.llVideo);
      if (llVideo == null) {
        id = R.id.llVideo;
        break missingId;
      }
      ImageView rightIndicator = rootView.findViewById(R.id.rightIndicator);
      if (rightIndicator == null) {
        id = R.id.rightIndicator;
        break missingId;
      }
      // The R12 assignments cast the generic lookup, so a widget of another class under any of
      // these ids throws ClassCastException rather than the missing-view message.
      R12 tvEndCall = rootView.findViewById(R.id.tvEndCall);
      if (tvEndCall == null) {
        id = R.id.tvEndCall;
        break missingId;
      }
      R12 tvLanguage = rootView.findViewById(R.id.tvLanguage);
      if (tvLanguage == null) {
        id = R.id.tvLanguage;
        break missingId;
      }
      R12 tvMute = rootView.findViewById(R.id.tvMute);
      if (tvMute == null) {
        id = R.id.tvMute;
        break missingId;
      }
      R12 tvParticipantCount = rootView.findViewById(R.id.tvParticipantCount);
      if (tvParticipantCount == null) {
        id = R.id.tvParticipantCount;
        break missingId;
      }
      R14 tvParticipate = rootView.findViewById(R.id.tvParticipate);
      if (tvParticipate == null) {
        id = R.id.tvParticipate;
        break missingId;
      }
      R12 tvRecord = rootView.findViewById(R.id.tvRecord);
      if (tvRecord == null) {
        id = R.id.tvRecord;
        break missingId;
      }
      R12 tvTranslate = rootView.findViewById(R.id.tvTranslate);
      if (tvTranslate == null) {
        id = R.id.tvTranslate;
        break missingId;
      }
      R12 tvVideo = rootView.findViewById(R.id.tvVideo);
      if (tvVideo == null) {
        id = R.id.tvVideo;
        break missingId;
      }
      // Reached only when every lookup succeeded; the first argument re-casts rootView, the same
      // object passed again as llRoot.
      return new FragmentLiveVideoBinding((LinearLayout) rootView, clMainView, clSubscriberWrapper,
          hsvViewer, ivCamera, ivCameraBg, ivEndCall, ivLanguage, ivMute, ivParticipantCount,
          ivRecord, ivTranslate, ivVideo, leftIndicator, llCallActions, llEndCall, llMute,
          llParticipantCount, llRecord, llRoot, llSubscriber, llTranslate, llVideo, rightIndicator,
          tvEndCall, tvLanguage, tvMute, tvParticipantCount, tvParticipate, tvRecord, tvTranslate,
          tvVideo);
    }
    // Runs only after a break, with id naming the absent view; getResourceName gives the form
    // <package>:id/ivCamera for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
