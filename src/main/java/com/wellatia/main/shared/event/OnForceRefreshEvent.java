/*
 * Holds one boolean flag given to the constructor. There is no no-argument constructor, so each
 * instance starts with an explicitly chosen value.
 */
package com.wellatia.main.shared.event;

public class OnForceRefreshEvent {

    boolean forceRefresh;

    public OnForceRefreshEvent(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }
}
