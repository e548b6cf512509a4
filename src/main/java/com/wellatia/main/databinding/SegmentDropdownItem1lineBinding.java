/*
 * Wraps the segment_dropdown_item_1line layout, whose root is itself an MpTextView, so bind only
 * null-checks the root and casts it.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.MpTextView;

public final class SegmentDropdownItem1lineBinding implements ViewBinding {
  @NonNull
  private final MpTextView rootView;

  @NonNull
  public final MpTextView tvItemText;

  private SegmentDropdownItem1lineBinding(@NonNull MpTextView rootView,
      @NonNull MpTextView tvItemText) {
    this.rootView = rootView;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public MpTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentDropdownItem1lineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentDropdownItem1lineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but unattached; the addView below attaches only on
    // request.
    View root = inflater.inflate(R.layout.segment_dropdown_item_1line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentDropdownItem1lineBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException carrying the parameter name before the
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvItemText and the root are one object; any root that is not an MpTextView throws
    // ClassCastException here.
    MpTextView tvItemText = (MpTextView) rootView;

    return new SegmentDropdownItem1lineBinding((MpTextView) rootView, tvItemText);
  }
}
