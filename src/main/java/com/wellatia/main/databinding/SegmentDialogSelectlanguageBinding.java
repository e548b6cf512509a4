/*
 * Binds the language-selection dialog layout, whose root is a CardView, to three child views found
 * by ID. inflate creates the tree and passes it to bind, which throws NullPointerException naming
 * the first ID that is absent. The root is held only privately and returned by getRoot.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R16;

/**
 * Class that holds all the elements in
 * "segment_dialog_selectlanguage.xml"
 */
public final class SegmentDialogSelectlanguageBinding implements ViewBinding {

    public final LinearLayout llLanguageWrapper;

    /**
     * Only reference to the root; there is no public root field.
     */
    private final CardView rootView;

    public final R16 tvSubTitle;

    public final B16 tvTitle;

    /**
     * Private; bind is its only caller, and it runs only after all three lookups succeed.
     */
    private SegmentDialogSelectlanguageBinding(
        @NonNull CardView rootView,
        @NonNull LinearLayout llLanguageWrapper,
        @NonNull R16 tvSubTitle,
        @NonNull B16 tvTitle
    ) {
        this.rootView = rootView;
        this.llLanguageWrapper = llLanguageWrapper;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SegmentDialogSelectlanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SegmentDialogSelectlanguageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so the inflated layout comes back instead of parent; attachment,
        // if asked for, happens below.
        View root = inflater.inflate(R.layout.segment_dialog_selectlanguage, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SegmentDialogSelectlanguageBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the error path after the block can name the
        // missing view.
        int id;
        missingId: {
            // findViewById searches rootView and its descendants; a non-LinearLayout match fails
            // the cast with ClassCastException rather than the missing-ID error.
            id = R.id.llLanguageWrapper;
            LinearLayout llLanguageWrapper = rootView.findViewById(id);
            if (llLanguageWrapper == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            R16 tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            B16 tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast happens only here, after every lookup, so a non-CardView root throws
            // ClassCastException at this point.
            return new SegmentDialogSelectlanguageBinding(
                (CardView) rootView,
                llLanguageWrapper,
                tvSubTitle,
                tvTitle
            );
        }
        // Only the first missing ID in lookup order is named, converted to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
