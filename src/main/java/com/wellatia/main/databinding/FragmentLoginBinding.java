/*
 * Gives the login screen typed handles to its views: one CButton, one CEditText, three images, a
 * progress bar, four B14 texts and one ExpandableTextView. Either inflate overload builds the tree
 * from the layout and hands it to bind, which resolves all eleven children by id or throws;
 * getRoot then returns the top ConstraintLayout. Each instance holds only final references into
 * the one tree that bind received.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.ExpandableTextView;
import com.wellatia.main.shared.view.textview.B14;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Backs getRoot, which narrows the ViewBinding return type to ConstraintLayout; it refers to the
   * same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CButton cbLogin;

  @NonNull
  public final CEditText etEmail;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgMainLogo;

  @NonNull
  public final ProgressBar pbLogin;

  /**
   * The top view itself, obtained by a cast in bind rather than an id lookup, so it can never be
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final B14 tvForgetPassword;

  @NonNull
  public final B14 tvInfo;

  @NonNull
  public final B14 tvLoginAsGuest;

  @NonNull
  public final B14 tvRegister;

  @NonNull
  public final ExpandableTextView tvTnc;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CButton cbLogin,
      @NonNull CEditText etEmail, @NonNull ImageView imgBack, @NonNull ImageView imgClear,
      @NonNull ImageView imgMainLogo, @NonNull ProgressBar pbLogin,
      @NonNull ConstraintLayout root, @NonNull B14 tvForgetPassword,
      @NonNull B14 tvInfo, @NonNull B14 tvLoginAsGuest,
      @NonNull B14 tvRegister, @NonNull ExpandableTextView tvTnc) {
    this.rootView = rootView;
    this.cbLogin = cbLogin;
    this.etEmail = etEmail;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgMainLogo = imgMainLogo;
    this.pbLogin = pbLogin;
    this.root = root;
    this.tvForgetPassword = tvForgetPassword;
    this.tvInfo = tvInfo;
    this.tvLoginAsGuest = tvLoginAsGuest;
    this.tvRegister = tvRegister;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the top view and nothing is
    // attached, so the caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: a non-null parent only supplies layout params, and attaching
    // is left to the addView below, which throws NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.fragment_login_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; with both cbLogin and tvTnc
      // absent, the exception names cbLogin only.
      id = R.id.cbLogin;
      CButton cbLogin = rootView.findViewById(id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.etEmail;
      CEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgMainLogo;
      ImageView imgMainLogo = rootView.findViewById(id);
      if (imgMainLogo == null) {
        break missingId;
      }

      id = R.id.pbLogin;
      ProgressBar pbLogin = rootView.findViewById(id);
      if (pbLogin == null) {
        break missingId;
      }

      // The cast comes after six successful lookups, so a top view that is not a ConstraintLayout
      // throws ClassCastException here, while a missing cbLogin would surface first as the
      // missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvForgetPassword;
      B14 tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      B14 tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLoginAsGuest;
      B14 tvLoginAsGuest = rootView.findViewById(id);
      if (tvLoginAsGuest == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      B14 tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      ExpandableTextView tvTnc = rootView.findViewById(id);
      if (tvTnc == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view, which is what backs the @NonNull on
      // every public field.
      return new FragmentLoginBinding((ConstraintLayout) rootView, cbLogin, etEmail, imgBack,
          imgClear, imgMainLogo, pbLogin, root, tvForgetPassword, tvInfo, tvLoginAsGuest,
          tvRegister, tvTnc);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/tvTnc instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
