/*
 * Binds the segment_list_dialog layout, a LinearLayout with the imgSelected ImageView and the R16
 * tvTitle text view. inflate creates the tree, and bind checks both children before building the
 * binding.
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
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R16 tvTitle;

  private SegmentListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelected, @NonNull LinearLayout root,
      @NonNull R16 tvTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation; the caller attaches getRoot() itself.
   */
  @NonNull
  public static SegmentListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView after inflating keeps bind's input the LinearLayout itself. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.segment_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentListDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = (ImageView) rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      // root is a cast of the top view, so root and getRoot() are one object and root cannot be
      // missing. A top view that is not a LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvTitle;
      R16 tvTitle = (R16) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SegmentListDialogBinding((LinearLayout) rootView, imgSelected, root, tvTitle);
    }
    // The message uses the full resource name of the first missing id. If imgSelected is absent,
    // it is named whatever the state of tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
