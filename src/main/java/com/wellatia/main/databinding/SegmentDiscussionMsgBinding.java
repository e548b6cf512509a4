/*
 * Binds the fourteen public view fields of the segment_discussion_msg layout under a LinearLayout
 * root. inflate builds the root and hands it to bind, and bind can also be called on a root built
 * elsewhere. bind resolves thirteen children by ID in declaration order and takes the root itself
 * for the fourteenth. It throws a NullPointerException naming the first absent ID, so it never
 * returns a partly filled binding. The public root field and getRoot return the same LinearLayout.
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
import com.wellatia.main.shared.view.textview.B10;
import com.wellatia.main.shared.view.textview.B12;
import com.wellatia.main.shared.view.textview.R10;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentDiscussionMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivNewComment;

  @NonNull
  public final ImageView ivNewMsg;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final CProfileTimeView ptvProfile;

  /**
   * Same object as rootView; bind fills it by casting the root, not through findViewById.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final B10 tvAnswered;

  @NonNull
  public final B12 tvComment;

  @NonNull
  public final B12 tvLike;

  @NonNull
  public final R14 tvMessage;

  @NonNull
  public final R10 tvMessageId;

  @NonNull
  public final B10 tvSelected;

  private SegmentDiscussionMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivComment, @NonNull ImageView ivLike,
      @NonNull ImageView ivNewComment, @NonNull ImageView ivNewMsg,
      @NonNull LinearLayout llFooter, @NonNull CProfileTimeView ptvProfile,
      @NonNull LinearLayout root, @NonNull B10 tvAnswered, @NonNull B12 tvComment,
      @NonNull B12 tvLike, @NonNull R14 tvMessage, @NonNull R10 tvMessageId,
      @NonNull B10 tvSelected) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivNewComment = ivNewComment;
    this.ivNewMsg = ivNewMsg;
    this.llFooter = llFooter;
    this.ptvProfile = ptvProfile;
    this.root = root;
    this.tvAnswered = tvAnswered;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvMessage = tvMessage;
    this.tvMessageId = tvMessageId;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentDiscussionMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the result has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentDiscussionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; the view is attached by the explicit addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.segment_discussion_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentDiscussionMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup below sets id before calling findViewById, so when a check fails and breaks out,
    // id names exactly the missing view; any views found before it are dropped.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivNewComment;
      ImageView ivNewComment = rootView.findViewById(id);
      if (ivNewComment == null) {
        break missingId;
      }

      id = R.id.ivNewMsg;
      ImageView ivNewMsg = rootView.findViewById(id);
      if (ivNewMsg == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ptvProfile;
      CProfileTimeView ptvProfile = rootView.findViewById(id);
      if (ptvProfile == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining IDs are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvAnswered;
      B10 tvAnswered = rootView.findViewById(id);
      if (tvAnswered == null) {
        break missingId;
      }

      id = R.id.tvComment;
      B12 tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLike;
      B12 tvLike = rootView.findViewById(id);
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

      // tvSelected is the last check; control reaches the constructor only when all thirteen
      // lookups have succeeded.
      id = R.id.tvSelected;
      B10 tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as root, matching the two fields that share
      // it.
      return new SegmentDiscussionMsgBinding((LinearLayout) rootView, clHeader, ivComment, ivLike,
          ivNewComment, ivNewMsg, llFooter, ptvProfile, root, tvAnswered, tvComment, tvLike,
          tvMessage, tvMessageId, tvSelected);
    }
    // For example, a layout lacking tvLike passes the first nine checks, breaks with id equal to
    // R.id.tvLike, and the exception text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
