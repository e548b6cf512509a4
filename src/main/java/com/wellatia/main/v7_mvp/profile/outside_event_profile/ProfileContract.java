/*
 * Declares the view and presenter roles for the account profile screen: the view adds keyboard,
 * toast, error dialog and back navigation hooks to BaseView, and the presenter adds profile
 * loading and a password change.
 */
package com.wellatia.main.v7_mvp.profile.outside_event_profile;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
class ProfileContract {

    interface View extends BaseView<Presenter> {

        void showKeyboard(android.view.View view);
        void initView();
        void showToastMessage(String msg);
        void showToastMessage(int msgResId);
        void popBackStack();
        void showErrorDialog(String msg);

    }

    interface Presenter extends BasePresenter<View> {

        void updatePassword(String currentPassword, String password, String verifyPassword);
        void getProfile();

    }
}
