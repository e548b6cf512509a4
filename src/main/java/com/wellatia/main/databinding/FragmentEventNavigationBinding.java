/*
 * Wraps the fragment_event_navigation layout, whose root must be a FrameLayout. No child views are
 * looked up, so bind only checks and casts the root, and getRoot returns it.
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

public final class FragmentEventNavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentEventNavigationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventNavigationBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this check is the only guard: a null rootView throws a
    // NullPointerException with the message rootView, and a root that is not a FrameLayout fails
    // at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEventNavigationBinding((FrameLayout) rootView);
  }
}
