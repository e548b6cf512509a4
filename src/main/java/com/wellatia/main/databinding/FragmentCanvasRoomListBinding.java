/*
 * Maps the fragment_canvas_room_list layout onto four typed fields under a RelativeLayout root: a
 * skeleton view, an empty-state view, a swipe-refresh layout and the room RecyclerView. inflate
 * builds the tree and delegates to bind. bind checks the four ids in order and either returns the
 * holder or throws with the resource name of the first one not found. No public field aliases the
 * root; it is reachable only through getRoot.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.skeletonview.CSkeletonView;

public final class FragmentCanvasRoomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CSkeletonView csvSkeletonView;

  @NonNull
  public final CEmptyStateView llEmptyState;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView rvCanvasRoom;

  private FragmentCanvasRoomListBinding(@NonNull RelativeLayout rootView,
      @NonNull CSkeletonView csvSkeletonView, @NonNull CEmptyStateView llEmptyState,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RecyclerView rvCanvasRoom) {
    this.rootView = rootView;
    this.csvSkeletonView = csvSkeletonView;
    this.llEmptyState = llEmptyState;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rvCanvasRoom = rvCanvasRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanvasRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanvasRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind expects.
    // Attaching happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_canvas_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanvasRoomListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // If both the skeleton view and the list were missing, the search stops at csvSkeletonView
      // and the message names it.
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

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCanvasRoom;
      RecyclerView rvCanvasRoom = rootView.findViewById(id);
      if (rvCanvasRoom == null) {
        break missingId;
      }

      // The root is cast only here, after all four ids resolve, so a wrong root type shows up as a
      // ClassCastException rather than as the missing-view error.
      return new FragmentCanvasRoomListBinding((RelativeLayout) rootView, csvSkeletonView,
          llEmptyState, mSwipeRefreshLayout, rvCanvasRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
