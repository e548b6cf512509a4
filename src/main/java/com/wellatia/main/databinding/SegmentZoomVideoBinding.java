/*
 * Gives typed access to the segment_zoom_video layout: a nested ConstraintLayout, an image view, a
 * LinearLayout and one further view under a ConstraintLayout root. bind checks four children by
 * id, reuses the root as clRoot and only then builds the instance. The inflate overloads just
 * create the tree and delegate to bind. A missing child ends construction with a
 * NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R10;

public final class SegmentZoomVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMute;

  /**
   * This is the root itself. clMute is a separate ConstraintLayout found by id, not this one.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final R10 tvName;

  private SegmentZoomVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMute, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivMute, @NonNull LinearLayout llStatus,
      @NonNull R10 tvName) {
    this.rootView = rootView;
    this.clMute = clMute;
    this.clRoot = clRoot;
    this.ivMute = ivMute;
    this.llStatus = llStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentZoomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentZoomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The call never attaches, so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.segment_zoom_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentZoomVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.clMute;
      ConstraintLayout clMute = rootView.findViewById(id);
      if (clMute == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after
      // clMute has already been found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivMute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      R10 tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new SegmentZoomVideoBinding((ConstraintLayout) rootView, clMute, clRoot, ivMute,
          llStatus, tvName);
    }
    // id is the last lookup tried. If llStatus is missing, clMute and ivMute pass and the message
    // names R.id.llStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
