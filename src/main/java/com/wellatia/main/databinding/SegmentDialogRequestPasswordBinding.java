/*
 * Binds a larger CardView-rooted dialog layout, with twenty-three child views plus the root, to
 * typed final fields. Either inflate overload builds the tree and passes it to bind, which finds
 * each child by ID in a fixed order and throws on the first one absent; only a complete set
 * reaches the private constructor. Each declared field type must match the view found, since the
 * typed lookups are cast on assignment. No view is optional here, so a layout lacking any one of
 * the twenty-three IDs cannot be bound at all.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B20;
import com.wellatia.main.shared.view.textview.R14;

/**
 * Class that holds all the elements in
 * "segment_dialog_request_password.xml"
 */
public final class SegmentDialogRequestPasswordBinding implements ViewBinding {

    public final CButton cbSubmit;

    public final ConstraintLayout clPopUpPassword;

    public final CEditText etEmail;

    public final CEditText etInput;

    public final CEditText etSecondaryInput;

    public final CEditText etUsername;

    public final ImageView imgClear;

    public final ImageView imgClearEmail;

    public final ImageView imgClose;

    public final ImageView imgSecondaryClear;

    public final ImageView imgUsernameClear;

    public final ProgressBar pbSubmit;

    /**
     * Same object as root; getRoot returns this private copy as required by ViewBinding.
     */
    private final CardView rootView;

    /**
     * Filled in bind by casting the root view itself, not by an ID lookup, so it is never reported
     * as missing.
     */
    public final CardView root;

    public final R14 tvEmailLabel;

    public final R14 tvError;

    public final B14 tvForgotPassword;

    public final R14 tvInfo;

    public final R14 tvOTPHint;

    public final R14 tvPasswordHint;

    public final R14 tvResendOTP;

    public final R14 tvSecondaryInfo;

    public final B14 tvSendOTP;

    public final B20 tvTitle;

    public final R14 tvUsername;

    /**
     * Private, so bind is its only caller; the twenty-five arguments follow field order, with the
     * root passed twice as rootView and root.
     */
    private SegmentDialogRequestPasswordBinding(
        @NonNull CardView rootView,
        @NonNull CButton cbSubmit,
        @NonNull ConstraintLayout clPopUpPassword,
        @NonNull CEditText etEmail,
        @NonNull CEditText etInput,
        @NonNull CEditText etSecondaryInput,
        @NonNull CEditText etUsername,
        @NonNull ImageView imgClear,
        @NonNull ImageView imgClearEmail,
        @NonNull ImageView imgClose,
        @NonNull ImageView imgSecondaryClear,
        @NonNull ImageView imgUsernameClear,
        @NonNull ProgressBar pbSubmit,
        @NonNull CardView root,
        @NonNull R14 tvEmailLabel,
        @NonNull R14 tvError,
        @NonNull B14 tvForgotPassword,
        @NonNull R14 tvInfo,
        @NonNull R14 tvOTPHint,
        @NonNull R14 tvPasswordHint,
        @NonNull R14 tvResendOTP,
        @NonNull R14 tvSecondaryInfo,
        @NonNull B14 tvSendOTP,
        @NonNull B20 tvTitle,
        @NonNull R14 tvUsername
    ) {
        this.rootView = rootView;
        this.cbSubmit = cbSubmit;
        this.clPopUpPassword = clPopUpPassword;
        this.etEmail = etEmail;
        this.etInput = etInput;
        this.etSecondaryInput = etSecondaryInput;
        this.etUsername = etUsername;
        this.imgClear = imgClear;
        this.imgClearEmail = imgClearEmail;
        this.imgClose = imgClose;
        this.imgSecondaryClear = imgSecondaryClear;
        this.imgUsernameClear = imgUsernameClear;
        this.pbSubmit = pbSubmit;
        this.root = root;
        this.tvEmailLabel = tvEmailLabel;
        this.tvError = tvError;
        this.tvForgotPassword = tvForgotPassword;
        this.tvInfo = tvInfo;
        this.tvOTPHint = tvOTPHint;
        this.tvPasswordHint = tvPasswordHint;
        this.tvResendOTP = tvResendOTP;
        this.tvSecondaryInfo = tvSecondaryInfo;
        this.tvSendOTP = tvSendOTP;
        this.tvTitle = tvTitle;
        this.tvUsername = tvUsername;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        // Returns the CardView that bind received, the top of the tree the other fields point
        // into.
        return rootView;
    }

