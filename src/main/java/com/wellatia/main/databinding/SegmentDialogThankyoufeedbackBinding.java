/*
 * Binds a small layout whose root is a LinearLayout, not a CardView, to its two child views.
 * inflate creates the tree and passes it to bind, which finds each view by ID and throws
 * NullPointerException naming the first one absent.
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
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentDialogThankyoufeedbackBinding implements ViewBinding {

    public final CButton buttonClose;

    /**
     * Typed LinearLayout, so getRoot returns a LinearLayout and bind casts the root to that type.
     */
    private final LinearLayout rootView;

    public final R14 textThankyou;

    private SegmentDialogThankyoufeedbackBinding(
        @NonNull LinearLayout rootView,
        @NonNull CButton buttonClose,
        @NonNull R14 textThankyou
    ) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.textThankyou = textThankyou;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SegmentDialogThankyoufeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SegmentDialogThankyoufeedbackBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so the inflated layout is returned; parent, if given, only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.segment_dialog_thankyoufeedback, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SegmentDialogThankyoufeedbackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ID is snake_case; the field is its camel-cased form, buttonClose.
            id = R.id.button_close;
            CButton buttonClose = rootView.findViewById(id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.text_thankyou;
            R14 textThankyou = rootView.findViewById(id);
            if (textThankyou == null) {
                break missingId;
            }

            // The root cast runs after both lookups; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new SegmentDialogThankyoufeedbackBinding((LinearLayout) rootView, buttonClose,
                textThankyou);
        }
        // id still holds whichever lookup failed, button_close before text_thankyou, and is
        // converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
