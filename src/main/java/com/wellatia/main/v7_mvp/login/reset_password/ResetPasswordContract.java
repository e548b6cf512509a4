/*
 * Declares the two sides of the password-reset dialog: the view supplies the typed email and shows
 * errors, success and a busy submit button, while the presenter runs the reset.
 */
package com.wellatia.main.v7_mvp.login.reset_password;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

public interface ResetPasswordContract {

    interface View extends BaseView<Presenter> {
        void onDismiss();

        String getEmail();

        void initDialogView();

        void showError(int msgId);

        void toggleSubmitButtonState();

        void showSuccess();

        void hideSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void resetPassword();
    }

}
