/*
 * Binds the business-matching finding layout: a LinearLayout root with an empty-state view, a
 * header text, a progress bar, a RelativeLayout, a RecyclerView and a SwipeRefreshLayout. Both
 * inflate overloads lead to bind. bind resolves the children in field order and builds the binding
 * only when every one is present. The root is exposed twice: as the private rootView behind
 * getRoot and as the public root field.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.textview.B14;

public final class FragmentBusinessmatchingFindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CEmptyStateView llEmptyState;

  @NonNull
  public final B14 mHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBmFinding;

  /**
   * Holds the same object as rootView. bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvBmFinding;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentBusinessmatchingFindingBinding(@NonNull LinearLayout rootView,
      @NonNull CEmptyStateView llEmptyState, @NonNull B14 mHeader,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBmFinding,
      @NonNull LinearLayout root, @NonNull RecyclerView rvBmFinding,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.llEmptyState = llEmptyState;
    this.mHeader = mHeader;
    this.progressBar = progressBar;
    this.rlBmFinding = rlBmFinding;
    this.root = root;
    this.rvBmFinding = rvBmFinding;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessmatchingFindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessmatchingFindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the freshly inflated layout root and is unrelated to the root field.
    // Attaching is left to addView so that the inflater returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_businessmatching_finding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessmatchingFindingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order llEmptyState, mHeader, progressBar, rlBmFinding, rvBmFinding,
    // swipeRefreshLayout. The first null breaks out with id still set to that view, so a layout
    // lacking both progressBar and swipeRefreshLayout reports only progressBar.
    missingId: {
      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.mHeader;
      B14 mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlBmFinding;
      RelativeLayout rlBmFinding = rootView.findViewById(id);
      if (rlBmFinding == null) {
        break missingId;
      }

      // The cast comes after four successful lookups. A root that is not a LinearLayout therefore
      // throws ClassCastException only once those four views have been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvBmFinding;
      RecyclerView rvBmFinding = rootView.findViewById(id);
      if (rvBmFinding == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentBusinessmatchingFindingBinding((LinearLayout) rootView, llEmptyState,
          mHeader, progressBar, rlBmFinding, root, rvBmFinding, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
