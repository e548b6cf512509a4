/*
 * Binds the segment_chat_left layout. Both inflate overloads inflate it without attaching,
 * optionally add it to a parent, and hand the root to bind. bind finds imgThumbnail, tvDate,
 * tvMessage and vMessage by id and builds the instance through the private constructor. The root
 * must be a RelativeLayout, and a missing child stops bind with a NullPointerException naming that
 * child's id.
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
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentChatLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * Set by bind to the same object as rootView, so root and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final R12 tvDate;

  @NonNull
  public final R16 tvMessage;

  @NonNull
  public final LinearLayout vMessage;

  private SegmentChatLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgThumbnail,
      @NonNull RelativeLayout root, @NonNull R12 tvDate,
      @NonNull R16 tvMessage, @NonNull LinearLayout vMessage) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.root = root;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.vMessage = vMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because attachToRoot is false; parent, when given,
    // only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.segment_chat_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentChatLeftBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = R.id.imgThumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // Comes after the imgThumbnail check, so a missing imgThumbnail is reported even when the
      // root is the wrong class; otherwise a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvDate;
      R12 tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      R16 tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.vMessage;
      LinearLayout vMessage = rootView.findViewById(id);
      if (vMessage == null) {
        break missingId;
      }

      return new SegmentChatLeftBinding((RelativeLayout) rootView, imgThumbnail, root, tvDate,
          tvMessage, vMessage);
    }
    // Only reachable through a break, so id holds the first missing child in the order
    // imgThumbnail, tvDate, tvMessage, vMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
