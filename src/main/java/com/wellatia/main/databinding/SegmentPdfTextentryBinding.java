/*
 * Wraps the segment_pdf_textentry layout, whose entire tree is a single CEditText, so the binding
 * exposes no child fields and getRoot returns that text field directly.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;

public final class SegmentPdfTextentryBinding implements ViewBinding {
  @NonNull
  private final CEditText rootView;

  private SegmentPdfTextentryBinding(@NonNull CEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentPdfTextentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentPdfTextentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_pdf_textentry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no ids to look up. bind only rejects a null view with a NullPointerException naming
   * rootView, then casts, which throws ClassCastException if the view is not a CEditText.
   */
  @NonNull
  public static SegmentPdfTextentryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SegmentPdfTextentryBinding((CEditText) rootView);
  }
}
