/*
 * Wraps the segment_server_list layout, a LinearLayout root with one R18 text view, in a holder
 * object. The inflate overloads inflate the layout and pass it to bind, which checks for
 * tvServerName and either builds the holder or throws NullPointerException naming the missing ID.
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
import com.wellatia.main.shared.view.textview.R18;

public final class SegmentServerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, set from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R18 tvServerName;

  private SegmentServerListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull R18 tvServerName) {
    this.rootView = rootView;
    this.root = root;
    this.tvServerName = tvServerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_server_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentServerListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvServerName;
      R18 tvServerName = rootView.findViewById(id);
      if (tvServerName == null) {
        break missingId;
      }

      return new SegmentServerListBinding((LinearLayout) rootView, root, tvServerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
