/*
 * Wraps the inflated component_skeleton_list_view layout; its root has to be a LinearLayout, and
 * with no child lookups bind simply exposes that root as both getRoot() and llListView.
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

public final class ComponentSkeletonListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llListView;

  private ComponentSkeletonListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llListView) {
    this.rootView = rootView;
    this.llListView = llListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSkeletonListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSkeletonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only contributes layout params;
    // attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.component_skeleton_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSkeletonListViewBinding bind(@NonNull View rootView) {
    // A null root would survive the cast and reach the constructor, so it is rejected here; a root
    // that is not a LinearLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llListView = (LinearLayout) rootView;

    return new ComponentSkeletonListViewBinding((LinearLayout) rootView, llListView);
  }
}
