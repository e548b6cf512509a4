/*
 * Defines the two sides of the chat tab: the view only redraws on request, while the presenter
 * reads stored messages, fetches a channel's messages and posts new ones.
 */
package com.wellatia.main.v7_mvp.virtual.shared.tab_dialog.chat;

import com.wellatia.main.greendao.CDChatMessage;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

class VHChatContract {
    interface View extends BaseView<Presenter> {
        void renderChat();
    }

    interface Presenter extends BasePresenter<View> {
        List<CDChatMessage> getChatMessage(int channelId);
        void fetchChatMessages(int channelId);
        void postMessage(int channelId, String message);
    }
}
