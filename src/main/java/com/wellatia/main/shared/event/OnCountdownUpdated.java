/*
 * Holds two integers, a countdown type and a countdown time. Both are given to the constructor,
 * and each can be replaced on its own through its setter.
 */
package com.wellatia.main.shared.event;

public class OnCountdownUpdated {

    /**
     * Neither field is range-checked, so any int, negative ones included, is stored as given.
     * Being package-private, both fields can also be changed directly from within the package.
     */
    int countdownType;
    int countdownTime;

    public OnCountdownUpdated(int countdownType, int countdownTime) {
        this.countdownType = countdownType;
        this.countdownTime = countdownTime;
    }

    public int getCountdownType() {
        return countdownType;
    }

    public void setCountdownType(int countdownType) {
        this.countdownType = countdownType;
    }

    public int getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(int countdownTime) {
        this.countdownTime = countdownTime;
    }
}
