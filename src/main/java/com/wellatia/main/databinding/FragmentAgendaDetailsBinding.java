/*
 * Binds the fragment_agenda_details layout to typed fields for its list, its swipe refresh
 * container and its empty-state views, so callers need no repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. Callers can also call bind on a tree they already
 * inflated. Every path ends in the private constructor, so each field is set once and holds a
 * non-null view.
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
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentAgendaDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R14 tvEmptyStateSubTitle;

  @NonNull
  public final B14 tvEmptyStateTitle;

  private FragmentAgendaDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyState, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull LinearLayout root,
      @NonNull R14 tvEmptyStateSubTitle, @NonNull B14 tvEmptyStateTitle) {
    this.rootView = rootView;
    this.llEmptyState = llEmptyState;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.root = root;
    this.tvEmptyStateSubTitle = tvEmptyStateSubTitle;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgendaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are resolved against it. Attaching is a
    // separate step, so bind still receives the inflated root and not the parent. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_agenda_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgendaDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first absent view in the
    // order listed. Views after that one are never checked.
    missingId: {
      id = R.id.llEmptyState;
      LinearLayout llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast, not found by id, and the cast throws ClassCastException if the tree is
      // not topped by a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvEmptyStateSubTitle;
      R14 tvEmptyStateSubTitle = rootView.findViewById(id);
      if (tvEmptyStateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateTitle;
      B14 tvEmptyStateTitle = rootView.findViewById(id);
      if (tvEmptyStateTitle == null) {
        break missingId;
      }

      return new FragmentAgendaDetailsBinding((LinearLayout) rootView, llEmptyState, mRecyclerView,
          mSwipeRefreshLayout, root, tvEmptyStateSubTitle, tvEmptyStateTitle);
    }
    // Turns the numeric id into its resource name, such as com.wellatia.main:id/mRecyclerView when
    // the list is absent, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
