package com.wellatia.main.shared.event;

/**
 * EventBus event: the user followed (true) or unfollowed an organisation.
 */
public class OnOrganisationSubscribedEvent {

    boolean subscribed;

    public OnOrganisationSubscribedEvent(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public boolean isSubscribed() {
        return subscribed;
    }
}
