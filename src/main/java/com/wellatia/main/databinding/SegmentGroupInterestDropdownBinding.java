/*
 * Binds the segment_group_interest_dropdown layout, whose root is itself a single R14 view, so
 * bind makes no id lookups. The inflate overloads inflate the layout and pass the root to bind,
 * which only null-checks it and casts it.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentGroupInterestDropdownBinding implements ViewBinding {
  @NonNull
  private final R14 rootView;

  /**
   * The same object as the root, so tvInterest and getRoot() return one R14.
   */
  @NonNull
  public final R14 tvInterest;

  private SegmentGroupInterestDropdownBinding(@NonNull R14 rootView,
      @NonNull R14 tvInterest) {
    this.rootView = rootView;
    this.tvInterest = tvInterest;
  }

  @Override
  @NonNull
  public R14 getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentGroupInterestDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentGroupInterestDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.segment_group_interest_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No id lookup can fail here. A null rootView throws NullPointerException with the message
   * rootView, and a root of any other type throws ClassCastException.
   */
  @NonNull
  public static SegmentGroupInterestDropdownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    R14 tvInterest = (R14) rootView;

    return new SegmentGroupInterestDropdownBinding((R14) rootView, tvInterest);
  }
}
