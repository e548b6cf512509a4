package com.android.volley.error;

/**
 * Stand-in for the unserved VolleyPlus fork's TimeoutError: the server did not answer in time (no networkResponse).
 */
public class TimeoutError extends VolleyError {

    public TimeoutError() {
        super(null);
    }
}
