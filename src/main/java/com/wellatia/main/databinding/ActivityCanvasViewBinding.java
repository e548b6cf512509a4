/*
 * Binds the activity_canvas_view layout: inflate builds the tree and passes its root to bind,
 * which looks up the PhotoView and the close image and throws if either is absent. The layout root
 * is held twice, as the private rootView and as the public parentLayout.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.wellatia.main.R;

public final class ActivityCanvasViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final PhotoView canvasImage;
    @NonNull
    public final ImageView imgClose;
    /**
     * Alias of the root view, not a child; bind fills it by casting rootView.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    private ActivityCanvasViewBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView canvasImage,
            @NonNull ImageView imgClose, @NonNull RelativeLayout parentLayout) {
        this.rootView = rootView;
        this.canvasImage = canvasImage;
        this.imgClose = imgClose;
        this.parentLayout = parentLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCanvasViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCanvasViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation; any attaching is done by the addView call below, so the
        // returned binding always wraps the inflated root.
        View root = inflater.inflate(R.layout.activity_canvas_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCanvasViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order decides which ID is reported: if both views are absent, the error
            // names canvas_image.
            id = R.id.canvas_image;
            PhotoView canvasImage = (PhotoView) rootView.findViewById(id);
            if (canvasImage == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = (ImageView) rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            RelativeLayout parentLayout = (RelativeLayout) rootView;

            return new ActivityCanvasViewBinding((RelativeLayout) rootView, canvasImage, imgClose,
                    parentLayout);
        }
        // id still holds the ID of the lookup that returned null, so the message names that view,
        // e.g. it ends in id/imgClose when only the close image is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
