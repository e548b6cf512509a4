package com.android.volley.error;

import com.android.volley.NetworkResponse;

/**
 * Stand-in for the unserved VolleyPlus fork's error type. It is a Volley 1.2.1 VolleyError, so it carries the
 * server's answer in networkResponse and passes through Volley's RequestFuture.
 */
public class VolleyError extends com.android.volley.VolleyError {

    public VolleyError(NetworkResponse response) {
        super(response);
    }
}
