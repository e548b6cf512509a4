package com.wellatia.main.shared.event;

/**
 * EventBus event: an unread count shown as a side-menu badge (messages, photo wall,
 * discussion) may have changed.
 */
public class OnUpdateSideMenuBadgeEvent {

    boolean read;

    public OnUpdateSideMenuBadgeEvent(boolean read) {
        this.read = read;
    }

    public boolean isRead() {
        return read;
    }
}
