package com.opentok.android.v3;

/**
 * Stand-in for the unserved OpenTok v3 SDK: a session here carries no other party's streams, so
 * nothing is subscribed to; only the failure type the wrapper's session catches is kept.
 */
public class Subscriber {

    public static class SubscriberException extends OpentokException {
        SubscriberException(int errorCode, String message) {
            super(errorCode, message);
        }
    }
}
