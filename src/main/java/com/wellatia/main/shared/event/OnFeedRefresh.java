/*
 * Carries no data. The explicit no-argument constructor only creates the instance.
 */
package com.wellatia.main.shared.event;

public class OnFeedRefresh {

    public OnFeedRefresh() {
    }
}
