/*
 * Binds the info content layout, a LinearLayout root holding a CSkeletonView, a CEmptyStateView
 * under the id llEmptyState, a RecyclerView and a SwipeRefreshLayout. The inflate overloads build
 * R.layout.fragment_infocontent and defer to bind. bind finds the four children in order and fails
 * with a NullPointerException naming the first missing id. The public root field and getRoot both
 * return the same LinearLayout.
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

public final class FragmentInfocontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CSkeletonView csvSkeletonView;

  /**
   * This field is typed CEmptyStateView, and bind requires the view with this id to be one.
   */
  @NonNull
  public final CEmptyStateView llEmptyState;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvInfoPage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentInfocontentBinding(@NonNull LinearLayout rootView,
      @NonNull CSkeletonView csvSkeletonView, @NonNull CEmptyStateView llEmptyState,
      @NonNull LinearLayout root, @NonNull RecyclerView rvInfoPage,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.csvSkeletonView = csvSkeletonView;
    this.llEmptyState = llEmptyState;
    this.root = root;
    this.rvInfoPage = rvInfoPage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfocontentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view tree is built without a parent and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfocontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_infocontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfocontentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.csvSkeletonView;
      CSkeletonView csvSkeletonView = rootView.findViewById(id);
      if (csvSkeletonView == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      // Cast between lookups, so a top view of another class throws ClassCastException here,
      // before rvInfoPage and swipeRefreshLayout are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvInfoPage;
      RecyclerView rvInfoPage = rootView.findViewById(id);
      if (rvInfoPage == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The same id name may appear in other layouts, but findViewById only searches beneath
      // rootView, so it resolves to the view in this tree.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentInfocontentBinding((LinearLayout) rootView, csvSkeletonView, llEmptyState,
          root, rvInfoPage, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
