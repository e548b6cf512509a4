/*
 * Binds the segment_agenda_header layout, whose top view is itself the title field. No child
 * lookup is made, so bind has no missing-id case; it fails only on a null or mistyped root.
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

public final class SegmentAgendaHeaderBinding implements ViewBinding {
  @NonNull
  private final B14 rootView;

  @NonNull
  public final B14 tvHeaderTitle;

  private SegmentAgendaHeaderBinding(@NonNull B14 rootView,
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
  public static SegmentAgendaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentAgendaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_agenda_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentAgendaHeaderBinding bind(@NonNull View rootView) {
    // Without this guard a null would pass both casts and be stored, because casting null never
    // throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvHeaderTitle and rootView are the same object. The cast throws ClassCastException for a
    // root of any other type.
    B14 tvHeaderTitle = (B14) rootView;

    return new SegmentAgendaHeaderBinding((B14) rootView, tvHeaderTitle);
  }
}
