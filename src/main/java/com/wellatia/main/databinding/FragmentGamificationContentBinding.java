/*
 * Wraps the view hierarchy inflated from the fragment_gamification_content layout in one object of
 * typed, final view references, with a LinearLayout as root. The inflate overloads build the
 * hierarchy and pass its root to bind, which can also be called on an existing view from this
 * layout. bind searches for twelve children by id in a fixed order, among them two RecyclerViews,
 * a NestedScrollView, two ImageViews and four text views of custom types. It then casts the root
 * itself and calls the private constructor; otherwise it throws, naming the first child it could
 * not find.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B18;
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R18;

public final class FragmentGamificationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CBorder cBorder;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clTotalPointsWrapper;

  @NonNull
  public final ImageView imgAward;

  @NonNull
  public final ImageView imgEmptyState;

  @NonNull
  public final NestedScrollView nsvEmptyStateWrapper;

  /**
   * Filled in bind with the root view itself, so it and getRoot always refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final R14 tvEmptyStateSubTitle;

  @NonNull
  public final B14 tvEmptyStateTitle;

  @NonNull
  public final B18 tvTotalPoints;

  @NonNull
  public final R18 tvTotalPointsLabel;

  /**
   * Private, so every instance comes from bind after each argument has been found non-null. The
   * arguments are positional and several share a type, so the order here must match the call in
   * bind.
   */
  private FragmentGamificationContentBinding(@NonNull LinearLayout rootView,
      @NonNull CBorder cBorder, @NonNull CoordinatorLayout clRoot,
      @NonNull ConstraintLayout clTotalPointsWrapper, @NonNull ImageView imgAward,
      @NonNull ImageView imgEmptyState, @NonNull NestedScrollView nsvEmptyStateWrapper,
      @NonNull LinearLayout root, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTasks,
      @NonNull R14 tvEmptyStateSubTitle, @NonNull B14 tvEmptyStateTitle,
      @NonNull B18 tvTotalPoints, @NonNull R18 tvTotalPointsLabel) {
    this.rootView = rootView;
    this.cBorder = cBorder;
    this.clRoot = clRoot;
    this.clTotalPointsWrapper = clTotalPointsWrapper;
    this.imgAward = imgAward;
    this.imgEmptyState = imgEmptyState;
    this.nsvEmptyStateWrapper = nsvEmptyStateWrapper;
    this.root = root;
    this.rvContent = rvContent;
    this.rvTasks = rvTasks;
    this.tvEmptyStateSubTitle = tvEmptyStateSubTitle;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalPointsLabel = tvTotalPointsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamificationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamificationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent: the parent only supplies layout params, and the
    // view is added by hand below. That add needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_gamification_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamificationContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // missing. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.cBorder;
      CBorder cBorder = (CBorder) rootView.findViewById(id);
      if (cBorder == null) {
        break missingId;
      }

      id = R.id.clRoot;
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.clTotalPointsWrapper;
      ConstraintLayout clTotalPointsWrapper = (ConstraintLayout) rootView.findViewById(id);
      if (clTotalPointsWrapper == null) {
        break missingId;
      }

      id = R.id.imgAward;
      // imgAward and imgEmptyState share a type, so only their ids tell them apart. findViewById
      // returns a match from among rootView and its descendants.
      ImageView imgAward = (ImageView) rootView.findViewById(id);
      if (imgAward == null) {
        break missingId;
      }

      id = R.id.imgEmptyState;
      ImageView imgEmptyState = (ImageView) rootView.findViewById(id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.nsvEmptyStateWrapper;
      NestedScrollView nsvEmptyStateWrapper = (NestedScrollView) rootView.findViewById(id);
      if (nsvEmptyStateWrapper == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvTasks;
      RecyclerView rvTasks = (RecyclerView) rootView.findViewById(id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateSubTitle;
      R14 tvEmptyStateSubTitle = (R14) rootView.findViewById(id);
      if (tvEmptyStateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateTitle;
      B14 tvEmptyStateTitle = (B14) rootView.findViewById(id);
      if (tvEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      B18 tvTotalPoints = (B18) rootView.findViewById(id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tvTotalPointsLabel;
      R18 tvTotalPointsLabel = (R18) rootView.findViewById(id);
      if (tvTotalPointsLabel == null) {
        break missingId;
      }

      return new FragmentGamificationContentBinding((LinearLayout) rootView, cBorder, clRoot,
          clTotalPointsWrapper, imgAward, imgEmptyState, nsvEmptyStateWrapper, root, rvContent,
          rvTasks, tvEmptyStateSubTitle, tvEmptyStateTitle, tvTotalPoints, tvTotalPointsLabel);
    }
    // Example: if rvTasks and tvTotalPoints are both absent, the break at rvTasks comes first, so
    // id is R.id.rvTasks and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
