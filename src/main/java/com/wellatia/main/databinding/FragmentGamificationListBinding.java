/*
 * Gives typed, final references to the views of the fragment_gamification_list layout, rooted in a
 * LinearLayout. Inflating through either inflate overload ends in bind, which also accepts an
 * already inflated view of this layout. bind looks up a skeleton view, an empty-state view, a
 * SwipeRefreshLayout and a RecyclerView by id, in that order, and builds the object only if all
 * four exist.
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

public final class FragmentGamificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CSkeletonView csvSkeletonView;

  @NonNull
  public final CEmptyStateView llEmptyState;

  /**
   * Same object as the root: bind casts rootView into this field instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView rvMission;

  private FragmentGamificationListBinding(@NonNull LinearLayout rootView,
      @NonNull CSkeletonView csvSkeletonView, @NonNull CEmptyStateView llEmptyState,
      @NonNull LinearLayout llRoot, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull RecyclerView rvMission) {
    this.rootView = rootView;
    this.csvSkeletonView = csvSkeletonView;
    this.llEmptyState = llEmptyState;
    this.llRoot = llRoot;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rvMission = rvMission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The parent must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gamification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamificationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The block returns on success. Any null lookup breaks out with id set to that lookup's id,
    // and the code after the block turns it into an exception.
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

      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMission;
      RecyclerView rvMission = (RecyclerView) rootView.findViewById(id);
      if (rvMission == null) {
        break missingId;
      }

      return new FragmentGamificationListBinding((LinearLayout) rootView, csvSkeletonView,
          llEmptyState, llRoot, mSwipeRefreshLayout, rvMission);
    }
    // Example: a layout lacking both rvMission and csvSkeletonView reports only csvSkeletonView,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
