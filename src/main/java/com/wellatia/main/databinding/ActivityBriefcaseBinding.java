/*
 * Binds the activity_briefcase layout to typed fields: two RecyclerViews, a CAutoCompleteTextView
 * with its FrameLayout, two CButtons, a header LinearLayout and a CEmptyStateView. The inflate
 * methods create the view tree and pass it to bind. bind requires eight child IDs in a fixed order
 * and throws NullPointerException naming the first one missing, so no partly filled instance is
 * returned. The LinearLayout root is reachable through both getRoot and the root field.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CAutoCompleteTextView;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEmptyStateView;

public final class ActivityBriefcaseBinding implements ViewBinding {
  /**
   * Same object as the public root field; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView briefcaseListHolder;

  @NonNull
  public final CButton cancelSearchButton;

  @NonNull
  public final LinearLayout categoriesHeaderLL;

  @NonNull
  public final CEmptyStateView llEmptyState;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvBookmarkHeader;

  @NonNull
  public final CAutoCompleteTextView searchBox;

  @NonNull
  public final FrameLayout searchBoxFrame;

  @NonNull
  public final CButton spearkerSearchButton;

  /**
   * Private: reached only from bind once all eight children have been found.
   */
  private ActivityBriefcaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView briefcaseListHolder, @NonNull CButton cancelSearchButton,
      @NonNull LinearLayout categoriesHeaderLL, @NonNull CEmptyStateView llEmptyState,
      @NonNull LinearLayout root, @NonNull RecyclerView rvBookmarkHeader,
      @NonNull CAutoCompleteTextView searchBox, @NonNull FrameLayout searchBoxFrame,
      @NonNull CButton spearkerSearchButton) {
    this.rootView = rootView;
    this.briefcaseListHolder = briefcaseListHolder;
    this.cancelSearchButton = cancelSearchButton;
    this.categoriesHeaderLL = categoriesHeaderLL;
    this.llEmptyState = llEmptyState;
    this.root = root;
    this.rvBookmarkHeader = rvBookmarkHeader;
    this.searchBox = searchBox;
    this.searchBoxFrame = searchBoxFrame;
    this.spearkerSearchButton = spearkerSearchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBriefcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBriefcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because inflating with attach returns the parent, not this layout's
    // root; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_briefcase, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBriefcaseBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the error path with id unchanged. For example, if searchBox is
    // absent, the five lookups before it have passed, id holds R.id.searchBox, and the message
    // names it.
    missingId: {
      id = R.id.briefcase_list_holder;
      RecyclerView briefcaseListHolder = rootView.findViewById(id);
      if (briefcaseListHolder == null) {
        break missingId;
      }

      id = R.id.cancelSearchButton;
      CButton cancelSearchButton = rootView.findViewById(id);
      if (cancelSearchButton == null) {
        break missingId;
      }

      id = R.id.categoriesHeaderLL;
      LinearLayout categoriesHeaderLL = rootView.findViewById(id);
      if (categoriesHeaderLL == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      // The typed assignment casts the found view, so a view with this ID that is not a
      // CEmptyStateView throws ClassCastException instead of reaching the missing-ID path.
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      // Cast from rootView, not looked up; a root that is not a LinearLayout throws
      // ClassCastException at this point.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_bookmark_header;
      RecyclerView rvBookmarkHeader = rootView.findViewById(id);
      if (rvBookmarkHeader == null) {
        break missingId;
      }

      id = R.id.searchBox;
      CAutoCompleteTextView searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchBoxFrame;
      FrameLayout searchBoxFrame = rootView.findViewById(id);
      if (searchBoxFrame == null) {
        break missingId;
      }

      id = R.id.spearkerSearchButton;
      CButton spearkerSearchButton = rootView.findViewById(id);
      if (spearkerSearchButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new ActivityBriefcaseBinding((LinearLayout) rootView, briefcaseListHolder,
          cancelSearchButton, categoriesHeaderLL, llEmptyState, root, rvBookmarkHeader, searchBox,
          searchBoxFrame, spearkerSearchButton);
    }
    // Turns the failing numeric ID into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
