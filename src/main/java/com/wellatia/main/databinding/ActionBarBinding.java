/*
 * Binds the action-bar layout rooted at a RelativeLayout. bind looks up each required child by ID,
 * fails fast on the first absent one, and passes them all to the private constructor. inflate
 * either leaves the new view detached or adds it to the given parent before binding. Unlike
 * AbSmNavigationBinding, rlNavigationBarWrapper here is the root view itself, so getRoot and that
 * field return the same object.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B18;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name starts with a capital letter because it mirrors the view ID R.id.TvAppTitle
   * used in bind.
   */
  @NonNull
  public final B18 TvAppTitle;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final CBadgeView notificationBadge;

  @NonNull
  public final RelativeLayout rlNavigationBarWrapper;

  @NonNull
  public final B14 tvRightTextButton;

  private ActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull B18 TvAppTitle, @NonNull ImageView imageLogo,
      @NonNull ImageView imageNotification, @NonNull ImageView imgBack, @NonNull ImageView imgSort,
      @NonNull CBadgeView notificationBadge, @NonNull RelativeLayout rlNavigationBarWrapper,
      @NonNull B14 tvRightTextButton) {
    this.rootView = rootView;
    this.TvAppTitle = TvAppTitle;
    this.imageLogo = imageLogo;
    this.imageNotification = imageNotification;
    this.imgBack = imgBack;
    this.imgSort = imgSort;
    this.notificationBadge = notificationBadge;
    this.rlNavigationBarWrapper = rlNavigationBarWrapper;
    this.tvRightTextButton = tvRightTextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its ID is reported.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block the message below
    // names the missing child; for example, it names R.id.notificationBadge if only the badge is
    // absent.
    missingId: {
      id = R.id.TvAppTitle;
      B18 TvAppTitle = rootView.findViewById(id);
      if (TvAppTitle == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageNotification;
      ImageView imageNotification = rootView.findViewById(id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      CBadgeView notificationBadge = rootView.findViewById(id);
      if (notificationBadge == null) {
        break missingId;
      }

      // Taken by cast instead of findViewById, so no missing-ID check applies; a root that is not
      // a RelativeLayout throws ClassCastException.
      RelativeLayout rlNavigationBarWrapper = (RelativeLayout) rootView;

      id = R.id.tvRightTextButton;
      B14 tvRightTextButton = rootView.findViewById(id);
      if (tvRightTextButton == null) {
        break missingId;
      }

      return new ActionBarBinding((RelativeLayout) rootView, TvAppTitle, imageLogo,
          imageNotification, imgBack, imgSort, notificationBadge, rlNavigationBarWrapper,
          tvRightTextButton);
    }
    // Reached only through a break, before any instance is built, so no partly bound object is
    // ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
