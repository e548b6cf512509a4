/*
 * Builds a Volley multipart request from three caller maps. Each entry of fileUploads becomes a
 * file part sent from its path, and each inputParams value becomes a string part through
 * toString(). The maps themselves are kept, and the file and string maps are handed back through
 * the MultipartUpload getters.
 */
package com.wellatia.main.webservice;

import com.android.volley.Response;
import com.android.volley.request.SimpleMultiPartRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class StringMultipartRequest extends SimpleMultiPartRequest implements MultipartUpload {
    private Map<String, File> fileUploads = new HashMap<String, File>();
    private Map<String, String> stringUploads = new HashMap<String, String>();
    private Map<String, Object> inputParams = new HashMap<String, Object>();

    public StringMultipartRequest(int method, String url, Map<String, Object> inputParams
            , Response.Listener<String> listener, Response.ErrorListener errorListener
            , Map<String, File> fileUploads, Map<String, String> stringUploads) {
        super(method, url, listener, errorListener);
        this.fileUploads = fileUploads;
        this.stringUploads = stringUploads;
        this.inputParams = inputParams;

        // Both insert steps run in the constructor, so the parts reflect the maps' contents at
        // construction time; a null map or value throws NullPointerException here.
        insertFileUploads();
        insertInputParams();
    }

    private void insertFileUploads() {
        for (Map.Entry<String, File> entry : fileUploads.entrySet()) {
            addFile(entry.getKey(), entry.getValue().getPath());
        }
    }

    private void insertInputParams() {
        // Keys must be Strings, or the cast throws ClassCastException.
        for (Map.Entry entry : inputParams.entrySet()) {
            addStringParam((String) entry.getKey(), entry.getValue().toString());
        }
    }

    @Override
    public Map<String, File> getFileUploads() {
        return fileUploads;
    }

    @Override
    public Map<String, String> getStringUploads() {
        // Returns the map given to the constructor.
        return stringUploads;
    }
}
