/*
 * Holds a typed reference to the segment_content_webframe layout, whose root is itself a Webframe;
 * bind has no child lookups and simply casts the root.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.util.Webframe;

public final class SegmentContentWebframeBinding implements ViewBinding {
  @NonNull
  private final Webframe rootView;

  /**
   * Same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final Webframe webframeContent;

  private SegmentContentWebframeBinding(@NonNull Webframe rootView,
      @NonNull Webframe webframeContent) {
    this.rootView = rootView;
    this.webframeContent = webframeContent;
  }

  @Override
  @NonNull
  public Webframe getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentContentWebframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentContentWebframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated Webframe itself rather than the parent;
    // attachToParent true adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_content_webframe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentContentWebframeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a root that is not a Webframe fails at the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Webframe webframeContent = (Webframe) rootView;

    return new SegmentContentWebframeBinding((Webframe) rootView, webframeContent);
  }
}
