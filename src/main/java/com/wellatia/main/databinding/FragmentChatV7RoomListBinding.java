/*
 * Binds the fragment_chat_v7_room_list layout into typed fields: a SwipeRefreshLayout, a
 * RecyclerView, skeleton and empty-state views, and the search-named views. inflate creates the
 * layout and calls bind. bind finds each view by id in a fixed order and throws on the first one
 * that is missing. Only when all of them are present does it call the private constructor. getRoot
 * returns the same top view that llRoot holds.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.skeletonview.CSkeletonView;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentChatV7RoomListBinding implements ViewBinding {
  /**
   * Same object as llRoot; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CSkeletonView csvSkeletonView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final CEmptyStateView llEmptyState;

  /**
   * Set by casting the top view rather than by a lookup, so it has no missing-id check of its own.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSearchWrapper;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvChatHistory;

  @NonNull
  public final R14 tvSearch;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private FragmentChatV7RoomListBinding(@NonNull LinearLayout rootView,
      @NonNull CSkeletonView csvSkeletonView, @NonNull ImageView imgSearch,
      @NonNull CEmptyStateView llEmptyState, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSearchWrapper, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvChatHistory,
      @NonNull R14 tvSearch) {
    this.rootView = rootView;
    this.csvSkeletonView = csvSkeletonView;
    this.imgSearch = imgSearch;
    this.llEmptyState = llEmptyState;
    this.llRoot = llRoot;
    this.llSearchWrapper = llSearchWrapper;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rlSearch = rlSearch;
    this.rvChatHistory = rvChatHistory;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatV7RoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the top view gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatV7RoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused at inflation and done manually below, so bind always gets the layout's
    // top view, never the parent.
    View root = inflater.inflate(R.layout.fragment_chat_v7_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatV7RoomListBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, which is the one the exception reports.
    int id;
    missingId: {
      id = R.id.csvSkeletonView;
      CSkeletonView csvSkeletonView = rootView.findViewById(id);
      if (csvSkeletonView == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout throws ClassCastException here, after the first
      // three lookups succeed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llSearchWrapper;
      LinearLayout llSearchWrapper = rootView.findViewById(id);
      if (llSearchWrapper == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvChatHistory;
      RecyclerView rvChatHistory = rootView.findViewById(id);
      if (rvChatHistory == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      R14 tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several
      // parameters share a type.
      return new FragmentChatV7RoomListBinding((LinearLayout) rootView, csvSkeletonView, imgSearch,
          llEmptyState, llRoot, llSearchWrapper, mSwipeRefreshLayout, rlSearch, rvChatHistory,
          tvSearch);
    }
    // Example: if rvChatHistory is missing, six lookups succeed, and the break leaves
    // R.id.rvChatHistory in id. Its resource name, of the form package:id/rvChatHistory, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
