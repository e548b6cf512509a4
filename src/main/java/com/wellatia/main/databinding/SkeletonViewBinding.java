/*
 * Wraps the skeleton_view layout in typed view references: inflate builds the view tree,
 * optionally adds it to a parent and hands it to bind, which looks up each required child and
 * either returns a binding or throws. The root LinearLayout is reachable both through getRoot and
 * the llRoot field.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wellatia.main.R;

public final class SkeletonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking it up by ID.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ShimmerFrameLayout sflSkeletonView;

  private SkeletonViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRoot, @NonNull ShimmerFrameLayout sflSkeletonView) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.sflSkeletonView = sflSkeletonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout parameters; attaching
    // happens below, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null records its ID and breaks out of this block to the throw below,
    // which reports the missing view by its resource name.
    missingId: {
      LinearLayout llContent = rootView.findViewById(R.id.llContent);
      if (llContent == null) {
        id = R.id.llContent;
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException before
      // any missing-ID check can report it.
      LinearLayout llRoot = (LinearLayout) rootView;

      ShimmerFrameLayout sflSkeletonView = rootView.findViewById(R.id.sflSkeletonView);
      if (sflSkeletonView == null) {
        id = R.id.sflSkeletonView;
        break missingId;
      }

      return new SkeletonViewBinding((LinearLayout) rootView, llContent, llRoot, sflSkeletonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
