/*
 * Binds the views of the feedback layout, including its search bar, empty-state views and
 * RecyclerView, to typed fields. inflate creates the tree and hands its root to bind, and bind can
 * also be called directly on an existing tree. bind looks up each required id in field order and
 * leaves its block at the first null, throwing a NullPointerException that carries that id's
 * resource name. When every view is present, it builds the binding from them.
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
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * The top LinearLayout, which getRoot returns; the llRoot field refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CSkeletonView csvSkeletonView;

  @NonNull
  public final CEditText etSearch;

  @NonNull
  public final ImageView imgES;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llEmptyResult;

  @NonNull
  public final CEmptyStateView llEmptyState;

  /**
   * Filled by casting the root in bind rather than by a lookup, so it shares identity with
   * rootView and is never checked for null.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchWrapper;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final R14 tvMessageES;

  @NonNull
  public final B14 tvTitleES;

  /**
   * Private, so a binding exists only through bind, where each argument has already passed its
   * null check.
   */
  private FragmentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CSkeletonView csvSkeletonView, @NonNull CEditText etSearch, @NonNull ImageView imgES,
      @NonNull ImageView ivClear, @NonNull ImageView ivSearch, @NonNull LinearLayout llEmptyResult,
      @NonNull CEmptyStateView llEmptyState, @NonNull LinearLayout llRoot,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlSearchWrapper, @NonNull RecyclerView rvFeedback,
      @NonNull R14 tvMessageES, @NonNull B14 tvTitleES) {
    this.rootView = rootView;
    this.csvSkeletonView = csvSkeletonView;
    this.etSearch = etSearch;
    this.imgES = imgES;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.llEmptyResult = llEmptyResult;
    this.llEmptyState = llEmptyState;
    this.llRoot = llRoot;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rlSearch = rlSearch;
    this.rlSearchWrapper = rlSearchWrapper;
    this.rvFeedback = rvFeedback;
    this.tvMessageES = tvMessageES;
    this.tvTitleES = tvTitleES;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent, no attaching, and the root's layout
   * attributes are not resolved against a container.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the call returns the inflated root; the parent still supplies the
    // LayoutParams type for that root.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      // Manual attach; a true flag with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, whether it came from inflate or from
   * elsewhere; each child is searched for under it.
   */
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Every lookup writes its id first, so after a break id names the view that was null; with
    // etSearch missing, for example, the csvSkeletonView check passes and the break comes from the
    // etSearch check.
    missingId: {
      id = R.id.csvSkeletonView;
      CSkeletonView csvSkeletonView = rootView.findViewById(id);
      if (csvSkeletonView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgES;
      ImageView imgES = rootView.findViewById(id);
      if (imgES == null) {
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

      id = R.id.llEmptyResult;
      LinearLayout llEmptyResult = rootView.findViewById(id);
      if (llEmptyResult == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      // Cast, not looked up, so a wrong root type surfaces as ClassCastException rather than the
      // missing-view error.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      id = R.id.rlSearchWrapper;
      RelativeLayout rlSearchWrapper = rootView.findViewById(id);
      if (rlSearchWrapper == null) {
        break missingId;
      }

      id = R.id.rvFeedback;
      RecyclerView rvFeedback = rootView.findViewById(id);
      if (rvFeedback == null) {
        break missingId;
      }

      id = R.id.tvMessageES;
      R14 tvMessageES = rootView.findViewById(id);
      if (tvMessageES == null) {
        break missingId;
      }

      id = R.id.tvTitleES;
      B14 tvTitleES = rootView.findViewById(id);
      if (tvTitleES == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; rootView and llRoot are passed as the
      // same object.
      return new FragmentFeedbackBinding((LinearLayout) rootView, csvSkeletonView, etSearch, imgES,
          ivClear, ivSearch, llEmptyResult, llEmptyState, llRoot, mSwipeRefreshLayout, rlSearch,
          rlSearchWrapper, rvFeedback, tvMessageES, tvTitleES);
    }
    // Reached only via a break; the failed id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails instead of returning a partly filled binding, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
