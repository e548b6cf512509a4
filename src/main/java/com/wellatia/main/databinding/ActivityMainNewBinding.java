/*
 * Wraps the activity_main_new layout in typed references. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves three required children by id in a fixed order
 * and throws on the first one absent. The LinearLayout root is exposed both through getRoot and
 * through the root field, and both hold the same object.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;

public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityMainframe;

  @NonNull
  public final CBorder dividerBar;

  @NonNull
  public final LinearLayout pageTitleLL;

  /**
   * Same object as rootView, because bind passes the one argument for both.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityMainNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityMainframe, @NonNull CBorder dividerBar,
      @NonNull LinearLayout pageTitleLL, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.activityMainframe = activityMainframe;
    this.dividerBar = dividerBar;
    this.pageTitleLL = pageTitleLL;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, so with attachToParent true, parent must be non-null or
    // addView throws. Passing parent here only lets the inflater build layout params.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the first missing child in
    // lookup order. If both divider_bar and pageTitleLL are absent, the message names only
    // divider_bar.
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

      id = R.id.pageTitleLL;
      LinearLayout pageTitleLL = (LinearLayout) rootView.findViewById(id);
      if (pageTitleLL == null) {
        break missingId;
      }

      // Taken from the passed view rather than found by id, so this field can never be reported
      // missing. A root of another type throws ClassCastException instead.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityMainNewBinding((LinearLayout) rootView, activityMainframe, dividerBar,
          pageTitleLL, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
