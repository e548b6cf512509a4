/*
 * Binds the views of the personnel edit layout to typed final fields so callers can read and set
 * them directly. An instance comes from inflate, which builds R.layout.fragment_personnel_edit and
 * hands its top view to bind, or from bind called on a view tree that already exists. bind looks
 * up each id in a fixed order. It then either passes every result to the private constructor or
 * throws, naming the first id it could not find. The fields are final, so an instance stays tied
 * to the one view tree it was bound to.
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

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R16;

/**
 * Implementing ViewBinding lets generic code reach the top view through getRoot without knowing
 * this class's fields.
 */
public final class FragmentPersonnelEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CBorder dividerBar;

  @NonNull
  public final CEditText etAddress;

  @NonNull
  public final CEditText etBiography;

  @NonNull
  public final CEditText etEmail;

  @NonNull
  public final CEditText etFirstName;

  @NonNull
  public final CEditText etLastName;

  @NonNull
  public final CEditText etPhone;

  @NonNull
  public final CEditText etTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEditProfile;

  @NonNull
  public final ImageView imgProfilePic;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBiography;

  @NonNull
  public final LinearLayout llCustomField;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFirstName;

  @NonNull
  public final LinearLayout llLastName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlProfileImage;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Same LinearLayout as rootView. bind fills it by casting the top view rather than by lookup, so
   * it can never be the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R12 tvAddress;

  @NonNull
  public final R12 tvBiography;

  @NonNull
  public final B14 tvContactInformation;

  @NonNull
  public final R12 tvEmail;

  @NonNull
  public final R12 tvFirstName;

  /**
   * Filled from R.id.tvLasttName in bind; renaming that id in the layout means changing the lookup
   * there as well.
   */
  @NonNull
  public final R12 tvLasttName;

  @NonNull
  public final B16 tvModuleTitle;

  @NonNull
  public final R12 tvPhoneNum;

  @NonNull
  public final R16 tvSave;

  @NonNull
  public final R12 tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * is non-null; the body just stores them.
   */
  private FragmentPersonnelEditBinding(@NonNull LinearLayout rootView,
      @NonNull CBorder dividerBar, @NonNull CEditText etAddress, @NonNull CEditText etBiography,
      @NonNull CEditText etEmail, @NonNull CEditText etFirstName, @NonNull CEditText etLastName,
      @NonNull CEditText etPhone, @NonNull CEditText etTitle, @NonNull ImageView imgBack,
      @NonNull ImageView imgEditProfile, @NonNull ImageView imgProfilePic,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBiography,
      @NonNull LinearLayout llCustomField, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llFirstName, @NonNull LinearLayout llLastName,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlProfileImage, @NonNull RelativeLayout rlToolbar,
      @NonNull LinearLayout root, @NonNull R12 tvAddress, @NonNull R12 tvBiography,
      @NonNull B14 tvContactInformation, @NonNull R12 tvEmail, @NonNull R12 tvFirstName,
      @NonNull R12 tvLasttName, @NonNull B16 tvModuleTitle, @NonNull R12 tvPhoneNum,
      @NonNull R16 tvSave, @NonNull R12 tvTitle) {
    this.rootView = rootView;
    this.dividerBar = dividerBar;
    this.etAddress = etAddress;
    this.etBiography = etBiography;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.imgBack = imgBack;
    this.imgEditProfile = imgEditProfile;
    this.imgProfilePic = imgProfilePic;
    this.llAddress = llAddress;
    this.llBiography = llBiography;
    this.llCustomField = llCustomField;
    this.llEmail = llEmail;
    this.llFirstName = llFirstName;
    this.llLastName = llLastName;
    this.llPhone = llPhone;
    this.llTitle = llTitle;
    this.rlProfileImage = rlProfileImage;
    this.rlToolbar = rlToolbar;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvBiography = tvBiography;
    this.tvContactInformation = tvContactInformation;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLasttName = tvLasttName;
    this.tvModuleTitle = tvModuleTitle;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonnelEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the top view's layout_ attributes have no container to build
    // layout params from, and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonnelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the top view, but attach is
    // false so the call returns this layout's own top view. With attach true it would return the
    // parent, and bind would then search the wrong tree and fail its LinearLayout cast.
    View root = inflater.inflate(R.layout.fragment_personnel_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonnelEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block past the return, with id still holding
    // the failing id, so the code after the block runs only on failure. For example, if etPhone is
    // absent, id equals R.id.etPhone at the break, and the lookups for imgBack and everything
    // after it never run.
    missingId: {
      id = R.id.divider_bar;
      // findViewById checks rootView and then its descendants. The result is cast to the declared
      // type on assignment, so a view with this id but of another class throws ClassCastException
      // here instead of taking the break.
      CBorder dividerBar = rootView.findViewById(id);
      if (dividerBar == null) {
        break missingId;
      }

      id = R.id.etAddress;
      CEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBiography;
      CEditText etBiography = rootView.findViewById(id);
      if (etBiography == null) {
        break missingId;
      }

      id = R.id.etEmail;
      CEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      CEditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      CEditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      CEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etTitle;
      CEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEditProfile;
      ImageView imgEditProfile = rootView.findViewById(id);
      if (imgEditProfile == null) {
        break missingId;
      }

      id = R.id.imgProfilePic;
      ImageView imgProfilePic = rootView.findViewById(id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBiography;
      LinearLayout llBiography = rootView.findViewById(id);
      if (llBiography == null) {
        break missingId;
      }

      id = R.id.llCustomField;
      LinearLayout llCustomField = rootView.findViewById(id);
      if (llCustomField == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llFirstName;
      LinearLayout llFirstName = rootView.findViewById(id);
      if (llFirstName == null) {
        break missingId;
      }

      id = R.id.llLastName;
      LinearLayout llLastName = rootView.findViewById(id);
      if (llLastName == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rlProfileImage;
      RelativeLayout rlProfileImage = rootView.findViewById(id);
      if (rlProfileImage == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      // The top view is taken by cast, with no null check and no id assignment. id still holds
      // R.id.rlToolbar at this point, which is harmless because the next lookup overwrites it
      // before any check.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvAddress;
      R12 tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBiography;
      R12 tvBiography = rootView.findViewById(id);
      if (tvBiography == null) {
        break missingId;
      }

      id = R.id.tvContactInformation;
      B14 tvContactInformation = rootView.findViewById(id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      R12 tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      R12 tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLasttName;
      R12 tvLasttName = rootView.findViewById(id);
      if (tvLasttName == null) {
        break missingId;
      }

      id = R.id.tvModuleTitle;
      B16 tvModuleTitle = rootView.findViewById(id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      R12 tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvSave;
      R16 tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      R12 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is passed twice, once as the
      // private top view and once as the public root field.
      return new FragmentPersonnelEditBinding((LinearLayout) rootView, dividerBar, etAddress,
          etBiography, etEmail, etFirstName, etLastName, etPhone, etTitle, imgBack, imgEditProfile,
          imgProfilePic, llAddress, llBiography, llCustomField, llEmail, llFirstName, llLastName,
          llPhone, llTitle, rlProfileImage, rlToolbar, root, tvAddress, tvBiography,
          tvContactInformation, tvEmail, tvFirstName, tvLasttName, tvModuleTitle, tvPhoneNum,
          tvSave, tvTitle);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, for the
    // message; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never handed out partly filled: bind either sets every field or leaves
    // through this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
