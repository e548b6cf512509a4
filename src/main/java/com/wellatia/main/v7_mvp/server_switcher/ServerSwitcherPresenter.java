/*
 * Holds the attached dialog view and, on start, asks it to build its layout; it does nothing else,
 * and start does nothing once onViewInactive has cleared the view.
 */
package com.wellatia.main.v7_mvp.server_switcher;

import android.content.Context;

public class ServerSwitcherPresenter implements ServerSwitcherContract.Presenter {

    private final Context mContext;
    private ServerSwitcherContract.View mView;

    public ServerSwitcherPresenter(Context context, ServerSwitcherContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void onViewActive(ServerSwitcherContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
    }

    @Override
    public void start() {
        if (mView == null)
            return;

        mView.initView();
    }
}
