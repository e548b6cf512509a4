/*
 * Wraps the activity_room layout, whose root is a FrameLayout, in a holder whose one public field
 * is that same root. bind performs no child lookups, so it can fail only on a null view or a root
 * of another type.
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

public final class ActivityRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityMainframe;

  private ActivityRoomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityMainframe) {
    this.rootView = rootView;
    this.activityMainframe = activityMainframe;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomBinding bind(@NonNull View rootView) {
    // Explicit null check, since bind has no findViewById call that would otherwise fail on a null
    // view. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; the cast throws ClassCastException for a root that is not a
    // FrameLayout.
    FrameLayout activityMainframe = (FrameLayout) rootView;

    return new ActivityRoomBinding((FrameLayout) rootView, activityMainframe);
  }
}
