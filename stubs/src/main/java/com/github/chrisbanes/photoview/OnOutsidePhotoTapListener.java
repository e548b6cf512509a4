package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/**
 * Stand-in for the unserved PhotoView library's OnOutsidePhotoTapListener: told of a tap beside the photo.
 */
public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
