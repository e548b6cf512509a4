/*
 * Defines the featured screen's view, which redraws events and organisations and shows the unread
 * notification count, and its presenter, which fetches that count and events and returns the
 * stored event and organisation lists.
 */
package com.wellatia.main.v7_mvp.featured;

import com.wellatia.main.greendao.CDInstance;
import com.wellatia.main.greendao.CDOrganisation;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

 class FeaturedContract {

    interface View extends BaseView<FeaturedContract.Presenter> {
        void renderData(boolean isFirstLoad);

        void updateUnreadNotificationCount(int unreadCount);
    }

    interface Presenter extends BasePresenter<View> {
        void getUnreadNotificationCount();
        void fetchEventAvailable();
        List<CDInstance> getEventList();
        List<CDOrganisation> getOrganizationList();
    }
}
