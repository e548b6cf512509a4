/*
 * Wraps the segment_discussion_header layout, whose root is itself the single R16 view, so binding
 * takes a cast and no ID lookups.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentDiscussionHeaderBinding implements ViewBinding {
  @NonNull
  private final R16 rootView;

  @NonNull
  public final R16 tvHeader;

  private SegmentDiscussionHeaderBinding(@NonNull R16 rootView, @NonNull R16 tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public R16 getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentDiscussionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentDiscussionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, since the inflate call itself is given
    // false.
    View root = inflater.inflate(R.layout.segment_discussion_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentDiscussionHeaderBinding bind(@NonNull View rootView) {
    // With no child to find, the only check is for a null root, and the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvHeader and rootView end up as the same object; a root that is not an R16 throws
    // ClassCastException here.
    R16 tvHeader = (R16) rootView;

    return new SegmentDiscussionHeaderBinding((R16) rootView, tvHeader);
  }
}
