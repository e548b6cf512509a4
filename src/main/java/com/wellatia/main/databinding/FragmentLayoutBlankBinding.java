/*
 * Binds the blank layout, whose only view is its FrameLayout root, exposed both through getRoot
 * and through the blankFrame field. bind does no lookups, so it cannot fail on a missing id.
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

public final class FragmentLayoutBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blankFrame;

  private FragmentLayoutBlankBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blankFrame) {
    this.rootView = rootView;
    this.blankFrame = blankFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_layout_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutBlankBinding bind(@NonNull View rootView) {
    // With no findViewById call here to fail on a null argument, this explicit check makes a null
    // rootView throw a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top view that is not a FrameLayout throws ClassCastException here.
    FrameLayout blankFrame = (FrameLayout) rootView;

    return new FragmentLayoutBlankBinding((FrameLayout) rootView, blankFrame);
  }
}
