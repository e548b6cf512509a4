/*
 * Resolves every view of the live layout that code needs into final, non-null fields in one pass,
 * so fragments use them directly rather than searching the tree each time. inflate builds the tree
 * from the layout resource and passes it to bind; bind may also be called alone on a tree inflated
 * elsewhere. bind checks the views in a fixed order and stops at the first absent one with an
 * exception naming it, so a returned binding has every field filled. The root ConstraintLayout is
 * held twice, as the private rootView behind getRoot() and as the public clRoot.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CRoundedEmptyStateView;
import com.wellatia.main.shared.view.skeletonview.CSkeletonView;
import com.wellatia.main.shared.view.textview.B10;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B20;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentLiveBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot(); the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmptyState;

  /**
   * Not looked up by id but taken from the cast root, so bind can never report it missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CSkeletonView csvSkeletonView;

  /**
   * Declared as plain View, so any widget class carrying this id satisfies the binding.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final FrameLayout flLiveStream;

  /**
   * Also a plain View, so its concrete class in the layout may change without touching bind.
   */
  @NonNull
  public final View invalidView;

  @NonNull
  public final B20 invalidViewText;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCountdown;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final CRoundedEmptyStateView llEmptyBanner;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final B14 tvCountdownTime;

  @NonNull
  public final R14 tvCountdownTitle;

  @NonNull
  public final B10 tvRemainingTime;

  /**
   * Private so instances come only from bind, which has null-checked every argument before calling
   * it.
   */
  private FragmentLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clEmptyState,
      @NonNull ConstraintLayout clRoot, @NonNull CSkeletonView csvSkeletonView,
      @NonNull View emptyView, @NonNull FrameLayout flLiveStream, @NonNull View invalidView,
      @NonNull B20 invalidViewText, @NonNull ImageView ivBanner,
      @NonNull ImageView ivCountdown, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llCountdown, @NonNull CRoundedEmptyStateView llEmptyBanner,
      @NonNull RecyclerView mRecyclerView, @NonNull B14 tvCountdownTime,
      @NonNull R14 tvCountdownTitle, @NonNull B10 tvRemainingTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clEmptyState = clEmptyState;
    this.clRoot = clRoot;
    this.csvSkeletonView = csvSkeletonView;
    this.emptyView = emptyView;
    this.flLiveStream = flLiveStream;
    this.invalidView = invalidView;
    this.invalidViewText = invalidViewText;
    this.ivBanner = ivBanner;
    this.ivCountdown = ivCountdown;
    this.ivVideo = ivVideo;
    this.llCountdown = llCountdown;
    this.llEmptyBanner = llEmptyBanner;
    this.mRecyclerView = mRecyclerView;
    this.tvCountdownTime = tvCountdownTime;
    this.tvCountdownTitle = tvCountdownTitle;
    this.tvRemainingTime = tvRemainingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than doing a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams even when not attaching; attachToParent true needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth; if an id repeats, the first match found wins.
      ConstraintLayout clContent = rootView.findViewById(R.id.clContent);
      if (clContent == null) {
        id = R.id.clContent;
        break missingId;
      }
      ConstraintLayout clEmptyState = rootView.findViewById(R.id.clEmptyState);
      if (clEmptyState == null) {
        id = R.id.clEmptyState;
        break missingId;
      }
      // Sits between lookups, so a missing clContent or clEmptyState is reported before the root's
      // type is checked by this cast.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      CSkeletonView csvSkeletonView = rootView.findViewById(R.id.csvSkeletonView);
      if (csvSkeletonView == null) {
        id = R.id.csvSkeletonView;
        break missingId;
      }
      View emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        id = R.id.emptyView;
        break missingId;
      }
      FrameLayout flLiveStream = rootView.findViewById(R.id.flLiveStream);
      if (flLiveStream == null) {
        id = R.id.flLiveStream;
        break missingId;
      }
      View invalidView = rootView.findViewById(R.id.invalidView);
      if (invalidView == null) {
        id = R.id.invalidView;
        break missingId;
      }
      // The lookup is generic, so assigning to this type inserts a cast; a view of another class
      // at this id throws ClassCastException here rather than being reported as missing.
      B20 invalidViewText = rootView.findViewById(R.id.invalidViewText);
      if (invalidViewText == null) {
        id = R.id.invalidViewText;
        break missingId;
      }
      // Order decides the report: if both ivBanner and tvRemainingTime are absent, this check
      // breaks first, so the exception names only ivBanner and tvRemainingTime surfaces on the
      // next run.
      ImageView ivBanner = rootView.findViewById(R.id.ivBanner);
      if (ivBanner == null) {
        id = R.id.ivBanner;
        break missingId;
      }
      ImageView ivCountdown = rootView.findViewById(R.id.ivCountdown);
      if (ivCountdown == null) {
        id = R.id.ivCountdown;
        break missingId;
      }
      ImageView ivVideo = rootView.findViewById(R.id.ivVideo);
      if (ivVideo == null) {
        id = R.id.ivVideo;
        break missingId;
      }
      LinearLayout llCountdown = rootView.findViewById(R.id.llCountdown);
      if (llCountdown == null) {
        id = R.id.llCountdown;
        break missingId;
      }
      CRoundedEmptyStateView llEmptyBanner = rootView.findViewById(R.id.llEmptyBanner);
      if (llEmptyBanner == null) {
        id = R.id.llEmptyBanner;
        break missingId;
      }
      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        id = R.id.mRecyclerView;
        break missingId;
      }
      B14 tvCountdownTime = rootView.findViewById(R.id.tvCountdownTime);
      if (tvCountdownTime == null) {
        id = R.id.tvCountdownTime;
        break missingId;
      }
      R14 tvCountdownTitle = rootView.findViewById(R.id.tvCountdownTitle);
      if (tvCountdownTitle == null) {
        id = R.id.tvCountdownTitle;
        break missingId;
      }
      B10 tvRemainingTime = rootView.findViewById(R.id.tvRemainingTime);
      if (tvRemainingTime == null) {
        id = R.id.tvRemainingTime;
        break missingId;
      }
      // Reached only when every check passed; rootView is cast again for the first parameter, the
      // same object already held in clRoot.
      return new FragmentLiveBinding((ConstraintLayout) rootView, clContent, clEmptyState, clRoot,
          csvSkeletonView, emptyView, flLiveStream, invalidView, invalidViewText, ivBanner,
          ivCountdown, ivVideo, llCountdown, llEmptyBanner, mRecyclerView, tvCountdownTime,
          tvCountdownTitle, tvRemainingTime);
    }
    // Runs only after a break, with id set to the absent view; the message reads like "Missing
    // required view with ID: <package>:id/ivBanner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
