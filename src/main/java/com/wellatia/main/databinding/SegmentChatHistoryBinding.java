/*
 * Binds the segment_chat_history layout: either inflate overload, or bind on an existing view,
 * gives final references to the RelativeLayout root and nine children found by id. bind checks the
 * children in a fixed order and stops at the first missing one, reporting its resource name in a
 * NullPointerException. The private constructor only stores what bind found.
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

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentChatHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot to satisfy ViewBinding, and the same object as the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBlock;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final LinearLayout lRightView;

  /**
   * Typed RelativeLayout, so the view with this id must be a RelativeLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llMore;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final R14 tvMessage;

  @NonNull
  public final R12 tvTimestamp;

  /**
   * Typed CBadgeView, so the layout must declare this id on that class or a subclass of it, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CBadgeView tvUnreadBadge;

  @NonNull
  public final R16 tvUsername;

  private SegmentChatHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBlock, @NonNull ImageView imgMore, @NonNull ImageView imgThumbnail,
      @NonNull LinearLayout lRightView, @NonNull RelativeLayout llMore,
      @NonNull RelativeLayout root, @NonNull R14 tvMessage,
      @NonNull R12 tvTimestamp, @NonNull CBadgeView tvUnreadBadge,
      @NonNull R16 tvUsername) {
    this.rootView = rootView;
    this.imgBlock = imgBlock;
    this.imgMore = imgMore;
    this.imgThumbnail = imgThumbnail;
    this.lRightView = lRightView;
    this.llMore = llMore;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvTimestamp = tvTimestamp;
    this.tvUnreadBadge = tvUnreadBadge;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
   * are dropped; attach getRoot() to a container afterwards.
   */
  @NonNull
  public static SegmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root rather than parent; the optional
    // attach follows by hand.
    View root = inflater.inflate(R.layout.segment_chat_history, parent, false);
    if (attachToParent) {
      // Happens before bind, so the view is already in parent if bind then throws; parent must be
      // non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentChatHistoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = R.id.imgBlock;
      ImageView imgBlock = rootView.findViewById(id);
      if (imgBlock == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.lRightView;
      LinearLayout lRightView = rootView.findViewById(id);
      if (lRightView == null) {
        break missingId;
      }

      id = R.id.llMore;
      RelativeLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      // Sits after five lookups, so a missing imgBlock, imgMore, imgThumbnail, lRightView or
      // llMore is reported before a root that is not a RelativeLayout, which throws
      // ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvMessage;
      R14 tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      R12 tvTimestamp = rootView.findViewById(id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tvUnreadBadge;
      CBadgeView tvUnreadBadge = rootView.findViewById(id);
      if (tvUnreadBadge == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      R16 tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new SegmentChatHistoryBinding((RelativeLayout) rootView, imgBlock, imgMore,
          imgThumbnail, lRightView, llMore, root, tvMessage, tvTimestamp, tvUnreadBadge,
          tvUsername);
    }
    // Example: a layout without tvTimestamp passes the first six checks and the cast, breaks at
    // the seventh lookup with id set to R.id.tvTimestamp, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
