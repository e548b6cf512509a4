/*
 * Holds direct references to the views of the segment_custom_et layout: a CEditText and an R12
 * label inside a LinearLayout root. Both inflate overloads end in bind, which resolves each
 * required child by ID and throws when one is absent, so a returned binding never carries a null
 * child view.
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
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.R12;

public final class SegmentCustomEtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CEditText et;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R12 tvLabel;

  private SegmentCustomEtBinding(@NonNull LinearLayout rootView, @NonNull CEditText et,
      @NonNull LinearLayout root, @NonNull R12 tvLabel) {
    this.rootView = rootView;
    this.et = et;
    this.root = root;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentCustomEtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentCustomEtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the view. The
    // addView call below honours attachToParent, so a non-null parent is needed whenever that flag
    // is true.
    View root = inflater.inflate(R.layout.segment_custom_et, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentCustomEtBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing child; a layout
    // without tvLabel exits with id equal to R.id.tvLabel.
    missingId: {
      id = R.id.et;
      CEditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvLabel;
      R12 tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new SegmentCustomEtBinding((LinearLayout) rootView, et, root, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
