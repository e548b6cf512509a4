/*
 * Binds the dialog_exhibitor_preview layout, rooted in a CardView, and exposes eleven child views:
 * a close image, a logo, a divider, nested layouts, and text views for name, title, booth number,
 * description and a view-profile label. The static inflate overloads create the view tree and
 * delegate to bind, which can also be called on a view inflated elsewhere. bind checks each ID in
 * turn and fails fast with one exception naming the missing ID, so any object it returns has every
 * field non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;

public final class DialogExhibitorPreviewBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, already typed as CardView so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CBorder cDivider;

  @NonNull
  public final ConstraintLayout clDetailsWrapper;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final R14 tvBoothNumber;

  @NonNull
  public final R14 tvDescription;

  @NonNull
  public final B16 tvName;

  @NonNull
  public final B16 tvTitle;

  @NonNull
  public final B16 tvViewProfile;

  private DialogExhibitorPreviewBinding(@NonNull CardView rootView, @NonNull CBorder cDivider,
      @NonNull ConstraintLayout clDetailsWrapper, @NonNull ImageView imgLogo,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRoot, @NonNull RelativeLayout rlDetails,
      @NonNull R14 tvBoothNumber, @NonNull R14 tvDescription,
      @NonNull B16 tvName, @NonNull B16 tvTitle,
      @NonNull B16 tvViewProfile) {
    this.rootView = rootView;
    this.cDivider = cDivider;
    this.clDetailsWrapper = clDetailsWrapper;
    this.imgLogo = imgLogo;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.rlDetails = rlDetails;
    this.tvBoothNumber = tvBoothNumber;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvViewProfile = tvViewProfile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExhibitorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the form for callers with no container yet; it is the same as passing a null parent
    // and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExhibitorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the call returns the inflated card itself, and addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_exhibitor_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExhibitorPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a forward jump: success returns from inside it, while any missing
    // view breaks to the throw below with id still holding that view's ID.
    missingId: {
      id = R.id.cDivider;
      CBorder cDivider = rootView.findViewById(id);
      if (cDivider == null) {
        break missingId;
      }

      id = R.id.clDetailsWrapper;
      ConstraintLayout clDetailsWrapper = rootView.findViewById(id);
      if (clDetailsWrapper == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // llRoot is looked up by ID like any child, so the layout must contain a view with this ID;
      // the name does not make it the binding root.
      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rlDetails;
      RelativeLayout rlDetails = rootView.findViewById(id);
      if (rlDetails == null) {
        break missingId;
      }

      id = R.id.tvBoothNumber;
      R14 tvBoothNumber = rootView.findViewById(id);
      if (tvBoothNumber == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      R14 tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      B16 tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewProfile;
      B16 tvViewProfile = rootView.findViewById(id);
      if (tvViewProfile == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new DialogExhibitorPreviewBinding((CardView) rootView, cDivider, clDetailsWrapper,
          imgLogo, ivClose, llRoot, rlDetails, tvBoothNumber, tvDescription, tvName, tvTitle,
          tvViewProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch is reported here, at bind time, rather than later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
