/*
 * Sends a JSONObject as the body and turns the reply bytes into a JSONArray, which goes to the
 * listener. A parse failure goes to the error listener.
 */
package com.wellatia.main.webservice;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

/**
 * Volley request that sends a JSONObject as its JSON body, like JsonObjectRequest, but delivers
 * the server's answer parsed as a JSONArray; an answer that is not one becomes a ParseError.
 */
public class JsonArrayCustomRequest extends Request<JSONArray> {

    private final JSONObject jsonRequest;
    private final Response.Listener<JSONArray> listener;

    public JsonArrayCustomRequest(int method, String url, JSONObject jsonRequest,
            Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.jsonRequest = jsonRequest;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // The body is built from jsonRequest each time Volley asks for it, so changes made before
        // sending are included. A null request sends no body.
        return jsonRequest == null ? null : jsonRequest.toString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes the reply with the charset named in its Content-Type header, or UTF-8 if
            // none is named.
            String json = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
            // Attaches the cache entry built from the reply's headers, so the queue can cache the
            // answer.
            return Response.success(new JSONArray(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            // For example, a reply of "{}" or an empty body is not an array and fails here.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONArray response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
