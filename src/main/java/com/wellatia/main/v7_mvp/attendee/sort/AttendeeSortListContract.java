/*
 * Declares the two interfaces the attendee sort dialog and its presenter use to talk, with the
 * view side covering setup, rendering and the score option.
 */
package com.wellatia.main.v7_mvp.attendee.sort;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.IBaseView;

public class AttendeeSortListContract {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends IBaseView<Presenter> {
        void initView();

        void renderView();

        void hideRankingOption();

        boolean isShowScoreEnabled();

        void setScoreEnabled(boolean enabled);
    }
}
