package com.wellatia.main.shared.event;

/**
 * EventBus event: the number of pending business-matching meetings, as fetched from the server.
 */
public class OnUpdateBMCountEvent {

    int count;

    public OnUpdateBMCountEvent(int count) {
        this.count = count;
    }
}
