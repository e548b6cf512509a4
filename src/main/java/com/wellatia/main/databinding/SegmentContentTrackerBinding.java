/*
 * Holds typed references into the segment_content_tracker layout: bind casts the root to
 * LinearLayout, exposes it as both getRoot and root, and requires a CButton with id tvTitle.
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
import com.wellatia.main.shared.view.CButton;

public final class SegmentContentTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root cast rather than an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CButton tvTitle;

  private SegmentContentTrackerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull CButton tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentContentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentContentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root with the parent's layout
    // parameters; attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_content_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentContentTrackerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast needs no id, so it comes before id is first assigned. Only the tvTitle lookup can
      // break out, so id is always set when the message is built.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvTitle;
      CButton tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SegmentContentTrackerBinding((LinearLayout) rootView, root, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
