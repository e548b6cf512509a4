/*
 * Binds the activity_projectcontent layout, rooted at a LinearLayout, to typed references for its
 * skeleton placeholder, bookmark views, empty-state view, swipe-refresh wrapper, content list and
 * project-name text. inflate builds the tree and passes it to bind. bind looks up each view by ID
 * and stops at the first lookup that returns null, reporting that ID; otherwise it hands every
 * reference to the private constructor. All fields are final, so each holder keeps the references
 * found at bind time.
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
import com.wellatia.main.shared.view.textview.B16;

public final class ActivityProjectcontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CSkeletonView csvSkeletonView;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final LinearLayout llBookmarkContainer;

  @NonNull
  public final CEmptyStateView llEmptyState;

  /**
   * Refers to the same LinearLayout as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout rlProjectContent;

  @NonNull
  public final RecyclerView rvProjectContent;

  @NonNull
  public final B16 tvProjectName;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private ActivityProjectcontentBinding(@NonNull LinearLayout rootView,
      @NonNull CSkeletonView csvSkeletonView, @NonNull ImageView imgBookmark,
      @NonNull LinearLayout llBookmarkContainer, @NonNull CEmptyStateView llEmptyState,
      @NonNull LinearLayout llRoot, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull RelativeLayout rlProjectContent, @NonNull RecyclerView rvProjectContent,
      @NonNull B16 tvProjectName) {
    this.rootView = rootView;
    this.csvSkeletonView = csvSkeletonView;
    this.imgBookmark = imgBookmark;
    this.llBookmarkContainer = llBookmarkContainer;
    this.llEmptyState = llEmptyState;
    this.llRoot = llRoot;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rlProjectContent = rlProjectContent;
    this.rvProjectContent = rvProjectContent;
    this.tvProjectName = tvProjectName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectcontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root itself, which bind expects. A caller
    // passing attachToParent true must also pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_projectcontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectcontentBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so when the labeled block is left early it names the
    // missing view.
    int id;
    missingId: {
      id = R.id.csvSkeletonView;
      // findViewById searches the root and its descendants and returns the declared type, so a
      // view of another class under this ID fails with ClassCastException rather than returning
      // null.
      CSkeletonView csvSkeletonView = rootView.findViewById(id);
      if (csvSkeletonView == null) {
        break missingId;
      }

      id = R.id.imgBookmark;
      ImageView imgBookmark = rootView.findViewById(id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.ll_bookmark_container;
      LinearLayout llBookmarkContainer = rootView.findViewById(id);
      if (llBookmarkContainer == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      // No lookup: the root is this view, and the cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rlProjectContent;
      RelativeLayout rlProjectContent = rootView.findViewById(id);
      if (rlProjectContent == null) {
        break missingId;
      }

      id = R.id.rvProjectContent;
      RecyclerView rvProjectContent = rootView.findViewById(id);
      if (rvProjectContent == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      B16 tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      return new ActivityProjectcontentBinding((LinearLayout) rootView, csvSkeletonView, imgBookmark,
          llBookmarkContainer, llEmptyState, llRoot, mSwipeRefreshLayout, rlProjectContent,
          rvProjectContent, tvProjectName);
    }
    // Example: if only tvProjectName is absent, the earlier checks pass and id still holds
    // R.id.tvProjectName. getResourceName then yields a name of the form package:id/tvProjectName
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
