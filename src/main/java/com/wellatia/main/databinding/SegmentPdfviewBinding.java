/*
 * Holds typed references to the views of the segment_pdfview layout: a LinearLayout root holding a
 * PDFViewPager, a ProgressBar, six ImageView controls, a tvPageNum view and two inner
 * LinearLayouts. Callers can build it in two ways. They can inflate the layout through one of the
 * two inflate methods, or pass an already inflated view to bind. Both paths end in bind, which
 * looks up each child by id once and hands them to the private constructor. After that the binding
 * only stores the references, so reading a field costs no further view search.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R14;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public final class SegmentPdfviewBinding implements ViewBinding {
  /**
   * The top-level view; bind casts it to LinearLayout, so the layout's root element must be one or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout controllerContainer;

  @NonNull
  public final ImageView imgAnnotation;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final ImageView imgNextPage;

  @NonNull
  public final ImageView imgPrevPage;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PDFViewPager pdfViewPager;

  /**
   * Refers to the same object as rootView, because bind fills both from the one cast of the root
   * view rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R14 tvPageNum;

  @NonNull
  public final LinearLayout vpRoot;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private SegmentPdfviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout controllerContainer, @NonNull ImageView imgAnnotation,
      @NonNull ImageView imgEmail, @NonNull ImageView imgFullScreen, @NonNull ImageView imgNextPage,
      @NonNull ImageView imgPrevPage, @NonNull ImageView imgShare, @NonNull ProgressBar pbLoading,
      @NonNull PDFViewPager pdfViewPager, @NonNull LinearLayout root,
      @NonNull R14 tvPageNum, @NonNull LinearLayout vpRoot) {
    this.rootView = rootView;
    this.controllerContainer = controllerContainer;
    this.imgAnnotation = imgAnnotation;
    this.imgEmail = imgEmail;
    this.imgFullScreen = imgFullScreen;
    this.imgNextPage = imgNextPage;
    this.imgPrevPage = imgPrevPage;
    this.imgShare = imgShare;
    this.pbLoading = pbLoading;
    this.pdfViewPager = pdfViewPager;
    this.root = root;
    this.tvPageNum = tvPageNum;
    this.vpRoot = vpRoot;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params from a
   * container until a caller adds it to one.
   */
  @NonNull
  public static SegmentPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the layout's own root rather than the
    // parent; the parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.segment_pdfview, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first required child that findViewById cannot
   * find under rootView; a child of the wrong type fails with a ClassCastException at its cast
   * instead.
   */
  @NonNull
  public static SegmentPdfviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching, so breaking out of this labeled block leaves id at the
    // missing view; the checks run in the order written, so when two views are missing only the
    // first is reported.
    missingId: {
      id = R.id.controllerContainer;
      LinearLayout controllerContainer = (LinearLayout) rootView.findViewById(id);
      if (controllerContainer == null) {
        break missingId;
      }

      id = R.id.imgAnnotation;
      ImageView imgAnnotation = (ImageView) rootView.findViewById(id);
      if (imgAnnotation == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = (ImageView) rootView.findViewById(id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgFullScreen;
      ImageView imgFullScreen = (ImageView) rootView.findViewById(id);
      if (imgFullScreen == null) {
        break missingId;
      }

      id = R.id.imgNextPage;
      ImageView imgNextPage = (ImageView) rootView.findViewById(id);
      if (imgNextPage == null) {
        break missingId;
      }

      id = R.id.imgPrevPage;
      ImageView imgPrevPage = (ImageView) rootView.findViewById(id);
      if (imgPrevPage == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = (ImageView) rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pdfViewPager;
      PDFViewPager pdfViewPager = (PDFViewPager) rootView.findViewById(id);
      if (pdfViewPager == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvPageNum;
      R14 tvPageNum = (R14) rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.vpRoot;
      LinearLayout vpRoot = (LinearLayout) rootView.findViewById(id);
      if (vpRoot == null) {
        break missingId;
      }

      return new SegmentPdfviewBinding((LinearLayout) rootView, controllerContainer, imgAnnotation,
          imgEmail, imgFullScreen, imgNextPage, imgPrevPage, imgShare, pbLoading, pdfViewPager,
          root, tvPageNum, vpRoot);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // carries the view's resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
