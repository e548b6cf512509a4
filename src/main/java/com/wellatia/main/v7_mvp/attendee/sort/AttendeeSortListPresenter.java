/*
 * Drives the sort dialog's setup: it inflates the view, reads whether attendee scores may be
 * shown, hides the ranking option when they may not, then renders.
 */
package com.wellatia.main.v7_mvp.attendee.sort;

import android.content.Context;

import com.wellatia.main.shared.util.GeneralUtil;

public class AttendeeSortListPresenter implements AttendeeSortListContract.Presenter {
    private AttendeeSortListContract.View mView;
    private final Context mContext;

    public AttendeeSortListPresenter(Context context, AttendeeSortListContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void onViewActive(AttendeeSortListContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
    }

    @Override
    public void start() {
        if (mView == null) {
            return;
        }

        mView.initView();
        // matches treats its argument as a pattern for the whole string, so only a setting of
        // exactly "1" enables scores; "0" or "10" leave them off.
        mView.setScoreEnabled(GeneralUtil.getSetting("option_attendee_showscore").matches("1"));

        if (!mView.isShowScoreEnabled()) {
            mView.hideRankingOption();
        }

        mView.renderView();
    }
}
