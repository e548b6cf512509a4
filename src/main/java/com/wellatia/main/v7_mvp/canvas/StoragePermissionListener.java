/*
 * Handles the outcome of a Dexter request for external-storage write permission for a
 * v7CanvasListFragment. When permission is granted, it reads the fragment's mPresenter and
 * selectedPhotoName at that moment and starts the download. When permission is denied, it shows
 * the storage rationale toast.
 */
package com.wellatia.main.v7_mvp.canvas;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.wellatia.main.R;
import com.wellatia.main.shared.util.GeneralUtil;

class StoragePermissionListener implements PermissionListener {
    final v7CanvasListFragment fragment;

    StoragePermissionListener(v7CanvasListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        fragment.mPresenter.fireDownload(fragment.selectedPhotoName);
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        GeneralUtil.toastLong(R.string.permission_storage_rationale);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        // Continuing right away lets the system permission prompt appear, with no second rationale
        // on top of the fragment's own dialog.
        token.continuePermissionRequest();
    }
}
