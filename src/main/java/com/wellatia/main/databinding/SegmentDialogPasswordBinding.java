/*
 * Wraps a dialog layout whose root is a CardView and exposes its required child views as final
 * fields, so callers look each one up only once. An inflate overload builds the view tree and
 * passes it to bind; callers that already hold a tree can call bind directly. bind looks up twelve
 * views in a fixed order and stops at the first one that is absent, so a binding it returns has
 * every field set. The root is stored twice: privately for getRoot and publicly as root.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentDialogPasswordBinding implements ViewBinding {

    public final CEditText etPassword;

    public final ImageView ivClose;

    public final LinearLayout llBtmOptions;

    public final LinearLayout llContent;

    public final LinearLayout llRoot;

    public final RelativeLayout rlTitleBar;

    /**
     * Same object as root; kept private and handed out through getRoot to satisfy ViewBinding.
     */
    private final CardView rootView;

    /**
     * Not found by ID: bind casts the root view itself into this field, so it can never be
     * reported as missing.
     */
    public final CardView root;

    public final R16 tvCancel;

    public final R16 tvMessage;

    public final B16 tvOkay;

    public final B16 tvTitle;

    public final CBorder vDivider;

    public final CBorder vDividerMessage;

    /**
     * Private, so bind is the only way to build an instance; the root arrives twice, first as
     * rootView and again as root.
     */
    private SegmentDialogPasswordBinding(
        @NonNull CardView rootView,
        @NonNull CEditText etPassword,
        @NonNull ImageView ivClose,
        @NonNull LinearLayout llBtmOptions,
        @NonNull LinearLayout llContent,
        @NonNull LinearLayout llRoot,
        @NonNull RelativeLayout rlTitleBar,
        @NonNull CardView root,
        @NonNull R16 tvCancel,
        @NonNull R16 tvMessage,
        @NonNull B16 tvOkay,
        @NonNull B16 tvTitle,
        @NonNull CBorder vDivider,
        @NonNull CBorder vDividerMessage
    ) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.ivClose = ivClose;
        this.llBtmOptions = llBtmOptions;
        this.llContent = llContent;
        this.llRoot = llRoot;
        this.rlTitleBar = rlTitleBar;
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvOkay = tvOkay;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
        this.vDividerMessage = vDividerMessage;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SegmentDialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent means the layout's root-level layout attributes produce no LayoutParams
        // until the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SegmentDialogPasswordBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Parent is passed only so the inflater can build matching LayoutParams; attachToRoot is
        // false so the call returns the inflated layout, not the parent, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.segment_dialog_password, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SegmentDialogPasswordBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it still holds the ID of the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.etPassword;
            // findViewById searches rootView and its descendants; a view of the wrong type fails
            // the assignment cast with ClassCastException instead of taking the missing-view path.
            CEditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llBtmOptions;
            LinearLayout llBtmOptions = rootView.findViewById(id);
            if (llBtmOptions == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llRoot;
            LinearLayout llRoot = rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.rlTitleBar;
            RelativeLayout rlTitleBar = rootView.findViewById(id);
            if (rlTitleBar == null) {
                break missingId;
            }

            // Runs after six lookups; if the root is not a CardView, ClassCastException is thrown
            // here and the six later views are never checked.
            CardView root = (CardView) rootView;

            id = R.id.tvCancel;
            R16 tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            R16 tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvOkay;
            B16 tvOkay = rootView.findViewById(id);
            if (tvOkay == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            B16 tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vDivider;
            CBorder vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.vDividerMessage;
            CBorder vDividerMessage = rootView.findViewById(id);
            if (vDividerMessage == null) {
                break missingId;
            }

            return new SegmentDialogPasswordBinding(
                (CardView) rootView,
                etPassword,
                ivClose,
                llBtmOptions,
                llContent,
                llRoot,
                rlTitleBar,
                root,
                tvCancel,
                tvMessage,
                tvOkay,
                tvTitle,
                vDivider,
                vDividerMessage
            );
        }
        // Converts the int ID to its resource name for the message, so a missing etPassword is
        // reported by name, not as a number; when several views are missing, only the first in
        // lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
