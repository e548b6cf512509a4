/*
 * Holds typed references into the segment_content_plaintext layout: inflate builds the tree and
 * hands it to bind, which requires a LinkedTextView with id tv and a LinearLayout root, exposed as
 * tv and getRoot.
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
import com.wellatia.main.shared.view.LinkedTextView;

public final class SegmentContentPlaintextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinkedTextView tv;

  private SegmentContentPlaintextBinding(@NonNull LinearLayout rootView,
      @NonNull LinkedTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentContentPlaintextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentContentPlaintextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields the inflated root with the parent's
    // layout parameters; attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_content_plaintext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentContentPlaintextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      LinkedTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SegmentContentPlaintextBinding((LinearLayout) rootView, tv);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
