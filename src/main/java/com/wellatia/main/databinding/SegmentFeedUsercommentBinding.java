/*
 * Gives typed access to the views of the segment_feed_usercomment layout, whose root is a
 * CardView; one of those views is a SwipeLayout from a third-party library. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves each required descendant by id and
 * throws a NullPointerException naming the first id it cannot find. Otherwise it builds the
 * binding through the private constructor, which fills only final fields. getRoot and the public
 * cvCanvas field hold the same CardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.ExpandableTextView;
import com.wellatia.main.shared.view.ProfileImageView;
import com.wellatia.main.shared.view.textview.R12;

public final class SegmentFeedUsercommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  /**
   * Not looked up by id: bind stores the root CardView here, so it always equals getRoot().
   */
  @NonNull
  public final CardView cvCanvas;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgNewComment;

  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final SwipeLayout mSwipeLayout;

  @NonNull
  public final RelativeLayout rlCanvasComment;

  @NonNull
  public final ExpandableTextView tvCaption;

  @NonNull
  public final R12 tvTimestamp;

  /**
   * Reached only from bind after every lookup has succeeded, so every stored reference is
   * non-null.
   */
  private SegmentFeedUsercommentBinding(@NonNull CardView rootView,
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
  public static SegmentFeedUsercommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. If attachToParent is true, the
   * parent must be non-null for addView, and the view is attached before bind can throw.
   */
  @NonNull
  public static SegmentFeedUsercommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_feed_usercomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView. The cast into cvCanvas runs after the bottom_wrapper lookup, so a
   * missing bottom_wrapper is reported before a wrong root type raises ClassCastException.
   */
  @NonNull
  public static SegmentFeedUsercommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource id uses underscores (bottom_wrapper) while the field is camel-cased, so
      // search the layout XML for bottom_wrapper.
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = (LinearLayout) rootView.findViewById(id);
      if (bottomWrapper == null) {
        break missingId;
      }

      CardView cvCanvas = (CardView) rootView;

      id = R.id.imgDelete;
      ImageView imgDelete = (ImageView) rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgNewComment;
      ImageView imgNewComment = (ImageView) rootView.findViewById(id);
      if (imgNewComment == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ProfileImageView imgProfile = (ProfileImageView) rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.mSwipeLayout;
      SwipeLayout mSwipeLayout = (SwipeLayout) rootView.findViewById(id);
      if (mSwipeLayout == null) {
        break missingId;
      }

      id = R.id.rlCanvasComment;
      RelativeLayout rlCanvasComment = (RelativeLayout) rootView.findViewById(id);
      if (rlCanvasComment == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      ExpandableTextView tvCaption = (ExpandableTextView) rootView.findViewById(id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      R12 tvTimestamp = (R12) rootView.findViewById(id);
      if (tvTimestamp == null) {
        break missingId;
      }

      return new SegmentFeedUsercommentBinding((CardView) rootView, bottomWrapper, cvCanvas,
          imgDelete, imgNewComment, imgProfile, mSwipeLayout, rlCanvasComment, tvCaption,
          tvTimestamp);
    }
    // For example, if imgProfile is absent, the lookups up to imgNewComment succeed and id holds
    // R.id.imgProfile. The message names that id, and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
