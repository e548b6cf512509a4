/*
 * Holds the exhibitor tab view, which the lifecycle calls swap or clear, and builds the screen on
 * start.
 */
package com.wellatia.main.v7_mvp.exhibitor.tab;

public class v7ExhibitorTabPresenter  implements v7ExhibitorTabContract.Presenter {

    v7ExhibitorTabContract.View mView;

    public v7ExhibitorTabPresenter(v7ExhibitorTabContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void onViewActive(v7ExhibitorTabContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void onViewInactive() {
        this.mView = null;
    }

    @Override
    public void start() {
        // Does nothing after onViewInactive has cleared the view; otherwise it builds the view,
        // then its tabs, then the tab bar.
        if (mView == null) return;
        mView.initView();
        mView.setExhibitorTabs();
        mView.initTabBar();
    }
}
