/*
 * Binds the views of the fragment_exhibitor layout to typed, final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also be called on a tree inflated elsewhere. It finds each required child by id,
 * casts it to the field's type and hands them all to the private constructor. The tree's top view
 * must be a ConstraintLayout and every required id must be present, or bind throws before any
 * binding exists, so a returned binding never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.skeletonview.CSkeletonView;

/**
 * Holds only references into one view tree and no other state; every field is final and set once
 * by the constructor, which only bind calls.
 */
public final class FragmentExhibitorBinding implements ViewBinding {
  /**
   * Backs getRoot; bind fills this and the public root field from the same top view, so the two
   * are one instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CSkeletonView csvSkeletonView;

  @NonNull
  public final CEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CEmptyStateView llEmptyState;

  @NonNull
  public final LinearLayout llSearchWrapper;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Not looked up by id: bind casts the tree's top view, so this is rootView under a second,
   * public name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvExhibitorList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CBorder vDivider;

  /**
   * Arguments match by position only, and etSearch's neighbours ivClear and ivSearch share the
   * ImageView type, so swapping them in bind would still compile but point each field at the other
   * view.
   */
  private FragmentExhibitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CSkeletonView csvSkeletonView, @NonNull CEditText etSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
      @NonNull CEmptyStateView llEmptyState, @NonNull LinearLayout llSearchWrapper,
      @NonNull RelativeLayout rlSearch, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvExhibitorList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CBorder vDivider) {
    this.rootView = rootView;
    this.csvSkeletonView = csvSkeletonView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.llEmptyState = llEmptyState;
    this.llSearchWrapper = llSearchWrapper;
    this.rlSearch = rlSearch;
    this.root = root;
    this.rvExhibitorList = rvExhibitorList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the tree is left detached and its root's layout
   * params are not built from any parent.
   */
  @NonNull
  public static FragmentExhibitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so inflate returns the
    // layout's own root, which bind needs; a non-null parent still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.fragment_exhibitor, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView; because the
    // view is added before bind runs, a failing bind leaves it already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExhibitorBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it still names that view for the
    // error below.
    int id;
    // Each null check breaks out of this labeled block past the return and falls to the throw; the
    // block's only other exit is that return, so the throw runs only after a failed lookup.
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first in this order
      // is reported; a view found under the right id but of another class fails its cast with
      // ClassCastException instead.
      id = R.id.csvSkeletonView;
      CSkeletonView csvSkeletonView = (CSkeletonView) rootView.findViewById(id);
      if (csvSkeletonView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CEditText etSearch = (CEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = (CEmptyStateView) rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llSearchWrapper;
      LinearLayout llSearchWrapper = (LinearLayout) rootView.findViewById(id);
      if (llSearchWrapper == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = (RelativeLayout) rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      // A cast with no id and no null check; a top view that is not a ConstraintLayout throws
      // ClassCastException here, after the lookups above have already succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvExhibitorList;
      RecyclerView rvExhibitorList = (RecyclerView) rootView.findViewById(id);
      if (rvExhibitorList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vDivider;
      CBorder vDivider = (CBorder) rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new FragmentExhibitorBinding((ConstraintLayout) rootView, csvSkeletonView, etSearch,
          ivClear, ivSearch, llEmptyState, llSearchWrapper, rlSearch, root, rvExhibitorList,
          swipeRefreshLayout, vDivider);
    }
    // Example: if etSearch is absent, id still equals that id, and getResourceName turns it into a
    // package:id/etSearch style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
