/*
 * Binds the picker_entry layout, whose RelativeLayout root holds an ImageView named icon and an
 * R12 text view named name. inflate delegates to bind, which requires both views and checks icon
 * before name. If either is absent, bind reports the first missing one by resource name in a
 * NullPointerException.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R12;

public final class PickerEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final R12 name;

  private PickerEntryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull R12 name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. The addView below
    // does the attaching and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.picker_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      R12 name = (R12) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new PickerEntryBinding((RelativeLayout) rootView, icon, name);
    }
    // If icon is missing, id still holds R.id.icon here, so the message names icon even when name
    // is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
