/*
 * Pairs the chat room list view with its presenter: the presenter fetches chat channels and
 * exposes the stored history, and the view draws it through renderView.
 */
package com.wellatia.main.v7_mvp.chat.room_list;

import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

class ChatRoomListContract {
    interface View extends BaseView<Presenter> {
        /**
         * fromInitView is true for the first draw from onCreateView and false when a fetch has
         * finished.
         */
        void renderView(boolean fromInitView);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * reload goes unchanged into the request.
         */
        void fetchChatHistory(int reload);
        List<V7ChatHistory> getChatHistory();
    }
}
