package com.android.volley;

import com.android.volley.error.AuthFailureError;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the unserved VolleyPlus fork's com.android.volley.Request: the fork's API (setHeaders, errors of
 * com.android.volley.error) over real Google Volley 1.2.1. It takes the place of Volley's own Request class in the
 * build; Volley's RequestQueue, NetworkDispatcher, BasicNetwork, HurlStack and ExecutorDelivery call the members
 * below, and do the queueing, HTTP exchange, retries and delivery on the main thread.
 */
public abstract class Request<T> implements Comparable<Request<T>> {

    /** HTTP methods, with the numbers that Volley's HurlStack switches on. */
    public interface Method {
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
    }

    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;
    private RetryPolicy retryPolicy = new DefaultRetryPolicy();
    private Map<String, String> headers = Collections.emptyMap();
    private RequestQueue requestQueue;
    private int sequence;
    private boolean responseDelivered;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /** Headers sent with the request (HurlStack adds them to the connection). */
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers;
    }

    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public final int getTimeoutMs() {
        return retryPolicy.getCurrentTimeout();
    }

    /** Form parameters of a POST/PUT body; none unless a subclass gives them. */
    protected Map<String, String> getParams() throws AuthFailureError {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** The url-encoded form of getParams(), or no body when there are none. */
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(entry.getValue() == null ? "" : URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return body.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /** Answers go straight to the network: no response is kept in Volley's disk cache. */
    public final boolean shouldCache() {
        return false;
    }

    public final boolean shouldRetryServerErrors() {
        return false;
    }

    public final boolean shouldRetryConnectionErrors() {
        return false;
    }

    public Cache.Entry getCacheEntry() {
        return null;
    }

    public int getTrafficStatsTag() {
        return 0;
    }

    public boolean isCanceled() {
        return false;
    }

    public void addMarker(String tag) {
    }

    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
        return this;
    }

    public final Request<?> setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    void finish(String tag) {
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
    }

    void sendEvent(int event) {
        if (requestQueue != null) {
            requestQueue.sendRequestEvent(this, event);
        }
    }

    public void markDelivered() {
        responseDelivered = true;
    }

    public boolean hasHadResponseDelivered() {
        return responseDelivered;
    }

    void notifyListenerResponseReceived(Response<?> response) {
    }

    void notifyListenerResponseNotUsable() {
    }

    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    protected VolleyError parseNetworkError(VolleyError volleyError) {
        return volleyError;
    }

    protected abstract void deliverResponse(T response);

    /**
     * Hands the error to the listener as one of the fork's errors (com.android.volley.error), through the
     * listener's Volley-typed method so that Volley's own RequestFuture receives it too.
     */
    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse((VolleyError) Response.toForkError(error));
        }
    }

    /** Requests leave the queue in the order they were added. */
    @Override
    public int compareTo(Request<T> other) {
        return sequence - other.sequence;
    }
}
