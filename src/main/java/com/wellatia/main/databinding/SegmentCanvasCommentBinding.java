/*
 * Binds the canvas-comment card, which contains a swipe container, a profile image, a caption, a
 * timestamp and two action images. inflate creates the tree detached, can add it to a parent, and
 * then calls bind. bind resolves each child id in order, so the first missing id ends binding with
 * a NullPointerException naming it. The card root is exposed both through getRoot and as cvCanvas,
 * so both refer to the same CardView.
 */
package com.wellatia.main.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import at.blogc.android.views.ExpandableTextView;

import com.daimajia.swipe.SwipeLayout;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.ProfileImageView;
import com.wellatia.main.shared.view.textview.R12;

public final class SegmentCanvasCommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  /**
   * Same object as rootView, not a separate child card.
   */
  @NonNull
  public final CardView cvCanvas;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgNewComment;

  @NonNull
  public final ProfileImageView imgProfile;

  /**
   * A SwipeLayout from the daimajia swipe library, located by id like the plain views.
   */
  @NonNull
  public final SwipeLayout mSwipeLayout;

  @NonNull
  public final RelativeLayout rlCanvasComment;

  /**
   * A blogc ExpandableTextView, so collapsing and expanding the caption is handled by that widget.
   */
  @NonNull
  public final ExpandableTextView tvCaption;

  @NonNull
  public final R12 tvTimestamp;

  private SegmentCanvasCommentBinding(@NonNull CardView rootView,
      @NonNull LinearLayout bottomWrapper, @NonNull CardView cvCanvas, @NonNull ImageView imgDelete,
      @NonNull ImageView imgNewComment, @NonNull ProfileImageView imgProfile,
      @NonNull SwipeLayout mSwipeLayout, @NonNull RelativeLayout rlCanvasComment,
      @NonNull ExpandableTextView tvCaption, @NonNull R12 tvTimestamp) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.cvCanvas = cvCanvas;
    this.imgDelete = imgDelete;
    this.imgNewComment = imgNewComment;
    this.imgProfile = imgProfile;
    this.mSwipeLayout = mSwipeLayout;
    this.rlCanvasComment = rlCanvasComment;
    this.tvCaption = tvCaption;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentCanvasCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentCanvasCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card rather than the parent.
    View root = inflater.inflate(R.layout.segment_canvas_comment, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static SegmentCanvasCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = rootView.findViewById(id);
      if (bottomWrapper == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself. The cast throws ClassCastException if the
      // layout's top element is not a CardView.
      CardView cvCanvas = (CardView) rootView;

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgNewComment;
      ImageView imgNewComment = rootView.findViewById(id);
      if (imgNewComment == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ProfileImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.mSwipeLayout;
      // The declared type must match what the layout inflates at this id. A mismatch fails with
      // ClassCastException on assignment, not with the missing-view message.
      SwipeLayout mSwipeLayout = rootView.findViewById(id);
      if (mSwipeLayout == null) {
        break missingId;
      }

      id = R.id.rlCanvasComment;
      RelativeLayout rlCanvasComment = rootView.findViewById(id);
      if (rlCanvasComment == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      ExpandableTextView tvCaption = rootView.findViewById(id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      R12 tvTimestamp = rootView.findViewById(id);
      if (tvTimestamp == null) {
        break missingId;
      }

      return new SegmentCanvasCommentBinding((CardView) rootView, bottomWrapper, cvCanvas, imgDelete,
          imgNewComment, imgProfile, mSwipeLayout, rlCanvasComment, tvCaption, tvTimestamp);
    }
    // Example: if bottom_wrapper, imgDelete and imgNewComment resolve but imgProfile does not, id
    // is R.id.imgProfile and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
