/*
 * Binds the views of the personnel search layout to typed final fields. These are an edit field,
 * three ImageViews, a NestedScrollView, a RecyclerView, several layouts, and the empty-state title
 * and subtitle texts. inflate builds R.layout.fragment_personnel_search and gives its top view to
 * bind. bind resolves each id in a fixed order and returns a binding only if all of them are
 * found. Otherwise it throws a NullPointerException whose message names the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentPersonnelSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final NestedScrollView layoutResult;

  /**
   * Uses the same R.id.llEmptyState as the list binding but is typed LinearLayout here. The view
   * behind that id must therefore match this type in this layout, whatever it is in the other.
   */
  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchBoxFrame;

  /**
   * Same object as rootView, filled by cast in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvPersonnels;

  @NonNull
  public final R14 tvEmptyStateSubTitle;

  @NonNull
  public final B14 tvEmptyStateTitle;

  /**
   * Private, so bind is the only creator, and it calls this only after every lookup has passed.
   */
  private FragmentPersonnelSearchBinding(@NonNull LinearLayout rootView, @NonNull CEditText etSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivEmptyState, @NonNull ImageView ivSearch,
      @NonNull NestedScrollView layoutResult, @NonNull LinearLayout llEmptyState,
      @NonNull LinearLayout llSearchResult, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlSearchBoxFrame, @NonNull LinearLayout root,
      @NonNull RecyclerView rvPersonnels, @NonNull R14 tvEmptyStateSubTitle,
      @NonNull B14 tvEmptyStateTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivEmptyState = ivEmptyState;
    this.ivSearch = ivSearch;
    this.layoutResult = layoutResult;
    this.llEmptyState = llEmptyState;
    this.llSearchResult = llSearchResult;
    this.rlSearch = rlSearch;
    this.rlSearchBoxFrame = rlSearchBoxFrame;
    this.root = root;
    this.rvPersonnels = rvPersonnels;
    this.tvEmptyStateSubTitle = tvEmptyStateSubTitle;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonnelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonnelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attach is false so the top view returned here, not
    // the parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_personnel_search, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonnelSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a failed lookup the break jumps past the return with id still set. For example, if
    // ivClear is missing, id is R.id.ivClear at the break, the message names that resource, and
    // the etSearch already found is discarded.
    missingId: {
      id = R.id.etSearch;
      // findViewById covers rootView and its descendants. A view with this id but of another class
      // fails at this assignment with ClassCastException, not through the break.
      CEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivEmptyState;
      ImageView ivEmptyState = rootView.findViewById(id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      NestedScrollView layoutResult = rootView.findViewById(id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llSearchResult;
      LinearLayout llSearchResult = rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlSearchBoxFrame;
      RelativeLayout rlSearchBoxFrame = rootView.findViewById(id);
      if (rlSearchBoxFrame == null) {
        break missingId;
      }

      // The top view is bound by cast with no null check; it must be a LinearLayout or
      // ClassCastException follows.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvPersonnels;
      RecyclerView rvPersonnels = rootView.findViewById(id);
      if (rvPersonnels == null) {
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

      // Reached only when all twelve lookups succeed; rootView fills both the private top view and
      // the public root field.
      return new FragmentPersonnelSearchBinding((LinearLayout) rootView, etSearch, ivClear,
          ivEmptyState, ivSearch, layoutResult, llEmptyState, llSearchResult, rlSearch,
          rlSearchBoxFrame, root, rvPersonnels, tvEmptyStateSubTitle, tvEmptyStateTitle);
    }
    // Only reached after a break; it turns id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
