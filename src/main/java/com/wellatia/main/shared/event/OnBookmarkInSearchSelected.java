/*
 * Holds a single integer day ID. The constructor sets it, and the setter can replace it later.
 */
package com.wellatia.main.shared.event;

public class OnBookmarkInSearchSelected {
    /**
     * The field is package-private, so classes in the same package can read or write it without
     * the accessors.
     */
    int dayID;

    public OnBookmarkInSearchSelected(int dayID) {
        this.dayID = dayID;
    }

    public int getDayID() {
        return dayID;
    }

    public void setDayID(int dayID) {
        this.dayID = dayID;
    }
}
