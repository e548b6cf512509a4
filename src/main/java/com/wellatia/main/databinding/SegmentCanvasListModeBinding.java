/*
 * Binds the canvas list item: image, placeholder, caption, like and comment counters, an action
 * panel, and a header section. bind resolves each required id in order and stops at the first
 * missing one with a NullPointerException naming it. The header is handled differently from the
 * other children: bind finds its root view here, then hands it to
 * SegmentCanvasListModeHeaderBinding.bind, which resolves the header's own children. So rlHeader
 * gives typed access to those inner views rather than being a view itself.
 */
package com.wellatia.main.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import at.blogc.android.views.ExpandableTextView;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R12;

public final class SegmentCanvasListModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCanvas;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgNewComment;

  @NonNull
  public final ImageView imgPlaceHolder;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llActionPanel;

  @NonNull
  public final LinearLayout llPlaceHolder;

  /**
   * A nested binding, not a View. Read its views through its fields, or call getRoot for the
   * header's root.
   */
  @NonNull
  public final SegmentCanvasListModeHeaderBinding rlHeader;

  /**
   * Same object as rootView, taken from the inflated top element.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ExpandableTextView tvCaption;

  @NonNull
  public final R12 tvComment;

  @NonNull
  public final R12 tvLike;

  private SegmentCanvasListModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCanvas,
      @NonNull ImageView imgComment, @NonNull ImageView imgLike, @NonNull ImageView imgNewComment,
      @NonNull ImageView imgPlaceHolder, @NonNull ImageView imgShare,
      @NonNull LinearLayout llActionPanel, @NonNull LinearLayout llPlaceHolder,
      @NonNull SegmentCanvasListModeHeaderBinding rlHeader, @NonNull LinearLayout root,
      @NonNull ExpandableTextView tvCaption, @NonNull R12 tvComment,
      @NonNull R12 tvLike) {
    this.rootView = rootView;
    this.imgCanvas = imgCanvas;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.imgNewComment = imgNewComment;
    this.imgPlaceHolder = imgPlaceHolder;
    this.imgShare = imgShare;
    this.llActionPanel = llActionPanel;
    this.llPlaceHolder = llPlaceHolder;
    this.rlHeader = rlHeader;
    this.root = root;
    this.tvCaption = tvCaption;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentCanvasListModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentCanvasListModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the list item's own root reaches bind.
    View root = inflater.inflate(R.layout.segment_canvas_list_mode, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static SegmentCanvasListModeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgCanvas;
      ImageView imgCanvas = rootView.findViewById(id);
      if (imgCanvas == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ImageView imgComment = rootView.findViewById(id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgNewComment;
      ImageView imgNewComment = rootView.findViewById(id);
      if (imgNewComment == null) {
        break missingId;
      }

      id = R.id.imgPlaceHolder;
      ImageView imgPlaceHolder = rootView.findViewById(id);
      if (imgPlaceHolder == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.llActionPanel;
      LinearLayout llActionPanel = rootView.findViewById(id);
      if (llActionPanel == null) {
        break missingId;
      }

      id = R.id.llPlaceHolder;
      LinearLayout llPlaceHolder = rootView.findViewById(id);
      if (llPlaceHolder == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Looked up as a plain View because only its existence is checked here. The typed access
      // comes from the nested bind below.
      View rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if imgMore or ptvProfile is missing,
      // so that message names a header child, not an id from this list. It also needs the header
      // root to be a RelativeLayout.
      SegmentCanvasListModeHeaderBinding binding_rlHeader = SegmentCanvasListModeHeaderBinding.bind(rlHeader);

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvCaption;
      ExpandableTextView tvCaption = rootView.findViewById(id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvComment;
      R12 tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLike;
      R12 tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      return new SegmentCanvasListModeBinding((LinearLayout) rootView, imgCanvas, imgComment,
          imgLike, imgNewComment, imgPlaceHolder, imgShare, llActionPanel, llPlaceHolder,
          binding_rlHeader, root, tvCaption, tvComment, tvLike);
    }
    // Example: if every view up to llPlaceHolder resolves but rlHeader does not, id is
    // R.id.rlHeader and the message names it. If rlHeader exists but its inner views are missing,
    // this line is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
