/*
 * Binds the segment_personnel_header layout, whose root is itself the only view exposed. bind does
 * no child lookup: it casts the given view to B14 and stores that object as both the root and
 * tvHeaderTitle. The inflate methods inflate the layout and then call bind.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;

public final class SegmentPersonnelHeaderBinding implements ViewBinding {
  @NonNull
  private final B14 rootView;

  @NonNull
  public final B14 tvHeaderTitle;

  private SegmentPersonnelHeaderBinding(@NonNull B14 rootView,
      @NonNull B14 tvHeaderTitle) {
    this.rootView = rootView;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public B14 getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentPersonnelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentPersonnelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_personnel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentPersonnelHeaderBinding bind(@NonNull View rootView) {
    // The explicit check gives a null argument a NullPointerException with the message "rootView"
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header title is the root itself, so the cast succeeds only when the layout's root is a
    // B14, otherwise a ClassCastException is thrown.
    B14 tvHeaderTitle = (B14) rootView;

    return new SegmentPersonnelHeaderBinding((B14) rootView, tvHeaderTitle);
  }
}
