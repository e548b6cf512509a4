/*
 * Keeps a reference to the RSVP onboarding view, set in the constructor and replaced or cleared by
 * onViewActive and onViewInactive. The context is accepted but not stored, and start returns
 * without doing anything else.
 */
package com.wellatia.main.v7_mvp.onboard.rsvp;

import android.content.Context;

public class RsvpOnboardPresenter implements RsvpOnboardContract.Presenter {

    private RsvpOnboardContract.View mView;

    public RsvpOnboardPresenter(Context mContext, RsvpOnboardContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void onViewActive(RsvpOnboardContract.View view) {
        this.mView = view;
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
    }

}
