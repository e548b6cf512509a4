/*
 * Binds the component_skeleton_three_rect_view layout: its LinearLayout root becomes
 * llSkeletonRectangle, and three SkeletonRectangle views are found beneath it by id. Lookups run
 * long, medium, then short. The binding is built only if all three succeed; otherwise bind throws
 * a NullPointerException naming the first missing id. Both inflate overloads go through bind, so
 * the same checks apply however the binding is made.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.skeletonview.SkeletonRectangle;

public final class ComponentSkeletonThreeRectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llSkeletonRectangle;

  @NonNull
  public final SkeletonRectangle svLongRect;

  @NonNull
  public final SkeletonRectangle svMediumRect;

  @NonNull
  public final SkeletonRectangle svShortRect;

  private ComponentSkeletonThreeRectViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSkeletonRectangle, @NonNull SkeletonRectangle svLongRect,
      @NonNull SkeletonRectangle svMediumRect, @NonNull SkeletonRectangle svShortRect) {
    this.rootView = rootView;
    this.llSkeletonRectangle = llSkeletonRectangle;
    this.svLongRect = svLongRect;
    this.svMediumRect = svMediumRect;
    this.svShortRect = svShortRect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSkeletonThreeRectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSkeletonThreeRectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params only; when attachToParent is true, parent
    // must not be null, as addView is called on it.
    View root = inflater.inflate(R.layout.component_skeleton_three_rect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSkeletonThreeRectViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      LinearLayout llSkeletonRectangle = (LinearLayout) rootView;

      // Lookup order decides which id is reported: if both svLongRect and svShortRect are absent,
      // only svLongRect is named.
      id = R.id.svLongRect;
      SkeletonRectangle svLongRect = (SkeletonRectangle) rootView.findViewById(id);
      if (svLongRect == null) {
        break missingId;
      }

      id = R.id.svMediumRect;
      SkeletonRectangle svMediumRect = (SkeletonRectangle) rootView.findViewById(id);
      if (svMediumRect == null) {
        break missingId;
      }

      id = R.id.svShortRect;
      SkeletonRectangle svShortRect = (SkeletonRectangle) rootView.findViewById(id);
      if (svShortRect == null) {
        break missingId;
      }

      return new ComponentSkeletonThreeRectViewBinding((LinearLayout) rootView,
          llSkeletonRectangle, svLongRect, svMediumRect, svShortRect);
    }
    // id holds the id from the lookup that broke out, e.g. R.id.svMediumRect when the long
    // rectangle was found but the medium one was not; getResourceName turns it into
    // package:id/svMediumRect form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
