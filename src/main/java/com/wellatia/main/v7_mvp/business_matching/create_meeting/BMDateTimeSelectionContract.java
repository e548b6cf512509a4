/*
 * Pairs the date/time selection view with its presenter. The presenter is asked for availability
 * for a duration and a requestee user, and the view takes a list of days.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public class BMDateTimeSelectionContract {
    interface View extends BaseView<Presenter> {
        public void setBMSelectionDays(List<BMSelectionDay> selectionDays);

    }

    interface Presenter extends BasePresenter<View> {
        public void getBmTimeAvailable(int duration, int requesteeUserId);
    }
}
