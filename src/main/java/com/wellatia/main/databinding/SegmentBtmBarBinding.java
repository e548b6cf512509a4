/*
 * Wraps the segment_btm_bar layout, a LinearLayout root with an ImageView and an R10 found by id.
 * Both inflate overloads end in bind, which stops at the first absent view and throws a
 * NullPointerException naming it.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R10;

public final class SegmentBtmBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgModule;

  /**
   * Same LinearLayout as rootView, reachable under a second name.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R10 tvModule;

  private SegmentBtmBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgModule,
      @NonNull LinearLayout root, @NonNull R10 tvModule) {
    this.rootView = rootView;
    this.imgModule = imgModule;
    this.root = root;
    this.tvModule = tvModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentBtmBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentBtmBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only lends layout params. Attaching happens once
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_btm_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentBtmBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgModule;
      ImageView imgModule = rootView.findViewById(id);
      if (imgModule == null) {
        break missingId;
      }

      // Cast instead of lookup, because this field is the root view itself. A root of another type
      // throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvModule;
      R10 tvModule = rootView.findViewById(id);
      if (tvModule == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; rootView is passed for both the private root and
      // the public root field.
      return new SegmentBtmBarBinding((LinearLayout) rootView, imgModule, root, tvModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
