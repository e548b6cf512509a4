/*
 * Binds the views of the featured-screen layout to typed fields, so callers reach them without
 * doing their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated tree straight to bind. bind looks
 * up each required id under the root and stops at the first one that is absent, throwing with that
 * id's resource name. When every view is present, it passes them all to the private constructor.
 * The resulting object only holds view references and does no further work after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.CSwipeRefreshLayout;
import com.wellatia.main.shared.view.textview.B18;
import com.wellatia.main.shared.view.textview.R10;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentFeaturedBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; it is the same object as the public
   * root field, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CEmptyStateView llEmptyState;

  @NonNull
  public final CSwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Same LinearLayout as rootView; bind fills it by casting the root rather than by an id lookup,
   * so it can never be the missing view named in the error.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvOrganisations;

  @NonNull
  public final ShimmerFrameLayout sflSkeletonView;

  @NonNull
  public final R10 tvNotificationCount;

  @NonNull
  public final B18 tvOrganisations;

  @NonNull
  public final R14 tvSearch;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null;
   * arguments follow the field order, which is alphabetical by id.
   */
  private FragmentFeaturedBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ImageView imgLogo,
      @NonNull ImageView imgNotification, @NonNull ImageView imgProfile,
      @NonNull ImageView imgQrCode, @NonNull ImageView imgSearch, @NonNull LinearLayout llContent,
      @NonNull CEmptyStateView llEmptyState, @NonNull CSwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout rlToolbar, @NonNull LinearLayout root, @NonNull RecyclerView rvEvents,
      @NonNull RecyclerView rvOrganisations, @NonNull ShimmerFrameLayout sflSkeletonView,
      @NonNull R10 tvNotificationCount, @NonNull B18 tvOrganisations,
      @NonNull R14 tvSearch) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.imgLogo = imgLogo;
    this.imgNotification = imgNotification;
    this.imgProfile = imgProfile;
    this.imgQrCode = imgQrCode;
    this.imgSearch = imgSearch;
    this.llContent = llContent;
    this.llEmptyState = llEmptyState;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.nestedScrollView = nestedScrollView;
    this.rlNotification = rlNotification;
    this.rlToolbar = rlToolbar;
    this.root = root;
    this.rvEvents = rvEvents;
    this.rvOrganisations = rvOrganisations;
    this.sflSkeletonView = sflSkeletonView;
    this.tvNotificationCount = tvNotificationCount;
    this.tvOrganisations = tvOrganisations;
    this.tvSearch = tvSearch;
  }

  /**
   * Satisfies ViewBinding by returning the top LinearLayout, the view that inflate created or that
   * was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the view is attached nowhere.
   */
  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the new root itself rather than the
    // parent, which is what bind needs; the parent is still used to build fitting LayoutParams
    // from the root's layout attributes.
    View root = inflater.inflate(R.layout.fragment_featured, parent, false);
    // Attaching is done by hand instead; with attachToParent true, parent must be non-null or
    // addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, never the parent, so its lookups search only this layout's
    // tree.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView, checks each for null and builds the binding; the
   * view passed in must be this layout's LinearLayout root. Lookups run in field order and the
   * first missing id wins: if both imgLogo and tvSearch were absent, the error would name imgLogo,
   * because the block is left at the imgLogo check.
   */
  @NonNull
  public static FragmentFeaturedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // id is assigned before each lookup, so after any break it still holds the id that failed,
    // which the code after the block turns into a name.
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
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

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      CSwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = rootView.findViewById(id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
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

      id = R.id.sflSkeletonView;
      ShimmerFrameLayout sflSkeletonView = rootView.findViewById(id);
      if (sflSkeletonView == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      R10 tvNotificationCount = rootView.findViewById(id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tvOrganisations;
      B18 tvOrganisations = rootView.findViewById(id);
      if (tvOrganisations == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      R14 tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; rootView is cast again for the
      // private field, so rootView and root end up as one object.
      return new FragmentFeaturedBinding((LinearLayout) rootView, clSearch, imgLogo,
          imgNotification, imgProfile, imgQrCode, imgSearch, llContent, llEmptyState,
          mSwipeRefreshLayout, nestedScrollView, rlNotification, rlToolbar, root, rvEvents,
          rvOrganisations, sflSkeletonView, tvNotificationCount, tvOrganisations, tvSearch);
    }
    // Reached only through a break; getResourceName gives the full name of the failed id in
    // package:type/entry form, so the message names the view rather than just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails instead of returning a partly filled binding, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
