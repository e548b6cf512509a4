package com.wellatia.main.v7_mvp.discussion.list;

import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

/**
 * Pairs the room list view with its presenter. The presenter reads rooms for a screen id from
 * local storage and syncs them from the server, then asks the view to redraw.
 */
class DiscussionListContract {
    
    interface View extends BaseView<Presenter> {

        void renderRooms(boolean initialLoad);
    }
    
    interface Presenter extends BasePresenter<View> {
        List<CDRoom> getDiscussionRoom(int screenId);

        void fetchDiscussionRoom(int screenId);
    }
}
