/*
 * Binds the activity_main_custom layout to typed fields so callers can skip repeated findViewById
 * calls. Both inflate overloads build the view tree and pass its root to bind. bind looks up the
 * one required FrameLayout by id and wraps it together with the LinearLayout root.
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

public final class ActivityMainCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityMainframe;

  private ActivityMainCustomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityMainframe) {
    this.rootView = rootView;
    this.activityMainframe = activityMainframe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_main_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCustomBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.activity_mainframe;
      FrameLayout activityMainframe = (FrameLayout) rootView.findViewById(id);
      if (activityMainframe == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root that is not a LinearLayout fails
      // here with ClassCastException rather than the missing-view error.
      return new ActivityMainCustomBinding((LinearLayout) rootView, activityMainframe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
