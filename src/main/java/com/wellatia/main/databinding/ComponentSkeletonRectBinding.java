/*
 * Wraps the component_skeleton_rect layout, whose root is a single ImageView; bind performs no
 * lookups, so svSkeletonRect and getRoot() return that same ImageView.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;

public final class ComponentSkeletonRectBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView svSkeletonRect;

  private ComponentSkeletonRectBinding(@NonNull ImageView rootView,
      @NonNull ImageView svSkeletonRect) {
    this.rootView = rootView;
    this.svSkeletonRect = svSkeletonRect;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSkeletonRectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSkeletonRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added through
    // parent.addView after being inflated unattached.
    View root = inflater.inflate(R.layout.component_skeleton_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSkeletonRectBinding bind(@NonNull View rootView) {
    // The cast below would let null through to the constructor, so null is rejected here; a root
    // that is not an ImageView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView svSkeletonRect = (ImageView) rootView;

    return new ComponentSkeletonRectBinding((ImageView) rootView, svSkeletonRect);
  }
}
