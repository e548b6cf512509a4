/*
 * Binds the segment_content_audio layout to a ConstraintLayout root and three children found by
 * id: an ExoPlayer PlayerView, a CardView and tvTitle. Both inflate overloads end in bind, the
 * only caller of the private constructor. bind fails on the first id it cannot find.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;

public final class SegmentContentAudioBinding implements ViewBinding {
  /**
   * Unlike the other segment bindings, this class has no public root field, so getRoot is the only
   * way to reach this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final CardView llRoot;

  @NonNull
  public final B16 tvTitle;

  private SegmentContentAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView exoplayer, @NonNull CardView llRoot, @NonNull B16 tvTitle) {
    this.rootView = rootView;
    this.exoplayer = exoplayer;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root; parent only supplies layout
    // params until the addView below, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.segment_content_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentContentAudioBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = R.id.exoplayer;
      PlayerView exoplayer = rootView.findViewById(id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.llRoot;
      CardView llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three lookups succeed, so missing ids are
      // reported before a wrong root class, which throws ClassCastException here.
      return new SegmentContentAudioBinding((ConstraintLayout) rootView, exoplayer, llRoot,
          tvTitle);
    }
    // Reached only by a break; id then holds the first missing id in the order exoplayer, llRoot,
    // tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
