package com.android.volley.error;

import com.android.volley.NetworkResponse;

/**
 * Stand-in for the unserved VolleyPlus fork's AuthFailureError: the server answered 401 or 403.
 */
public class AuthFailureError extends VolleyError {

    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
