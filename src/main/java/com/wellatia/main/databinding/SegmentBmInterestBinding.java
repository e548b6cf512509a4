/*
 * Binds the segment_bm_interest layout to typed fields for its check image and interest text. The
 * inflate overloads create the view and pass its root to bind, which finds the two views, casts
 * the root, and builds the binding. A missing view ends bind with a NullPointerException naming
 * that view.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentBmInterestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chkInterest;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final R16 tvInterest;

  private SegmentBmInterestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chkInterest, @NonNull RelativeLayout root,
      @NonNull R16 tvInterest) {
    this.rootView = rootView;
    this.chkInterest = chkInterest;
    this.root = root;
    this.tvInterest = tvInterest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentBmInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither given layout params from a container nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentBmInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row's own root, which bind needs; the addView below
    // attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.segment_bm_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentBmInterestBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so after a break it names the view that was
    // missing; with chkInterest present and tvInterest absent, the message names tvInterest.
    missingId: {
      id = R.id.chkInterest;
      ImageView chkInterest = rootView.findViewById(id);
      if (chkInterest == null) {
        break missingId;
      }

      // The root comes from a cast, not a lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException rather than the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvInterest;
      R16 tvInterest = rootView.findViewById(id);
      if (tvInterest == null) {
        break missingId;
      }

      // Built only once both lookups have succeeded, so neither field can be null.
      return new SegmentBmInterestBinding((RelativeLayout) rootView, chkInterest, root,
          tvInterest);
    }
    // Builds a message like "Missing required view with ID: com.wellatia.main:id/tvInterest".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
