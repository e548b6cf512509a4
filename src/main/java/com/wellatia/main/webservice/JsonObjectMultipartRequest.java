/*
 * Same flow as the array variant, but the reply must be a top-level JSON object. The constructor
 * stores the caller's maps and registers each file and each input parameter as a part. The decoded
 * reply goes to the listener, and the upload maps are exposed through MultipartUpload.
 */
package com.wellatia.main.webservice;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.request.MultiPartRequest;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONObject;
import org.json.JSONException;

import java.io.File;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley multipart request like StringMultipartRequest whose answer is delivered as a
 * JSONObject; an answer that is not one becomes a ParseError. All parts are added in the
 * constructor, so the maps must be non-null and complete before it is built.
 */
public class JsonObjectMultipartRequest extends MultiPartRequest<JSONObject> implements MultipartUpload {
    private final Response.Listener<JSONObject> listener;
    /**
     * The constructor replaces these initial maps. The fields then hold the caller's own map
     * objects.
     */
    private Map<String, File> fileUploads = new HashMap<String, File>();
    private Map<String, String> stringUploads = new HashMap<String, String>();
    private Map<String, Object> inputParams = new HashMap<String, Object>();

    public JsonObjectMultipartRequest(int method, String url, Map<String, Object> inputParams
            , Response.Listener<JSONObject> listener, Response.ErrorListener errorListener
            , Map<String, File> fileUploads, Map<String, String> stringUploads) {
        super(method, url, errorListener);
        this.listener = listener;
        // As in StringMultipartRequest, the text parts sent come from inputParams.
        this.fileUploads = fileUploads;
        this.stringUploads = stringUploads;
        this.inputParams = inputParams;

        // Parts are added only during construction, files first and then text. The maps must
        // already hold every entry that should be sent.
        insertFileUploads();
        insertInputParams();
    }

    private void insertFileUploads() {
        for (Map.Entry<String, File> entry : fileUploads.entrySet()) {
            // The part name is the map key, and the file is given by its path string.
            addFile(entry.getKey(), entry.getValue().getPath());
        }
    }

    private void insertInputParams() {
        for (Map.Entry entry : inputParams.entrySet()) {
            // Values become text through toString, so Boolean true becomes "true". A null value
            // fails here with a NullPointerException.
            addStringParam((String) entry.getKey(), entry.getValue().toString());
        }
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
            // An array reply such as [1,2] throws a JSONException here and becomes a ParseError.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // A null listener is allowed, and the parsed reply is then dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public Map<String, File> getFileUploads() {
        return fileUploads;
    }

    @Override
    public Map<String, String> getStringUploads() {
        return stringUploads;
    }
}
