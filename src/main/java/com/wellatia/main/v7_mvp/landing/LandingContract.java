/*
 * Defines the two sides of the landing screen. View exposes the launch flags read from the intent,
 * fragment transactions on a single container, and back-press state. Presenter decides the start
 * page and handles back presses using only those calls.
 */
package com.wellatia.main.v7_mvp.landing;

import androidx.fragment.app.Fragment;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.IBaseView;

public class LandingContract {
    interface View extends IBaseView<LandingContract.Presenter> {
        void getArgumentData();

        void showToastMessage(int messageId);

        void hideKeyboard();

        void finishPreviousTask();

        void executePopBackStack();

        void promptPermissionDialog();

        /**
         * Paired with getDoubleBackToExitPressedOnce: set true on the first back press at the root
         * and false again after a delay.
         */
        void setDoubleBackToExitPressedOnce(boolean isPressed);

        void onAddFragment(Fragment fragment, String fragmentTag);

        void onReplaceFragment(Fragment fragment, String fragmentTag);

        void onHideFragment(Fragment fragment);

        void onShowFragment(Fragment fragment);

        boolean isFromNotification();

        boolean isRedirectToEvent();

        String getInstanceId();

        String getOrganisationId();

        Fragment getCurrentFragmentWithTag(String fragmentTag);

        boolean getDoubleBackToExitPressedOnce();

        int getBackStackCount();

        boolean isSearchResultShowing();

        boolean isJumpToEvent();

        boolean isShowExitEvent();

        boolean isRefreshEvent();


    }

    interface Presenter extends BasePresenter<LandingContract.View> {
        void switchView();

        void redirectAutoStart();

        void onBackPressed(Fragment fragment);

    }
}
