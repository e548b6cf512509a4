/*
 * Wraps the video_control_view layout, which holds playback controls such as play, pause,
 * position, duration, a time bar and a fullscreen button, in typed references to its child views.
 * inflate builds the tree without attaching it, adds it to the parent on request and passes it to
 * bind. bind looks up each required child by ID in turn and throws at the first one that is
 * absent, so a returned binding has every field set. getRoot and clRoot both return the root
 * ConstraintLayout.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B12;

public final class VideoControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind casts the root rather than finding it by ID.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View dummyView;

  @NonNull
  public final B12 exoDuration;

  @NonNull
  public final FrameLayout exoFullscreenButton;

  @NonNull
  public final ImageView exoFullscreenIcon;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final B12 exoPosition;

  /**
   * Declared as DefaultTimeBar, so the view with ID exo_progress must be that class or a subclass
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final LinearLayout llPlayPause;

  @NonNull
  public final B12 tvLive;

  @NonNull
  public final B12 tvTimeDivider;

  private VideoControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View dummyView,
      @NonNull B12 exoDuration, @NonNull FrameLayout exoFullscreenButton,
      @NonNull ImageView exoFullscreenIcon, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull B12 exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull LinearLayout llPlayPause,
      @NonNull B12 tvLive, @NonNull B12 tvTimeDivider) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.dummyView = dummyView;
    this.exoDuration = exoDuration;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.llPlayPause = llPlayPause;
    this.tvLive = tvLive;
    this.tvTimeDivider = tvTimeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; with attachToParent true it
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.video_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and the first null one records its ID and breaks out to
    // the throw, so the message names only that first missing view even if several are absent.
    missingId: {
      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException
      // instead of the missing-ID exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;
      View dummyView = rootView.findViewById(R.id.dummyView);
      if (dummyView == null) {
        id = R.id.dummyView;
        break missingId;
      }
      B12 exoDuration = rootView.findViewById(R.id.exo_duration);
      if (exoDuration == null) {
        id = R.id.exo_duration;
        break missingId;
      }
      FrameLayout exoFullscreenButton = rootView.findViewById(R.id.exo_fullscreen_button);
      if (exoFullscreenButton == null) {
        id = R.id.exo_fullscreen_button;
        break missingId;
      }
      ImageView exoFullscreenIcon = rootView.findViewById(R.id.exo_fullscreen_icon);
      if (exoFullscreenIcon == null) {
        id = R.id.exo_fullscreen_icon;
        break missingId;
      }
      ImageButton exoPause = rootView.findViewById(R.id.exo_pause);
      if (exoPause == null) {
        id = R.id.exo_pause;
        break missingId;
      }
      ImageButton exoPlay = rootView.findViewById(R.id.exo_play);
      if (exoPlay == null) {
        id = R.id.exo_play;
        break missingId;
      }
      B12 exoPosition = rootView.findViewById(R.id.exo_position);
      if (exoPosition == null) {
        id = R.id.exo_position;
        break missingId;
      }
      // findViewById takes its type from the variable, so a view with this ID of another class
      // fails here with ClassCastException rather than returning null.
      DefaultTimeBar exoProgress = rootView.findViewById(R.id.exo_progress);
      if (exoProgress == null) {
        id = R.id.exo_progress;
        break missingId;
      }
      LinearLayout llPlayPause = rootView.findViewById(R.id.llPlayPause);
      if (llPlayPause == null) {
        id = R.id.llPlayPause;
        break missingId;
      }
      B12 tvLive = rootView.findViewById(R.id.tvLive);
      if (tvLive == null) {
        id = R.id.tvLive;
        break missingId;
      }
      B12 tvTimeDivider = rootView.findViewById(R.id.tvTimeDivider);
      if (tvTimeDivider == null) {
        id = R.id.tvTimeDivider;
        break missingId;
      }
      // The root view is passed twice, once as rootView and once as clRoot.
      return new VideoControlViewBinding((ConstraintLayout) rootView, clRoot, dummyView,
          exoDuration, exoFullscreenButton, exoFullscreenIcon, exoPause, exoPlay, exoPosition,
          exoProgress, llPlayPause, tvLive, tvTimeDivider);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
