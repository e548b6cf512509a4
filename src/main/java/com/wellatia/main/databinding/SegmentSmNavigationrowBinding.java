/*
 * Gives typed access to the views of the segment_sm_navigationrow layout: a module icon, a
 * CBadgeView badge and an R14 name label inside a RelativeLayout root. Callers either inflate
 * through one of the two inflate methods or bind an existing view; both end in bind, which looks
 * each child up by ID and throws NullPointerException with the resource name of the first one
 * absent.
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
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentSmNavigationrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgModuleIcon;

  @NonNull
  public final CBadgeView notificationBadge;

  /**
   * Same object as rootView; bind fills it with the cast root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final R14 txtModuleName;

  private SegmentSmNavigationrowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgModuleIcon, @NonNull CBadgeView notificationBadge,
      @NonNull RelativeLayout root, @NonNull R14 txtModuleName) {
    this.rootView = rootView;
    this.imgModuleIcon = imgModuleIcon;
    this.notificationBadge = notificationBadge;
    this.root = root;
    this.txtModuleName = txtModuleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentSmNavigationrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentSmNavigationrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_sm_navigationrow, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentSmNavigationrowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so if several views are missing, only the earliest in this
    // sequence is reported.
    missingId: {
      id = R.id.imgModuleIcon;
      ImageView imgModuleIcon = rootView.findViewById(id);
      if (imgModuleIcon == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      CBadgeView notificationBadge = rootView.findViewById(id);
      if (notificationBadge == null) {
        break missingId;
      }

      // The root cast comes after the icon and badge checks, so a missing icon is reported before
      // a wrong root type would raise ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.txtModuleName;
      R14 txtModuleName = rootView.findViewById(id);
      if (txtModuleName == null) {
        break missingId;
      }

      return new SegmentSmNavigationrowBinding((RelativeLayout) rootView, imgModuleIcon,
          notificationBadge, root, txtModuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
