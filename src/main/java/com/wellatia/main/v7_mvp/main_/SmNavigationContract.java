/*
 * Declares the paired presenter and view interfaces for the main navigation screen. The
 * presenter's Observable methods return raw Retrofit responses for the version check, the unread
 * notification count, the menu and the menu items; callers subscribe to them and parse the bodies
 * themselves. The view side exposes action-bar controls: the title, the divider, the right icon or
 * text button, the module title and the notification view.
 */
package com.wellatia.main.v7_mvp.main_;

import android.content.Intent;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface SmNavigationContract {

    interface Presenter extends BasePresenter<View> {

        Observable<Response<ResponseBody>> checkUpdateAvailability();

        Observable<Response<ResponseBody>> getUnreadNotificationCount();

        void getUpdatedData();

        Observable<Response<ResponseBody>> getMenuData();

        Observable<Response<ResponseBody>> getMenuItems();

        /**
         * Returns an Intent for a pending notification target, or null when there is none to open.
         */
        Intent validatePendingIntent();
    }

    interface View extends BaseView<Presenter> {
        void setTitle(String title);

        void setAbDivider(boolean bShow);

        void setRightIcon(SmNavigationActivity.OnRightItemClickedListener listener, int icon);

        void setRightTextButton(SmNavigationActivity.OnRightItemClickedListener listener, String qrLabel);

        void hideRightTextButton();

        void showRightTextButton();

        void hideRightIcon();

        void showRightIcon();

        void setModuleTitle(String title);

        void showModuleTitle();

        void hideModuleTitle();

        void updateModuleTitle();

        void updateAbDividerVisibility();

        void showNotificationView();

        void hideNotificationView();

        String getCurrentModuleTitle();
    }
}
