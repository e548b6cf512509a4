/*
 * Binds the activity_mainframe layout, whose root is a DrawerLayout, to typed fields. Both inflate
 * overloads inflate the layout and delegate to bind. bind looks up the FrameLayout and then the
 * CBorder by id, and throws NullPointerException naming the first one absent. The drawer is
 * reachable through getRoot and through dlDrawer, which reference the same view.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;

public final class ActivityMainframeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout activityMainframe;

  @NonNull
  public final CBorder dividerBar;

  @NonNull
  public final DrawerLayout dlDrawer;

  private ActivityMainframeBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout activityMainframe, @NonNull CBorder dividerBar,
      @NonNull DrawerLayout dlDrawer) {
    this.rootView = rootView;
    this.activityMainframe = activityMainframe;
    this.dividerBar = dividerBar;
    this.dlDrawer = dlDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it is attached by addView below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_mainframe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainframeBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the lookup that failed, so the thrown message names that child. The
    // FrameLayout is checked before the CBorder, so a missing FrameLayout is reported even if both
    // are absent.
    missingId: {
      id = R.id.activity_mainframe;
      FrameLayout activityMainframe = (FrameLayout) rootView.findViewById(id);
      if (activityMainframe == null) {
        break missingId;
      }

      id = R.id.divider_bar;
      CBorder dividerBar = (CBorder) rootView.findViewById(id);
      if (dividerBar == null) {
        break missingId;
      }

      // Taken from the argument, not looked up, so it is never reported missing. A root that is
      // not a DrawerLayout throws ClassCastException here.
      DrawerLayout dlDrawer = (DrawerLayout) rootView;

      return new ActivityMainframeBinding((DrawerLayout) rootView, activityMainframe, dividerBar,
          dlDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
