/*
 * Binds the organisation profile layout, topped by a LinearLayout, to typed references for its app
 * bar, collapsing toolbar, tabs, CoordinatorLayout, NestedScrollView, RecyclerView, shimmer
 * skeleton, empty-state view, several images and text views. Either inflate overload builds the
 * view tree and passes it to bind, which looks up nineteen children by id in a fixed order and
 * throws naming the first one absent. Two ids are snake case, so their fields carry different
 * names than their ids. Once all are found, getRoot and the root field both return the top
 * LinearLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.ExpandableTextView;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R10;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentOrganisationProfileBinding implements ViewBinding {
  /**
   * Backs getRoot with the LinearLayout type; refers to the same object as the public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final R14 btnSubscribe;

  /**
   * Found by the id collapsing_toolbar, so a missing-view message names collapsing_toolbar rather
   * than this field's name.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgOrganisation;

  @NonNull
  public final ImageView imgPlaceHolder;

  @NonNull
  public final ImageView imgReadMore;

  @NonNull
  public final CEmptyStateView llEmptyState;

  /**
   * Found by the id main_content; a failure message shows main_content, not mainContent.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * The top view cast to LinearLayout in bind rather than found by id, so it is never reported
   * missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * A ShimmerFrameLayout from the Facebook Shimmer library, looked up like the other children and
   * required just the same.
   */
  @NonNull
  public final ShimmerFrameLayout sflSkeletonView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final R10 tvNotificationCount;

  @NonNull
  public final B16 tvOrganisationName;

  private FragmentOrganisationProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull R14 btnSubscribe,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView imgBack,
      @NonNull ImageView imgNotification, @NonNull ImageView imgOrganisation,
      @NonNull ImageView imgPlaceHolder, @NonNull ImageView imgReadMore,
      @NonNull CEmptyStateView llEmptyState, @NonNull CoordinatorLayout mainContent,
      @NonNull RelativeLayout rlNotification, @NonNull RelativeLayout rlToolbar,
      @NonNull LinearLayout root, @NonNull RecyclerView rvEvents, @NonNull NestedScrollView scroll,
      @NonNull ShimmerFrameLayout sflSkeletonView, @NonNull TabLayout tabs,
      @NonNull ExpandableTextView tvDescription, @NonNull R10 tvNotificationCount,
      @NonNull B16 tvOrganisationName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubscribe = btnSubscribe;
    this.collapsingToolbar = collapsingToolbar;
    this.imgBack = imgBack;
    this.imgNotification = imgNotification;
    this.imgOrganisation = imgOrganisation;
    this.imgPlaceHolder = imgPlaceHolder;
    this.imgReadMore = imgReadMore;
    this.llEmptyState = llEmptyState;
    this.mainContent = mainContent;
    this.rlNotification = rlNotification;
    this.rlToolbar = rlToolbar;
    this.root = root;
    this.rvEvents = rvEvents;
    this.scroll = scroll;
    this.sflSkeletonView = sflSkeletonView;
    this.tabs = tabs;
    this.tvDescription = tvDescription;
    this.tvNotificationCount = tvNotificationCount;
    this.tvOrganisationName = tvOrganisationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganisationProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the top view is inflated without container layout params and is not
    // attached; the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganisationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only shapes layout params, and with
    // attachToParent true the addView below throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_organisation_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganisationProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in declaration order and stop at the first miss; if both tabs and
      // tvOrganisationName are absent, only tabs is reported, and fixing it may reveal the next
      // one on the following run.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      R14 btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // The id differs from the field name here, so searching the layout for collapsingToolbar
      // will not find this view.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgOrganisation;
      ImageView imgOrganisation = rootView.findViewById(id);
      if (imgOrganisation == null) {
        break missingId;
      }

      id = R.id.imgPlaceHolder;
      ImageView imgPlaceHolder = rootView.findViewById(id);
      if (imgPlaceHolder == null) {
        break missingId;
      }

      id = R.id.imgReadMore;
      ImageView imgReadMore = rootView.findViewById(id);
      if (imgReadMore == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      // Another snake-case id; the layout file names this view main_content.
      id = R.id.main_content;
      CoordinatorLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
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

      // Runs after twelve successful lookups, appbar through rlToolbar; a top view that is not a
      // LinearLayout then throws ClassCastException instead of the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvEvents;
      RecyclerView rvEvents = rootView.findViewById(id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sflSkeletonView;
      ShimmerFrameLayout sflSkeletonView = rootView.findViewById(id);
      if (sflSkeletonView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ExpandableTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      R10 tvNotificationCount = rootView.findViewById(id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tvOrganisationName;
      B16 tvOrganisationName = rootView.findViewById(id);
      if (tvOrganisationName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, which is what backs the @NonNull on
      // every public field.
      return new FragmentOrganisationProfileBinding((LinearLayout) rootView, appbar, btnSubscribe,
          collapsingToolbar, imgBack, imgNotification, imgOrganisation, imgPlaceHolder, imgReadMore,
          llEmptyState, mainContent, rlNotification, rlToolbar, root, rvEvents, scroll,
          sflSkeletonView, tabs, tvDescription, tvNotificationCount, tvOrganisationName);
    }
    // getResourceName maps the saved id to its package:type/entry form, so a missing main_content
    // shows up as a name ending in id/main_content rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
