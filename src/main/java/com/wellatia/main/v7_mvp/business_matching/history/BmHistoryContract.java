/*
 * Declares the view and presenter interfaces that BmHistoryFragment and BmHistoryPresenter
 * implement, pairing each view callback with the presenter call that triggers it.
 */
package com.wellatia.main.v7_mvp.business_matching.history;

import com.wellatia.main.shared.model.V7BmMeeting;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public class BmHistoryContract {
    interface View extends BaseView<Presenter> {
        void renderBmView();
        /**
         * isInterest picks the interest badge when true and the meeting badge when false.
         */
        void setCustomBadge(int count, boolean isInterest);
    }

    interface Presenter extends BasePresenter<View> {
        List<V7BmMeeting> getBmMeetingRecords();
        void getData();
        void updateInstanceProfile(boolean status);
    }
}
