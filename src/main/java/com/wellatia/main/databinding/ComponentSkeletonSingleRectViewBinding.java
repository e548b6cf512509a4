/*
 * Binds the component_skeleton_single_rect_view layout: the LinearLayout root is kept as both
 * rootView and root, and one SkeletonRectangle is looked up by id. inflate feeds into bind, which
 * either builds the binding or throws a NullPointerException carrying the name of the missing id.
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

public final class ComponentSkeletonSingleRectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public alias of the private rootView; both hold the same LinearLayout, so root and getRoot()
   * are interchangeable.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SkeletonRectangle svShortRect;

  private ComponentSkeletonSingleRectViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull SkeletonRectangle svShortRect) {
    this.rootView = rootView;
    this.root = root;
    this.svShortRect = svShortRect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSkeletonSingleRectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSkeletonSingleRectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the freshly inflated view, not the field of the same name; parent
    // only supplies layout params, and attaching needs it non-null.
    View root = inflater.inflate(R.layout.component_skeleton_single_rect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSkeletonSingleRectViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.svShortRect;
      // If svShortRect is missing, id is R.id.svShortRect at the break, and that is the only id
      // this method can report.
      SkeletonRectangle svShortRect = (SkeletonRectangle) rootView.findViewById(id);
      if (svShortRect == null) {
        break missingId;
      }

      return new ComponentSkeletonSingleRectViewBinding((LinearLayout) rootView, root,
          svShortRect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
