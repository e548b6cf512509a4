/*
 * Pairs the room list view and presenter: the view redraws from the presenter's local room query,
 * and the presenter refreshes that query's data from the server.
 */
package com.wellatia.main.v7_mvp.canvas.canvas_room_list;

import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

class v7CanvasRoomListContract {

    interface View extends BaseView<Presenter>  {

        void renderRoom(boolean showLoading);
    }

    interface Presenter extends BasePresenter<View> {

        void getRooms(int screenId);

        List<CDRoom> getRoom(int screenId);
    }
}
