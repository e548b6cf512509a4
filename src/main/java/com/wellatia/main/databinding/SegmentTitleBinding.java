/*
 * Wraps the segment_title layout, whose only view is a B18 root, in a holder; the inflate methods
 * inflate it and bind casts it, exposing the same view as both getRoot and tvTitle.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B18;

public final class SegmentTitleBinding implements ViewBinding {
  @NonNull
  private final B18 rootView;

  @NonNull
  public final B18 tvTitle;

  private SegmentTitleBinding(@NonNull B18 rootView, @NonNull B18 tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public B18 getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentTitleBinding bind(@NonNull View rootView) {
    // With no children to look up, this check stands in for the labeled block and fails with the
    // message rootView on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the layout root is not a B18.
    B18 tvTitle = (B18) rootView;

    return new SegmentTitleBinding((B18) rootView, tvTitle);
  }
}
