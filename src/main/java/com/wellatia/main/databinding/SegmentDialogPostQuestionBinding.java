/*
 * Binds a CardView-rooted dialog layout to six looked-up child views plus the root itself. inflate
 * creates the tree and hands it to bind, which checks each ID in turn and throws
 * NullPointerException naming the first one missing. Only a complete lookup reaches the private
 * constructor, so every field of a returned binding is non-null. The root is held twice, privately
 * for getRoot and publicly as root.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentDialogPostQuestionBinding implements ViewBinding {

    /**
     * Field name is the camel-cased form of the layout ID dialog_content_wrapper looked up in
     * bind.
     */
    public final LinearLayout dialogContentWrapper;

    public final CEditText etNote;

    public final RelativeLayout rlHeaderWrapper;

    /**
     * Same CardView as rootView, filled by a cast in bind rather than an ID lookup.
     */
    public final CardView root;

    private final CardView rootView;

    public final R14 tvCancel;

    public final R14 tvPost;

    public final B16 tvTitle;

    /**
     * Private; bind is its only caller and passes the root view as both rootView and root.
     */
    private SegmentDialogPostQuestionBinding(
        @NonNull CardView rootView,
        @NonNull LinearLayout dialogContentWrapper,
        @NonNull CEditText etNote,
        @NonNull RelativeLayout rlHeaderWrapper,
        @NonNull CardView root,
        @NonNull R14 tvCancel,
        @NonNull R14 tvPost,
        @NonNull B16 tvTitle
    ) {
        this.rootView = rootView;
        this.dialogContentWrapper = dialogContentWrapper;
        this.etNote = etNote;
        this.rlHeaderWrapper = rlHeaderWrapper;
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvPost = tvPost;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SegmentDialogPostQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SegmentDialogPostQuestionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so the inflated layout comes back rather than parent; parent only
        // informs LayoutParams.
        View root = inflater.inflate(R.layout.segment_dialog_post_question, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SegmentDialogPostQuestionBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so the error path below can name the view that was
        // absent.
        missingId: {
            // Looked up by its snake_case ID; the field uses the camel-cased form.
            id = R.id.dialog_content_wrapper;
            LinearLayout dialogContentWrapper = rootView.findViewById(id);
            if (dialogContentWrapper == null) {
                break missingId;
            }

            id = R.id.etNote;
            CEditText etNote = rootView.findViewById(id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.rlHeaderWrapper;
            RelativeLayout rlHeaderWrapper = rootView.findViewById(id);
            if (rlHeaderWrapper == null) {
                break missingId;
            }

            // Happens after three lookups; a root that is not a CardView throws ClassCastException
            // here before tvCancel, tvPost and tvTitle are checked.
            CardView root = (CardView) rootView;

            id = R.id.tvCancel;
            R14 tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvPost;
            R14 tvPost = rootView.findViewById(id);
            if (tvPost == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            B16 tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new SegmentDialogPostQuestionBinding(
                (CardView) rootView,
                dialogContentWrapper,
                etNote,
                rlHeaderWrapper,
                root,
                tvCancel,
                tvPost,
                tvTitle
            );
        }
        // Reports only the first missing view in lookup order, converted from int to its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
