/*
 * Binds the activity_email_dialog layout, whose root is a ConstraintLayout, to the thirteen views
 * named by its fields. inflate creates the tree detached, attaches it only on request and then
 * hands the root to bind. bind searches the tree for each ID in turn and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding has no null
 * fields.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R12;

/**
 * There is no public alias of the root in this binding; getRoot is the only access to the
 * ConstraintLayout.
 */
public final class ActivityEmailDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CheckBox chkDisclaimer;
    @NonNull
    public final CheckBox chkRememberEmail;
    @NonNull
    public final CEditText etEmail;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final LinearLayout llDownload;
    /**
     * Despite the ll prefix this is a CardView, and bind casts it as one; the field name matches
     * the layout ID R.id.llRoot, not the type.
     */
    @NonNull
    public final CardView llRoot;
    @NonNull
    public final RelativeLayout rlHeaderWrapper;
    @NonNull
    public final B14 tvCancel;
    @NonNull
    public final R12 tvDownload;
    @NonNull
    public final B14 tvSend;
    @NonNull
    public final B14 tvSubTitle;
    @NonNull
    public final B16 tvTitle;
    /**
     * Typed as plain View, so bind needs no cast for it and a view of any class with this ID
     * satisfies the lookup.
     */
    @NonNull
    public final View vDivider;

    /**
     * Private: only bind creates instances, after checking every argument for null.
     */
    private ActivityEmailDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox chkDisclaimer,
            @NonNull CheckBox chkRememberEmail, @NonNull CEditText etEmail, @NonNull ImageView ivDownload,
            @NonNull LinearLayout llDownload, @NonNull CardView llRoot, @NonNull RelativeLayout rlHeaderWrapper,
            @NonNull B14 tvCancel, @NonNull R12 tvDownload, @NonNull B14 tvSend, @NonNull B14 tvSubTitle,
            @NonNull B16 tvTitle, @NonNull View vDivider) {
        this.rootView = rootView;
        this.chkDisclaimer = chkDisclaimer;
        this.chkRememberEmail = chkRememberEmail;
        this.etEmail = etEmail;
        this.ivDownload = ivDownload;
        this.llDownload = llDownload;
        this.llRoot = llRoot;
        this.rlHeaderWrapper = rlHeaderWrapper;
        this.tvCancel = tvCancel;
        this.tvDownload = tvDownload;
        this.tvSend = tvSend;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    /**
     * Returns the narrowed ConstraintLayout type so callers can use its specific methods on the
     * root without a cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; with false, parent may be null and is
     * used only for layout params.
     */
    @NonNull
    public static ActivityEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so the inflater returns the layout's own root rather than
        // parent, which is what bind expects.
        View root = inflater.inflate(R.layout.activity_email_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's ConstraintLayout root; any other type fails the cast at the
     * return with ClassCastException, but only after all thirteen lookups have succeeded.
     */
    @NonNull
    public static ActivityEmailDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups follow field order, so the reported ID is the first missing one in this
            // sequence, not in the layout's own order.
            id = R.id.chkDisclaimer;
            CheckBox chkDisclaimer = (CheckBox) rootView.findViewById(id);
            if (chkDisclaimer == null) {
                break missingId;
            }

            id = R.id.chkRememberEmail;
            CheckBox chkRememberEmail = (CheckBox) rootView.findViewById(id);
            if (chkRememberEmail == null) {
                break missingId;
            }

            id = R.id.etEmail;
            CEditText etEmail = (CEditText) rootView.findViewById(id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.ivDownload;
            ImageView ivDownload = (ImageView) rootView.findViewById(id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.llDownload;
            LinearLayout llDownload = (LinearLayout) rootView.findViewById(id);
            if (llDownload == null) {
                break missingId;
            }

            id = R.id.llRoot;
            // A view with this ID that is not a CardView makes the cast throw ClassCastException
            // instead of the missing-view exception.
            CardView llRoot = (CardView) rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.rlHeaderWrapper;
            RelativeLayout rlHeaderWrapper = (RelativeLayout) rootView.findViewById(id);
            if (rlHeaderWrapper == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            B14 tvCancel = (B14) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDownload;
            R12 tvDownload = (R12) rootView.findViewById(id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tvSend;
            B14 tvSend = (B14) rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            B14 tvSubTitle = (B14) rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            B16 tvTitle = (B16) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vDivider;
            // No cast here: any View with this ID is accepted.
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null views.
            return new ActivityEmailDialogBinding((ConstraintLayout) rootView, chkDisclaimer,
                    chkRememberEmail, etEmail, ivDownload, llDownload, llRoot, rlHeaderWrapper, tvCancel,
                    tvDownload, tvSend, tvSubTitle, tvTitle, vDivider);
        }
        // E.g. if chkRememberEmail and etEmail are both absent, the block exits at
        // chkRememberEmail and the message ends with its resource name; etEmail is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
