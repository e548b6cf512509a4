/*
 * Holds typed references to the views of the guest profile layout: a back image, a header wrapper,
 * a tab strip, two text views and a pager. Both inflate overloads build
 * R.layout.fragment_guest_profile and pass the result to bind. bind looks up each required view by
 * id and either builds an instance or throws a NullPointerException naming the first id it could
 * not find.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;

public final class FragmentGuestProfileBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout rlHeaderWrapper;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tlProfile;

  @NonNull
  public final B14 tvSave;

  @NonNull
  public final B16 tvTitle;

  @NonNull
  public final ViewPager vpProfile;

  /**
   * Private, so bind is the only way to get an instance, and every field holds a view that bind
   * has already found.
   */
  private FragmentGuestProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ConstraintLayout rlHeaderWrapper,
      @NonNull ConstraintLayout root, @NonNull TabLayout tlProfile,
      @NonNull B14 tvSave, @NonNull B16 tvTitle,
      @NonNull ViewPager vpProfile) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rlHeaderWrapper = rlHeaderWrapper;
    this.root = root;
    this.tlProfile = tlProfile;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vpProfile = vpProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params for the top
    // view, while the add itself is left to the explicit addView call below.
    View root = inflater.inflate(R.layout.fragment_guest_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break out of this block leaves id holding the
    // first missing view, checked in the order written here.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rlHeaderWrapper;
      ConstraintLayout rlHeaderWrapper = rootView.findViewById(id);
      if (rlHeaderWrapper == null) {
        break missingId;
      }

      // The root is not searched for but cast, so a layout whose top view is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tlProfile;
      TabLayout tlProfile = rootView.findViewById(id);
      if (tlProfile == null) {
        break missingId;
      }

      id = R.id.tvSave;
      B14 tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpProfile;
      ViewPager vpProfile = rootView.findViewById(id);
      if (vpProfile == null) {
        break missingId;
      }

      return new FragmentGuestProfileBinding((ConstraintLayout) rootView, imgBack,
          rlHeaderWrapper, root, tlProfile, tvSave, tvTitle, vpProfile);
    }
    // Turns the numeric id into its package:type/entry resource name, so a missing tab strip is
    // reported by its tlProfile entry rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
