/*
 * Binds the fragment_agenda_list layout to typed fields for its three lists, the floating action
 * button, the skeleton and empty-state views, the swipe refresh container and a placeholder view.
 * inflate builds the tree and hands it to bind. bind finds each child by id in a fixed order,
 * fails fast on the first one missing, and then passes all of them to the private constructor.
 * Every field is therefore non-null once an instance exists, and getRoot returns the
 * ConstraintLayout held in both rootView and root.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.CFloatingActionButton;
import com.wellatia.main.shared.view.skeletonview.CSkeletonView;

public final class FragmentAgendaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CFloatingActionButton cfabAddToCalendar;

  @NonNull
  public final CSkeletonView csvTagLayout;

  @NonNull
  public final CEmptyStateView llEmptyState;

  @NonNull
  public final LinearLayout llSkeletonWrapper;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvAgenda;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View vTabPlaceHolder;

  private FragmentAgendaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CFloatingActionButton cfabAddToCalendar, @NonNull CSkeletonView csvTagLayout,
      @NonNull CEmptyStateView llEmptyState, @NonNull LinearLayout llSkeletonWrapper,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvAgenda, @NonNull RecyclerView rvDay,
      @NonNull RecyclerView rvTag, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View vTabPlaceHolder) {
    this.rootView = rootView;
    this.cfabAddToCalendar = cfabAddToCalendar;
    this.csvTagLayout = csvTagLayout;
    this.llEmptyState = llEmptyState;
    this.llSkeletonWrapper = llSkeletonWrapper;
    this.root = root;
    this.rvAgenda = rvAgenda;
    this.rvDay = rvDay;
    this.rvTag = rvTag;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vTabPlaceHolder = vTabPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgendaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always receives the layout's own root. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_agenda_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgendaListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching. If rvDay and rvTag are both absent, the break
    // happens at rvDay, and only that id reaches the error message.
    missingId: {
      id = R.id.cfabAddToCalendar;
      CFloatingActionButton cfabAddToCalendar = rootView.findViewById(id);
      if (cfabAddToCalendar == null) {
        break missingId;
      }

      id = R.id.csvTagLayout;
      CSkeletonView csvTagLayout = rootView.findViewById(id);
      if (csvTagLayout == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      // findViewById casts to the declared type. If a view with this id exists but is not a
      // CEmptyStateView, the result is a ClassCastException, not the missing-view message.
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llSkeletonWrapper;
      LinearLayout llSkeletonWrapper = rootView.findViewById(id);
      if (llSkeletonWrapper == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly. The cast throws ClassCastException if the
      // inflated tree's top view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvAgenda;
      RecyclerView rvAgenda = rootView.findViewById(id);
      if (rvAgenda == null) {
        break missingId;
      }

      id = R.id.rvDay;
      RecyclerView rvDay = rootView.findViewById(id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vTabPlaceHolder;
      // Declared as plain View, so any view type under this id satisfies the lookup.
      View vTabPlaceHolder = rootView.findViewById(id);
      if (vTabPlaceHolder == null) {
        break missingId;
      }

      return new FragmentAgendaListBinding((ConstraintLayout) rootView, cfabAddToCalendar,
          csvTagLayout, llEmptyState, llSkeletonWrapper, root, rvAgenda, rvDay, rvTag,
          swipeRefreshLayout, vTabPlaceHolder);
    }
    // The resource name has the form package:id/entry, for example com.wellatia.main:id/rvDay,
    // which makes the message name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
