/*
 * Binds the activity_slides_event layout into one object with twenty public view fields plus the
 * root. inflate builds the tree and forwards its root to bind, which looks up nineteen children by
 * id in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * with that id's resource name. The twentieth field, root, is not looked up: it is the same
 * ConstraintLayout as rootView, so getRoot() and root return one object. All fields are set once
 * in the private constructor.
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
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CCheckBox;
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.textview.B12;
import com.wellatia.main.shared.view.textview.B16;

public final class ActivitySlidesEventBinding implements ViewBinding {
  /**
   * Backs getRoot(); bind stores the same instance in the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CCheckBox chkFollow;

  @NonNull
  public final ConstraintLayout clNavigationBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final ImageView imgNextPage;

  @NonNull
  public final ImageView imgNoteTaking;

  @NonNull
  public final ImageView imgPrevPage;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llControllerContainer;

  @NonNull
  public final CEmptyStateView llEmptyState;

  @NonNull
  public final LinearLayout llFollowWrapper;

  @NonNull
  public final LinearLayout llLiveSlidesButtonContainer;

  @NonNull
  public final CustomViewPager pdfGalleryViewPager;

  /**
   * Not found by id; bind fills it with rootView cast to ConstraintLayout, so it is never a
   * separate view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final B12 tvPageNum;

  @NonNull
  public final CButton tvPost;

  @NonNull
  public final B16 tvTitle;

  @NonNull
  public final RelativeLayout vpRoot;

  /**
   * Private, so instances come only from bind after every lookup succeeded. Argument order must
   * match the call in bind: nine of the parameters share the ImageView type, so two swapped
   * arguments would still compile and bind the wrong views.
   */
  private ActivitySlidesEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull CCheckBox chkFollow, @NonNull ConstraintLayout clNavigationBar,
      @NonNull ImageView imgBack, @NonNull ImageView imgEmail, @NonNull ImageView imgFullScreen,
      @NonNull ImageView imgNextPage, @NonNull ImageView imgNoteTaking,
      @NonNull ImageView imgPrevPage, @NonNull ImageView imgShare, @NonNull ImageView ivFollow,
      @NonNull LinearLayout llControllerContainer, @NonNull CEmptyStateView llEmptyState,
      @NonNull LinearLayout llFollowWrapper, @NonNull LinearLayout llLiveSlidesButtonContainer,
      @NonNull CustomViewPager pdfGalleryViewPager, @NonNull ConstraintLayout root,
      @NonNull B12 tvPageNum, @NonNull CButton tvPost, @NonNull B16 tvTitle,
      @NonNull RelativeLayout vpRoot) {
    this.rootView = rootView;
    this.chkFollow = chkFollow;
    this.clNavigationBar = clNavigationBar;
    this.imgBack = imgBack;
    this.imgEmail = imgEmail;
    this.imgFullScreen = imgFullScreen;
    this.imgNextPage = imgNextPage;
    this.imgNoteTaking = imgNoteTaking;
    this.imgPrevPage = imgPrevPage;
    this.imgShare = imgShare;
    this.ivFollow = ivFollow;
    this.llControllerContainer = llControllerContainer;
    this.llEmptyState = llEmptyState;
    this.llFollowWrapper = llFollowWrapper;
    this.llLiveSlidesButtonContainer = llLiveSlidesButtonContainer;
    this.pdfGalleryViewPager = pdfGalleryViewPager;
    this.root = root;
    this.tvPageNum = tvPageNum;
    this.tvPost = tvPost;
    this.tvTitle = tvTitle;
    this.vpRoot = vpRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlidesEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlidesEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done below, so attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_slides_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlidesEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and the first null breaks out, so with several views absent only
    // the earliest is reported; for example, imgEmail is named before tvTitle.
    missingId: {
      id = R.id.chkFollow;
      CCheckBox chkFollow = rootView.findViewById(id);
      if (chkFollow == null) {
        break missingId;
      }

      id = R.id.clNavigationBar;
      ConstraintLayout clNavigationBar = rootView.findViewById(id);
      if (clNavigationBar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = rootView.findViewById(id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgFullScreen;
      ImageView imgFullScreen = rootView.findViewById(id);
      if (imgFullScreen == null) {
        break missingId;
      }

      id = R.id.imgNextPage;
      ImageView imgNextPage = rootView.findViewById(id);
      if (imgNextPage == null) {
        break missingId;
      }

      id = R.id.imgNoteTaking;
      ImageView imgNoteTaking = rootView.findViewById(id);
      if (imgNoteTaking == null) {
        break missingId;
      }

      id = R.id.imgPrevPage;
      ImageView imgPrevPage = rootView.findViewById(id);
      if (imgPrevPage == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.llControllerContainer;
      LinearLayout llControllerContainer = rootView.findViewById(id);
      if (llControllerContainer == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      // findViewById casts to the declared type, so the element with this id must be a
      // CEmptyStateView; any other class fails with ClassCastException here, not with the
      // missing-view error.
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llFollowWrapper;
      LinearLayout llFollowWrapper = rootView.findViewById(id);
      if (llFollowWrapper == null) {
        break missingId;
      }

      id = R.id.llLiveSlidesButtonContainer;
      LinearLayout llLiveSlidesButtonContainer = rootView.findViewById(id);
      if (llLiveSlidesButtonContainer == null) {
        break missingId;
      }

      id = R.id.pdfGalleryViewPager;
      CustomViewPager pdfGalleryViewPager = rootView.findViewById(id);
      if (pdfGalleryViewPager == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so no break can happen here and id
      // still holds pdfGalleryViewPager's id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvPageNum;
      B12 tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tvPost;
      CButton tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpRoot;
      RelativeLayout vpRoot = rootView.findViewById(id);
      if (vpRoot == null) {
        break missingId;
      }

      // The root is cast again here; both casts refer to the same object, so rootView and root
      // stay identical.
      return new ActivitySlidesEventBinding((ConstraintLayout) rootView, chkFollow, clNavigationBar,
          imgBack, imgEmail, imgFullScreen, imgNextPage, imgNoteTaking, imgPrevPage, imgShare,
          ivFollow, llControllerContainer, llEmptyState, llFollowWrapper,
          llLiveSlidesButtonContainer, pdfGalleryViewPager, root, tvPageNum, tvPost, tvTitle,
          vpRoot);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
