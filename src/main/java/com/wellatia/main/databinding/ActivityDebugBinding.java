/*
 * Binds the activity_debug layout, whose root is a LinearLayout, to a badge, five buttons, a
 * container and an image view. inflate creates the tree without attaching it, adds it to a parent
 * only on request, and then calls bind. bind finds each view by ID in a fixed order and throws if
 * any one is missing. This layout's root is not exposed as a public field, so getRoot is the only
 * way to reach it.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.CButton;

public final class ActivityDebugBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CBadgeView badge;
    @NonNull
    public final CButton button1;
    @NonNull
    public final CButton button2;
    @NonNull
    public final CButton button3;
    @NonNull
    public final CButton button4;
    @NonNull
    public final CButton button5;
    /**
     * Looked up by ID, not cast from rootView, so some view in the tree must carry the container
     * ID or bind throws.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageView1;

    private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull CBadgeView badge,
            @NonNull CButton button1, @NonNull CButton button2, @NonNull CButton button3, @NonNull CButton button4,
            @NonNull CButton button5, @NonNull LinearLayout container, @NonNull ImageView imageView1) {
        this.rootView = rootView;
        this.badge = badge;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.container = container;
        this.imageView1 = imageView1;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument inflate with no parent and no attaching.
     */
    @NonNull
    public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached; parent, if given, only supplies layout params until the
        // addView below attaches it.
        View root = inflater.inflate(R.layout.activity_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any View may be passed, but it must be a LinearLayout for the cast at the return to succeed,
     * and it must contain all eight IDs looked up below.
     */
    @NonNull
    public static ActivityDebugBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order; the first null ends the block with id still set to the
            // ID that failed.
            id = R.id.badge;
            CBadgeView badge = (CBadgeView) rootView.findViewById(id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.button1;
            CButton button1 = (CButton) rootView.findViewById(id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            CButton button2 = (CButton) rootView.findViewById(id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.button3;
            CButton button3 = (CButton) rootView.findViewById(id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.button4;
            CButton button4 = (CButton) rootView.findViewById(id);
            if (button4 == null) {
                break missingId;
            }

            id = R.id.button5;
            CButton button5 = (CButton) rootView.findViewById(id);
            if (button5 == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = (LinearLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = (ImageView) rootView.findViewById(id);
            if (imageView1 == null) {
                break missingId;
            }

            // Only reached when none of the eight lookups returned null, so every field of the new
            // binding is non-null; the root cast happens only at this point.
            return new ActivityDebugBinding((LinearLayout) rootView, badge, button1, button2, button3,
                    button4, button5, container, imageView1);
        }
        // e.g. a missing button3 yields a message ending in id/button3, and button4 onward are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
