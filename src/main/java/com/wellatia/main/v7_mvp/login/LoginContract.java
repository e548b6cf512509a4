/*
 * Pairs the login screen's view and presenter: the view shows button progress, errors, the
 * password and sign-up dialogs and the post-login navigation, while the presenter checks the
 * username, the password and guest sign-in and calls back into the view.
 */
package com.wellatia.main.v7_mvp.login;

import com.wellatia.main.shared.model.LoginResponse;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

public interface LoginContract {

    interface View extends BaseView<Presenter> {
        /**
         * Each call flips the progress state, so callers pair their calls.
         */
        void toggleLoginButtonState();

        void showErrorMessage(String message);

        void showPasswordDialog(LoginResponse loginResponse);

        void showOnBoardView(LoginResponse loginResponse, boolean isSavePassword);

        void afterSuccessfulLogin(LoginResponse loginResponse);

        void onSignUpClicked();

        void isGuest(boolean isGuest);
    }

    interface Presenter extends BasePresenter<View> {

        void validateUsername(String email);

        void validatePassword(String userId, boolean isSavePassword, String text);

        void loginAsGuest(String eventId);
    }
}
