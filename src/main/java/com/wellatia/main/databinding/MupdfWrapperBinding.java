/*
 * Binds the mupdf_wrapper layout to typed fields: the page-navigation, annotation, email, share
 * and fullscreen image views, the page-number text view and the containers around them. Callers
 * inflate through either overload or call bind on an existing root. bind resolves nine views by ID
 * and throws NullPointerException if any of them is missing. llMupdfWrapper is the root
 * LinearLayout itself, so it and getRoot refer to the same view.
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
import com.wellatia.main.shared.view.textview.R14;

public final class MupdfWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout controllerContainer;

  /**
   * Holds the same object as rootView. bind sets it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout llMupdfWrapper;

  @NonNull
  public final RelativeLayout mupdfWrapper;

  @NonNull
  public final ImageView pdfAnnotation;

  @NonNull
  public final ImageView pdfEmail;

  @NonNull
  public final ImageView pdfFullscreen;

  @NonNull
  public final ImageView pdfNextpage;

  @NonNull
  public final ImageView pdfPrevpage;

  @NonNull
  public final ImageView pdfShare;

  @NonNull
  public final R14 txtPageNumber;

  private MupdfWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout controllerContainer, @NonNull LinearLayout llMupdfWrapper,
      @NonNull RelativeLayout mupdfWrapper, @NonNull ImageView pdfAnnotation,
      @NonNull ImageView pdfEmail, @NonNull ImageView pdfFullscreen,
      @NonNull ImageView pdfNextpage, @NonNull ImageView pdfPrevpage, @NonNull ImageView pdfShare,
      @NonNull R14 txtPageNumber) {
    this.rootView = rootView;
    this.controllerContainer = controllerContainer;
    this.llMupdfWrapper = llMupdfWrapper;
    this.mupdfWrapper = mupdfWrapper;
    this.pdfAnnotation = pdfAnnotation;
    this.pdfEmail = pdfEmail;
    this.pdfFullscreen = pdfFullscreen;
    this.pdfNextpage = pdfNextpage;
    this.pdfPrevpage = pdfPrevpage;
    this.pdfShare = pdfShare;
    this.txtPageNumber = txtPageNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MupdfWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MupdfWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching happens through
    // addView below. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.mupdf_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MupdfWrapperBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the ID of the first view that could not
    // be found.
    int id;
    missingId: {
      id = R.id.controllerContainer;
      LinearLayout controllerContainer = (LinearLayout) rootView.findViewById(id);
      if (controllerContainer == null) {
        break missingId;
      }

      // Not searched for, so it cannot be missing. The cast to LinearLayout matches the one made
      // for rootView at the constructor call.
      LinearLayout llMupdfWrapper = (LinearLayout) rootView;

      id = R.id.mupdf_wrapper;
      RelativeLayout mupdfWrapper = (RelativeLayout) rootView.findViewById(id);
      if (mupdfWrapper == null) {
        break missingId;
      }

      id = R.id.pdf_annotation;
      ImageView pdfAnnotation = (ImageView) rootView.findViewById(id);
      if (pdfAnnotation == null) {
        break missingId;
      }

      id = R.id.pdf_email;
      ImageView pdfEmail = (ImageView) rootView.findViewById(id);
      if (pdfEmail == null) {
        break missingId;
      }

      id = R.id.pdf_fullscreen;
      ImageView pdfFullscreen = (ImageView) rootView.findViewById(id);
      if (pdfFullscreen == null) {
        break missingId;
      }

      id = R.id.pdf_nextpage;
      ImageView pdfNextpage = (ImageView) rootView.findViewById(id);
      if (pdfNextpage == null) {
        break missingId;
      }

      id = R.id.pdf_prevpage;
      ImageView pdfPrevpage = (ImageView) rootView.findViewById(id);
      if (pdfPrevpage == null) {
        break missingId;
      }

      id = R.id.pdf_share;
      ImageView pdfShare = (ImageView) rootView.findViewById(id);
      if (pdfShare == null) {
        break missingId;
      }

      id = R.id.txtPageNumber;
      R14 txtPageNumber = (R14) rootView.findViewById(id);
      if (txtPageNumber == null) {
        break missingId;
      }

      return new MupdfWrapperBinding((LinearLayout) rootView, controllerContainer, llMupdfWrapper,
          mupdfWrapper, pdfAnnotation, pdfEmail, pdfFullscreen, pdfNextpage, pdfPrevpage, pdfShare,
          txtPageNumber);
    }
    // getResourceName gives the full package:type/entry form of the ID. For example, a missing
    // pdf_share yields a message ending in :id/pdf_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
