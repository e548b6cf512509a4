package com.wellatia.main.shared.event;

/**
 * EventBus event: the user's business-matching status or meetings changed; enabled tells
 * whether business matching is on.
 */
public class OnBusinessMatchingUpdateEvent {

    boolean enabled;

    public OnBusinessMatchingUpdateEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
