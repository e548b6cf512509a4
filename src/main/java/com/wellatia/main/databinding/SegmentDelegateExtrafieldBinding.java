/*
 * Maps the segment_delegate_extrafield layout, a LinearLayout root with two R14 texts,
 * tvFieldTitle and tvFieldAnswer, onto final fields. bind is the single place where views are
 * resolved, and both inflate overloads delegate to it after inflating.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentDelegateExtrafieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R14 tvFieldAnswer;

  @NonNull
  public final R14 tvFieldTitle;

  private SegmentDelegateExtrafieldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull R14 tvFieldAnswer, @NonNull R14 tvFieldTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tvFieldAnswer = tvFieldAnswer;
    this.tvFieldTitle = tvFieldTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentDelegateExtrafieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentDelegateExtrafieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout's own root, which bind needs.
    // When attaching is requested, it is a separate addView on the parent.
    View root = inflater.inflate(R.layout.segment_delegate_extrafield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentDelegateExtrafieldBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the failing ID. tvFieldAnswer is checked before tvFieldTitle, so if both are
    // missing the error names tvFieldAnswer.
    missingId: {
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvFieldAnswer;
      R14 tvFieldAnswer = rootView.findViewById(id);
      if (tvFieldAnswer == null) {
        break missingId;
      }

      id = R.id.tvFieldTitle;
      R14 tvFieldTitle = rootView.findViewById(id);
      if (tvFieldTitle == null) {
        break missingId;
      }

      return new SegmentDelegateExtrafieldBinding((LinearLayout) rootView, root, tvFieldAnswer,
          tvFieldTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
