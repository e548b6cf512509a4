/*
 * Drives the password-reset dialog. start creates the interactor and asks the view to build
 * itself. resetPassword validates the view's email, marks the submit button busy and sends the
 * request. Each callback first returns the button to normal, then shows success or the matching
 * error. onViewActive swaps in the view, while onViewInactive does nothing, so the view reference
 * is kept after the dialog closes.
 */
package com.wellatia.main.v7_mvp.login.reset_password;

import android.content.Context;

import com.wellatia.main.R;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.v7_mvp.base.BaseCallback;

public class ResetPasswordPresenter implements ResetPasswordContract.Presenter {

    private ResetPasswordContract.View mResetPasswordView;
    private ResetPasswordInteractor mInteractor;
    private Context mContext;

    public ResetPasswordPresenter(Context context, ResetPasswordContract.View view) {
        this.mContext = context;
        this.mResetPasswordView = view;
    }

    @Override
    public void onViewActive(ResetPasswordContract.View view) {
        this.mResetPasswordView = view;
    }

    @Override
    public void onViewInactive() {

    }

    @Override
    public void start() {
        if (mResetPasswordView == null) return;
        // start must run before resetPassword, because mInteractor is only created here.
        mInteractor = new ResetPasswordInteractor(mContext);
        mResetPasswordView.initDialogView();
    }

    @Override
    public void resetPassword() {
        if (mResetPasswordView == null) return;
        String email = mResetPasswordView.getEmail();
        // The checks run in order. For example, "" stops here with error_email_required, while
        // "abc" passes this check but fails isValidEmail and gets error_email_invalid.
        if (mResetPasswordView.getEmail().isEmpty()) {
            mResetPasswordView.showError(R.string.error_email_required);
            return;
        }
        if (!GeneralUtil.isValidEmail(email)) {
            mResetPasswordView.showError(R.string.error_email_invalid);
            return;
        }
        mResetPasswordView.hideKeyboard();
        // Gives the button its busy look. Each callback below toggles exactly once to restore it,
        // which keeps the view's flag paired.
        mResetPasswordView.toggleSubmitButtonState();
        mInteractor.resetPassword(email, new BaseCallback<String>() {
            @Override
            public void onFailure(Throwable t, String code) {
                mResetPasswordView.toggleSubmitButtonState();
                if (mResetPasswordView != null) mResetPasswordView.showError(R.string.error_message_rest);
            }

            @Override
            public void onNetworkFailure() {
                mResetPasswordView.toggleSubmitButtonState();
                if (mResetPasswordView != null) mResetPasswordView.showError(R.string.no_connection);
            }

            @Override
            public void onSuccess(String data) {
                mResetPasswordView.toggleSubmitButtonState();
                if (mResetPasswordView != null) {
                    // The reply is a text status matched case-insensitively. "success" shows the
                    // success screen, "invalid username" shows the invalid-email error, and text
                    // equal to the localized no-user string shows that message. Any other reply
                    // only restores the button.
                    if (data.equalsIgnoreCase("Success")) {
                        mResetPasswordView.showSuccess();
                        mResetPasswordView.getEmail();
                    } else if (data.equalsIgnoreCase("Invalid username")) {
                        mResetPasswordView.showError(R.string.login_error_invalid_email);
                    } else if (data.equalsIgnoreCase(mContext.getString(R.string.password_reset_no_user_found))) {
                        mResetPasswordView.showError(R.string.password_reset_no_user_found);
                    }
                }
            }
        });
    }
}
