/*
 * Binds the canvas grid cell, a ConstraintLayout root with one image. bind does its single
 * required lookup, throws naming the id if the lookup fails, and otherwise wraps the root and the
 * image. The public root field and getRoot both return that same ConstraintLayout.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;

public final class SegmentCanvasGridModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCanvas;

  @NonNull
  public final ConstraintLayout root;

  private SegmentCanvasGridModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCanvas, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.imgCanvas = imgCanvas;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentCanvasGridModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentCanvasGridModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. It is added to parent only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.segment_canvas_grid_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentCanvasGridModeBinding bind(@NonNull View rootView) {
    // With only one required child, a direct null check stands in for the labelled-block pattern.
    int id = R.id.imgCanvas;
    ImageView imgCanvas = rootView.findViewById(id);
    if (imgCanvas == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is not looked up, because it is the inflated top element. The cast throws if that
    // element is not a ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) rootView;

    return new SegmentCanvasGridModeBinding((ConstraintLayout) rootView, imgCanvas, root);
  }
}
