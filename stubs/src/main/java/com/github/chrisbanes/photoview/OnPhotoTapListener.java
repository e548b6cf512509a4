package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/**
 * Stand-in for the unserved PhotoView library's OnPhotoTapListener: told where on the photo a tap fell, as fractions
 * (0..1) of the photo's width and height.
 */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
