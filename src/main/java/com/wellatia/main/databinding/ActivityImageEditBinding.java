/*
 * Binds the activity_image_edit layout, a LinearLayout that holds a CropImageView from the
 * SimpleCropView library plus rotate, select and confirm image buttons in a tools bar. inflate
 * produces the tree and bind checks each child by ID before building the immutable holder. A
 * missing child ends in a NullPointerException that names the resource.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.isseiaoki.simplecropview.CropImageView;
import com.wellatia.main.R;

public final class ActivityImageEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final ImageView btnRotate;

  @NonNull
  public final ImageView btnSelect;

  /**
   * Typed as the library's CropImageView, so the view declared under this ID must be that class or
   * a subclass.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final RelativeLayout layoutCropTools;

  /**
   * Refers to the top LinearLayout itself, the same object getRoot returns, not to a nested view.
   */
  @NonNull
  public final LinearLayout scrollview;

  private ActivityImageEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnConfirm,
      @NonNull ImageView btnRotate, @NonNull ImageView btnSelect,
      @NonNull CropImageView cropImageView, @NonNull RelativeLayout layoutCropTools,
      @NonNull LinearLayout scrollview) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRotate = btnRotate;
    this.btnSelect = btnSelect;
    this.cropImageView = cropImageView;
    this.layoutCropTools = layoutCropTools;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps bind working on the layout's own top view. With attach set,
    // LayoutInflater would return the parent.
    View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageEditBinding bind(@NonNull View rootView) {
    // Updated before every findViewById so that, on a break, it identifies the absent view; only
    // the first absent one in order is reported.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      ImageView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnRotate;
      ImageView btnRotate = rootView.findViewById(id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      ImageView btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.layoutCropTools;
      RelativeLayout layoutCropTools = rootView.findViewById(id);
      if (layoutCropTools == null) {
        break missingId;
      }

      // Cast instead of looked up, so it cannot trigger the missing-ID path; a different top view
      // type throws ClassCastException.
      LinearLayout scrollview = (LinearLayout) rootView;

      return new ActivityImageEditBinding((LinearLayout) rootView, btnConfirm, btnRotate, btnSelect,
          cropImageView, layoutCropTools, scrollview);
    }
    // Only a break reaches this point; the resource name makes the failure readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
