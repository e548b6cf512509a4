/*
 * Decodes the answer as text in its declared charset or UTF-8 and passes it to the listener when
 * one is set.
 */
package com.android.volley.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;

/**
 * Stand-in for the unserved VolleyPlus fork's SimpleMultiPartRequest: a multipart/form-data upload whose answer is
 * delivered as text. Sent by Google Volley 1.2.1.
 */
public class SimpleMultiPartRequest extends MultiPartRequest<String> {

    private final Response.Listener<String> listener;

    public SimpleMultiPartRequest(int method, String url, Response.Listener<String> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String text = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
        return Response.success(text, null);
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
