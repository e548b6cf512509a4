/*
 * Wraps the segment_dialog_numberpicker layout, a RelativeLayout root holding a single
 * NumberPicker, and exposes the picker as a final field. Inflation and binding follow one path
 * ending in bind, which throws if the picker is absent and otherwise returns the binding.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;

public final class SegmentDialogNumberpickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPicker numberpickerDialog;

  private SegmentDialogNumberpickerBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberPicker numberpickerDialog) {
    this.rootView = rootView;
    this.numberpickerDialog = numberpickerDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentDialogNumberpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentDialogNumberpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the view is attached by addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.segment_dialog_numberpicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentDialogNumberpickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.numberpicker_dialog;
      NumberPicker numberpickerDialog = rootView.findViewById(id);
      if (numberpickerDialog == null) {
        break missingId;
      }

      // The root is cast only here, after the picker is found, so a root that is not a
      // RelativeLayout throws ClassCastException.
      return new SegmentDialogNumberpickerBinding((RelativeLayout) rootView, numberpickerDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
