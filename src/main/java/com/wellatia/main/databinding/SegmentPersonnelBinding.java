/*
 * Holds typed references to the views of the segment_personnel layout: a ConstraintLayout root
 * with three ImageViews, an llIcon LinearLayout, a tvDepartment view and a tvName view. Both
 * inflate methods inflate the layout and pass the result to bind. bind can also be called on a
 * view that is already inflated. It finds each required child by id, fails on the first that is
 * absent, and otherwise hands all references to the private constructor, which only stores them.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentPersonnelBinding implements ViewBinding {
  /**
   * The top-level view; bind casts it to ConstraintLayout, so a different root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgProfilePic;

  @NonNull
  public final LinearLayout llIcon;

  /**
   * Holds the same object as rootView, since bind takes both from the one cast of the root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final R14 tvDepartment;

  @NonNull
  public final B14 tvName;

  /**
   * Reached only from bind once every lookup has returned a view, so no field is ever null.
   */
  private SegmentPersonnelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCancel,
      @NonNull ImageView imgInfo, @NonNull ImageView imgProfilePic, @NonNull LinearLayout llIcon,
      @NonNull ConstraintLayout root, @NonNull R14 tvDepartment,
      @NonNull B14 tvName) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgInfo = imgInfo;
    this.imgProfilePic = imgProfilePic;
    this.llIcon = llIcon;
    this.root = root;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment; the caller decides where the root goes.
   */
  @NonNull
  public static SegmentPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here in every case so inflate returns the layout root; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.segment_personnel, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with every child found, or throws a NullPointerException naming the first
   * missing child; a child of another class fails at its cast instead.
   */
  @NonNull
  public static SegmentPersonnelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and leaves id at the view that was not
    // found.
    missingId: {
      id = R.id.imgCancel;
      ImageView imgCancel = (ImageView) rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = (ImageView) rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgProfilePic;
      ImageView imgProfilePic = (ImageView) rootView.findViewById(id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayout llIcon = (LinearLayout) rootView.findViewById(id);
      if (llIcon == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this step neither checks for null nor updates id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvDepartment;
      R14 tvDepartment = (R14) rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvName;
      B14 tvName = (B14) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the three ImageViews share a type, so swapping
      // them would compile but bind the wrong views.
      return new SegmentPersonnelBinding((ConstraintLayout) rootView, imgCancel, imgInfo,
          imgProfilePic, llIcon, root, tvDepartment, tvName);
    }
    // Converts the numeric id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
