/*
 * Binds fragment_vh_discussion, whose only bound view is its FrameLayout root, exposed both
 * through getRoot and as flDiscussion; bind performs no id lookups.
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

public final class FragmentVhDiscussionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDiscussion;

  private FragmentVhDiscussionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDiscussion) {
    this.rootView = rootView;
    this.flDiscussion = flDiscussion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVhDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVhDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vh_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVhDiscussionBinding bind(@NonNull View rootView) {
    // With no lookups there is no id to report, so a null root is rejected by name instead of
    // through the resource-name path the other bindings use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a FrameLayout or this cast throws ClassCastException; both fields
    // then hold the same object.
    FrameLayout flDiscussion = (FrameLayout) rootView;

    return new FragmentVhDiscussionBinding((FrameLayout) rootView, flDiscussion);
  }
}
