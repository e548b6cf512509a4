/*
 * Binds the activity_image_picker layout, a RelativeLayout holding a picker panel with camera,
 * gallery and cancel choices, an editor panel with a CropImageView, and top and bottom bars.
 * inflate creates the tree and calls bind. bind fetches twenty children by ID in a fixed order and
 * takes the top view by cast, failing on the first child it cannot find. All fields are final, so
 * the holder is fixed once built; showing or hiding the picker and editor panels is left to its
 * caller.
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
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class ActivityImagePickerBinding implements ViewBinding {
  /**
   * The same object as the public root field; bind passes rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btmBar;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgRotate;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCancel;

  /**
   * ivGallery and imgGallery are both ImageViews bound to separate IDs, so they are two distinct
   * views.
   */
  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llPickerContainer;

  @NonNull
  public final RelativeLayout rlEditor;

  @NonNull
  public final RelativeLayout rlPicker;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * The text fields mix the R14 and B14 classes, and each lookup's declared type must match the
   * view class in the layout under that ID.
   */
  @NonNull
  public final R14 tvCamera;

  @NonNull
  public final R14 tvCancel;

  @NonNull
  public final B14 tvCancelEdit;

  @NonNull
  public final R14 tvGallery;

  @NonNull
  public final B14 tvSave;

  @NonNull
  public final R14 tvTitle;

  /**
   * Private; the argument order must match the call in bind, since many parameters share a type
   * and a swap would still compile.
   */
  private ActivityImagePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btmBar, @NonNull CropImageView cropImageView,
      @NonNull ImageView imgGallery, @NonNull ImageView imgRotate, @NonNull ImageView ivCamera,
      @NonNull ImageView ivCancel, @NonNull ImageView ivGallery, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llGallery,
      @NonNull LinearLayout llPickerContainer, @NonNull RelativeLayout rlEditor,
      @NonNull RelativeLayout rlPicker, @NonNull RelativeLayout root, @NonNull RelativeLayout topBar,
      @NonNull R14 tvCamera, @NonNull R14 tvCancel,
      @NonNull B14 tvCancelEdit, @NonNull R14 tvGallery,
      @NonNull B14 tvSave, @NonNull R14 tvTitle) {
    this.rootView = rootView;
    this.btmBar = btmBar;
    this.cropImageView = cropImageView;
    this.imgGallery = imgGallery;
    this.imgRotate = imgRotate;
    this.ivCamera = ivCamera;
    this.ivCancel = ivCancel;
    this.ivGallery = ivGallery;
    this.llCamera = llCamera;
    this.llCancel = llCancel;
    this.llGallery = llGallery;
    this.llPickerContainer = llPickerContainer;
    this.rlEditor = rlEditor;
    this.rlPicker = rlPicker;
    this.root = root;
    this.topBar = topBar;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvCancelEdit = tvCancelEdit;
    this.tvGallery = tvGallery;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach set to false so the RelativeLayout itself comes back, then adds it to the parent
    // only on request; passing parent still lets layout params resolve.
    View root = inflater.inflate(R.layout.activity_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePickerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. After a break it still holds that ID, which is how the
    // exception below knows which view failed.
    int id;
    missingId: {
      // Lookups proceed in this order and stop at the first null: if btmBar is absent, nothing
      // after it is searched and the error names btmBar even when other views are also missing.
      id = R.id.btmBar;
      RelativeLayout btmBar = rootView.findViewById(id);
      if (btmBar == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = rootView.findViewById(id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.imgRotate;
      ImageView imgRotate = rootView.findViewById(id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = rootView.findViewById(id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = rootView.findViewById(id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = rootView.findViewById(id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.llPickerContainer;
      LinearLayout llPickerContainer = rootView.findViewById(id);
      if (llPickerContainer == null) {
        break missingId;
      }

      id = R.id.rlEditor;
      RelativeLayout rlEditor = rootView.findViewById(id);
      if (rlEditor == null) {
        break missingId;
      }

      id = R.id.rlPicker;
      RelativeLayout rlPicker = rootView.findViewById(id);
      if (rlPicker == null) {
        break missingId;
      }

      // Cast from the top view between two lookups. A wrong top view type throws
      // ClassCastException here, after rlPicker was found but before topBar is searched.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.topBar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      R14 tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      R14 tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelEdit;
      B14 tvCancelEdit = rootView.findViewById(id);
      if (tvCancelEdit == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      R14 tvGallery = rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvSave;
      B14 tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      R14 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is repeated, so rootView reaches the constructor twice, once for
      // the private rootView field and once for the public root field.
      return new ActivityImagePickerBinding((RelativeLayout) rootView, btmBar, cropImageView,
          imgGallery, imgRotate, ivCamera, ivCancel, ivGallery, llCamera, llCancel, llGallery,
          llPickerContainer, rlEditor, rlPicker, root, topBar, tvCamera, tvCancel, tvCancelEdit,
          tvGallery, tvSave, tvTitle);
    }
    // Reached only by a break; getResourceName maps the stored ID to its package:type/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
