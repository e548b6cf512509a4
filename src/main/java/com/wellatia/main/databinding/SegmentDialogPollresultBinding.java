/*
 * Binds a CardView-rooted dialog layout to typed fields for five child views. inflate creates the
 * tree and passes it to bind, which finds each view by ID and throws on the first that is absent.
 * Unlike the CardView bindings with a public root field, this one exposes the root only through
 * getRoot.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;

public final class SegmentDialogPollresultBinding implements ViewBinding {

    public final ImageView imgClose;

    public final LinearLayout llResult;

    /**
     * Only reference to the root view; there is no separate public root field.
     */
    private final CardView rootView;

    public final ScrollView svPollWrapper;

    public final B16 tvQuestionText;

    public final B16 tvTitle;

    private SegmentDialogPollresultBinding(
        @NonNull CardView rootView,
        @NonNull ImageView imgClose,
        @NonNull LinearLayout llResult,
        @NonNull ScrollView svPollWrapper,
        @NonNull B16 tvQuestionText,
        @NonNull B16 tvTitle
    ) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.llResult = llResult;
        this.svPollWrapper = svPollWrapper;
        this.tvQuestionText = tvQuestionText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SegmentDialogPollresultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SegmentDialogPollresultBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so the call returns the inflated layout; parent, when given, only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.segment_dialog_pollresult, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SegmentDialogPollresultBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id still set to that view's ID; a fully found set
        // reaches the return inside the block.
        missingId: {
            id = R.id.imgClose;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.llResult;
            LinearLayout llResult = rootView.findViewById(id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.svPollWrapper;
            // Lookup covers rootView and its descendants; a non-ScrollView match fails the cast
            // with ClassCastException rather than the missing-ID error.
            ScrollView svPollWrapper = rootView.findViewById(id);
            if (svPollWrapper == null) {
                break missingId;
            }

            id = R.id.tvQuestionText;
            B16 tvQuestionText = rootView.findViewById(id);
            if (tvQuestionText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            B16 tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast, not looked up, only after all five lookups succeed; a non-CardView
            // root throws ClassCastException here.
            return new SegmentDialogPollresultBinding(
                (CardView) rootView,
                imgClose,
                llResult,
                svPollWrapper,
                tvQuestionText,
                tvTitle
            );
        }
        // getResourceName yields the package-qualified name, which becomes the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
