package com.wellatia.main.shared.event;

/**
 * EventBus event: the user logged in (true) or out (false).
 */
public class OnUpdateLoginStatusEvent {

    boolean login;

    public OnUpdateLoginStatusEvent(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
