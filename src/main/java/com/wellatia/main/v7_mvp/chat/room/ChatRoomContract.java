package com.wellatia.main.v7_mvp.chat.room;

import com.wellatia.main.greendao.CDChatParticipant;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.model.V7ChatMessage;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public interface ChatRoomContract {

    /**
     * BaseView<Presenter> and BasePresenter<View> pair each side with this contract's other
     * interface.
     */
    interface View extends BaseView<Presenter> {

        void renderView();

        // update the view with the given messages
        void updateView(List<V7ChatMessage> messages);

        void postMessage();

        void closeActivity();

        void preRenderView(int channelId);
    }

    interface Presenter extends BasePresenter<View> {

        // get the current user profile
        CDProfile getCurrentUserProfile();

        // get the chat participant with the given id
        CDChatParticipant getChatParticipant(int channelId);

        // create message list for this channel id
        List<V7ChatMessage> getChatHistory(int channelId);

        // block the channel
        void blockChannel(int channelId, int channelBlocked);

        // create chat channel

        void createChatChannel(int userId, int channelType);

        // post a new message

        void postMessage(int channelId, String message, List<V7ChatMessage> messageList);

        void fetchChatChannelMessages(int channelId, int lastTimestamp);
    }

}
