/*
 * Binds the fragment_zoom layout, rooted at a LinearLayout, to typed fields for its wrappers,
 * action rows, icons, text views and RecyclerView. inflate creates the tree and delegates to bind.
 * bind checks each required view in turn and throws on the first one that is absent, so callers
 * get either a complete binding or an exception. llRoot is not looked up by ID: it is the root
 * itself, so llRoot and getRoot return the same object. Each lookup result is cast to the type
 * declared for its field, including the B14, R10, R12 and R14 text views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R10;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentZoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAttenderWrapper;

  @NonNull
  public final ConstraintLayout clVideoWrapper;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCameraBg;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivMute;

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

  /**
   * Same object as rootView, exposed under this name as well as through getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ImageView rightIndicator;

  @NonNull
  public final RecyclerView rvAttenderVideo;

  @NonNull
  public final B14 tvDescription;

  @NonNull
  public final R12 tvEndCall;

  @NonNull
  public final R12 tvMute;

  @NonNull
  public final R10 tvName;

  @NonNull
  public final R14 tvParticipate;

  @NonNull
  public final R12 tvVideo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentZoomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAttenderWrapper, @NonNull ConstraintLayout clVideoWrapper,
      @NonNull ImageView ivCamera, @NonNull ImageView ivCameraBg, @NonNull ImageView ivEndCall,
      @NonNull ImageView ivFullscreen, @NonNull ImageView ivMute, @NonNull ImageView ivVideo,
      @NonNull ImageView leftIndicator, @NonNull LinearLayout llCallActions,
      @NonNull LinearLayout llEndCall, @NonNull LinearLayout llMute, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llVideo,
      @NonNull ImageView rightIndicator, @NonNull RecyclerView rvAttenderVideo,
      @NonNull B14 tvDescription, @NonNull R12 tvEndCall,
      @NonNull R12 tvMute, @NonNull R10 tvName,
      @NonNull R14 tvParticipate, @NonNull R12 tvVideo) {
    this.rootView = rootView;
    this.clAttenderWrapper = clAttenderWrapper;
    this.clVideoWrapper = clVideoWrapper;
    this.ivCamera = ivCamera;
    this.ivCameraBg = ivCameraBg;
    this.ivEndCall = ivEndCall;
    this.ivFullscreen = ivFullscreen;
    this.ivMute = ivMute;
    this.ivVideo = ivVideo;
    this.leftIndicator = leftIndicator;
    this.llCallActions = llCallActions;
    this.llEndCall = llEndCall;
    this.llMute = llMute;
    this.llRoot = llRoot;
    this.llStatus = llStatus;
    this.llVideo = llVideo;
    this.rightIndicator = rightIndicator;
    this.rvAttenderVideo = rvAttenderVideo;
    this.tvDescription = tvDescription;
    this.tvEndCall = tvEndCall;
    this.tvMute = tvMute;
    this.tvName = tvName;
    this.tvParticipate = tvParticipate;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for building layout params, and attaching is done
    // by the addView call below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoomBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched for. It is assigned before each lookup, so when a break happens
    // it still names the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order. When several views are absent, only the first one in this
      // order appears in the exception message.
      id = R.id.clAttenderWrapper;
      // findViewById searches rootView and all of its descendants, so a view nested inside a
      // wrapper is still found from the root.
      ConstraintLayout clAttenderWrapper = (ConstraintLayout) rootView.findViewById(id);
      if (clAttenderWrapper == null) {
        break missingId;
      }

      id = R.id.clVideoWrapper;
      ConstraintLayout clVideoWrapper = (ConstraintLayout) rootView.findViewById(id);
      if (clVideoWrapper == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = (ImageView) rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivCameraBg;
      ImageView ivCameraBg = (ImageView) rootView.findViewById(id);
      if (ivCameraBg == null) {
        break missingId;
      }

      id = R.id.ivEndCall;
      ImageView ivEndCall = (ImageView) rootView.findViewById(id);
      if (ivEndCall == null) {
        break missingId;
      }

      id = R.id.ivFullscreen;
      ImageView ivFullscreen = (ImageView) rootView.findViewById(id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = (ImageView) rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = (ImageView) rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.leftIndicator;
      ImageView leftIndicator = (ImageView) rootView.findViewById(id);
      if (leftIndicator == null) {
        break missingId;
      }

      id = R.id.llCallActions;
      LinearLayout llCallActions = (LinearLayout) rootView.findViewById(id);
      if (llCallActions == null) {
        break missingId;
      }

      id = R.id.llEndCall;
      LinearLayout llEndCall = (LinearLayout) rootView.findViewById(id);
      if (llEndCall == null) {
        break missingId;
      }

      id = R.id.llMute;
      LinearLayout llMute = (LinearLayout) rootView.findViewById(id);
      if (llMute == null) {
        break missingId;
      }

      // The root is reused directly rather than searched for, so no null check is needed. id still
      // holds llMute's ID at this point, but it is overwritten before the next lookup, so a later
      // failure is reported under its own ID.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llStatus;
      LinearLayout llStatus = (LinearLayout) rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = (LinearLayout) rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rightIndicator;
      ImageView rightIndicator = (ImageView) rootView.findViewById(id);
      if (rightIndicator == null) {
        break missingId;
      }

      id = R.id.rvAttenderVideo;
      RecyclerView rvAttenderVideo = (RecyclerView) rootView.findViewById(id);
      if (rvAttenderVideo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      B14 tvDescription = (B14) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndCall;
      R12 tvEndCall = (R12) rootView.findViewById(id);
      if (tvEndCall == null) {
        break missingId;
      }

      id = R.id.tvMute;
      R12 tvMute = (R12) rootView.findViewById(id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tvName;
      R10 tvName = (R10) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParticipate;
      R14 tvParticipate = (R14) rootView.findViewById(id);
      if (tvParticipate == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      R12 tvVideo = (R12) rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // after all the lookups have succeeded.
      return new FragmentZoomBinding((LinearLayout) rootView, clAttenderWrapper, clVideoWrapper,
          ivCamera, ivCameraBg, ivEndCall, ivFullscreen, ivMute, ivVideo, leftIndicator,
          llCallActions, llEndCall, llMute, llRoot, llStatus, llVideo, rightIndicator,
          rvAttenderVideo, tvDescription, tvEndCall, tvMute, tvName, tvParticipate, tvVideo);
    }
    // getResourceName expands the numeric ID into its full resource name. For example, a missing
    // tvVideo produces a message ending in :id/tvVideo.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown when bind runs, before any field could be read as null, so the
    // layout and this binding are checked against each other up front.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
