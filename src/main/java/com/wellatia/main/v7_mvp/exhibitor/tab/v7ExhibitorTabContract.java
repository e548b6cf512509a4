/*
 * Declares the exhibitor tab screen's view calls for building its view, tabs and tab bar, holding
 * a type string and switching meetings; the presenter adds no calls.
 */
package com.wellatia.main.v7_mvp.exhibitor.tab;

import android.content.Intent;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

public class v7ExhibitorTabContract {

    interface View extends BaseView<Presenter> {
        void initTabBar();
        void initView();
        void setExhibitorTabs();
        String setTitle();

        String getType();
        void setType(String type);

        void meetingSwitch(Intent intent);

        void onPause();

        void onResume();
    }

    interface Presenter extends BasePresenter<View> {
    }
}
