/*
 * Wraps one inflated navigation-bar layout and holds direct references to its child views, so
 * callers read fields instead of repeating findViewById. Both inflate overloads inflate the
 * layout, optionally attach it, and hand the result to bind. bind checks every required child and
 * builds the single instance through the private constructor. The root view must be a CardView,
 * and it is exposed twice: through getRoot and through the public root field. A missing child
 * stops binding with a NullPointerException naming that child's resource.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B18;
import com.wellatia.main.shared.view.textview.R10;

public final class AbSmNavigationBinding implements ViewBinding {
  /**
   * Same object as the public root field; kept private so getRoot can satisfy the ViewBinding
   * interface.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgRightIcon;

  @NonNull
  public final RelativeLayout rlNavigationBarWrapper;

  @NonNull
  public final RelativeLayout rlNotification;

  /**
   * Holds the layout's root itself, not a child, because bind takes it by casting rootView rather
   * than by a lookup.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final R10 tvNotificationCount;

  @NonNull
  public final B14 tvRightTextButton;

  @NonNull
  public final B18 tvTitle;

  private AbSmNavigationBinding(@NonNull CardView rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgMenu, @NonNull ImageView imgNotification,
      @NonNull ImageView imgRightIcon, @NonNull RelativeLayout rlNavigationBarWrapper,
      @NonNull RelativeLayout rlNotification, @NonNull CardView root,
      @NonNull R10 tvNotificationCount, @NonNull B14 tvRightTextButton,
      @NonNull B18 tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgMenu = imgMenu;
    this.imgNotification = imgNotification;
    this.imgRightIcon = imgRightIcon;
    this.rlNavigationBarWrapper = rlNavigationBarWrapper;
    this.rlNotification = rlNotification;
    this.root = root;
    this.tvNotificationCount = tvNotificationCount;
    this.tvRightTextButton = tvRightTextButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AbSmNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbSmNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while attachment is decided separately
    // below; parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.ab_sm_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbSmNavigationBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its ID is reported.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding exactly the child
    // that was missing; for example, if imgMenu is absent, the break after it skips the rest and
    // id is R.id.imgMenu.
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgRightIcon;
      ImageView imgRightIcon = rootView.findViewById(id);
      if (imgRightIcon == null) {
        break missingId;
      }

      id = R.id.rlNavigationBarWrapper;
      RelativeLayout rlNavigationBarWrapper = rootView.findViewById(id);
      if (rlNavigationBarWrapper == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = rootView.findViewById(id);
      if (rlNotification == null) {
        break missingId;
      }

      // No lookup is needed for the root; the cast throws ClassCastException if the bound view is
      // not a CardView.
      CardView root = (CardView) rootView;

      id = R.id.tvNotificationCount;
      R10 tvNotificationCount = rootView.findViewById(id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tvRightTextButton;
      B14 tvRightTextButton = rootView.findViewById(id);
      if (tvRightTextButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B18 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AbSmNavigationBinding((CardView) rootView, imgLogo, imgMenu, imgNotification,
          imgRightIcon, rlNavigationBarWrapper, rlNotification, root, tvNotificationCount,
          tvRightTextButton, tvTitle);
    }
    // getResourceName turns the integer ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
