/*
 * Binds the fragment_attendee_list layout to typed fields for a search row, an attendee count
 * header, an interest filter list, an attendee list, skeleton and empty-state views, and a swipe
 * refresh container. inflate builds the tree and hands it to bind. bind looks up each child by id
 * in a fixed order. The first view not found stops the search and raises an exception that names
 * it. When every lookup succeeds, the private constructor stores all of them, so each field is
 * non-null and refers to a view inside the tree that getRoot returns. The root field and getRoot
 * hold the same LinearLayout.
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
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.skeletonview.CSkeletonView;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R12;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class FragmentAttendeeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CSkeletonView csvSkeletonView;

  /**
   * Shares its type with csvSkeletonView. Only their ids tell the two apart, so swapping those ids
   * in the layout binds without error.
   */
  @NonNull
  public final CSkeletonView csvTagLayout;

  @NonNull
  public final CEditText etSearch;

  @NonNull
  public final ImageView imgAttendee;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CEmptyStateView llEmptyState;

  @NonNull
  public final LinearLayout llSearchWrapper;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout rlAttendeeCount;

  @NonNull
  public final RelativeLayout rlInterestFilter;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LinearLayout root;

  /**
   * Typed as IndexFastScrollRecyclerView, not as a plain RecyclerView. The view under this id must
   * be that class, or bind's lookup throws ClassCastException.
   */
  @NonNull
  public final IndexFastScrollRecyclerView rvAttendee;

  @NonNull
  public final RecyclerView rvInterestGroup;

  @NonNull
  public final B14 tvAttendee;

  @NonNull
  public final R12 tvAttendeeCount;

  @NonNull
  public final B14 tvClear;

  private FragmentAttendeeListBinding(@NonNull LinearLayout rootView,
      @NonNull CSkeletonView csvSkeletonView, @NonNull CSkeletonView csvTagLayout,
      @NonNull CEditText etSearch, @NonNull ImageView imgAttendee, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch, @NonNull CEmptyStateView llEmptyState,
      @NonNull LinearLayout llSearchWrapper, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull RelativeLayout rlAttendeeCount, @NonNull RelativeLayout rlInterestFilter,
      @NonNull RelativeLayout rlSearch, @NonNull LinearLayout root,
      @NonNull IndexFastScrollRecyclerView rvAttendee, @NonNull RecyclerView rvInterestGroup,
      @NonNull B14 tvAttendee, @NonNull R12 tvAttendeeCount,
      @NonNull B14 tvClear) {
    // Assignments are one-to-one with the parameters. Several parameters share a type, such as two
    // B14, three ImageView and three RelativeLayout, so the compiler does not catch swapped
    // arguments.
    this.rootView = rootView;
    this.csvSkeletonView = csvSkeletonView;
    this.csvTagLayout = csvTagLayout;
    this.etSearch = etSearch;
    this.imgAttendee = imgAttendee;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.llEmptyState = llEmptyState;
    this.llSearchWrapper = llSearchWrapper;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rlAttendeeCount = rlAttendeeCount;
    this.rlInterestFilter = rlInterestFilter;
    this.rlSearch = rlSearch;
    this.root = root;
    this.rvAttendee = rvAttendee;
    this.rvInterestGroup = rvInterestGroup;
    this.tvAttendee = tvAttendee;
    this.tvAttendeeCount = tvAttendeeCount;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens afterwards
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_attendee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendeeListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching. A break therefore leaves id on the first missing
    // view in declaration order, and later views are never checked.
    missingId: {
      id = R.id.csvSkeletonView;
      CSkeletonView csvSkeletonView = rootView.findViewById(id);
      if (csvSkeletonView == null) {
        break missingId;
      }

      id = R.id.csvTagLayout;
      CSkeletonView csvTagLayout = rootView.findViewById(id);
      if (csvTagLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // findViewById returns the view cast to the declared type. A view with this id that is not a
      // CEditText throws ClassCastException, not the missing-view message.
      CEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgAttendee;
      ImageView imgAttendee = rootView.findViewById(id);
      if (imgAttendee == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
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

      id = R.id.rlAttendeeCount;
      RelativeLayout rlAttendeeCount = rootView.findViewById(id);
      if (rlAttendeeCount == null) {
        break missingId;
      }

      id = R.id.rlInterestFilter;
      RelativeLayout rlInterestFilter = rootView.findViewById(id);
      if (rlInterestFilter == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      // Not searched by id. The tree's top view is cast, and the cast throws ClassCastException if
      // it is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvAttendee;
      // Searched after the root cast, so a wrong root type is reported before any problem with
      // this list.
      IndexFastScrollRecyclerView rvAttendee = rootView.findViewById(id);
      if (rvAttendee == null) {
        break missingId;
      }

      id = R.id.rvInterestGroup;
      RecyclerView rvInterestGroup = rootView.findViewById(id);
      if (rvInterestGroup == null) {
        break missingId;
      }

      id = R.id.tvAttendee;
      B14 tvAttendee = rootView.findViewById(id);
      if (tvAttendee == null) {
        break missingId;
      }

      id = R.id.tvAttendeeCount;
      R12 tvAttendeeCount = rootView.findViewById(id);
      if (tvAttendeeCount == null) {
        break missingId;
      }

      // Last lookup. An absent tvClear is reported only when the other views were all found.
      id = R.id.tvClear;
      B14 tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, and rootView is passed
      // twice, once as the private root and once as root.
      return new FragmentAttendeeListBinding((LinearLayout) rootView, csvSkeletonView, csvTagLayout,
          etSearch, imgAttendee, ivClear, ivSearch, llEmptyState, llSearchWrapper,
          mSwipeRefreshLayout, rlAttendeeCount, rlInterestFilter, rlSearch, root, rvAttendee,
          rvInterestGroup, tvAttendee, tvAttendeeCount, tvClear);
    }
    // Turns the id into a name such as com.wellatia.main:id/etSearch when the search field is
    // absent, so the message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
