/*
 * Wraps the segment_booth_header layout, whose ConstraintLayout root holds three child views that
 * bind looks up by id. The inflate overloads create the tree and delegate to bind, and bind alone
 * serves a view tree inflated elsewhere. A failed lookup ends in a NullPointerException naming the
 * missing id, so the layout file and these lookups have to stay in step.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentBoothHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout layoutBoothName;

  @NonNull
  public final R14 tvHeaderSubtitle;

  @NonNull
  public final B16 tvHeaderTitle;

  @NonNull
  public final B14 tvView;

  private SegmentBoothHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBoothName, @NonNull R14 tvHeaderSubtitle,
      @NonNull B16 tvHeaderTitle, @NonNull B14 tvView) {
    this.rootView = rootView;
    this.layoutBoothName = layoutBoothName;
    this.tvHeaderSubtitle = tvHeaderSubtitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentBoothHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentBoothHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so it can supply layout params, and attach stays false. addView
    // attaches the view instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.segment_booth_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentBoothHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is this view, so it is taken by cast rather than by lookup and can never
      // be the missing one.
      ConstraintLayout layoutBoothName = (ConstraintLayout) rootView;

      // Checks run in field order. If both tvHeaderSubtitle and tvView are absent, only
      // tvHeaderSubtitle is named in the exception.
      id = R.id.tvHeaderSubtitle;
      R14 tvHeaderSubtitle = rootView.findViewById(id);
      if (tvHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      B16 tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvView;
      B14 tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      return new SegmentBoothHeaderBinding((ConstraintLayout) rootView, layoutBoothName, tvHeaderSubtitle, tvHeaderTitle, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
