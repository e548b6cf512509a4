/*
 * Binds the fragment_profile_edit layout to typed fields: three CEditText inputs, several text
 * views of the R14, R16, B14, B16 and R12 classes, an ImageView, and the layouts that group them.
 * inflate builds the tree from that layout, can attach it to a parent, and always finishes through
 * bind. bind finds twenty-one children by id in a fixed order, casts the root to LinearLayout, and
 * passes everything to the private constructor, so a caller gets either a fully filled binding or
 * an exception, never a partial one. getRoot and the root field return the same LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R16;

public final class FragmentProfileEditBinding implements ViewBinding {
  /**
   * Backs getRoot; bind fills it with the same object it also stores in root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CEditText etCurrentPwd;

  @NonNull
  public final CEditText etNewPwd;

  @NonNull
  public final CEditText etVerifyPwd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final R14 labelCurrentPwd;

  @NonNull
  public final R14 labelEmail;

  @NonNull
  public final R14 labelNewPwd;

  @NonNull
  public final R14 labelVerifyPwd;

  @NonNull
  public final LinearLayout llCurrentPassword;

  @NonNull
  public final LinearLayout llNewPassword;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llUserEmail;

  @NonNull
  public final LinearLayout llVerifyPassword;

  @NonNull
  public final RelativeLayout rlLogOut;

  /**
   * Declared as ConstraintLayout, so bind needs the view with id rlToolbar to be a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout rlToolbar;

  /**
   * Same LinearLayout as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R16 tvEmail;

  @NonNull
  public final R16 tvLogout;

  @NonNull
  public final R14 tvPasswordHint;

  @NonNull
  public final B14 tvSave;

  @NonNull
  public final B16 tvTitle;

  @NonNull
  public final R12 tvVersion;

  private FragmentProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull CEditText etCurrentPwd, @NonNull CEditText etNewPwd, @NonNull CEditText etVerifyPwd,
      @NonNull ImageView imgBack, @NonNull R14 labelCurrentPwd,
      @NonNull R14 labelEmail, @NonNull R14 labelNewPwd,
      @NonNull R14 labelVerifyPwd, @NonNull LinearLayout llCurrentPassword,
      @NonNull LinearLayout llNewPassword, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llUserEmail, @NonNull LinearLayout llVerifyPassword,
      @NonNull RelativeLayout rlLogOut, @NonNull ConstraintLayout rlToolbar,
      @NonNull LinearLayout root, @NonNull R16 tvEmail,
      @NonNull R16 tvLogout, @NonNull R14 tvPasswordHint,
      @NonNull B14 tvSave, @NonNull B16 tvTitle,
      @NonNull R12 tvVersion) {
    this.rootView = rootView;
    this.etCurrentPwd = etCurrentPwd;
    this.etNewPwd = etNewPwd;
    this.etVerifyPwd = etVerifyPwd;
    this.imgBack = imgBack;
    this.labelCurrentPwd = labelCurrentPwd;
    this.labelEmail = labelEmail;
    this.labelNewPwd = labelNewPwd;
    this.labelVerifyPwd = labelVerifyPwd;
    this.llCurrentPassword = llCurrentPassword;
    this.llNewPassword = llNewPassword;
    this.llPassword = llPassword;
    this.llUserEmail = llUserEmail;
    this.llVerifyPassword = llVerifyPassword;
    this.rlLogOut = rlLogOut;
    this.rlToolbar = rlToolbar;
    this.root = root;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvPasswordHint = tvPasswordHint;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with no attachment, so LayoutInflater creates no layout params
    // for the root from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it create layout params for the root while attaching
    // waits for the check below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, and the first null breaks out of this block. For
    // example, if etCurrentPwd and etNewPwd are found but etVerifyPwd is not, id still holds
    // R.id.etVerifyPwd when the break runs, so the exception names that view and no later lookup
    // runs.
    missingId: {
      id = R.id.etCurrentPwd;
      // findViewById is generic, so the assignment casts the result; a view with this id but an
      // incompatible class throws ClassCastException here instead of being reported as missing.
      CEditText etCurrentPwd = rootView.findViewById(id);
      if (etCurrentPwd == null) {
        break missingId;
      }

      id = R.id.etNewPwd;
      CEditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.etVerifyPwd;
      CEditText etVerifyPwd = rootView.findViewById(id);
      if (etVerifyPwd == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.labelCurrentPwd;
      R14 labelCurrentPwd = rootView.findViewById(id);
      if (labelCurrentPwd == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      R14 labelEmail = rootView.findViewById(id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.labelNewPwd;
      R14 labelNewPwd = rootView.findViewById(id);
      if (labelNewPwd == null) {
        break missingId;
      }

      id = R.id.labelVerifyPwd;
      R14 labelVerifyPwd = rootView.findViewById(id);
      if (labelVerifyPwd == null) {
        break missingId;
      }

      id = R.id.llCurrentPassword;
      LinearLayout llCurrentPassword = rootView.findViewById(id);
      if (llCurrentPassword == null) {
        break missingId;
      }

      id = R.id.llNewPassword;
      LinearLayout llNewPassword = rootView.findViewById(id);
      if (llNewPassword == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llUserEmail;
      LinearLayout llUserEmail = rootView.findViewById(id);
      if (llUserEmail == null) {
        break missingId;
      }

      id = R.id.llVerifyPassword;
      LinearLayout llVerifyPassword = rootView.findViewById(id);
      if (llVerifyPassword == null) {
        break missingId;
      }

      id = R.id.rlLogOut;
      RelativeLayout rlLogOut = rootView.findViewById(id);
      if (rlLogOut == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      ConstraintLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      // The root itself fills root, so id is not changed here; a root that is not a LinearLayout
      // throws ClassCastException, not the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvEmail;
      R16 tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      R16 tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvPasswordHint;
      R14 tvPasswordHint = rootView.findViewById(id);
      if (tvPasswordHint == null) {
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

      // Last lookup; getting past it means all twenty-one children were found.
      id = R.id.tvVersion;
      R12 tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order;
      // rootView and root get the same object.
      return new FragmentProfileEditBinding((LinearLayout) rootView, etCurrentPwd, etNewPwd,
          etVerifyPwd, imgBack, labelCurrentPwd, labelEmail, labelNewPwd, labelVerifyPwd,
          llCurrentPassword, llNewPassword, llPassword, llUserEmail, llVerifyPassword, rlLogOut,
          rlToolbar, root, tvEmail, tvLogout, tvPasswordHint, tvSave, tvTitle, tvVersion);
    }
    // Turns the numeric id into its package:type/name resource name for the message; a
    // NullPointerException is thrown instead of returning null, so callers never receive a binding
    // with missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
