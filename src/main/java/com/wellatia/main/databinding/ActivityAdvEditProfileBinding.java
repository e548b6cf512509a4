/*
 * Binds a layout whose only tracked view is its FrameLayout root, exposed both by getRoot and as
 * containerProfile. With no children to look up, bind has no missing-ID path; it only rejects a
 * null view and casts.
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

public final class ActivityAdvEditProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerProfile;

  private ActivityAdvEditProfileBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerProfile) {
    this.rootView = rootView;
    this.containerProfile = containerProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_adv_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvEditProfileBinding bind(@NonNull View rootView) {
    // No findViewById call dereferences rootView here, and casting null succeeds, so without this
    // check a binding holding null would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root that is not a FrameLayout throws ClassCastException.
    FrameLayout containerProfile = (FrameLayout) rootView;

    return new ActivityAdvEditProfileBinding((FrameLayout) rootView, containerProfile);
  }
}
