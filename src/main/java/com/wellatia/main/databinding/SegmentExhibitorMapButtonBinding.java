/*
 * Binds the segment_exhibitor_map_button layout, a LinearLayout root holding one B12 view with the
 * ID button_map. bind finds that view and throws a NullPointerException naming the ID if it is
 * absent.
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
import com.wellatia.main.shared.view.textview.B12;

public final class SegmentExhibitorMapButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final B12 buttonMap;

  private SegmentExhibitorMapButtonBinding(@NonNull LinearLayout rootView,
      @NonNull B12 buttonMap) {
    this.rootView = rootView;
    this.buttonMap = buttonMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentExhibitorMapButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentExhibitorMapButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, not inside inflate itself.
    View root = inflater.inflate(R.layout.segment_exhibitor_map_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentExhibitorMapButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // button_map is the only lookup, so any break leaves id equal to R.id.button_map.
    missingId: {
      id = R.id.button_map;
      B12 buttonMap = rootView.findViewById(id);
      if (buttonMap == null) {
        break missingId;
      }

      // The root is cast only after buttonMap has been found, so a root of another type throws
      // ClassCastException here rather than the missing-ID error.
      return new SegmentExhibitorMapButtonBinding((LinearLayout) rootView, buttonMap);
    }
    // getResourceName expands the ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
