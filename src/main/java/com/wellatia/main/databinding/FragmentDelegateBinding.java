/*
 * Binds the fragment_delegate layout into sixteen typed references. These include an
 * IndexFastScrollRecyclerView inside a SwipeRefreshLayout, a search edit text with its icons,
 * skeleton and empty-state views, and empty-state text views. inflate creates the layout and hands
 * its top view to bind. bind performs fourteen id lookups in a fixed order, throws on the first
 * one that fails, and takes the root reference by casting the top view. Only a complete set
 * reaches the private constructor, and getRoot then returns that top view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.skeletonview.CSkeletonView;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class FragmentDelegateBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CSkeletonView csvSkeletonView;

  @NonNull
  public final LinearLayout emptySearch;

  @NonNull
  public final CEditText etSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivEmptySearch;

  @NonNull
  public final CEmptyStateView llEmptyState;

  @NonNull
  public final LinearLayout llSearchWrapper;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Filled by casting the top view, not by a lookup, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * A list type from the alphabetsindexfastscrollrecycler library; bind's lookup must find a view
   * of this type under the rvDelegate id.
   */
  @NonNull
  public final IndexFastScrollRecyclerView rvDelegate;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final R12 tvDelegateNo;

  @NonNull
  public final R14 tvEmptyStateSubTitle;

  @NonNull
  public final B14 tvEmptyStateTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, with each argument already
   * null-checked.
   */
  private FragmentDelegateBinding(@NonNull LinearLayout rootView,
      @NonNull CSkeletonView csvSkeletonView, @NonNull LinearLayout emptySearch,
      @NonNull CEditText etSearch, @NonNull ImageView imgClear, @NonNull ImageView imgSearch,
      @NonNull ImageView ivEmptySearch, @NonNull CEmptyStateView llEmptyState,
      @NonNull LinearLayout llSearchWrapper, @NonNull RelativeLayout rlSearch,
      @NonNull LinearLayout root, @NonNull IndexFastScrollRecyclerView rvDelegate,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull R12 tvDelegateNo,
      @NonNull R14 tvEmptyStateSubTitle, @NonNull B14 tvEmptyStateTitle) {
    this.rootView = rootView;
    this.csvSkeletonView = csvSkeletonView;
    this.emptySearch = emptySearch;
    this.etSearch = etSearch;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.ivEmptySearch = ivEmptySearch;
    this.llEmptyState = llEmptyState;
    this.llSearchWrapper = llSearchWrapper;
    this.rlSearch = rlSearch;
    this.root = root;
    this.rvDelegate = rvDelegate;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDelegateNo = tvDelegateNo;
    this.tvEmptyStateSubTitle = tvEmptyStateSubTitle;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the top view gets no parent-derived layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attachment is always deferred to the addView
    // call below, so bind sees the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_delegate, parent, false);
    if (attachToParent) {
      // attachToParent being true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelegateBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break happens it names the view that was not found.
    int id;
    // Any break leaves this block and falls through to the exception; only the return inside it
    // produces a binding.
    missingId: {
      id = R.id.csvSkeletonView;
      CSkeletonView csvSkeletonView = rootView.findViewById(id);
      if (csvSkeletonView == null) {
        break missingId;
      }

      id = R.id.emptySearch;
      LinearLayout emptySearch = rootView.findViewById(id);
      if (emptySearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ivEmptySearch;
      ImageView ivEmptySearch = rootView.findViewById(id);
      if (ivEmptySearch == null) {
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

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      // Nine lookups come before this cast. If the top view is not a LinearLayout,
      // ClassCastException is thrown here, not the missing-id exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvDelegate;
      IndexFastScrollRecyclerView rvDelegate = rootView.findViewById(id);
      if (rvDelegate == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDelegateNo;
      R12 tvDelegateNo = rootView.findViewById(id);
      if (tvDelegateNo == null) {
        break missingId;
      }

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

      // rootView is passed both as the first argument and, through root, as the eleventh. The
      // order must follow the constructor, since several parameters share a type.
      return new FragmentDelegateBinding((LinearLayout) rootView, csvSkeletonView, emptySearch,
          etSearch, imgClear, imgSearch, ivEmptySearch, llEmptyState, llSearchWrapper, rlSearch,
          root, rvDelegate, swipeRefreshLayout, tvDelegateNo, tvEmptyStateSubTitle,
          tvEmptyStateTitle);
    }
    // Example: if only tvEmptyStateTitle is absent, the first thirteen lookups pass, and the
    // fourteenth breaks with id set to R.id.tvEmptyStateTitle. The message then ends with a name
    // of the form package:id/tvEmptyStateTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
