/*
 * Binds the component_skeleton_profile_view layout. bind takes the LinearLayout root as
 * llProfileView, then looks up a SkeletonCircle and a SkeletonRectangle beneath it by id, in that
 * order. Both inflate overloads lead into bind. A missing view aborts with a NullPointerException
 * naming the first absent id.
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
import com.wellatia.main.shared.view.skeletonview.SkeletonCircle;
import com.wellatia.main.shared.view.skeletonview.SkeletonRectangle;

public final class ComponentSkeletonProfileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root itself, not found by id.
   */
  @NonNull
  public final LinearLayout llProfileView;

  @NonNull
  public final SkeletonCircle svCircle;

  @NonNull
  public final SkeletonRectangle svEventRect;

  private ComponentSkeletonProfileViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProfileView, @NonNull SkeletonCircle svCircle,
      @NonNull SkeletonRectangle svEventRect) {
    this.rootView = rootView;
    this.llProfileView = llProfileView;
    this.svCircle = svCircle;
    this.svEventRect = svEventRect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSkeletonProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSkeletonProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; adding to parent happens below and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_skeleton_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSkeletonProfileViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the view that could not be
    // found.
    missingId: {
      LinearLayout llProfileView = (LinearLayout) rootView;

      id = R.id.svCircle;
      // findViewById also checks rootView itself; a view with this id but a different type fails
      // here with ClassCastException rather than going through the missing-id path.
      SkeletonCircle svCircle = (SkeletonCircle) rootView.findViewById(id);
      if (svCircle == null) {
        break missingId;
      }

      id = R.id.svEventRect;
      SkeletonRectangle svEventRect = (SkeletonRectangle) rootView.findViewById(id);
      if (svEventRect == null) {
        break missingId;
      }

      return new ComponentSkeletonProfileViewBinding((LinearLayout) rootView, llProfileView,
          svCircle, svEventRect);
    }
    // For example, with svCircle present but svEventRect absent, the second break fires with id =
    // R.id.svEventRect, so the message ends with that resource's full package:id/svEventRect name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
