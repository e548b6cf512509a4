/*
 * Pairs a View that shows an error or renders a boolean result with a Presenter that fetches an
 * event by password and instance id.
 */
package com.wellatia.main.v7_mvp.event_details.event_password;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

public class EventPasswordContract {

    interface View extends BaseView<Presenter> {

        void showErrorMessage(String message);

        void renderView(boolean result);
    }

    interface Presenter extends BasePresenter<View> {

        void fetchEvent(String password, int instanceId);
    }
}
