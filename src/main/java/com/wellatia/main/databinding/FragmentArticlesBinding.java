/*
 * Binds the fragment_articles layout to typed fields for its article list, its swipe refresh
 * container, its skeleton view and its empty-state view. inflate creates the tree and passes it to
 * bind. bind resolves each child by id and fails on the first one missing, and only then
 * constructs the instance, so no field is ever null.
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

public final class FragmentArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CSkeletonView csvSkeletonView;

  @NonNull
  public final CEmptyStateView llEmptyState;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView rvArticle;

  private FragmentArticlesBinding(@NonNull LinearLayout rootView,
      @NonNull CSkeletonView csvSkeletonView, @NonNull CEmptyStateView llEmptyState,
      @NonNull LinearLayout llRoot, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull RecyclerView rvArticle) {
    this.rootView = rootView;
    this.csvSkeletonView = csvSkeletonView;
    this.llEmptyState = llEmptyState;
    this.llRoot = llRoot;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rvArticle = rvArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlesBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each search, so a break reports the first missing view. If
    // csvSkeletonView and rvArticle are both absent, only csvSkeletonView is named.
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

      // llRoot is the layout's top view itself and is cast, not looked up. A non-LinearLayout root
      // throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvArticle;
      RecyclerView rvArticle = rootView.findViewById(id);
      if (rvArticle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as llRoot.
      return new FragmentArticlesBinding((LinearLayout) rootView, csvSkeletonView, llEmptyState,
          llRoot, mSwipeRefreshLayout, rvArticle);
    }
    // Converts the id into a name such as com.wellatia.main:id/rvArticle for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
