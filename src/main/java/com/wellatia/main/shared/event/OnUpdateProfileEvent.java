package com.wellatia.main.shared.event;

/**
 * EventBus event: the stored attendee profiles were updated.
 */
public class OnUpdateProfileEvent {

    boolean updated;

    public OnUpdateProfileEvent(boolean updated) {
        this.updated = updated;
    }
}
