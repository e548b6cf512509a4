/*
 * Holds typed references to the views of the segment_pdfview_gallery layout: a LinearLayout root
 * holding a CustomViewPager, a ProgressBar, six ImageView controls, a tvPageNum and a tvPdfTitle
 * view, and RelativeLayout wrappers. The two inflate methods inflate the layout and then call
 * bind. Callers with an already inflated view call bind directly. bind finds each child by id
 * once, stops at the first missing one, and otherwise passes every reference to the private
 * constructor. The result is a fixed set of final fields, so later reads do no view searching.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.textview.B12;
import com.wellatia.main.shared.view.textview.B16;

public final class SegmentPdfviewGalleryBinding implements ViewBinding {
  /**
   * The inflated top-level view; bind casts it to LinearLayout, so a layout with another root type
   * fails there with a ClassCastException.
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
  public final CustomViewPager pdfGalleryViewPager;

  @NonNull
  public final RelativeLayout rlPageNumWrapper;

  /**
   * Same object as rootView: bind takes it from a cast of the root view itself, not from
   * findViewById, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final B12 tvPageNum;

  @NonNull
  public final B16 tvPdfTitle;

  @NonNull
  public final RelativeLayout vpRoot;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what makes each field safe to
   * mark NonNull.
   */
  private SegmentPdfviewGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout controllerContainer, @NonNull ImageView imgAnnotation,
      @NonNull ImageView imgEmail, @NonNull ImageView imgFullScreen, @NonNull ImageView imgNextPage,
      @NonNull ImageView imgPrevPage, @NonNull ImageView imgShare, @NonNull ProgressBar pbLoading,
      @NonNull CustomViewPager pdfGalleryViewPager, @NonNull RelativeLayout rlPageNumWrapper,
      @NonNull LinearLayout root, @NonNull B12 tvPageNum,
      @NonNull B16 tvPdfTitle, @NonNull RelativeLayout vpRoot) {
    this.rootView = rootView;
    this.controllerContainer = controllerContainer;
    this.imgAnnotation = imgAnnotation;
    this.imgEmail = imgEmail;
    this.imgFullScreen = imgFullScreen;
    this.imgNextPage = imgNextPage;
    this.imgPrevPage = imgPrevPage;
    this.imgShare = imgShare;
    this.pbLoading = pbLoading;
    this.pdfGalleryViewPager = pdfGalleryViewPager;
    this.rlPageNumWrapper = rlPageNumWrapper;
    this.root = root;
    this.tvPageNum = tvPageNum;
    this.tvPdfTitle = tvPdfTitle;
    this.vpRoot = vpRoot;
  }

  /**
   * Returns the stored root typed as LinearLayout so callers can use it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attachment; the root gets layout params only once a caller
   * adds it to a container.
   */
  @NonNull
  public static SegmentPdfviewGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentPdfviewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false here whatever attachToParent says, so inflate returns the layout
    // root itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.segment_pdfview_gallery, parent, false);
    // With attachToParent true the parent must not be null, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child in turn and builds the binding, or throws a NullPointerException
   * naming the first child that is absent; a child found with a different class fails at its cast
   * with a ClassCastException.
   */
  @NonNull
  public static SegmentPdfviewGalleryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // id is set just before each lookup, so a break from this block leaves id at the failing view,
    // e.g. a missing tvPdfTitle after all earlier lookups succeed leaves id equal to
    // R.id.tvPdfTitle.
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

      id = R.id.pdfGalleryViewPager;
      CustomViewPager pdfGalleryViewPager = (CustomViewPager) rootView.findViewById(id);
      if (pdfGalleryViewPager == null) {
        break missingId;
      }

      id = R.id.rlPageNumWrapper;
      RelativeLayout rlPageNumWrapper = (RelativeLayout) rootView.findViewById(id);
      if (rlPageNumWrapper == null) {
        break missingId;
      }

      // Casts the root rather than searching for it, so this step has no null check and does not
      // change id.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvPageNum;
      B12 tvPageNum = (B12) rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tvPdfTitle;
      B16 tvPdfTitle = (B16) rootView.findViewById(id);
      if (tvPdfTitle == null) {
        break missingId;
      }

      id = R.id.vpRoot;
      RelativeLayout vpRoot = (RelativeLayout) rootView.findViewById(id);
      if (vpRoot == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share the type ImageView or RelativeLayout and a swap would still compile.
      return new SegmentPdfviewGalleryBinding((LinearLayout) rootView, controllerContainer,
          imgAnnotation, imgEmail, imgFullScreen, imgNextPage, imgPrevPage, imgShare, pbLoading,
          pdfGalleryViewPager, rlPageNumWrapper, root, tvPageNum, tvPdfTitle, vpRoot);
    }
    // getResourceName gives the id's package:type/entry name, so the exception message identifies
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
