package com.android.volley;

/**
 * Stand-in for the unserved VolleyPlus fork's com.android.volley.Response: its listeners take the fork's
 * com.android.volley.error.VolleyError. It takes the place of Volley's own Response class in the build and keeps the
 * members that Volley 1.2.1's dispatchers and RequestFuture use.
 */
public class Response<T> {

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(com.android.volley.error.VolleyError error);

        /** Volley's own errors arrive here and go on as the fork's errors. */
        default void onErrorResponse(VolleyError error) {
            onErrorResponse(toForkError(error));
        }
    }

    public final T result;
    public final Cache.Entry cacheEntry;
    public final VolleyError error;
    public boolean intermediate = false;

    private Response(T result, Cache.Entry cacheEntry, VolleyError error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        return new Response<>(result, cacheEntry, null);
    }

    public static <T> Response<T> error(VolleyError error) {
        return new Response<>(null, null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    /** The fork's error for a Volley error: a timeout, a 401/403 answer, or any other failure with its answer. */
    static com.android.volley.error.VolleyError toForkError(VolleyError error) {
        if (error instanceof com.android.volley.error.VolleyError) {
            return (com.android.volley.error.VolleyError) error;
        }
        com.android.volley.error.VolleyError forkError;
        if (error instanceof TimeoutError) {
            forkError = new com.android.volley.error.TimeoutError();
        } else if (error instanceof AuthFailureError) {
            forkError = new com.android.volley.error.AuthFailureError(error.networkResponse);
        } else {
            forkError = new com.android.volley.error.VolleyError(error.networkResponse);
        }
        forkError.initCause(error);
        return forkError;
    }
}
