package com.wellatia.main.v7_mvp.tab_mode;

import androidx.fragment.app.Fragment;

import com.wellatia.main.shared.model.V7Module;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.IBaseView;

import java.util.List;

/**
 * Pairs the tab screen's presenter and view. Presenter getters return void, and results are pushed
 * back through the View's setters. The View holds tab state: modules, selected index, item width,
 * logo path, exit flag and unread count. Show/render methods only redraw from that state, so state
 * setters must run before the matching render or update call.
 */
public class BottomNavigationContract {

    /**
     * User action call Presenter
     */
    interface Presenter extends BasePresenter<View> {
        // get navigation modules
        void getNavigationModules();

        // update related views once modules synced (Home, Profile, Logout)
        void switchView();

        // check for app version
        void performVersionCheck();

        // get event logo path
        void getEventLogoPath();

        // get unread notification count
        void getUnreadNotificationCount();

        // Nav view clicked
        void onNavigationViewClicked();

        // on main page back pressed
        void onBackPressed();

        // left action clicked
        void onLeftActionClicked();

        // notification clicked
        void onNotificationClicked();
    }

    /**
     * Get action redirect to View
     * -- starts with "show" or "render"
     * -- getter & setter
     */
    interface View extends IBaseView<Presenter> {
        // initialize related views
        void initView();

        // show toast message
        void showToastMessage(int messageResId);

        // display bottom navigation bar
        void renderBottomNavigationBar();

        // update the bottom navigation view
        void updateBottomNavigationBar();

        // show notification module
        void showNotificationOption();

        // redirect to module
        void updateFrameContent(V7Module cdModule, boolean isCommit);

        // add fragment to container
        void addFragment(Fragment fragment, String tag);

        // replace fragment
        void replaceFragment(Fragment fragment, String tag);

        // pop back a frame cycle
        void popBackStack();

        // pop all back stack of the current fragment (if any)
        void popAllBackStack();

        // display event logo
        void renderEventLogo();

        // update the navigation title
        void updateNavigationTitle(String title);

        // hide back button in action bar
        void hideBackButton();

        // show back button in action bar
        void showBackButton();

        // start exit timer
        void startExitTimer();

        // show settings dialog
        void showSettingsDialog();

        // hide soft key pad
        void hideKeyboard();

        // show/ hide unread notification count
        void updateNotificationView();

        // return back stack entry count
        int getBackStackEntryCount();

        // get current selected tab index
        int getSelectedTabIndex();

        // set current selected tab index
        void setSelectedTabIndex(int position);

        // get navigation modules
        List<V7Module> getNavigationModules();

        // set navigation modules
        void setNavigationModules(List<V7Module> modules);

        // get adapter item width
        int getAdapterItemWidth();

        // update adapter item width
        void setAdapterItemWidth(int width);

        // get navigation bar width
        int getScreenWidth();

        // is notification module enabled
        boolean isNotificationEnabled();

        // set whether notification module is enabled
        void setNotificationEnabled(boolean isNotificationEnabled);

        // get event logo path
        String getEventLogoPath();

        // set event logo path
        void setEventLogoPath(String eventLogoPath);

        // is the exit timer started
        boolean isExitPressedOnce();

        // enable the exit timer
        void setExitPressedOnce(boolean isPressed);

        // get unread notification count
        int getUnreadNotificationCount();

        // set unread notification count
        void setUnreadNotificationCount(int count);

        // integration with Crashlytics
        void setupCrashlytics();
    }
}
