/*
 * Defines the contract between the pre-enter-event screen and its presenter: the presenter sends
 * the enter request and sets onboarding flags on the view, and the view shows errors, enters the
 * event or pops back.
 */
package com.wellatia.main.v7_mvp.event;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

public class PreEnterEventContractor {

    interface View extends BaseView<PreEnterEventContractor.Presenter> {

        void initView();

        void getArgumentData();

        void setRequiredBMOnboarding(boolean isRequiredBMOnboarding);

        void setRequiredEventOnboarding(boolean isRequiredEventOnboarding);

        boolean isRequiredEventOnboarding();

        boolean isRequiredBmOnboarding();

        void showErrorDialog(String error);

        void enterEvent();

        void popBackStack();
    }

    interface Presenter extends BasePresenter<PreEnterEventContractor.View> {

        void postPreEnterRequest();

        void parseEventData();

    }
}
