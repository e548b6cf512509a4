/*
 * Declares the two-sided contract of the sign-up flow: a View that renders email, code and
 * password steps, errors and navigation, and a Presenter that validates input, sends codes and
 * creates the account.
 */
package com.wellatia.main.v7_mvp.sign_up;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

public class SignUpContract {

    interface View extends BaseView<Presenter> {

        void displayError(String message);

        void showToastMessage(String message);

        void renderInvalidOTP();

        void initOTPView();

        void renderOTPView(int duration);

        void renderSignUpView();

        void doublePopBackStack();

        void redirectToSuccessFragment();

        void afterAccountCreated();

        void toggleSubmitButtonState();
    }

    interface Presenter extends BasePresenter<SignUpContract.View> {

        void validateUsername(String email);

        void validateSignUpOTP(String email, String otp);

        void sendOTP(String email);

        /**
         * The dialog passes its isSavePassword flag as isSignUp, and otp is the code kept from the
         * earlier step.
         */
        void signUp(String email, String username, String password, String otp, boolean isSignUp);
    }
}
