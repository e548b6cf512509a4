package com.android.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for Google Volley 1.2.1's toolbox.BaseHttpStack in this build: the base of Volley's HurlStack, which
 * BasicNetwork calls. Volley's own class also bridges to the legacy Apache HttpClient API (org.apache.http), which
 * Android 15 and Robolectric no longer have, so it fails to load there; nothing here uses that bridge.
 */
public abstract class BaseHttpStack {

    public abstract HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError;
}
