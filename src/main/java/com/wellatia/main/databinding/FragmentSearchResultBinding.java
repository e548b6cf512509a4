/*
 * Gives typed access to the views of fragment_search_result, whose root is a LinearLayout. The
 * layout holds a search bar with back, clear, QR-code, search and sort icons, a scrolling result
 * area with two titled lists, an empty-state view and a progress bar. inflate creates the tree and
 * hands its root to bind. bind looks up fifteen children by id and gives up on the first one not
 * found. The private constructor stores every reference in a final field, so later code reads
 * views from this object without searching the tree again.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.textview.B16;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * A view binding class for the layout file fragment_search_result.xml.
 *
 * This class allows direct and type-safe access to the views of this layout.
 */
public final class FragmentSearchResultBinding implements ViewBinding {
  /**
   * Root of the tree as passed to bind. The cast there requires a LinearLayout; any other root
   * type throws ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ConstraintLayout clSearch;

  @NonNull public final CEditText etSearch;

  @NonNull public final ImageView imgBack;

  @NonNull public final ImageView imgClear;

  @NonNull public final ImageView imgQrCode;

  @NonNull public final ImageView imgSearch;

  @NonNull public final ImageView imgSort;

  @NonNull public final NestedScrollView layoutResult;

  @NonNull public final CEmptyStateView llEmptyState;

  @NonNull public final LinearLayout llSearchResult;

  @NonNull public final CircularProgressBar progressBar;

  /**
   * Not looked up by id: it is the same cast root that fills rootView, so root and getRoot() are
   * one object.
   */
  @NonNull public final LinearLayout root;

  @NonNull public final RecyclerView rvEvents;

  @NonNull public final RecyclerView rvOrganisations;

  @NonNull public final B16 tvEvents;

  @NonNull public final B16 tvOrganisations;

  private FragmentSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull CEditText etSearch, @NonNull ImageView imgBack,
      @NonNull ImageView imgClear, @NonNull ImageView imgQrCode, @NonNull ImageView imgSearch,
      @NonNull ImageView imgSort, @NonNull NestedScrollView layoutResult,
      @NonNull CEmptyStateView llEmptyState, @NonNull LinearLayout llSearchResult,
      @NonNull CircularProgressBar progressBar, @NonNull LinearLayout root,
      @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvOrganisations,
      @NonNull B16 tvEvents, @NonNull B16 tvOrganisations) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgQrCode = imgQrCode;
    this.imgSearch = imgSearch;
    this.imgSort = imgSort;
    this.layoutResult = layoutResult;
    this.llEmptyState = llEmptyState;
    this.llSearchResult = llSearchResult;
    this.progressBar = progressBar;
    this.root = root;
    this.rvEvents = rvEvents;
    this.rvOrganisations = rvOrganisations;
    this.tvEvents = tvEvents;
    this.tvOrganisations = tvOrganisations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, using parent only for layout parameters, and
    // attaches by hand when requested. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Breaking out of this block is the failure path. id is updated before each lookup, so after a
    // break it names the first missing view in declaration order; clSearch is checked first and
    // tvOrganisations last.
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      // The assignment narrows the result to NestedScrollView. A view with this id of another
      // class throws ClassCastException rather than being treated as missing.
      NestedScrollView layoutResult = rootView.findViewById(id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llSearchResult;
      LinearLayout llSearchResult = rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The type comes from the circular progress bar library. As with every lookup here, an
      // absent view causes a break and a view of another class causes a ClassCastException.
      CircularProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast sets no id, so it has no effect on which name a later failed lookup reports.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvEvents;
      RecyclerView rvEvents = rootView.findViewById(id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.rvOrganisations;
      RecyclerView rvOrganisations = rootView.findViewById(id);
      if (rvOrganisations == null) {
        break missingId;
      }

      id = R.id.tvEvents;
      B16 tvEvents = rootView.findViewById(id);
      if (tvEvents == null) {
        break missingId;
      }

      id = R.id.tvOrganisations;
      B16 tvOrganisations = rootView.findViewById(id);
      if (tvOrganisations == null) {
        break missingId;
      }

      // Arguments are positional. rvEvents and rvOrganisations share a type, as do tvEvents and
      // tvOrganisations, so swapping either pair compiles silently and binds each field to the
      // wrong list or title.
      return new FragmentSearchResultBinding((LinearLayout) rootView, clSearch, etSearch, imgBack,
          imgClear, imgQrCode, imgSearch, imgSort, layoutResult, llEmptyState, llSearchResult,
          progressBar, root, rvEvents, rvOrganisations, tvEvents, tvOrganisations);
    }
    // Only reached after a break. The stored id becomes its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
