/*
 * Gives typed access to the views of the segment_feed_general layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up 23 required descendants by id in a fixed order. If any lookup returns null, bind throws a
 * NullPointerException that names the first id it could not find. Otherwise it calls the private
 * constructor, which stores each view once in a final field. getRoot and the public root field
 * both return the bound LinearLayout.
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

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.CProfileTimeView;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentFeedGeneralBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. It holds the same object as the
   * public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final RelativeLayout feedHeader;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgModule;

  @NonNull
  public final ImageView imgPinned;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final CProfileTimeView ptvProfile;

  @NonNull
  public final LinearLayout rlRootPreview;

  /**
   * bind does not look this up by id. It casts the root view itself into this field, so it always
   * equals getRoot() and no missing-view check covers it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout rootHeader;

  @NonNull
  public final R12 tvCommentCount;

  @NonNull
  public final R14 tvDescription;

  @NonNull
  public final B14 tvFeedTitle;

  @NonNull
  public final R12 tvLikesCount;

  @NonNull
  public final R14 tvPreviewMsg;

  @NonNull
  public final B14 tvPreviewTitle;

  @NonNull
  public final R14 tvPreviewUrl;

  @NonNull
  public final R12 tvTimeStamp;

  @NonNull
  public final CBorder vDivider;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The fields
   * are final, so a binding keeps the views found at bind time and never picks up views swapped
   * into the tree later.
   */
  private SegmentFeedGeneralBinding(@NonNull LinearLayout rootView, @NonNull CardView cvContent,
      @NonNull RelativeLayout feedHeader, @NonNull ImageView imgComment,
      @NonNull ImageView imgLike, @NonNull ImageView imgModule, @NonNull ImageView imgPinned,
      @NonNull ImageView imgPreview, @NonNull ImageView imgShare,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llPreview, @NonNull CProfileTimeView ptvProfile,
      @NonNull LinearLayout rlRootPreview, @NonNull LinearLayout root,
      @NonNull RelativeLayout rootHeader, @NonNull R12 tvCommentCount,
      @NonNull R14 tvDescription, @NonNull B14 tvFeedTitle,
      @NonNull R12 tvLikesCount, @NonNull R14 tvPreviewMsg,
      @NonNull B14 tvPreviewTitle, @NonNull R14 tvPreviewUrl,
      @NonNull R12 tvTimeStamp, @NonNull CBorder vDivider) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.feedHeader = feedHeader;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.imgModule = imgModule;
    this.imgPinned = imgPinned;
    this.imgPreview = imgPreview;
    this.imgShare = imgShare;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llPreview = llPreview;
    this.ptvProfile = ptvProfile;
    this.rlRootPreview = rlRootPreview;
    this.root = root;
    this.rootHeader = rootHeader;
    this.tvCommentCount = tvCommentCount;
    this.tvDescription = tvDescription;
    this.tvFeedTitle = tvFeedTitle;
    this.tvLikesCount = tvLikesCount;
    this.tvPreviewMsg = tvPreviewMsg;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvPreviewUrl = tvPreviewUrl;
    this.tvTimeStamp = tvTimeStamp;
    this.vDivider = vDivider;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout that bind received, whether it was freshly
   * inflated or passed in by the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With no parent, the root's layout attributes from
   * the XML are not turned into layout parameters, so use the three-argument overload when the
   * container is known.
   */
  @NonNull
  public static SegmentFeedGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate, so the parent is used only to build the root's
   * layout parameters, and attaching is done by hand afterwards. When attachToParent is true, the
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static SegmentFeedGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_feed_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing it throws while the root is already
    // added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout: it is cast for the root field and for the constructor, and
   * any other type throws ClassCastException. findViewById searches rootView and all its
   * descendants, so a matching id anywhere in the subtree passes the check.
   */
  @NonNull
  public static SegmentFeedGeneralBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block is the single failure exit. A null lookup breaks out with id still set to
    // the id just tried, which skips the return at the end of the block.
    missingId: {
      id = R.id.cvContent;
      CardView cvContent = (CardView) rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.feedHeader;
      RelativeLayout feedHeader = (RelativeLayout) rootView.findViewById(id);
      if (feedHeader == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ImageView imgComment = (ImageView) rootView.findViewById(id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = (ImageView) rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgModule;
      ImageView imgModule = (ImageView) rootView.findViewById(id);
      if (imgModule == null) {
        break missingId;
      }

      id = R.id.imgPinned;
      ImageView imgPinned = (ImageView) rootView.findViewById(id);
      if (imgPinned == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = (ImageView) rootView.findViewById(id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = (ImageView) rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = (LinearLayout) rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llPreview;
      LinearLayout llPreview = (LinearLayout) rootView.findViewById(id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ptvProfile;
      CProfileTimeView ptvProfile = (CProfileTimeView) rootView.findViewById(id);
      if (ptvProfile == null) {
        break missingId;
      }

      id = R.id.rlRootPreview;
      LinearLayout rlRootPreview = (LinearLayout) rootView.findViewById(id);
      if (rlRootPreview == null) {
        break missingId;
      }

      // Needs no null check, since it is the view passed in. The cast runs only after the first
      // thirteen lookups succeed, so a missing earlier view is reported before a wrong root type.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rootHeader;
      RelativeLayout rootHeader = (RelativeLayout) rootView.findViewById(id);
      if (rootHeader == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      R12 tvCommentCount = (R12) rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      R14 tvDescription = (R14) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFeedTitle;
      B14 tvFeedTitle = (B14) rootView.findViewById(id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      id = R.id.tvLikesCount;
      R12 tvLikesCount = (R12) rootView.findViewById(id);
      if (tvLikesCount == null) {
        break missingId;
      }

      id = R.id.tvPreviewMsg;
      R14 tvPreviewMsg = (R14) rootView.findViewById(id);
      if (tvPreviewMsg == null) {
        break missingId;
      }

      id = R.id.tvPreviewTitle;
      B14 tvPreviewTitle = (B14) rootView.findViewById(id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = R.id.tvPreviewUrl;
      R14 tvPreviewUrl = (R14) rootView.findViewById(id);
      if (tvPreviewUrl == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      R12 tvTimeStamp = (R12) rootView.findViewById(id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.vDivider;
      CBorder vDivider = (CBorder) rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new SegmentFeedGeneralBinding((LinearLayout) rootView, cvContent, feedHeader,
          imgComment, imgLike, imgModule, imgPinned, imgPreview, imgShare, llComment, llLike,
          llPreview, ptvProfile, rlRootPreview, root, rootHeader, tvCommentCount, tvDescription,
          tvFeedTitle, tvLikesCount, tvPreviewMsg, tvPreviewTitle, tvPreviewUrl, tvTimeStamp,
          vDivider);
    }
    // Reached only through a break. For example, if cvContent and feedHeader are found but
    // imgComment is not, id equals R.id.imgComment. The message then carries its full resource
    // name, package:id/imgComment. Only the first missing view in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
