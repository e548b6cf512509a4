/*
 * Binds the fullscreen live layout, giving direct references to its root ConstraintLayout, an
 * ImageView and a view of type B20. Creating it through inflate or bind resolves both child views
 * once and throws if either is absent, so the fields stay non-null for as long as the binding is
 * kept.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B20;

public final class FragmentLiveFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMinimise;

  /**
   * Same object as rootView, taken from the cast root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final B20 tvName;

  private FragmentLiveFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMinimise, @NonNull ConstraintLayout root,
      @NonNull B20 tvName) {
    this.rootView = rootView;
    this.imgMinimise = imgMinimise;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the explicit addView below attaches, so attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveFullscreenBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView imgMinimise = rootView.findViewById(R.id.imgMinimise);
      if (imgMinimise == null) {
        id = R.id.imgMinimise;
        break missingId;
      }
      // The cast comes after the imgMinimise check, so a missing imgMinimise is reported even if
      // the root has the wrong type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Assigning the generic lookup to B20 casts it, so a view of another class at this id throws
      // ClassCastException.
      B20 tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }
      return new FragmentLiveFullscreenBinding((ConstraintLayout) rootView, imgMinimise, root,
          tvName);
    }
    // For an absent tvName the message ends in "<package>:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
