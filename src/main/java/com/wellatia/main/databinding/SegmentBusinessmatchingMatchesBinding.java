/*
 * Wraps the segment_businessmatching_matches layout, a LinearLayout root holding a FrameLayout, an
 * inner LinearLayout, a CProfileView and views of types B14 and R12. inflate builds the tree and
 * calls bind. bind finds the five children by id in order and builds the binding, or throws naming
 * the first id it cannot find.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CProfileView;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R12;

public final class SegmentBusinessmatchingMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout border;

  /**
   * Same LinearLayout as rootView; the root is reached under this name as well as through
   * getRoot().
   */
  @NonNull
  public final LinearLayout llBmMatches;

  @NonNull
  public final LinearLayout llMatches;

  @NonNull
  public final CProfileView profileView;

  @NonNull
  public final B14 tvAction;

  @NonNull
  public final R12 tvMatches;

  private SegmentBusinessmatchingMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout border, @NonNull LinearLayout llBmMatches,
      @NonNull LinearLayout llMatches, @NonNull CProfileView profileView,
      @NonNull B14 tvAction, @NonNull R12 tvMatches) {
    this.rootView = rootView;
    this.border = border;
    this.llBmMatches = llBmMatches;
    this.llMatches = llMatches;
    this.profileView = profileView;
    this.tvAction = tvAction;
    this.tvMatches = tvMatches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentBusinessmatchingMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentBusinessmatchingMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params. addView attaches afterwards,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.segment_businessmatching_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentBusinessmatchingMatchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both border and tvMatches reports border.
      id = R.id.border;
      FrameLayout border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      // This field is the root view, so it is cast rather than found and needs no null check.
      LinearLayout llBmMatches = (LinearLayout) rootView;

      id = R.id.llMatches;
      LinearLayout llMatches = rootView.findViewById(id);
      if (llMatches == null) {
        break missingId;
      }

      id = R.id.profileView;
      CProfileView profileView = rootView.findViewById(id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.tvAction;
      B14 tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvMatches;
      R12 tvMatches = rootView.findViewById(id);
      if (tvMatches == null) {
        break missingId;
      }

      // rootView appears twice because llBmMatches is the root itself, so both fields end up
      // equal.
      return new SegmentBusinessmatchingMatchesBinding((LinearLayout) rootView, border, llBmMatches,
          llMatches, profileView, tvAction, tvMatches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
