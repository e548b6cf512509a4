package com.isseiaoki.simplecropview.callback;

/**
 * Stand-in for the unserved SimpleCropView's LoadCallback: told whether CropImageView could load an image.
 */
public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
