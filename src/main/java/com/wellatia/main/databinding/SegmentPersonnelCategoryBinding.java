/*
 * Holds typed references to the segment_personnel_category layout: a RelativeLayout root, a
 * tvTitle view and a plain View named vIndicator. The inflate methods inflate the layout and call
 * bind. bind can also be called directly on a view that is already inflated. It then finds the two
 * children and passes them to the private constructor.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;

public final class SegmentPersonnelCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final B14 tvTitle;

  @NonNull
  public final View vIndicator;

  private SegmentPersonnelCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull B14 tvTitle, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.root = root;
    this.tvTitle = tvTitle;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentPersonnelCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentPersonnelCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_personnel_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SegmentPersonnelCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws a ClassCastException
      // before id is ever assigned; the root and rootView fields end up as the same object.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      B14 tvTitle = (B14) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      // No cast is needed because the field is typed as View, so any view class with this id is
      // accepted.
      View vIndicator = rootView.findViewById(id);
      if (vIndicator == null) {
        break missingId;
      }

      return new SegmentPersonnelCategoryBinding((RelativeLayout) rootView, root, tvTitle,
          vIndicator);
    }
    // Reached only through a break, when id holds either R.id.tvTitle or R.id.vIndicator;
    // getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
