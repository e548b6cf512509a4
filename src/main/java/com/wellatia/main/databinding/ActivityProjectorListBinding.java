/*
 * Binds the activity_projector_list layout, rooted at a LinearLayout, to typed references for a
 * skeleton placeholder, a swipe-refresh wrapper and a RecyclerView. Both inflate overloads funnel
 * into bind. bind resolves the three children by ID in order and throws for the first one it
 * cannot find.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.skeletonview.CSkeletonView;

public final class ActivityProjectorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CSkeletonView csvSkeletonView;

  /**
   * The root view again, under a second name.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView rvProjector;

  private ActivityProjectorListBinding(@NonNull LinearLayout rootView,
      @NonNull CSkeletonView csvSkeletonView, @NonNull LinearLayout llRoot,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RecyclerView rvProjector) {
    this.rootView = rootView;
    this.csvSkeletonView = csvSkeletonView;
    this.llRoot = llRoot;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rvProjector = rvProjector;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectorListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container from which to produce
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_projector_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectorListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that it names the view being checked when a break
    // occurs.
    missingId: {
      id = R.id.csvSkeletonView;
      CSkeletonView csvSkeletonView = rootView.findViewById(id);
      if (csvSkeletonView == null) {
        break missingId;
      }

      // A root of the wrong type throws ClassCastException here once csvSkeletonView has been
      // found, before the later lookups run.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvProjector;
      RecyclerView rvProjector = rootView.findViewById(id);
      if (rvProjector == null) {
        break missingId;
      }

      return new ActivityProjectorListBinding((LinearLayout) rootView, csvSkeletonView, llRoot,
          mSwipeRefreshLayout, rvProjector);
    }
    // Example: a tree with csvSkeletonView but no mSwipeRefreshLayout leaves id at
    // R.id.mSwipeRefreshLayout, and the thrown NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
