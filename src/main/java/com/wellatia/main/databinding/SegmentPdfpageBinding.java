/*
 * Binds the segment_pdfpage layout, which consists of one ImageView that is both the root and the
 * only exposed view.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;

public final class SegmentPdfpageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * This points to the same ImageView as rootView, so getRoot and this field return one object.
   */
  @NonNull
  public final ImageView imagePdfpage;

  private SegmentPdfpageBinding(@NonNull ImageView rootView, @NonNull ImageView imagePdfpage) {
    this.rootView = rootView;
    this.imagePdfpage = imagePdfpage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentPdfpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentPdfpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_pdfpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no id lookup. After a null check the single view is cast to ImageView twice, once for
   * imagePdfpage and once for the root, so both fields hold the same reference, and a view of
   * another type fails with ClassCastException.
   */
  @NonNull
  public static SegmentPdfpageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imagePdfpage = (ImageView) rootView;

    return new SegmentPdfpageBinding((ImageView) rootView, imagePdfpage);
  }
}
