/*
 * Wraps the activity_landing layout, whose top view is a single FrameLayout with no child lookups.
 * inflate builds it and bind casts it. The exposed containerLanding field is therefore the very
 * view getRoot returns.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLanding;

  private ActivityLandingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLanding) {
    this.rootView = rootView;
    this.containerLanding = containerLanding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the FrameLayout itself is returned; the view is then added to
    // the parent only when asked.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // Here the only failure path is a null argument, since no IDs are looked up. There is no
    // missing-ID message, and the exception text is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The top view itself, cast once for this field and once more for the private rootView.
    FrameLayout containerLanding = (FrameLayout) rootView;

    return new ActivityLandingBinding((FrameLayout) rootView, containerLanding);
  }
}
