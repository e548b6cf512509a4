package com.wellatia.main.shared.event;

/**
 * EventBus event: the notification notificationId was marked read (true) or unread.
 */
public class OnUpdateNotificationReadStatusEvent {

    int notificationId;
    boolean read;

    public OnUpdateNotificationReadStatusEvent(int notificationId, boolean read) {
        this.notificationId = notificationId;
        this.read = read;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public boolean isRead() {
        return read;
    }
}
