/*
 * Binds the activity_sm_navigation layout, whose root is a DrawerLayout. bind finds the included
 * action bar by id and wraps it in AbSmNavigationBinding, then finds the activity_mainframe
 * FrameLayout. dlDrawer is the root itself, so its lookup cannot fail. A missing child throws a
 * NullPointerException naming its id.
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

public final class ActivitySmNavigationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the nested binding, not the raw view, so the action bar's children are reached through
   * it.
   */
  @NonNull
  public final AbSmNavigationBinding actionBar;

  @NonNull
  public final FrameLayout activityMainframe;

  @NonNull
  public final DrawerLayout dlDrawer;

  private ActivitySmNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull AbSmNavigationBinding actionBar, @NonNull FrameLayout activityMainframe,
      @NonNull DrawerLayout dlDrawer) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.activityMainframe = activityMainframe;
    this.dlDrawer = dlDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_sm_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view that was found.
      AbSmNavigationBinding binding_actionBar = AbSmNavigationBinding.bind(actionBar);

      // The layout id activity_mainframe maps to the field activityMainframe.
      id = R.id.activity_mainframe;
      FrameLayout activityMainframe = rootView.findViewById(id);
      if (activityMainframe == null) {
        break missingId;
      }

      // Same object as rootView; the cast requires the layout root to be a DrawerLayout.
      DrawerLayout dlDrawer = (DrawerLayout) rootView;

      return new ActivitySmNavigationBinding((DrawerLayout) rootView, binding_actionBar,
          activityMainframe, dlDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
