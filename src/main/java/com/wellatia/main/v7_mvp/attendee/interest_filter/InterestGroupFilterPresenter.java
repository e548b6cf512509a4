/*
 * Drives the filter dialog's setup by calling the view's three init steps in order. start does
 * nothing without a view, and an exception from any step is printed and swallowed, so later steps
 * are skipped.
 */
package com.wellatia.main.v7_mvp.attendee.interest_filter;

import android.content.Context;

import androidx.annotation.NonNull;

public class InterestGroupFilterPresenter implements InterestGroupFilterContract.Presenter {
    private final Context mContext;
    private InterestGroupFilterContract.View mView;

    public InterestGroupFilterPresenter(Context mContext, InterestGroupFilterContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void onViewActive(@NonNull InterestGroupFilterContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
    }

    @Override
    public void start() {
        // onViewInactive sets mView to null, after which start is a no-op.
        if (mView == null)
            return;

        try {
            mView.initView();
            mView.initListener();
            mView.renderView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
