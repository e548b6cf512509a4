/*
 * Holds typed references to the views of the segment_list_items layout so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from that layout and hand it
 * to bind. bind finds each required child by id in a fixed order and either returns a binding with
 * all references filled or throws, naming the first id it could not find. Each instance keeps the
 * root ConstraintLayout and its children in final fields, so a binding stays tied to the one tree
 * it was built from.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

/**
 * Instances come only from bind, since the constructor is private, and bind checks every child for
 * null first, so each public field is non-null in any instance.
 */
public final class SegmentListItemsBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, kept apart from the root field below, which is whatever
   * view carries R.id.root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final R14 desc;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView ivPhotoMsgNo;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final B16 name;

  /**
   * It is found by id like the other children rather than taken from rootView, so it need not be
   * the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final R14 surveyCompletion;

  @NonNull
  public final B14 tvBold14;

  @NonNull
  public final R12 tvPhotoMsgNo;

  @NonNull
  public final R12 tvRegular12;

  @NonNull
  public final CBadgeView tvUnreadBadge;

  private SegmentListItemsBinding(@NonNull ConstraintLayout rootView, @NonNull R14 desc,
      @NonNull ImageView imgInfo, @NonNull ImageView ivPhotoMsgNo, @NonNull ImageView ivPicture,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFooter, @NonNull B16 name,
      @NonNull ConstraintLayout root, @NonNull R14 surveyCompletion, @NonNull B14 tvBold14,
      @NonNull R12 tvPhotoMsgNo, @NonNull R12 tvRegular12, @NonNull CBadgeView tvUnreadBadge) {
    this.rootView = rootView;
    this.desc = desc;
    this.imgInfo = imgInfo;
    this.ivPhotoMsgNo = ivPhotoMsgNo;
    this.ivPicture = ivPicture;
    this.llContent = llContent;
    this.llFooter = llFooter;
    this.name = name;
    this.root = root;
    this.surveyCompletion = surveyCompletion;
    this.tvBold14 = tvBold14;
    this.tvPhotoMsgNo = tvPhotoMsgNo;
    this.tvRegular12 = tvRegular12;
    this.tvUnreadBadge = tvUnreadBadge;
  }

  /**
   * Returns the layout root passed to bind, not the field named root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static SegmentListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build matching layout params, always with attach
   * set to false, and attaches through addView when asked. If attachToParent is true, parent must
   * be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static SegmentListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in declaration order and stops at the first null. For example, if desc is
   * found but imgInfo is not, id still holds R.id.imgInfo when the block is left, so the exception
   * names that view and no later one is checked. The cast of rootView to ConstraintLayout throws
   * ClassCastException if the layout root is another type.
   */
  @NonNull
  public static SegmentListItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.desc;
      R14 desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.ivPhotoMsgNo;
      ImageView ivPhotoMsgNo = rootView.findViewById(id);
      if (ivPhotoMsgNo == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.name;
      B16 name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.surveyCompletion;
      R14 surveyCompletion = rootView.findViewById(id);
      if (surveyCompletion == null) {
        break missingId;
      }

      id = R.id.tvBold14;
      B14 tvBold14 = rootView.findViewById(id);
      if (tvBold14 == null) {
        break missingId;
      }

      id = R.id.tvPhotoMsgNo;
      R12 tvPhotoMsgNo = rootView.findViewById(id);
      if (tvPhotoMsgNo == null) {
        break missingId;
      }

      id = R.id.tvRegular12;
      R12 tvRegular12 = rootView.findViewById(id);
      if (tvRegular12 == null) {
        break missingId;
      }

      id = R.id.tvUnreadBadge;
      CBadgeView tvUnreadBadge = rootView.findViewById(id);
      if (tvUnreadBadge == null) {
        break missingId;
      }

      return new SegmentListItemsBinding((ConstraintLayout) rootView, desc, imgInfo, ivPhotoMsgNo,
          ivPicture, llContent, llFooter, name, root, surveyCompletion, tvBold14, tvPhotoMsgNo,
          tvRegular12, tvUnreadBadge);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message points
    // at the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
