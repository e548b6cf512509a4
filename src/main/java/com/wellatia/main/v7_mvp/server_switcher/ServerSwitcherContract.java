/*
 * Declares the view and presenter roles for the server switcher dialog; the view's only extra duty
 * is initView.
 */
package com.wellatia.main.v7_mvp.server_switcher;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.IBaseView;

public class ServerSwitcherContract {

    interface View extends IBaseView<Presenter> {
        void initView();
    }

    interface Presenter extends BasePresenter<View> {

    }
}
