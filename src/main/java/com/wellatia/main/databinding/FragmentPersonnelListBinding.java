/*
 * Binds the views of the personnel list layout to typed final fields. These are a skeleton view, a
 * search row, a SwipeRefreshLayout, an empty-state view and two RecyclerViews. inflate builds
 * R.layout.fragment_personnel_list and passes its top view to bind. bind looks up each id in turn
 * and either builds the binding or throws, naming the first id it could not find.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.skeletonview.CSkeletonView;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentPersonnelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CSkeletonView csvSkeletonView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The declared type, not the name, decides the cast in bind, so the view behind this id must be
   * a CEmptyStateView.
   */
  @NonNull
  public final CEmptyStateView llEmptyState;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchWrapper;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Same object as rootView; bind fills it by casting the top view, so it is never reported
   * missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvPersonnel;

  @NonNull
  public final R14 tvSearch;

  private FragmentPersonnelListBinding(@NonNull LinearLayout rootView,
      @NonNull CSkeletonView csvSkeletonView, @NonNull ImageView ivSearch,
      @NonNull CEmptyStateView llEmptyState, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchWrapper, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull LinearLayout root, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvPersonnel, @NonNull R14 tvSearch) {
    this.rootView = rootView;
    this.csvSkeletonView = csvSkeletonView;
    this.ivSearch = ivSearch;
    this.llEmptyState = llEmptyState;
    this.llSearch = llSearch;
    this.llSearchWrapper = llSearchWrapper;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.root = root;
    this.rvCategory = rvCategory;
    this.rvPersonnel = rvPersonnel;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonnelListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the top view is created detached and its layout_ attributes have no container
    // to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonnelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attach stays false so that bind receives this
    // layout's top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_personnel_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonnelListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still naming it, skipping all later lookups. For
    // example, if rvCategory is absent, the message reports the rvCategory resource, and
    // rvPersonnel and tvSearch are never searched for.
    missingId: {
      id = R.id.csvSkeletonView;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment rather than taking the break.
      CSkeletonView csvSkeletonView = rootView.findViewById(id);
      if (csvSkeletonView == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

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

      // Cast rather than lookup: the top view is itself the root field and must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvPersonnel;
      RecyclerView rvPersonnel = rootView.findViewById(id);
      if (rvPersonnel == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      R14 tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new FragmentPersonnelListBinding((LinearLayout) rootView, csvSkeletonView, ivSearch,
          llEmptyState, llSearch, llSearchWrapper, mSwipeRefreshLayout, root, rvCategory,
          rvPersonnel, tvSearch);
    }
    // Runs only after a break; it turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
