/*
 * Turns the segment_chat layout into one object of final, typed view references. The one-argument
 * inflate calls the three-argument inflate, which inflates the layout, optionally adds it to a
 * parent and passes the result to bind. bind is the only caller of the private constructor, so
 * every instance comes from a tree whose root is a LinearLayout and in which all twenty id lookups
 * succeeded. Instances hold no other state, and each field points at the live view, so changes
 * made through a field show in the inflated tree.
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

import com.wellatia.main.shared.view.textview.B12;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

/**
 * Holds the views of the segment_chat layout, each looked up once by id. This file writes the
 * app's layout and id constants as com.wellatia.main.R because it imports a view class named R,
 * which hides the app's R here.
 */
public final class SegmentChatBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot hands this out, and the public root
   * field holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answeredRibbon;

  @NonNull
  public final ImageView ivCommentBtn;

  @NonNull
  public final ImageView ivLikeBtn;

  @NonNull
  public final ImageView ivNewCmtIndicator;

  @NonNull
  public final ImageView ivNewMsgIndicator;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentorDetails;

  @NonNull
  public final RelativeLayout llDiscussionActionbar;

  @NonNull
  public final LinearLayout llDiscussionContentWrapper;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ImageView onscreenRibbon;

  @NonNull
  public final RelativeLayout rlDiscussionWrapper;

  /**
   * Not looked up by id: bind sets it to the same object as rootView, so root and getRoot() are
   * interchangeable.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final B14 tvAuthor;

  @NonNull
  public final B12 tvComment;

  @NonNull
  public final R tvDisplayId;

  @NonNull
  public final R12 tvJob;

  @NonNull
  public final B12 tvLike;

  @NonNull
  public final R14 tvMessage;

  @NonNull
  public final R12 tvTime;

  /**
   * Private, so bind is the only way to create an instance; it stores references and checks
   * nothing, relying on bind having already rejected every null.
   */
  private SegmentChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView answeredRibbon,
      @NonNull ImageView ivCommentBtn, @NonNull ImageView ivLikeBtn,
      @NonNull ImageView ivNewCmtIndicator, @NonNull ImageView ivNewMsgIndicator,
      @NonNull ImageView ivProfile, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llCommentorDetails, @NonNull RelativeLayout llDiscussionActionbar,
      @NonNull LinearLayout llDiscussionContentWrapper, @NonNull LinearLayout llLike,
      @NonNull ImageView onscreenRibbon, @NonNull RelativeLayout rlDiscussionWrapper,
      @NonNull LinearLayout root, @NonNull B14 tvAuthor,
      @NonNull B12 tvComment, @NonNull R tvDisplayId, @NonNull R12 tvJob,
      @NonNull B12 tvLike, @NonNull R14 tvMessage,
      @NonNull R12 tvTime) {
    this.rootView = rootView;
    this.answeredRibbon = answeredRibbon;
    this.ivCommentBtn = ivCommentBtn;
    this.ivLikeBtn = ivLikeBtn;
    this.ivNewCmtIndicator = ivNewCmtIndicator;
    this.ivNewMsgIndicator = ivNewMsgIndicator;
    this.ivProfile = ivProfile;
    this.llComment = llComment;
    this.llCommentorDetails = llCommentorDetails;
    this.llDiscussionActionbar = llDiscussionActionbar;
    this.llDiscussionContentWrapper = llDiscussionContentWrapper;
    this.llLike = llLike;
    this.onscreenRibbon = onscreenRibbon;
    this.rlDiscussionWrapper = rlDiscussionWrapper;
    this.root = root;
    this.tvAuthor = tvAuthor;
    this.tvComment = tvComment;
    this.tvDisplayId = tvDisplayId;
    this.tvJob = tvJob;
    this.tvLike = tvLike;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  /**
   * Returns the top view of the layout, the one a caller attaches to a window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to build layout params from and drops
   * the root element's layout_ attributes; the caller must attach getRoot() itself.
   */
  @NonNull
  public static SegmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build the root's layout params; attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static SegmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs; attaching is done by hand on the next lines.
    View root = inflater.inflate(com.wellatia.main.R.layout.segment_chat, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind then throws, the view stays inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from segment_chat, not only one made by inflate; findViewById
   * searches rootView and all its descendants.
   */
  @NonNull
  public static SegmentChatBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    // The block ends in a return, so control reaches the lines after it only through a break, that
    // is, only when a lookup came back null. Example: if ivLikeBtn is absent, the third check
    // breaks with id set to R.id.ivLikeBtn, and the two views already found are dropped.
    missingId: {
      id = com.wellatia.main.R.id.answeredRibbon;
      // findViewById is generic, so a view that has this id but is of another class makes this
      // assignment throw ClassCastException instead of taking the missing-view path.
      ImageView answeredRibbon = rootView.findViewById(id);
      if (answeredRibbon == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.ivCommentBtn;
      ImageView ivCommentBtn = rootView.findViewById(id);
      if (ivCommentBtn == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.ivLikeBtn;
      ImageView ivLikeBtn = rootView.findViewById(id);
      if (ivLikeBtn == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.ivNewCmtIndicator;
      ImageView ivNewCmtIndicator = rootView.findViewById(id);
      if (ivNewCmtIndicator == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.ivNewMsgIndicator;
      ImageView ivNewMsgIndicator = rootView.findViewById(id);
      if (ivNewMsgIndicator == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.llComment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.llCommentorDetails;
      LinearLayout llCommentorDetails = rootView.findViewById(id);
      if (llCommentorDetails == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.llDiscussionActionbar;
      RelativeLayout llDiscussionActionbar = rootView.findViewById(id);
      if (llDiscussionActionbar == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.llDiscussionContentWrapper;
      LinearLayout llDiscussionContentWrapper = rootView.findViewById(id);
      if (llDiscussionContentWrapper == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.llLike;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.onscreenRibbon;
      ImageView onscreenRibbon = rootView.findViewById(id);
      if (onscreenRibbon == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.rlDiscussionWrapper;
      RelativeLayout rlDiscussionWrapper = rootView.findViewById(id);
      if (rlDiscussionWrapper == null) {
        break missingId;
      }

      // Placed among the lookups, so a missing view checked above is reported before a wrong root
      // class is; a root that is not a LinearLayout throws ClassCastException here, not the
      // missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = com.wellatia.main.R.id.tvAuthor;
      B14 tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.tvComment;
      B12 tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.tvDisplayId;
      R tvDisplayId = rootView.findViewById(id);
      if (tvDisplayId == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.tvJob;
      R12 tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.tvLike;
      B12 tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.tvMessage;
      R14 tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = com.wellatia.main.R.id.tvTime;
      R12 tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again only to match the constructor's parameter type; this cannot fail,
      // since the same cast above already succeeded.
      return new SegmentChatBinding((LinearLayout) rootView, answeredRibbon, ivCommentBtn, ivLikeBtn,
          ivNewCmtIndicator, ivNewMsgIndicator, ivProfile, llComment, llCommentorDetails,
          llDiscussionActionbar, llDiscussionContentWrapper, llLike, onscreenRibbon,
          rlDiscussionWrapper, root, tvAuthor, tvComment, tvDisplayId, tvJob, tvLike, tvMessage,
          tvTime);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; if several are absent, each later
    // one shows up only after the earlier one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
