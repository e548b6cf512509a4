/*
 * Holds typed references into the segment_content_video layout, whose ConstraintLayout root holds
 * an ExoPlayer PlayerView and a title view. inflate builds the tree and hands it to bind, which
 * requires both children and throws, naming the first one missing.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;

public final class SegmentContentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final B16 tvTitle;

  private SegmentContentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView exoplayer, @NonNull B16 tvTitle) {
    this.rootView = rootView;
    this.exoplayer = exoplayer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the inflated root plus the parent's layout
    // parameters; attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentContentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exoplayer;
      PlayerView exoplayer = rootView.findViewById(id);
      if (exoplayer == null) {
        break missingId;
      }

      // Checked only after exoplayer is found, so if both views are missing the message names
      // exoplayer.
      id = R.id.tvTitle;
      B16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SegmentContentVideoBinding((ConstraintLayout) rootView, exoplayer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
