/*
 * Pairs the live screen's view with a presenter that registers and deregisters one event room's
 * connection by its screen id and session id.
 */
package com.wellatia.main.v7_mvp.virtual.shared.live;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

class LiveContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter<View> {

        void registerEventRoomConnection(int screenId, int wsSessionId);

        void deregisterEventRoomConnection(int screenId, int wsSessionId);

    }

}
