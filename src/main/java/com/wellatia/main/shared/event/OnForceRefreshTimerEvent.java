package com.wellatia.main.shared.event;

/**
 * EventBus event: a live poll was refreshed, so its countdown restarts; liveId names the poll.
 */
public class OnForceRefreshTimerEvent {

    int liveId;

    public OnForceRefreshTimerEvent(int liveId) {
        this.liveId = liveId;
    }
}
