/*
 * Binds the activity_qrcode_viewnamecard layout, whose root is a CardView, to typed references for
 * seventeen descendant views, among them buttons, images, text views, containers and dividers.
 * inflate builds the tree and calls bind. bind resolves every child by ID in field order and
 * returns the holder only when all seventeen are found; otherwise it throws for the first missing
 * one. Every public field comes from a lookup, so the root is reachable only through getRoot.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.CProfileView;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R16;

public final class ActivityQrcodeViewnamecardBinding implements ViewBinding {
  /**
   * This CardView is the inflated root and is exposed only through getRoot. clRoot, by contrast,
   * is found by ID below it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final R16 btnAddContact;

  @NonNull
  public final R16 btnCancel;

  @NonNull
  public final CProfileView cProfileView;

  /**
   * Found by ID like the others, so despite its name it is a descendant, not the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A second CardView located inside the root, distinct from rootView even though both share a
   * type.
   */
  @NonNull
  public final CardView cvBusinessCard;

  @NonNull
  public final ImageView ivBusinessCard;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final ScrollView svProfile;

  @NonNull
  public final R14 tvContact;

  @NonNull
  public final B16 tvDialogTitle;

  @NonNull
  public final R14 tvEmail;

  @NonNull
  public final CBorder vDividerCancel;

  @NonNull
  public final CBorder vDividerContact;

  /**
   * Argument order must match the bind call exactly. Many parameters share a type (R16, ImageView,
   * LinearLayout, R14, CBorder), so a swap would still compile.
   */
  private ActivityQrcodeViewnamecardBinding(@NonNull CardView rootView,
      @NonNull R16 btnAddContact, @NonNull R16 btnCancel,
      @NonNull CProfileView cProfileView, @NonNull ConstraintLayout clRoot,
      @NonNull CardView cvBusinessCard, @NonNull ImageView ivBusinessCard,
      @NonNull ImageView ivContact, @NonNull ImageView ivEmail, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llEmail, @NonNull ScrollView svProfile,
      @NonNull R14 tvContact, @NonNull B16 tvDialogTitle,
      @NonNull R14 tvEmail, @NonNull CBorder vDividerCancel,
      @NonNull CBorder vDividerContact) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.btnCancel = btnCancel;
    this.cProfileView = cProfileView;
    this.clRoot = clRoot;
    this.cvBusinessCard = cvBusinessCard;
    this.ivBusinessCard = ivBusinessCard;
    this.ivContact = ivContact;
    this.ivEmail = ivEmail;
    this.llContact = llContact;
    this.llDialog = llDialog;
    this.llEmail = llEmail;
    this.svProfile = svProfile;
    this.tvContact = tvContact;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEmail = tvEmail;
    this.vDividerCancel = vDividerCancel;
    this.vDividerContact = vDividerContact;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeViewnamecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeViewnamecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the CardView root itself, which the cast in bind relies on.
    // parent, if given, only supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.activity_qrcode_viewnamecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeViewnamecardBinding bind(@NonNull View rootView) {
    // Every lookup reassigns id first, so at the break it holds the ID whose search came back
    // null.
    int id;
    missingId: {
      id = R.id.btnAddContact;
      // Typed lookup: a view under this ID whose class is not R16 raises ClassCastException
      // instead of taking the missing-ID path.
      R16 btnAddContact = rootView.findViewById(id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      R16 btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cProfileView;
      CProfileView cProfileView = rootView.findViewById(id);
      if (cProfileView == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cvBusinessCard;
      CardView cvBusinessCard = rootView.findViewById(id);
      if (cvBusinessCard == null) {
        break missingId;
      }

      id = R.id.ivBusinessCard;
      ImageView ivBusinessCard = rootView.findViewById(id);
      if (ivBusinessCard == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = rootView.findViewById(id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llDialog;
      LinearLayout llDialog = rootView.findViewById(id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      // The ScrollView is located inside the tree here, whereas in activity_pollquestion_detail it
      // is the root.
      id = R.id.svProfile;
      ScrollView svProfile = rootView.findViewById(id);
      if (svProfile == null) {
        break missingId;
      }

      id = R.id.tvContact;
      R14 tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      B16 tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      R14 tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.vDividerCancel;
      CBorder vDividerCancel = rootView.findViewById(id);
      if (vDividerCancel == null) {
        break missingId;
      }

      id = R.id.vDividerContact;
      CBorder vDividerContact = rootView.findViewById(id);
      if (vDividerContact == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all seventeen lookups, so a wrong root type
      // is detected last.
      return new ActivityQrcodeViewnamecardBinding((CardView) rootView, btnAddContact, btnCancel,
          cProfileView, clRoot, cvBusinessCard, ivBusinessCard, ivContact, ivEmail, llContact,
          llDialog, llEmail, svProfile, tvContact, tvDialogTitle, tvEmail, vDividerCancel,
          vDividerContact);
    }
    // Example: if vDividerContact is the only absent view, sixteen checks pass, id ends as
    // R.id.vDividerContact, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
