/*
 * Gives typed access to the segment_delegate_card layout: a B16 tvName text and an llCustomField
 * LinearLayout inside a LinearLayout root. Views reach bind either freshly inflated or passed in
 * by a caller, and bind returns a binding only after both children are found.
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
import com.wellatia.main.shared.view.textview.B16;

public final class SegmentDelegateCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCustomField;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final B16 tvName;

  private SegmentDelegateCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomField, @NonNull LinearLayout root, @NonNull B16 tvName) {
    this.rootView = rootView;
    this.llCustomField = llCustomField;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentDelegateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentDelegateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing only an inflater means a null parent, so the view is inflated without parent layout
    // parameters and is not attached.
    View root = inflater.inflate(R.layout.segment_delegate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentDelegateCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llCustomField;
      LinearLayout llCustomField = rootView.findViewById(id);
      if (llCustomField == null) {
        break missingId;
      }

      // Unlike the children, the root is not looked up but cast directly, so a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvName;
      B16 tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new SegmentDelegateCardBinding((LinearLayout) rootView, llCustomField, root, tvName);
    }
    // This point is reached only through a break. The message carries the full resource name, for
    // example one ending in id/tvName when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
