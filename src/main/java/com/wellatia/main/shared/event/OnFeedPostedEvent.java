/*
 * Wraps one boolean flag that the constructor sets. A holder can flip it later through the setter.
 */
package com.wellatia.main.shared.event;

public class OnFeedPostedEvent {

    boolean feedPosted;

    public OnFeedPostedEvent(boolean feedPosted) {
        this.feedPosted = feedPosted;
    }

    public boolean isFeedPosted() {
        return feedPosted;
    }

    public void setFeedPosted(boolean feedPosted) {
        this.feedPosted = feedPosted;
    }
}
