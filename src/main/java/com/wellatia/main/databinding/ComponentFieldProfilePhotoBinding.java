/*
 * Wraps the profile photo field layout, which holds a divider, a content container, several
 * images, and error, name and instruction text, in typed fields. inflate builds the tree from
 * R.layout.component_field_profile_photo and hands it to bind. bind checks the children in a fixed
 * order, stops at the first one it cannot find, and otherwise builds the instance through the
 * private constructor. Callers therefore get either a binding with every view present or an
 * exception naming one missing ID.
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
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

public final class ComponentFieldProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CBorder cDivider;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same object as rootView, since bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgBusinessCard;

  @NonNull
  public final ImageView imgEditCard;

  @NonNull
  public final ImageView imgEditPhoto;

  @NonNull
  public final ImageView imgProfilePhoto;

  @NonNull
  public final ImageView imgReadOnly;

  @NonNull
  public final R14 tvError;

  /**
   * Declared as R14 here, so bind's cast fails unless the view with this ID is that type.
   */
  @NonNull
  public final R14 tvFieldName;

  @NonNull
  public final R12 tvInstructions;

  private ComponentFieldProfilePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CBorder cDivider, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgBusinessCard,
      @NonNull ImageView imgEditCard, @NonNull ImageView imgEditPhoto,
      @NonNull ImageView imgProfilePhoto, @NonNull ImageView imgReadOnly,
      @NonNull R14 tvError, @NonNull R14 tvFieldName,
      @NonNull R12 tvInstructions) {
    this.rootView = rootView;
    this.cDivider = cDivider;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.imgBusinessCard = imgBusinessCard;
    this.imgEditCard = imgEditCard;
    this.imgEditPhoto = imgEditPhoto;
    this.imgProfilePhoto = imgProfilePhoto;
    this.imgReadOnly = imgReadOnly;
    this.tvError = tvError;
    this.tvFieldName = tvFieldName;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFieldProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFieldProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; adding to parent happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_field_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFieldProfilePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is updated before each. If, for example, both
    // imgEditCard and tvError were absent, the break at imgEditCard would leave id on that view,
    // and only it would be reported.
    missingId: {
      id = R.id.cDivider;
      CBorder cDivider = (CBorder) rootView.findViewById(id);
      if (cDivider == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // The root cast sits after the cDivider and clContent lookups, so a missing child among
      // those two is reported before a wrong root type is detected.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imgBusinessCard;
      ImageView imgBusinessCard = (ImageView) rootView.findViewById(id);
      if (imgBusinessCard == null) {
        break missingId;
      }

      id = R.id.imgEditCard;
      ImageView imgEditCard = (ImageView) rootView.findViewById(id);
      if (imgEditCard == null) {
        break missingId;
      }

      id = R.id.imgEditPhoto;
      ImageView imgEditPhoto = (ImageView) rootView.findViewById(id);
      if (imgEditPhoto == null) {
        break missingId;
      }

      id = R.id.imgProfilePhoto;
      ImageView imgProfilePhoto = (ImageView) rootView.findViewById(id);
      if (imgProfilePhoto == null) {
        break missingId;
      }

      id = R.id.imgReadOnly;
      ImageView imgReadOnly = (ImageView) rootView.findViewById(id);
      if (imgReadOnly == null) {
        break missingId;
      }

      id = R.id.tvError;
      R14 tvError = (R14) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFieldName;
      R14 tvFieldName = (R14) rootView.findViewById(id);
      if (tvFieldName == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      R12 tvInstructions = (R12) rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      // rootView is passed twice, once as the value for getRoot and once as clRoot, so both refer
      // to one view.
      return new ComponentFieldProfilePhotoBinding((ConstraintLayout) rootView, cDivider, clContent,
          clRoot, imgBusinessCard, imgEditCard, imgEditPhoto, imgProfilePhoto, imgReadOnly, tvError,
          tvFieldName, tvInstructions);
    }
    // Only a break reaches here; getResourceName turns the saved id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
