/*
 * Holds typed references to the views of the segment_qrcode_scanned layout: a ConstraintLayout
 * root with an icon ConstraintLayout, two ImageViews, a CProfileTimeView and three further views
 * for description, title and timestamp. The inflate methods inflate the layout and call bind. bind
 * can also take an already inflated view directly. It looks up each child by id, throws on the
 * first that is missing, and otherwise passes every reference to the private constructor. The
 * rlScannedModule field is not a child but the root itself, so rootView and rlScannedModule always
 * point to the same object.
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
import com.wellatia.main.shared.view.CProfileTimeView;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentQrcodeScannedBinding implements ViewBinding {
  /**
   * The top-level view; bind casts it to ConstraintLayout, so a different root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clModuleIcon;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgModule;

  @NonNull
  public final CProfileTimeView ptvProfile;

  /**
   * Same object as rootView: bind fills it from a cast of the root view, not from an id lookup, so
   * it is never reported missing.
   */
  @NonNull
  public final ConstraintLayout rlScannedModule;

  @NonNull
  public final R14 tvScannedDesc;

  @NonNull
  public final B14 tvScannedTitle;

  @NonNull
  public final R12 tvTimestamp;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view.
   */
  private SegmentQrcodeScannedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clModuleIcon, @NonNull ImageView imgArrow,
      @NonNull ImageView imgModule, @NonNull CProfileTimeView ptvProfile,
      @NonNull ConstraintLayout rlScannedModule, @NonNull R14 tvScannedDesc,
      @NonNull B14 tvScannedTitle, @NonNull R12 tvTimestamp) {
    this.rootView = rootView;
    this.clModuleIcon = clModuleIcon;
    this.imgArrow = imgArrow;
    this.imgModule = imgModule;
    this.ptvProfile = ptvProfile;
    this.rlScannedModule = rlScannedModule;
    this.tvScannedDesc = tvScannedDesc;
    this.tvScannedTitle = tvScannedTitle;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentQrcodeScannedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the root gets layout params only when a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentQrcodeScannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot in every case so the returned view is the layout root; the
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.segment_qrcode_scanned, parent, false);
    // Requires a non-null parent when true, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the binding, or throws a NullPointerException naming the first absent child; a child
   * whose class differs from its cast fails with a ClassCastException instead.
   */
  @NonNull
  public static SegmentQrcodeScannedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each step assigns id before it searches, so breaking out of this labeled block leaves id at
    // the missing view; with two missing views only the earlier one in this order is reported.
    missingId: {
      id = R.id.clModuleIcon;
      ConstraintLayout clModuleIcon = (ConstraintLayout) rootView.findViewById(id);
      if (clModuleIcon == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = (ImageView) rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgModule;
      ImageView imgModule = (ImageView) rootView.findViewById(id);
      if (imgModule == null) {
        break missingId;
      }

      id = R.id.ptvProfile;
      CProfileTimeView ptvProfile = (CProfileTimeView) rootView.findViewById(id);
      if (ptvProfile == null) {
        break missingId;
      }

      // The cast does not touch id and has no null check, because the root cannot be missing from
      // itself.
      ConstraintLayout rlScannedModule = (ConstraintLayout) rootView;

      id = R.id.tvScannedDesc;
      R14 tvScannedDesc = (R14) rootView.findViewById(id);
      if (tvScannedDesc == null) {
        break missingId;
      }

      id = R.id.tvScannedTitle;
      B14 tvScannedTitle = (B14) rootView.findViewById(id);
      if (tvScannedTitle == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      R12 tvTimestamp = (R12) rootView.findViewById(id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; several share a type, such as the two
      // ImageViews and the ConstraintLayouts, so a swap would compile yet bind the wrong views.
      return new SegmentQrcodeScannedBinding((ConstraintLayout) rootView, clModuleIcon, imgArrow,
          imgModule, ptvProfile, rlScannedModule, tvScannedDesc, tvScannedTitle, tvTimestamp);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
