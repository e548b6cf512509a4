/*
 * Holds one boolean flag passed at construction. Without a default constructor, every instance
 * begins with the caller's chosen value, and the setter can change it later.
 */
package com.wellatia.main.shared.event;

public class OnForceSubscribeOrganisation {

    boolean forceSubscribe;

    public OnForceSubscribeOrganisation(boolean forceSubscribe) {
        this.forceSubscribe = forceSubscribe;
    }

    public boolean isForceSubscribe() {
        return forceSubscribe;
    }

    public void setForceSubscribe(boolean forceSubscribe) {
        this.forceSubscribe = forceSubscribe;
    }
}
