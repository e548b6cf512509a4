/*
 * Binds the segment_inapp layout. inflate creates the tree with a LinearLayout at the top, and
 * bind collects its ConstraintLayout clInAppItem, two ImageViews and two styled text views into
 * one object. Lookups run in a fixed order and stop at the first missing id, which becomes a
 * NullPointerException naming that resource. The public root field and getRoot() refer to the same
 * top view.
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
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentInappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInAppItem;

  @NonNull
  public final ImageView ivInAppIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R14 tvInAppSubtitle;

  @NonNull
  public final B14 tvInAppTitle;

  private SegmentInappBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInAppItem, @NonNull ImageView ivInAppIcon,
      @NonNull ImageView ivMore, @NonNull LinearLayout root,
      @NonNull R14 tvInAppSubtitle, @NonNull B14 tvInAppTitle) {
    this.rootView = rootView;
    this.clInAppItem = clInAppItem;
    this.ivInAppIcon = ivInAppIcon;
    this.ivMore = ivMore;
    this.root = root;
    this.tvInAppSubtitle = tvInAppSubtitle;
    this.tvInAppTitle = tvInAppTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new tree is detached and the caller adds getRoot() to a
   * container itself.
   */
  @NonNull
  public static SegmentInappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentInappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding afterwards means bind always receives the inflated
    // LinearLayout. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.segment_inapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentInappBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.clInAppItem;
      ConstraintLayout clInAppItem = (ConstraintLayout) rootView.findViewById(id);
      if (clInAppItem == null) {
        break missingId;
      }

      id = R.id.ivInAppIcon;
      ImageView ivInAppIcon = (ImageView) rootView.findViewById(id);
      if (ivInAppIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // root is a cast rather than a lookup, so it cannot be missing. A top view of another type
      // throws ClassCastException instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvInAppSubtitle;
      R14 tvInAppSubtitle = (R14) rootView.findViewById(id);
      if (tvInAppSubtitle == null) {
        break missingId;
      }

      id = R.id.tvInAppTitle;
      B14 tvInAppTitle = (B14) rootView.findViewById(id);
      if (tvInAppTitle == null) {
        break missingId;
      }

      return new SegmentInappBinding((LinearLayout) rootView, clInAppItem, ivInAppIcon, ivMore,
          root, tvInAppSubtitle, tvInAppTitle);
    }
    // getResourceName turns the int id into its full resource name, so a missing ivMore yields a
    // message ending in id/ivMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
