/*
 * Pairs a stored CDRoom with an unread count, a photo count and a flag for whether the unread
 * count should be shown. It is a plain holder with no parsing or persistence of its own.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.CDRoom;

public class V7Room {

    private CDRoom cdRoom;
    private int unreadCount;
    private int photoCount;
    private boolean showUnreadCount;

    /**
     * The boolean sits between the two counts, so callers pass unreadCount, showUnreadCount and
     * then photoCount.
     */
    public V7Room(CDRoom cdRoom, int unreadCount, boolean showUnreadCount, int photoCount) {
        this.cdRoom = cdRoom;
        this.unreadCount = unreadCount;
        this.photoCount = photoCount;
        this.showUnreadCount = showUnreadCount;
    }

    public CDRoom getCdRoom() {
        return cdRoom;
    }

    public void setCdRoom(CDRoom cdRoom) {
        this.cdRoom = cdRoom;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * photoCount has no setter, so it keeps the value given to the constructor.
     */
    public int getPhotoCount() {
        return photoCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isShowUnreadCount() {
        return showUnreadCount;
    }

    public void setShowUnreadCount(boolean showUnreadCount) {
        this.showUnreadCount = showUnreadCount;
    }
}
