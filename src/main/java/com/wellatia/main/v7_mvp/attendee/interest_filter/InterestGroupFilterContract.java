/*
 * Ties the filter dialog to its presenter: the presenter adds nothing, and the view exposes three
 * setup steps.
 */
package com.wellatia.main.v7_mvp.attendee.interest_filter;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.IBaseView;

public interface InterestGroupFilterContract {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends IBaseView<Presenter> {
        void initView();

        void initListener();

        void renderView();
    }
}
