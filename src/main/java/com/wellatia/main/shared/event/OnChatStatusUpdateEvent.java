package com.wellatia.main.shared.event;

/**
 * EventBus event: the user's chat setting changed; enabled tells whether chat is on.
 */
public class OnChatStatusUpdateEvent {

    boolean enabled;

    public OnChatStatusUpdateEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
