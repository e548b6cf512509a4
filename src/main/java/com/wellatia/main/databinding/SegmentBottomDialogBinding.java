/*
 * Wraps the segment_bottom_dialog layout, giving typed access to an ImageView, a CBadgeView, a
 * RelativeLayout wrapper and an R14 under a ConstraintLayout root. Both inflate overloads lead
 * into bind, which resolves each child by id in a fixed order and throws on the first one it
 * cannot find. The binding keeps no state beyond these view references, which are final and set
 * once in the private constructor.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgModuleIcon;

  @NonNull
  public final CBadgeView notificationBadge;

  @NonNull
  public final RelativeLayout rlImageWrapper;

  /**
   * Holds the same instance as rootView and getRoot(), so the two never differ.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final R14 tvModuleTitle;

  private SegmentBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgModuleIcon, @NonNull CBadgeView notificationBadge,
      @NonNull RelativeLayout rlImageWrapper, @NonNull ConstraintLayout root,
      @NonNull R14 tvModuleTitle) {
    this.rootView = rootView;
    this.imgModuleIcon = imgModuleIcon;
    this.notificationBadge = notificationBadge;
    this.rlImageWrapper = rlImageWrapper;
    this.root = root;
    this.tvModuleTitle = tvModuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params without
    // adding it. The addView below then attaches it once, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.segment_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentBottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.rlImageWrapper;
      RelativeLayout rlImageWrapper = rootView.findViewById(id);
      if (rlImageWrapper == null) {
        break missingId;
      }

      // The cast replaces a lookup for the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvModuleTitle;
      R14 tvModuleTitle = rootView.findViewById(id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      return new SegmentBottomDialogBinding((ConstraintLayout) rootView, imgModuleIcon,
          notificationBadge, rlImageWrapper, root, tvModuleTitle);
    }
    // Turns the numeric id into its resource name, of the form package:id/tvModuleTitle, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
