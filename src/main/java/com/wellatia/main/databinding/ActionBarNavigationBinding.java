/*
 * Binds the navigation action bar: a RelativeLayout root whose title, icons, channel-options
 * button, middle LinearLayout and notification views are all children looked up by ID. bind walks
 * the IDs in declaration order and stops at the first null result, reporting it. Only when every
 * lookup succeeds does it call the private constructor, so each public field is non-null on any
 * instance. inflate produces the view, optionally adds it to a parent, and delegates to bind.
 * Unlike ActionBarBinding, rlNavigationBarWrapper here is a descendant, not the root.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R10;
import com.wellatia.main.shared.view.textview.R18;

public final class ActionBarNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Capitalized to match the ID R.id.TvAppTitle.
   */
  @NonNull
  public final R18 TvAppTitle;

  @NonNull
  public final ImageView eventLogo;

  @NonNull
  public final ImageView imageSlider;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Declared as an ImageButton, not an ImageView; the declared type must match the view in the
   * layout, or the assignment from findViewById throws ClassCastException at runtime.
   */
  @NonNull
  public final ImageButton imgbtnChannelOptions;

  @NonNull
  public final LinearLayout middleground;

  @NonNull
  public final RelativeLayout rlNavigationBarWrapper;

  /**
   * Looked up independently of tvNotificationCount; both must exist for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final R10 tvNotificationCount;

  private ActionBarNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull R18 TvAppTitle, @NonNull ImageView eventLogo,
      @NonNull ImageView imageSlider, @NonNull ImageView imgBack,
      @NonNull ImageView imgNotification, @NonNull ImageView imgSearch,
      @NonNull ImageButton imgbtnChannelOptions, @NonNull LinearLayout middleground,
      @NonNull RelativeLayout rlNavigationBarWrapper, @NonNull RelativeLayout rlNotification,
      @NonNull R10 tvNotificationCount) {
    this.rootView = rootView;
    this.TvAppTitle = TvAppTitle;
    this.eventLogo = eventLogo;
    this.imageSlider = imageSlider;
    this.imgBack = imgBack;
    this.imgNotification = imgNotification;
    this.imgSearch = imgSearch;
    this.imgbtnChannelOptions = imgbtnChannelOptions;
    this.middleground = middleground;
    this.rlNavigationBarWrapper = rlNavigationBarWrapper;
    this.rlNotification = rlNotification;
    this.tvNotificationCount = tvNotificationCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the addView below is the only attachment; calling with
    // attachToParent true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.action_bar_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarNavigationBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its ID is reported.
    int id;
    // Labeled block: any break skips construction and falls through to the error path, with id
    // naming the child that was not found. For example, if only imgSearch is absent, the first
    // five lookups succeed and the message names R.id.imgSearch.
    missingId: {
      id = R.id.TvAppTitle;
      R18 TvAppTitle = rootView.findViewById(id);
      if (TvAppTitle == null) {
        break missingId;
      }

      id = R.id.eventLogo;
      ImageView eventLogo = rootView.findViewById(id);
      if (eventLogo == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      ImageView imageSlider = rootView.findViewById(id);
      if (imageSlider == null) {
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

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgbtnChannelOptions;
      ImageButton imgbtnChannelOptions = rootView.findViewById(id);
      if (imgbtnChannelOptions == null) {
        break missingId;
      }

      id = R.id.middleground;
      LinearLayout middleground = rootView.findViewById(id);
      if (middleground == null) {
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

      id = R.id.tvNotificationCount;
      R10 tvNotificationCount = rootView.findViewById(id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      return new ActionBarNavigationBinding((RelativeLayout) rootView, TvAppTitle, eventLogo,
          imageSlider, imgBack, imgNotification, imgSearch, imgbtnChannelOptions, middleground,
          rlNavigationBarWrapper, rlNotification, tvNotificationCount);
    }
    // Resolves the integer ID to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
