package com.wellatia.main.shared.event;

/**
 * EventBus event: a push notification arrived; unreadCount is the user's new unread total.
 */
public class OnReceiveNotification {

    boolean received;
    int unreadCount;

    public OnReceiveNotification(boolean received, int unreadCount) {
        this.received = received;
        this.unreadCount = unreadCount;
    }

    public boolean isReceived() {
        return received;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
