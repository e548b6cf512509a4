package com.wellatia.main.v7_mvp.discussion.room;

import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.model.IdentityItem;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

/**
 * Contract between the discussion room screen and its presenter.
 */
class DiscussionRoomContract {

    interface View extends BaseView<Presenter> {
        void displayRoom();
        void displayMessages(boolean isSameScrollPosition);
        void setLastTimestamp(int time);
        void setRoomData(CDRoom room);
        void showErrorDialog();
    }

    interface Presenter extends BasePresenter<View> {

        CDRoom getRoom(long roomId);

        /**
         * The implementation names these parameters messageId and isVH.
         */
        DiscussionMessage getMessage(int displayId, boolean isVirtual);

        void getServerMessageList(int roomId, int timestamp, String sort, boolean isVirtual, int profileId);

        /**
         * Arguments are matched by position. The implementation reads these flags as
         * hasPendingComment, isMine and isSortedByPopularity.
         */
        List<DiscussionMessage> getLocalMessageList(int roomId, int profileId, boolean isVirtual, boolean isLiked, boolean hasPendingComment, boolean isSearching, String searchText);

        void sendMessage(String message, int roomId, int profileId, boolean isAnonymous, boolean isVirtual);

        List<IdentityItem> getIdentities();

        void updateReadStatus(int roomId);

        void updateLike(int messageId);
    }

}