    @NonNull
    public static SegmentDialogRequestPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout's root-level layout attributes yield no LayoutParams
        // until the caller places the view in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SegmentDialogRequestPasswordBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so the call returns the inflated layout and not parent; parent,
        // when non-null, only supplies matching LayoutParams.
        View root = inflater.inflate(R.layout.segment_dialog_request_password, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SegmentDialogRequestPasswordBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it holds the ID of the view that was not
        // found.
        int id;
        // Any failed lookup breaks to the error path after this block; the return inside the block
        // runs only when all twenty-three lookups succeed.
        missingId: {
            id = R.id.cbSubmit;
            // findViewById searches rootView and its descendants; a view with this ID but a type
            // other than CButton fails the cast with ClassCastException instead of the missing-ID
            // error.
            CButton cbSubmit = rootView.findViewById(id);
            if (cbSubmit == null) {
                break missingId;
            }

            id = R.id.clPopUpPassword;
            ConstraintLayout clPopUpPassword = rootView.findViewById(id);
            if (clPopUpPassword == null) {
                break missingId;
            }

            id = R.id.etEmail;
            CEditText etEmail = rootView.findViewById(id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.etInput;
            CEditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.etSecondaryInput;
            CEditText etSecondaryInput = rootView.findViewById(id);
            if (etSecondaryInput == null) {
                break missingId;
            }

            id = R.id.etUsername;
            CEditText etUsername = rootView.findViewById(id);
            if (etUsername == null) {
                break missingId;
            }

            id = R.id.imgClear;
            ImageView imgClear = rootView.findViewById(id);
            if (imgClear == null) {
                break missingId;
            }

            id = R.id.imgClearEmail;
            ImageView imgClearEmail = rootView.findViewById(id);
            if (imgClearEmail == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgSecondaryClear;
            ImageView imgSecondaryClear = rootView.findViewById(id);
            if (imgSecondaryClear == null) {
                break missingId;
            }

            id = R.id.imgUsernameClear;
            ImageView imgUsernameClear = rootView.findViewById(id);
            if (imgUsernameClear == null) {
                break missingId;
            }

            id = R.id.pbSubmit;
            // Declared as ProgressBar, so the view with this ID must be a ProgressBar or a
            // subclass of it.
            ProgressBar pbSubmit = rootView.findViewById(id);
            if (pbSubmit == null) {
                break missingId;
            }

            // Runs after twelve lookups: a root that is not a CardView throws ClassCastException
            // here, so the eleven later views are never checked or reported.
            CardView root = (CardView) rootView;

            id = R.id.tvEmailLabel;
            R14 tvEmailLabel = rootView.findViewById(id);
            if (tvEmailLabel == null) {
                break missingId;
            }

            id = R.id.tvError;
            R14 tvError = rootView.findViewById(id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvForgotPassword;
            // Some text fields are B14 and others R14, and tvTitle is B20; each must match the
            // type of the view in the layout.
            B14 tvForgotPassword = rootView.findViewById(id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            R14 tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvOTPHint;
            R14 tvOTPHint = rootView.findViewById(id);
            if (tvOTPHint == null) {
                break missingId;
            }

            id = R.id.tvPasswordHint;
            R14 tvPasswordHint = rootView.findViewById(id);
            if (tvPasswordHint == null) {
                break missingId;
            }

            id = R.id.tvResendOTP;
            R14 tvResendOTP = rootView.findViewById(id);
            if (tvResendOTP == null) {
                break missingId;
            }

            id = R.id.tvSecondaryInfo;
            R14 tvSecondaryInfo = rootView.findViewById(id);
            if (tvSecondaryInfo == null) {
                break missingId;
            }

            id = R.id.tvSendOTP;
            B14 tvSendOTP = rootView.findViewById(id);
            if (tvSendOTP == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            B20 tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            R14 tvUsername = rootView.findViewById(id);
            if (tvUsername == null) {
                break missingId;
            }

            // The first argument is the same cast as root above, so rootView and root refer to one
            // object.
            return new SegmentDialogRequestPasswordBinding(
                (CardView) rootView,
                cbSubmit,
                clPopUpPassword,
                etEmail,
                etInput,
                etSecondaryInput,
                etUsername,
                imgClear,
                imgClearEmail,
                imgClose,
                imgSecondaryClear,
                imgUsernameClear,
                pbSubmit,
                root,
                tvEmailLabel,
                tvError,
                tvForgotPassword,
                tvInfo,
                tvOTPHint,
                tvPasswordHint,
                tvResendOTP,
                tvSecondaryInfo,
                tvSendOTP,
                tvTitle,
                tvUsername
            );
        }
        // Converts the int ID to its package-qualified resource name, so, for example, a missing
        // tvError is reported by name; when several are missing, only the first in lookup order
        // appears.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
