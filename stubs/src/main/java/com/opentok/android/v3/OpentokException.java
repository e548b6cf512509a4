package com.opentok.android.v3;

/** Stand-in for the unserved OpenTok v3 SDK: an SDK failure with its error code. */
public class OpentokException extends Exception {

    private final int errorCode;

    OpentokException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
