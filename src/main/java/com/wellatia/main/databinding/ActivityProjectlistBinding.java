/*
 * Binds the activity_projectlist layout, rooted at a LinearLayout, to typed references for a
 * skeleton placeholder, an empty-state view, a swipe-refresh wrapper and a project list. inflate
 * builds the tree and delegates to bind. bind checks each child in turn and either constructs the
 * holder or throws, naming the first absent ID.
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

public final class ActivityProjectlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CSkeletonView csvSkeletonView;

  @NonNull
  public final CEmptyStateView llEmptyState;

  /**
   * Alias of rootView, so two fields point at the one root view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView rvProjectList;

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private ActivityProjectlistBinding(@NonNull LinearLayout rootView,
      @NonNull CSkeletonView csvSkeletonView, @NonNull CEmptyStateView llEmptyState,
      @NonNull LinearLayout llRoot, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull RecyclerView rvProjectList) {
    this.rootView = rootView;
    this.csvSkeletonView = csvSkeletonView;
    this.llEmptyState = llEmptyState;
    this.llRoot = llRoot;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rvProjectList = rvProjectList;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back detached because attachToRoot is false, so bind receives the
    // LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.activity_projectlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectlistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for any failed lookup: breaking out skips the constructor
    // and falls through to the error below.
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

      // The root is bound by cast, so a root of another type fails here with ClassCastException
      // rather than through the missing-ID path.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvProjectList;
      RecyclerView rvProjectList = rootView.findViewById(id);
      if (rvProjectList == null) {
        break missingId;
      }

      return new ActivityProjectlistBinding((LinearLayout) rootView, csvSkeletonView, llEmptyState,
          llRoot, mSwipeRefreshLayout, rvProjectList);
    }
    // When the tree holds duplicate IDs, findViewById returns the first match, so only a wholly
    // absent ID reaches this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
