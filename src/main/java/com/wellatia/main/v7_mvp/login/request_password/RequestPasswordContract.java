/*
 * Defines the two-way contract between the login dialog and its presenter. The view supplies the
 * entered values, redirect flags and stored profile, and exposes rendering and navigation
 * callbacks. The presenter offers password validation, sending a one-time code, and validating
 * that code.
 */
package com.wellatia.main.v7_mvp.login.request_password;

import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

public interface RequestPasswordContract {

    /**
     * Includes the calls the presenter makes after a network result: error display, spinner
     * toggle, OTP rendering and the navigation choices.
     */
    interface View extends BaseView<Presenter> {
        void showError(String message);
        void toggleSubmitButtonState();
        void showFeaturedFragment();
        void onPopBackStack();
        void showResetPasswordDialog();
        void showOnboardFragment();
        @Override
        void showToastMessage(int msg);
        String getUserId();
        String getPassword();
        boolean isRedirect();
        boolean isRedirectOnboardScreen();
        V7Profile getUserProfile();
        void setUserProfile(V7Profile userProfile);
        void initDialogView();
        void renderOTPView();
        void renderInvalidOTP();
    }

    /**
     * validatePassword pulls its inputs from the View, while the OTP methods take the username and
     * code as arguments.
     */
    interface Presenter extends BasePresenter<RequestPasswordContract.View> {
        void validatePassword();
        void validateLoginOTP(String uname, String otp);
        void sendOTP(String uname);
    }

}
