/*
 * Binds the segment_event_details layout, a LinearLayout root with four views found by ID. Both
 * inflate overloads pass the new root to bind. bind checks llEventDesc, tvDesc, tvTime and tvTitle
 * in that order and throws a NullPointerException naming the first one missing. The root is
 * exposed twice, as getRoot and as llRoot.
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
import com.wellatia.main.shared.view.textview.B20;
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentEventDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEventDesc;

  /**
   * Same instance as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final R14 tvDesc;

  @NonNull
  public final R16 tvTime;

  @NonNull
  public final B20 tvTitle;

  private SegmentEventDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEventDesc, @NonNull LinearLayout llRoot, @NonNull R14 tvDesc,
      @NonNull R16 tvTime, @NonNull B20 tvTitle) {
    this.rootView = rootView;
    this.llEventDesc = llEventDesc;
    this.llRoot = llRoot;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params; the addView below does the
    // attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.segment_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentEventDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If, say, tvTime is absent, the checks for llEventDesc and tvDesc pass, id is left at
    // R.id.tvTime, and the break sends control to the throw.
    missingId: {
      id = R.id.llEventDesc;
      LinearLayout llEventDesc = rootView.findViewById(id);
      if (llEventDesc == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after llEventDesc has already been
      // found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvDesc;
      R14 tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      R16 tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B20 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SegmentEventDetailsBinding((LinearLayout) rootView, llEventDesc, llRoot, tvDesc,
          tvTime, tvTitle);
    }
    // Reached only through a break; the message holds the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
