/*
 * Binds the activity_tab_bar layout, a RelativeLayout root holding twelve required children: image
 * views, layouts, a RecyclerView and text views of the R16 and R10 types. inflate builds the tree
 * and passes its root to bind, which looks up each child by id in field order. It throws a
 * NullPointerException naming the first child that is absent. The binding then exposes the views
 * through public final fields.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R10;
import com.wellatia.main.shared.view.textview.R16;

public final class ActivityTabBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btmNavigationView;

  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final ImageView icLeftArrow;

  @NonNull
  public final ImageView icRightArrow;

  @NonNull
  public final ImageView imgEventLogo;

  @NonNull
  public final ImageView imgLeftActionBar;

  @NonNull
  public final ImageView imgNotification;

  /**
   * A plain LinearLayout with no nested binding, so its children are not reachable through this
   * object.
   */
  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final RelativeLayout rlNotification;

  /**
   * bind only finds this view; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvNavigation;

  @NonNull
  public final R16 tvModuleTitle;

  @NonNull
  public final R10 tvNotificationCount;

  /**
   * Private; only bind calls it, after all twelve lookups succeeded, so every field is non-null
   * for the object's lifetime.
   */
  private ActivityTabBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btmNavigationView, @NonNull FrameLayout flTabContainer,
      @NonNull ImageView icLeftArrow, @NonNull ImageView icRightArrow,
      @NonNull ImageView imgEventLogo, @NonNull ImageView imgLeftActionBar,
      @NonNull ImageView imgNotification, @NonNull LinearLayout llActionBar,
      @NonNull RelativeLayout rlNotification, @NonNull RecyclerView rvNavigation,
      @NonNull R16 tvModuleTitle, @NonNull R10 tvNotificationCount) {
    this.rootView = rootView;
    this.btmNavigationView = btmNavigationView;
    this.flTabContainer = flTabContainer;
    this.icLeftArrow = icLeftArrow;
    this.icRightArrow = icRightArrow;
    this.imgEventLogo = imgEventLogo;
    this.imgLeftActionBar = imgLeftActionBar;
    this.imgNotification = imgNotification;
    this.llActionBar = llActionBar;
    this.rlNotification = rlNotification;
    this.rvNavigation = rvNavigation;
    this.tvModuleTitle = tvModuleTitle;
    this.tvNotificationCount = tvNotificationCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.activity_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookup order decides which id is reported: if both icLeftArrow and tvModuleTitle are
    // absent, the break happens at icLeftArrow and tvModuleTitle is never searched.
    missingId: {
      id = R.id.btmNavigationView;
      RelativeLayout btmNavigationView = rootView.findViewById(id);
      if (btmNavigationView == null) {
        break missingId;
      }

      id = R.id.flTabContainer;
      FrameLayout flTabContainer = rootView.findViewById(id);
      if (flTabContainer == null) {
        break missingId;
      }

      id = R.id.icLeftArrow;
      ImageView icLeftArrow = rootView.findViewById(id);
      if (icLeftArrow == null) {
        break missingId;
      }

      id = R.id.icRightArrow;
      ImageView icRightArrow = rootView.findViewById(id);
      if (icRightArrow == null) {
        break missingId;
      }

      id = R.id.imgEventLogo;
      ImageView imgEventLogo = rootView.findViewById(id);
      if (imgEventLogo == null) {
        break missingId;
      }

      id = R.id.imgLeftActionBar;
      ImageView imgLeftActionBar = rootView.findViewById(id);
      if (imgLeftActionBar == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.llActionBar;
      LinearLayout llActionBar = rootView.findViewById(id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = rootView.findViewById(id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rvNavigation;
      // Typed lookup: if the element with this id is not a RecyclerView, the assignment throws
      // ClassCastException rather than the missing-view error below.
      RecyclerView rvNavigation = rootView.findViewById(id);
      if (rvNavigation == null) {
        break missingId;
      }

      id = R.id.tvModuleTitle;
      R16 tvModuleTitle = rootView.findViewById(id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      R10 tvNotificationCount = rootView.findViewById(id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type fails here
      // even after every child was found.
      return new ActivityTabBarBinding((RelativeLayout) rootView, btmNavigationView, flTabContainer,
          icLeftArrow, icRightArrow, imgEventLogo, imgLeftActionBar, imgNotification, llActionBar,
          rlNotification, rvNavigation, tvModuleTitle, tvNotificationCount);
    }
    // Reached only by a break; id holds the failed lookup, which getResourceName expands to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
