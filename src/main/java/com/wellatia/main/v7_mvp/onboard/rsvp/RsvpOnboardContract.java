/*
 * Pairs the RSVP onboarding view with its presenter: the view carries the setup, navigation and
 * exit hooks, and the presenter adds nothing to the base presenter.
 */
package com.wellatia.main.v7_mvp.onboard.rsvp;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

public class RsvpOnboardContract {

    interface View extends BaseView<Presenter> {
        void redirectToNexPage();
        void getArgumentsData();
        void initView();
        void initColor();
        void exitEvent();
    }

    interface Presenter extends BasePresenter<View> {
    }
}
