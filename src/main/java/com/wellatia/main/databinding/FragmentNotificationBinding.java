/*
 * Binds the notification screen layout, with a LinearLayout on top, to typed references for its
 * toolbar, back image, card, scroll and swipe-refresh containers, RecyclerView and empty-state
 * image, container and title. Either inflate overload creates the tree and passes it to bind,
 * which finds nine children by id in a fixed order and throws naming the first absent one. When
 * all are found, it builds an instance whose root field and getRoot both return the top
 * LinearLayout.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Backs getRoot, typed as LinearLayout; same object as the public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * The top view cast to LinearLayout in bind, not a child found by id, so no missing-view check
   * applies to it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final B14 tvEmptyStateTitle;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgBack, @NonNull ImageView ivEmptyState,
      @NonNull LinearLayout llEmptyState, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlToolbar, @NonNull LinearLayout root,
      @NonNull RecyclerView rvNotification, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull B14 tvEmptyStateTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBack = imgBack;
    this.ivEmptyState = ivEmptyState;
    this.llEmptyState = llEmptyState;
    this.nestedScrollView = nestedScrollView;
    this.rlToolbar = rlToolbar;
    this.root = root;
    this.rvNotification = rvNotification;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the explicit addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: with cardView present but both imgBack and rvNotification
      // missing, the loop of checks stops at imgBack and only that id is reported.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivEmptyState;
      ImageView ivEmptyState = rootView.findViewById(id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      // Evaluated only after the first six lookups succeed; a top view of another type then throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvNotification;
      RecyclerView rvNotification = rootView.findViewById(id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateTitle;
      B14 tvEmptyStateTitle = rootView.findViewById(id);
      if (tvEmptyStateTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point, since each failed lookup left the block before
      // reaching here.
      return new FragmentNotificationBinding((LinearLayout) rootView, cardView, imgBack, ivEmptyState,
          llEmptyState, nestedScrollView, rlToolbar, root, rvNotification, swipeRefreshLayout,
          tvEmptyStateTitle);
    }
    // Converts the id saved before the break into its resource name, so the message identifies the
    // view by name, for example ending in id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
