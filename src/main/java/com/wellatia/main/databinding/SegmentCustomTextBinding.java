/*
 * Binds the segment_custom_text layout, a LinearLayout holding an R14 content text, a B14 label
 * and a CBorder divider, to typed final fields. Inflation and binding share one path: each inflate
 * overload hands the new view to bind, which checks the three children in order and reports the
 * first one it does not find.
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
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentCustomTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R14 tvContent;

  @NonNull
  public final B14 tvLabel;

  @NonNull
  public final CBorder vDivider;

  private SegmentCustomTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull R14 tvContent, @NonNull B14 tvLabel, @NonNull CBorder vDivider) {
    this.rootView = rootView;
    this.root = root;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentCustomTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view as the
    // layout root rather than the parent. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.segment_custom_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentCustomTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view error. root and getRoot return the same
      // object.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvContent;
      R14 tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      B14 tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.vDivider;
      CBorder vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new SegmentCustomTextBinding((LinearLayout) rootView, root, tvContent, tvLabel,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
