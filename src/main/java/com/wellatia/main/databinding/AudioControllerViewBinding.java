/*
 * Binds the audio_controller_view layout: a ConstraintLayout holding a read button, play and pause
 * buttons inside a play/pause row, and a progress row with position and duration texts around a
 * DefaultTimeBar. Several ids carry an exo_ prefix while the rest do not, and bind looks each one
 * up under its own name. inflate builds the tree and calls bind, which checks each child by id in
 * turn and throws a NullPointerException naming the first one absent. clRoot is never looked up;
 * it is the root itself.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AudioControllerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRead;

  /**
   * Same object as rootView, because bind assigns it from the root cast; this field and getRoot()
   * are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final B12 exoDuration;

  /**
   * Play and pause are kept as separate buttons, and this binding toggles neither, so which one
   * shows is up to the code that uses it.
   */
  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final B12 exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final LinearLayout llPlayPause;

  @NonNull
  public final LinearLayout llPlayerProgress;

  private AudioControllerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRead, @NonNull ConstraintLayout clRoot,
      @NonNull B12 exoDuration, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull B12 exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull LinearLayout llPlayPause,
      @NonNull LinearLayout llPlayerProgress) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.clRoot = clRoot;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.llPlayPause = llPlayPause;
    this.llPlayerProgress = llPlayerProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and calls addView only when asked; with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.audio_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioControllerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.btnRead;
      ImageView btnRead = rootView.findViewById(id);
      if (btnRead == null) {
        break missingId;
      }

      // Taken from the root by cast, so there is no null check and id stays at the btnRead id; a
      // root of another type throws ClassCastException here, before any exo_ lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Field names are camel-case forms of the underscore ids, for example exo_duration becomes
      // exoDuration.
      id = R.id.exo_duration;
      B12 exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      B12 exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The assignment casts to DefaultTimeBar, so an element of another class with this id throws
      // ClassCastException here rather than yielding null.
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.llPlayPause;
      LinearLayout llPlayPause = rootView.findViewById(id);
      if (llPlayPause == null) {
        break missingId;
      }

      id = R.id.llPlayerProgress;
      LinearLayout llPlayerProgress = rootView.findViewById(id);
      if (llPlayerProgress == null) {
        break missingId;
      }

      return new AudioControllerViewBinding((ConstraintLayout) rootView, btnRead, clRoot,
          exoDuration, exoPause, exoPlay, exoPosition, exoProgress, llPlayPause, llPlayerProgress);
    }
    // id holds the last id set before the break; for example, with exo_play missing, the walk
    // passes btnRead, exo_duration and exo_pause, then breaks with id at the exo_play id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
