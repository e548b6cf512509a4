/*
 * Gives typed access to the views of the segment_discussion_comment layout, whose root is a
 * ConstraintLayout. Both inflate overloads pass the new root to bind. bind checks the children in
 * a fixed order and stops at the first absent ID with a NullPointerException that names it. The
 * root is reachable both through getRoot and through the public root field, and both refer to the
 * same object.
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
import com.wellatia.main.shared.view.CProfileTimeView;
import com.wellatia.main.shared.view.textview.R10;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentDiscussionCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView ivNewMsg;

  @NonNull
  public final LinearLayout llLikeElements;

  @NonNull
  public final CProfileTimeView ptvProfile;

  /**
   * Same instance as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final R12 tvLike;

  @NonNull
  public final R14 tvMessage;

  @NonNull
  public final R10 tvMessageId;

  private SegmentDiscussionCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLike, @NonNull ImageView ivNewMsg, @NonNull LinearLayout llLikeElements,
      @NonNull CProfileTimeView ptvProfile, @NonNull ConstraintLayout root, @NonNull R12 tvLike,
      @NonNull R14 tvMessage, @NonNull R10 tvMessageId) {
    this.rootView = rootView;
    this.imgLike = imgLike;
    this.ivNewMsg = ivNewMsg;
    this.llLikeElements = llLikeElements;
    this.ptvProfile = ptvProfile;
    this.root = root;
    this.tvLike = tvLike;
    this.tvMessage = tvMessage;
    this.tvMessageId = tvMessageId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params that parent would give;
    // the addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.segment_discussion_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentDiscussionCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order imgLike, ivNewMsg, llLikeElements, ptvProfile, tvLike, tvMessage,
    // tvMessageId. If ivNewMsg is missing, for example, id still holds R.id.ivNewMsg when the
    // break lands, and that is the name reported.
    missingId: {
      id = R.id.imgLike;
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.ivNewMsg;
      ImageView ivNewMsg = rootView.findViewById(id);
      if (ivNewMsg == null) {
        break missingId;
      }

      id = R.id.llLikeElements;
      LinearLayout llLikeElements = rootView.findViewById(id);
      if (llLikeElements == null) {
        break missingId;
      }

      id = R.id.ptvProfile;
      CProfileTimeView ptvProfile = rootView.findViewById(id);
      if (ptvProfile == null) {
        break missingId;
      }

      // No lookup for root: the root view is cast directly. A root of another type throws
      // ClassCastException here instead of the missing-ID error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvLike;
      R12 tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      R14 tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageId;
      R10 tvMessageId = rootView.findViewById(id);
      if (tvMessageId == null) {
        break missingId;
      }

      // rootView goes in twice, as the private rootView and as the public root, so both fields
      // share one object.
      return new SegmentDiscussionCommentBinding((ConstraintLayout) rootView, imgLike, ivNewMsg,
          llLikeElements, ptvProfile, root, tvLike, tvMessage, tvMessageId);
    }
    // Reached only by a break from the block above, after one of the findViewById calls returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
