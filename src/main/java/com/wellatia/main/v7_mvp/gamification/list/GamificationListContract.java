/*
 * Pairs the mission list view with its presenter. The presenter fetches missions for a data type
 * and serves the stored ones, and the view re-renders from that store.
 */
package com.wellatia.main.v7_mvp.gamification.list;

import com.wellatia.main.greendao.CDMission;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

class GamificationListContract {

    interface View extends BaseView<Presenter> {

        /**
         * The fragment treats this flag as whether this is the render made before any network load
         * has ended.
         */
        void renderData(boolean isSingleMissionAndCompleted);
    }

    interface Presenter extends BasePresenter<View> {

        void fetchGamificationList(int dataType);

        List<CDMission> getGamificationList();
    }
}
