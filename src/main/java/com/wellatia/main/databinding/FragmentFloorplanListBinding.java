/*
 * Wraps the view hierarchy inflated from the fragment_floorplan_list layout, whose root is a
 * LinearLayout, in one object of typed, final view references. Either inflate overload builds the
 * hierarchy and passes its root to bind, and bind can also be called on a view already inflated
 * from this layout. bind finds each required child by id, stops at the first one missing, and
 * calls the private constructor only when all are found.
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
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.skeletonview.CSkeletonView;

public final class FragmentFloorplanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CSkeletonView csvSkeletonView;

  @NonNull
  public final CEmptyStateView llEmptyState;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView rvFloorplan;

  private FragmentFloorplanListBinding(@NonNull LinearLayout rootView,
      @NonNull CSkeletonView csvSkeletonView, @NonNull CEmptyStateView llEmptyState,
      @NonNull LinearLayout llRoot, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull RecyclerView rvFloorplan) {
    this.rootView = rootView;
    this.csvSkeletonView = csvSkeletonView;
    this.llEmptyState = llEmptyState;
    this.llRoot = llRoot;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rvFloorplan = rvFloorplan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloorplanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloorplanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, while
    // attaching stays false and is done by addView below only when asked. attachToParent true with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_floorplan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloorplanListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.csvSkeletonView;
      CSkeletonView csvSkeletonView = (CSkeletonView) rootView.findViewById(id);
      if (csvSkeletonView == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = (CEmptyStateView) rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvFloorplan;
      RecyclerView rvFloorplan = (RecyclerView) rootView.findViewById(id);
      if (rvFloorplan == null) {
        break missingId;
      }

      return new FragmentFloorplanListBinding((LinearLayout) rootView, csvSkeletonView,
          llEmptyState, llRoot, mSwipeRefreshLayout, rvFloorplan);
    }
    // After a break, id still holds the last id tried, which is the first view not found, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
