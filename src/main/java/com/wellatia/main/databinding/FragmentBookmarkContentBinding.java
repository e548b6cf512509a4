/*
 * Binds the bookmark-content layout: a ConstraintLayout root exposed both as rootView and as
 * clRoot, an empty-state view and a RecyclerView. bind casts the root first and then requires both
 * children. If either is absent, it throws a NullPointerException with the resource name of the
 * first one missing.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEmptyStateView;

public final class FragmentBookmarkContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CEmptyStateView llEmptyState;

  @NonNull
  public final RecyclerView rvBookmark;

  private FragmentBookmarkContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CEmptyStateView llEmptyState,
      @NonNull RecyclerView rvBookmark) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.llEmptyState = llEmptyState;
    this.rvBookmark = rvBookmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout parameters be built for that
    // container. The root is still returned on its own rather than the parent being returned.
    View root = inflater.inflate(R.layout.fragment_bookmark_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot is the root itself, not a searched child. A root of any other type therefore fails
      // here with ClassCastException before either lookup runs, and it can never be reported as
      // missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.rvBookmark;
      RecyclerView rvBookmark = rootView.findViewById(id);
      if (rvBookmark == null) {
        break missingId;
      }

      return new FragmentBookmarkContentBinding((ConstraintLayout) rootView, clRoot, llEmptyState,
          rvBookmark);
    }
    // Reached only by a break, when id names llEmptyState or rvBookmark, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
