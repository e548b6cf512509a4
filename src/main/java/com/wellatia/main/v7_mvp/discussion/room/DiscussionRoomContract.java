/*
 * Declares the view and presenter interfaces of the discussion room screen, so each side depends
 * only on the other's methods. The presenter fetches, sends and reads back messages, and it pushes
 * results to the view.
 */
package com.wellatia.main.v7_mvp.discussion.room;

import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.model.IdentityItem;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

class DiscussionRoomContract {

    interface View extends BaseView<Presenter> {
        void displayRoom();
        void displayMessages(boolean isInitialLoad);
        void setLastTimestamp(int time);
        void setRoomData(CDRoom room);
        void showErrorDialog();
    }

    interface Presenter extends BasePresenter<View> {

        CDRoom getRoom(long roomId);

        DiscussionMessage getMessage(int id, boolean onlyMine);

        /**
         * Returns nothing. Results come back through the view's setRoomData, setLastTimestamp,
         * displayRoom and displayMessages.
         */
        void getServerMessageList(int roomId, int timestamp, String roomPassword, boolean isVirtual, int parentId);

        List<DiscussionMessage> getLocalMessageList(int roomId, int parentId, boolean latestFirst, boolean onlyMine, boolean isVirtual, boolean onlyScreening, String searchText);

        void sendMessage(String message, int roomId, int parentId, boolean isAnonymous, boolean isVirtual);

        List<IdentityItem> getIdentities();

        void updateReadStatus(int messageId);

        void updateLike(int messageId);
    }

}
