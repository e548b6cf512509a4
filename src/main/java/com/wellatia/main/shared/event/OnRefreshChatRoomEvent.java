/*
 * Pairs an integer channel ID with a V7ChatHistory object. The two are supplied together in the
 * constructor or filled in later through the setters.
 */
package com.wellatia.main.shared.event;

import com.wellatia.main.shared.model.V7ChatHistory;

public class OnRefreshChatRoomEvent {

    int channelId;
    V7ChatHistory history;

    /**
     * Leaves channelId at 0 and history at null until the setters are called.
     */
    public OnRefreshChatRoomEvent() {
    }

    public OnRefreshChatRoomEvent(int channelId, V7ChatHistory history) {
        this.channelId = channelId;
        // Keeps the given reference itself, with no null check and no copy.
        this.history = history;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public V7ChatHistory getHistory() {
        return history;
    }

    public void setHistory(V7ChatHistory history) {
        this.history = history;
    }
}
