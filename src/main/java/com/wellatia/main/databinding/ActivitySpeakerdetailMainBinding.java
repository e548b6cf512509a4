/*
 * Binds the activity_speakerdetail_main layout, which exposes only its LinearLayout root, stored
 * twice: as rootView for getRoot() and as speakerdetailMain. bind does no id lookups, so it fails
 * only on a null rootView or a root of another type.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;

public final class ActivitySpeakerdetailMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout speakerdetailMain;

  private ActivitySpeakerdetailMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout speakerdetailMain) {
    this.rootView = rootView;
    this.speakerdetailMain = speakerdetailMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakerdetailMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakerdetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_speakerdetail_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakerdetailMainBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java: without this check, a null rootView would
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout speakerdetailMain = (LinearLayout) rootView;

    return new ActivitySpeakerdetailMainBinding((LinearLayout) rootView, speakerdetailMain);
  }
}
