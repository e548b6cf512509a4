/*
 * Binds the list item header, a RelativeLayout with a "more" image and a profile-with-time view.
 * It can be inflated on its own, or bound to an existing header inside a larger tree, as the
 * list-mode item's bind does. Either way bind resolves both children in order and throws naming
 * the first missing one.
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
import com.wellatia.main.shared.view.CProfileTimeView;

public final class SegmentCanvasListModeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final CProfileTimeView ptvProfile;

  private SegmentCanvasListModeHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMore, @NonNull CProfileTimeView ptvProfile) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.ptvProfile = ptvProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentCanvasListModeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentCanvasListModeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the header root, not the parent, is returned. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.segment_canvas_list_mode_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentCanvasListModeHeaderBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ptvProfile;
      CProfileTimeView ptvProfile = rootView.findViewById(id);
      if (ptvProfile == null) {
        break missingId;
      }

      // The cast throws if the bound view is not a RelativeLayout. This also applies when the view
      // comes from an enclosing layout.
      return new SegmentCanvasListModeHeaderBinding((RelativeLayout) rootView, imgMore, ptvProfile);
    }
    // Example: with imgMore present and ptvProfile absent, id equals R.id.ptvProfile, and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
