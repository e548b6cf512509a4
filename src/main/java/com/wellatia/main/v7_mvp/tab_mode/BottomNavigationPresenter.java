/*
 * Runs a bottom tab screen. It reads settings and stored values, asks an interactor for the tab
 * modules and the unread notification count, and tells the attached view what to draw, which
 * fragment to show and which title and back button state to use. The view is swapped in by
 * onViewActive and cleared by onViewInactive, so each entry point and the async count callback
 * first check it for null and do nothing once it is gone. Back handling keeps the back button and
 * the title in step with the view's fragment back stack.
 */
package com.wellatia.main.v7_mvp.tab_mode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.wellatia.main.R;
import com.wellatia.main.shared.model.V7Module;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.base.BaseCallback;
import com.wellatia.main.v7_mvp.notification.outside_event.NotificationListFragment;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BottomNavigationPresenter implements BottomNavigationContract.Presenter, BottomNavigationInteractor.BottomNavigationInteractorCallback {

    private final Context mContext;
    private BottomNavigationContract.View mView;
    private Handler mHandler;
    private BottomNavigationInteractor mInteractor;

    public BottomNavigationPresenter(Context context, BottomNavigationContract.View view) {
        mContext = context;
        mView = view;

        mHandler = new Handler();
        // The interactor receives this presenter as its callback, and module lists come back
        // through onReturnNavigationModules.
        mInteractor = new BottomNavigationInteractor(context, this);
    }

    @Override
    public void onViewActive(BottomNavigationContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
    }

    @Override
    public void start() {

        if (mView == null) {
            return;
        }

        // The setting hides the inbox when true, so it is inverted here. It is stored before
        // initView so that both later isNotificationEnabled checks see it.
        mView.setNotificationEnabled(!GeneralUtil.getBooleanSetting("option_ipad_hidepushinbox"));
        mView.initView();
        getEventLogoPath();

        if (mView.isNotificationEnabled()) {
            mView.showNotificationOption();
        }

        getNavigationModules();

        if (mView.isNotificationEnabled()) {
            getUnreadNotificationCount();
        }
    }

    @Override
    public void switchView() {

    }

    // --- Action Handling --- /

    // Pop the fragment back stack, or exit on a second press when it is empty
    @Override
    public void onBackPressed() {

        if (mView == null) {
            return;
        }

        mView.hideKeyboard();

        if (mView.getBackStackEntryCount() > 0) {

            mView.popBackStack();

            // The count is read again after the pop and one is subtracted, so a stack that held
            // one entry counts as emptied here. The back button is then hidden and the title
            // returns to the selected tab's module name.
            if ((mView.getBackStackEntryCount() - 1) == 0) {
                mView.hideBackButton();
                mView.updateNavigationTitle(mView.getNavigationModules().get(mView.getSelectedTabIndex()).getmName());
            } else {
                mView.showBackButton();
            }

        } else {
            // Finishing relies on the context passed to the constructor being an Activity.
            if (mView.isExitPressedOnce()) {
                ((Activity)mContext).finish();
            } else {
                // first press only warns; a second press within the timer exits
                mView.startExitTimer();
                mView.showToastMessage(R.string.exit_text);
                mView.setExitPressedOnce(true);

            }
        }
    }

    @Override
    public void onNotificationClicked() {

        if (mView == null) {
            return;
        }

        // The badge is cleared locally as soon as the list opens, before any new count is fetched.
        mView.setUnreadNotificationCount(0);
        mView.updateNotificationView();

        mView.updateNavigationTitle(mContext.getString(R.string.notifications).toUpperCase());

        NotificationListFragment notificationListFragment = new NotificationListFragment();
        Bundle args = new Bundle();

        // The list fragment gets hideToolbar set to true in its arguments, while this screen
        // updates its own title and back button around it.
        args.putBoolean("hideToolbar", true);
        notificationListFragment.setArguments(args);

        mView.addFragment(notificationListFragment, "TAG_NOTIFICATION_LIST");
        mView.showBackButton();
    }

    @Override
    public void onNavigationViewClicked() {

        if (mView == null) {
            return;
        }

        mView.updateBottomNavigationBar();
        // The back stack is cleared first, so the selected tab's content replaces any pushed
        // fragments. The true flag here differs from the false passed when the modules first load.
        mView.popAllBackStack();

        mView.updateFrameContent(mView.getNavigationModules().get(mView.getSelectedTabIndex()), true);
        mView.updateNavigationTitle(mView.getNavigationModules().get(mView.getSelectedTabIndex()).getmName());

    }

    @Override
    public void onLeftActionClicked() {

        if (mView == null) {
            return;
        }

        // The count is taken before onBackPressed pops and is then decremented locally to pick the
        // back button state for the level reached.
        int backStackEntryCount = mView.getBackStackEntryCount();

        if (backStackEntryCount > 0) {

            onBackPressed();

            backStackEntryCount--;

            if (backStackEntryCount == 0) {
                mView.hideBackButton();
            } else {
                mView.showBackButton();
            }

        } else {
            // With nothing to go back to, the left action opens the settings dialog instead.
            mView.showSettingsDialog();
        }
    }

    @Override
    public void performVersionCheck(){

    }

    // Fetch the unread notification count of the current user

    @Override
    public void getUnreadNotificationCount() {

        if (mView == null) {
            return;
        }

        if (mInteractor != null) {

            // The stored user id is an int and is sent as a string. The request runs only while
            // both the view and the interactor exist.
            mInteractor.getUnreadNotificationCount(String.valueOf(LocalStorageUtil.getIntVariable("userid")),
                    new BaseCallback<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            // The view is checked again because the response can arrive after
                            // onViewInactive. A value that is not an int leaves the count at zero,
                            // and that zero is still pushed to the view.
                            if (mView != null && response.has("unreadNotificationCount")) {

                                int unreadNotificationCount = 0;

                                try {
                                    unreadNotificationCount = response.getInt("unreadNotificationCount");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                mView.setUnreadNotificationCount(unreadNotificationCount);
                                mView.updateNotificationView();

                            }
                        }

                        // Network and other failures leave the current badge as it is.
                        @Override
                        public void onNetworkFailure() {

                        }

                        @Override
                        public void onFailure(Throwable throwable, String displayMessage) {

                        }
                    }
            );
        }
    }

    @Override
    public void getEventLogoPath() {

        if(mView == null) {
            return;
        }

        String logoPath = GeneralUtil.getSetting("user_logo");

        // A missing or empty setting leaves the view's logo unchanged.
        if (logoPath != null && !logoPath.isEmpty()) {
            mView.setEventLogoPath(logoPath);
            mView.renderEventLogo();
        }
    }

    @Override
    public void getNavigationModules() {

        if (mView == null) {
            return;
        }

        if (mInteractor != null) {
            mInteractor.getNavigationModule();
        }
    }

    @Override
    public void onReturnNavigationModules(List<V7Module> navigationModules) {
        if (mView == null) {
            return;
        }

        // Each tab gets an equal share of the screen width, with at most five tabs sharing it.
        // With a 1080 pixel width, seven modules give 216 each and three give 360.
        if (navigationModules.size() >= 5) {
            mView.setAdapterItemWidth(mView.getScreenWidth() / 5);
        } else {
            mView.setAdapterItemWidth(mView.getScreenWidth() / navigationModules.size());
        }

        mView.setNavigationModules(navigationModules);
        mView.renderBottomNavigationBar();
        // The selected index must fall inside the returned list, because it picks both the title
        // and the content shown first.
        mView.updateNavigationTitle(navigationModules.get(mView.getSelectedTabIndex()).getmName());

        mView.updateFrameContent(navigationModules.get(mView.getSelectedTabIndex()), false);
    }
}
