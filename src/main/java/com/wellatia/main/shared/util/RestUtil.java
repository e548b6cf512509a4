/*
 * A fluent builder for Volley HTTP calls. A static factory fixes the method, and chained setters
 * fill a per-call Config. callBlocking or callInBackground then runs execute, which fills missing
 * settings, folds GET params into the url, picks a request class from the return type and any
 * uploads, and adds the request to one of two shared queues. Blocking calls wait on a
 * RequestFuture and return the body, or the error body in the same type. Background calls deliver
 * through the listeners, and their error path can log the user out on 401 or leave the current
 * event on 403. The queues are static and built lazily from Constant.context, which must be set
 * before the first call.
 */
package com.wellatia.main.shared.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.AuthFailureError;
import com.android.volley.error.TimeoutError;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.android.volley.request.StringRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.event.EventManager;
import com.wellatia.main.webservice.JsonArrayCustomRequest;
import com.wellatia.main.webservice.JsonArrayMultipartRequest;
import com.wellatia.main.webservice.JsonObjectMultipartRequest;
import com.wellatia.main.webservice.StringMultipartRequest;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RestUtil {

    /**
     * Receives the parsed body of a background call: a JSONObject, JSONArray or String, according
     * to whether forJsonObject, forJsonArray or forString was chosen (String when none was).
     */
    public interface ResponseListener {
        public void onResponse(Object response);
    }

    /**
     * exception is the Volley error itself. message is derived from the error body or the error
     * class, as built in execute.
     */
    public interface ErrorListener {
        public void onErrorResponse(Exception exception, String message);
    }

    private enum Method {
        GET, POST, PUT, DELETE
    }

    /**
     * checkAugmentation sets this from the url scheme and from whether uploads were added. Only
     * the multipart values change the request class and queue; SSL behaves exactly like NONE.
     */
    private enum Augmentation {
        NONE, MULTIPART, SSL, SSL_MULTIPART;
    }

    /**
     * Decides both the request class that is built and the Java type handed to the response
     * listener or returned by callBlocking.
     */
    private enum ReturnValue {
        OBJECT, ARRAY, STRING
    }

    private enum Blocking {
        BLOCKING, NON_BLOCKING
    }

    // configuration
    private Config config = new Config();
    /**
     * Holds every setting of one call. The anonymous Volley listeners built in execute read
     * config.url and the listener fields when the response arrives, not when the request is
     * queued.
     */
    private class Config {
        public Method method;
        public ReturnValue returnValue;
        public Blocking blocking;
        public Augmentation augmentation;
        public String url;
        public Map<String,Object> inputParams;
        public ResponseListener responseListener;
        public ErrorListener errorListener;
        /**
         * Milliseconds. An int defaults to 0, which setDefaults turns into 30000. The value is
         * applied only to background requests, through their retry policy.
         */
        public int timeout;

        /**
         * Any entry in this map or in stringUploads switches the call to a multipart request class
         * and the multipart queue.
         */
        private Map<String, File> fileUploads = new HashMap<>();
        private Map<String, String> stringUploads = new HashMap<>();
    }

    // volley request queues
    private static RequestQueue volleyQueueDefault;
    /**
     * Both queues are built the same way from Constant.context. Multipart calls go to the second
     * one, so they do not wait behind plain calls in the default queue.
     */
    private static RequestQueue volleyQueueMultipart;

    private RestUtil(){ }

    /**
     * Every public entry point is one of the four factories below, so each builder starts with its
     * method already set.
     */
    private RestUtil(Method method) {
        config.method = method;
    }

    public static RestUtil get() {
        return new RestUtil(Method.GET);
    }

    public static RestUtil post() {
        return new RestUtil(Method.POST);
    }

    public static RestUtil put() {
        return new RestUtil(Method.PUT);
    }

    public static RestUtil delete() {
        return new RestUtil(Method.DELETE);
    }

    public RestUtil atUrl(String url) {
        config.url = url;
        return this;
    }

    public RestUtil forJsonObject() {
        config.returnValue = ReturnValue.OBJECT;
        return this;
    }

    public RestUtil forJsonArray() {
        config.returnValue = ReturnValue.ARRAY;
        return this;
    }

    public RestUtil forString() {
        config.returnValue = ReturnValue.STRING;
        return this;
    }

    /**
     * Stores the caller's map itself rather than a copy. Later putInputParams calls therefore
     * write into that same map.
     */
    public RestUtil withInputParams(Map<String, Object> inputParams) {
        config.inputParams = inputParams;
        return this;
    }

    /**
     * A repeated key overwrites the earlier value. In the README example, "key" ends up as
     * "value2".
     */
    public RestUtil putInputParams(String key, Object value) {
        if (config.inputParams == null) {
            config.inputParams = new HashMap();
        }

        config.inputParams.put(key, value);
        return this;
    }

    /**
     * Merges into the current params: existing keys take the new values, and other keys are kept.
     */
    public RestUtil putInputParams(HashMap<String, Object> inputParams) {
        if (config.inputParams == null) {
            config.inputParams = new HashMap();
        }

        config.inputParams.putAll(inputParams);

        return this;
    }

    /*
     * Set custom timeout in milliseconds and return this builder
     */
    public RestUtil setTimeout(int timeout) {
        config.timeout = timeout;

        return this;
    }

    /**
     * A second file under the same key replaces the first one.
     */
    public RestUtil addFileUpload(String key, File file) {
        config.fileUploads.put(key, file);

        return this;
    }

    /**
     * A null map is ignored. Otherwise each entry is copied into this call's own upload map, so
     * later changes to the argument do not affect the call.
     */
    public RestUtil addFileUpload(HashMap<String, File> fileUploads) {

        if (fileUploads != null) {

            for (Map.Entry<String, File> entry : fileUploads.entrySet()) {

                String key = entry.getKey();
                File file = entry.getValue();

                config.fileUploads.put(key, file);
            }

        }

        return this;
    }

    public RestUtil addStringUpload(String key, String string) {

        config.stringUploads.put(key, string);

        return this;
    }

    public <T> RestUtil onResponseListener(ResponseListener responseListener) {
        config.responseListener = responseListener;

        return this;
    }

    public RestUtil onErrorListener(ErrorListener errorListener) {
        config.errorListener = errorListener;

        return this;
    }

    /**
     * Waits on the calling thread, with no time limit, until Volley completes the future. It
     * returns the body in the chosen type, or the server's error body parsed into that type. It
     * returns null when there was no error body or the wait was interrupted. A JSONException here
     * comes from an error body that is not valid JSON, or from a param value that JSONObject
     * rejects.
     */
    public Object callBlocking() throws JSONException {
        config.blocking = Blocking.BLOCKING;

        return executeWithResult();
    }

    /**
     * Results and errors go only to the listeners. An error with no network response (no
     * connection, a timeout) reaches the error listener with the error's class name as the message.
     */
    public void callInBackground() throws JSONException {
        config.blocking = Blocking.NON_BLOCKING;

        // No future is needed: the NON_BLOCKING flag set above makes execute build Volley
        // listeners that forward to the configured listeners.
        execute(null);
    }

    /**
     * Sample chains for the three call styles: a background JSON-object POST, a blocking string
     * GET, and a blocking multipart POST.
     */
    private void README() {

        // EXAMPLE - Endpoint advance

        try {

            // The second "key" replaces the first. The Date object is later handed to
            // JSONObject.put as is, when jsonParams is built.
            RestUtil.post()
                    .atUrl(Urls.Sample)
                    .withInputParams(new HashMap())
                    .putInputParams("key", "value")
                    .putInputParams("key", "value2")
                    .putInputParams("key2", new Date())
                    .forJsonObject()
                    .onResponseListener(new ResponseListener() {
                        @Override
                        public void onResponse(Object response) {
                            JSONObject jsonObject = (JSONObject) response;
                        }
                    })
                    .onErrorListener(new ErrorListener() {
                        @Override
                        public void onErrorResponse(Exception error, String message) {

                        }
                    })
                    .callInBackground();
        }
        catch (JSONException e) {
        }

        // EXAMPLE - Endpoint simple

        try {

            // For a GET, the params are appended to the url as ?key=value2, because the url holds
            // no query yet.
            String result =
                    (String) RestUtil.get()
                    .atUrl(Urls.Sample)
                    .forString()
                    .putInputParams("key", "value")
                    .putInputParams("key", "value2")
                    .callBlocking();
        }
        catch (JSONException e) {
        }

        // EXAMPLE - Multipart Uploads (Ex:- File upload and other normal uploads)

        try {

            // The uploads make checkAugmentation pick a multipart value. No return type is set, so
            // this becomes a StringMultipartRequest on the multipart queue.
            String result =
                    (String) RestUtil.post()
                    .atUrl(Urls.Sample)
                    .putInputParams("apikey", "abc123")
                    .addFileUpload("hello1", new File ("path1"))
                    .addFileUpload("hello2", new File ("path2"))
                    .addStringUpload("hello3", "string content")
                    .callBlocking();
        }
        catch (JSONException e) {
        }

    }

    /**
     * Logs the whole call setup at warning level, except for urls containing either of the two
     * quiet paths, and then rejects an empty url before anything is queued.
     */
    private void sanity() {

        if (!(config.url.contains("/download/minimal") || config.url.contains("/sp/getsocial")))
            logWarning("REST Call ==> " +
                    "| method: " + config.method +
                    " | url: " + config.url +
                    " | returnValue: " + config.returnValue +
                    " | blocking: " + config.blocking +
                    " | augmentation: " + config.augmentation +
                    " | inputParams: " + config.inputParams +
                    " | responseListener: " + config.responseListener +
                    " | errorListener: " + config.errorListener +
                    " | fileUploads: " + config.fileUploads +
                    " | stringUploads: " + config.stringUploads
            );

        if (config.url == null || config.url.equals(""))
            throw new IllegalStateException("Url is not present");

    }

    private Object executeWithResult() throws JSONException {

        // Defaults must be in place first, so that both switches below see a non-null returnValue.
        // A switch on an unset enum would throw.
        setDefaults();

        RequestFuture<?> future;

        switch(config.returnValue) {

            case OBJECT:
                future = RequestFuture.newFuture();
                execute((RequestFuture<?>) future);

                break;

            case ARRAY:
                future = RequestFuture.newFuture();
                execute((RequestFuture<?>) future);

                break;

            case STRING:
                future = RequestFuture.newFuture();
                execute((RequestFuture<?>) future);

                break;

            default:
                future = RequestFuture.newFuture();
                execute((RequestFuture<?>) future);

                break;

        }

        try {

            // RequestFuture receives both the success body and the VolleyError. A failure surfaces
            // here as an ExecutionException whose cause is that error.
            return future.get();

        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        catch (ExecutionException e) {

            // A server error comes back in the same type as a success. For example, an error body
            // {"error":"x"} returns a JSONObject when forJsonObject was used. With no body it
            // returns null.
            switch(config.returnValue) {

                case OBJECT:
                    return getErrorResponseJsonObject(e);
                case ARRAY:
                    return getErrorResponseJsonArray(e);
                case STRING:
                    return getErrorResponseString(e);
                default:
                    return getErrorResponseString(e);

            }

        }

        // Reached only after an interrupt.
        return null;
    }

    /**
     * Fills only values that are unset, so calling it twice (executeWithResult and then execute)
     * never overrides a choice the caller made.
     */
    private void setDefaults() {

        if (config.method == null) {
            config.method = Method.GET;
        }

        if (config.returnValue == null) {
            config.returnValue = ReturnValue.STRING;
        }

        if (config.blocking == null) {
            config.blocking = Blocking.NON_BLOCKING;
        }

        if (config.augmentation == null) {
            config.augmentation = Augmentation.NONE;
        }

        // A timeout of 0 cannot be requested; 0 means 30 seconds.
        if (config.timeout == 0) {
            config.timeout = 30_000;
        }

    }

    /**
     * Builds and queues exactly one request. The order matters: checkAugmentation must run before
     * the queue and request class are chosen, and GET params must be folded into config.url before
     * the request objects take the url.
     */
    private void execute(RequestFuture<?> future) throws JSONException {

        config.augmentation = checkAugmentation();

        setDefaults();

        sanity();

        // Translates the builder's method into Volley's integer constants. GET stays the value if
        // nothing matches.
        int methodType = Request.Method.GET;

        switch(config.method) {
            case  GET:
                methodType = Request.Method.GET;

                break;
            case POST:
                methodType = Request.Method.POST;

                break;
            case PUT:
                methodType = Request.Method.PUT;

                break;
            case DELETE:
                methodType = Request.Method.DELETE;

                break;
        }

        // Params go into the query string only when the url has none yet. For example, /a with
        // {x=1} becomes /a?x=1. A url that already contains '?' is left as it is. In both cases
        // jsonParams below is still built from the params.
        if (config.method == Method.GET && !config.url.contains("?")) {
            config.url = config.url + (config.inputParams == null ? "" : createRequestParams(config.inputParams));
        }

        JSONObject jsonParams = null;

        // jsonParams copies inputParams for the JSON request classes, while the multipart and form
        // paths take inputParams directly. With no params it stays null, and JsonObjectRequest
        // then sends no body.
        if (config.inputParams != null) {

            jsonParams = new JSONObject();

            for (Map.Entry<String, Object> entry : config.inputParams.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                // Android's JSONObject.put throws JSONException for a NaN or infinite number,
                // which is one way this method's JSONException reaches the callers.
                jsonParams.put(key, value);
            }

        }

        RequestQueue volley = null;

        // Only the multipart values change the queue. SSL and NONE both use the default queue, and
        // the url scheme plays no further part.
        switch (config.augmentation) {
            case NONE:
                volley = getDefaultVolley();
                break;
            case MULTIPART:
                volley = getMultipartVolley();
                break;
            case SSL:
                volley = getDefaultVolley();
                break;
            case SSL_MULTIPART:
                volley = getMultipartVolley();
                break;
            default:
                volley = getDefaultVolley();
                break;
        }

        // Blocking or non?

        if (config.blocking == Blocking.BLOCKING) {
            Request request;

            switch (config.returnValue) {

                case ARRAY:

                    if (hasMultipartUpload()) {
                        request = new JsonArrayMultipartRequest(methodType, config.url, config.inputParams, (Response.Listener<JSONArray>) future, future, config.fileUploads, config.stringUploads);
                    }
                    else {
                        request = new JsonArrayCustomRequest(methodType, config.url, jsonParams, (Response.Listener<JSONArray>) future, future);
                    }

                    break;
                case OBJECT:

                    if (hasMultipartUpload()) {
                        request = new JsonObjectMultipartRequest(methodType, config.url, config.inputParams, (Response.Listener<JSONObject>) future, future, config.fileUploads, config.stringUploads);
                    }
                    else {
                        request = new JsonObjectRequest(methodType, config.url, jsonParams, (Response.Listener<JSONObject>) future, future);
                    }

                    break;
                case STRING:
                    if (hasMultipartUpload()) {
                        request = new StringMultipartRequest(methodType, config.url, config.inputParams, (Response.Listener<String>) future, future, config.fileUploads, config.stringUploads);
                    }
                    else {
                        // Overriding getParams supplies the params as form fields. Volley encodes
                        // them into the body when the method carries one, such as POST or PUT.
                        request = new StringRequest(methodType, config.url, (Response.Listener<String>) future, future) {
                            @Override
                            protected Map<String, String> getParams() throws AuthFailureError {
                                return formParams();
                            }
                        };
                    }

                    break;
                default:
                    if (hasMultipartUpload()) {
                        request = new StringMultipartRequest(methodType, config.url, config.inputParams ,(Response.Listener<String>) future, future, config.fileUploads, config.stringUploads);
                    }
                    else {
                        request = new StringRequest(methodType, config.url, (Response.Listener<String>) future, future);
                    }

                    break;
            }

            volley.add(request);
        }
        else {

            // Only errors that carry a network response are parsed and can log out or leave the
            // event. Timeouts and connection failures with no response reach the listener with
            // the error's class name as the message.
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    if (error.networkResponse != null) {

                        String message;

                        if (error.networkResponse.data != null) {
                            // The raw body is the message unless it parses as JSON with a
                            // non-empty "error" field, which wins, or else a non-empty "message"
                            // field. For example, {"error":"Expired","message":"x"} gives
                            // "Expired" and {"message":"Bad"} gives "Bad". A non-JSON body is
                            // recorded in Crashlytics and kept as the message. A 502 body is never
                            // parsed.
                            message = new String(error.networkResponse.data);
                            try {
                                if (error.networkResponse.statusCode != 502) {
                                    JSONObject jsonErrorResponse = new JSONObject(message);
                                    String errorResponse = jsonErrorResponse.optString("error", "");
                                    String messageError = jsonErrorResponse.optString("message", "");

                                    if (!errorResponse.equalsIgnoreCase("")) {
                                        message = errorResponse;
                                    } else if (!messageError.equalsIgnoreCase("")) {
                                        message = messageError;
                                    }
                                }
                            } catch (JSONException e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        } else {
                            // Without a body the message is built from the status and the error
                            // class. For a 500 it reads "Error 500: " followed by the class's
                            // simple name.
                            message = "Error " + error.networkResponse.statusCode + ": " + error.getClass().getSimpleName();
                        }

                        // A 401 logs the user out from the top activity. The exceptions are a 401
                        // on the logout url itself and a timeout error.
                        if (error.networkResponse.statusCode == 401 && !(error instanceof TimeoutError) && !config.url.equals(Urls.Logout)) {
                            LogoutUtil.logOutV7(Constant.context, Constant.topActivity);

                        } else if (error.networkResponse.statusCode == 403) {
                            try {
                                // A 403 leaves the current event and stops the EventManager,
                                // unless the message mentions an invalid instance. Any exception
                                // from that step is printed and ignored, so the error listener
                                // below still runs.
                                if (!message.contains("Invalid Instance")) {
                                    LogoutUtil.exitEventWithoutDialog(Constant.topActivity, LocalStorageUtil.getStringVariable("instanceid"), true);
                                    EventManager.getInstance(Constant.topActivity).stop();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (error.networkResponse.statusCode == 404) {
                            // For a 404, the raw body replaces any field picked from the JSON
                            // before the message is logged to Crashlytics and passed on.
                            if (error.networkResponse.data != null) {
                                message = new String(error.networkResponse.data);
                            }
                            FirebaseCrashlytics.getInstance().log("REST Error Response ==> Url " + config.url + " Error response: "+message);

                        } else {
                            FirebaseCrashlytics.getInstance().log("REST Error Response ==> Url " + config.url + " Error response: "+message);

                        }

                        // The listener gets the final message after any logout or event exit above
                        // has already started.
                        if (config.errorListener != null) {
                            config.errorListener.onErrorResponse(error, message);
                        }
                    } else if (config.errorListener != null) {
                        config.errorListener.onErrorResponse(error, "Error: " + error.getClass().getSimpleName());
                    }
                }
            };

            Request request;
            switch (config.returnValue) {

                case ARRAY:

                    Response.Listener<JSONArray> listenerArray = new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {

                            // Responses are logged at warning level, except for the same two quiet
                            // paths that sanity skips. With no response listener set, the body is
                            // dropped.
                            if (!(config.url.contains("/download/minimal") || config.url.contains("/sp/getsocial")))
                                logWarning("REST Response ==> Url " + config.url + " Response: " + response.toString());

                            if (config.responseListener != null) {
                                config.responseListener.onResponse(response);
                            }

                        }
                    };

                    if (hasMultipartUpload()) {
                        request = new JsonArrayMultipartRequest(methodType, config.url, config.inputParams, listenerArray, errorListener, config.fileUploads, config.stringUploads);
                    }
                    else {
                        request = new JsonArrayCustomRequest(methodType, config.url, jsonParams, listenerArray, errorListener);
                    }

                    break;
                case OBJECT:

                    Response.Listener<JSONObject> listenerObject = new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            if (!(config.url.contains("/download/minimal") || config.url.contains("/sp/getsocial")))
                                logWarning("REST Response ==> Url " + config.url + " Response: " + response.toString());

                            if (config.responseListener != null) {
                                config.responseListener.onResponse(response);
                            }

                        }
                    };

                    if (hasMultipartUpload()) {
                        request = new JsonObjectMultipartRequest(methodType, config.url, config.inputParams, listenerObject, errorListener, config.fileUploads, config.stringUploads);
                    }
                    else {
                        request = new JsonObjectRequest(methodType, config.url, jsonParams, listenerObject, errorListener);
                    }

                    break;
                case STRING:

                    Response.Listener<String> listenerString = new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            if (!(config.url.contains("/download/minimal") || config.url.contains("/sp/getsocial")))
                                logWarning("REST Response ==> Url " + config.url + " Response: " + response);

                            if (config.responseListener != null) {
                                config.responseListener.onResponse(response);
                            }

                        }
                    };

                    if (hasMultipartUpload()) {
                        request = new StringMultipartRequest(methodType, config.url, config.inputParams, listenerString, errorListener, config.fileUploads, config.stringUploads);
                    }
                    else {
                        request = new StringRequest(methodType, config.url, listenerString, errorListener) {
                            @Override
                            protected Map<String, String> getParams() throws AuthFailureError {
                                return formParams();
                            }
                        };
                    }

                    break;
                default:
                    Response.Listener<String> listenerStringDefault = new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            if (!(config.url.contains("/download/minimal") || config.url.contains("/sp/getsocial")))
                                logWarning("REST Response ==> Url " + config.url + " Response: " + response);

                            if (config.responseListener != null) {
                                config.responseListener.onResponse(response);
                            }

                        }
                    };

                    if (hasMultipartUpload()) {
                        request = new StringMultipartRequest(methodType, config.url, config.inputParams, listenerStringDefault, errorListener, config.fileUploads, config.stringUploads);
                    }
                    else {
                        request = new StringRequest(methodType, config.url, listenerStringDefault, errorListener);
                    }

                    break;
            }

            // config.timeout is the first attempt's timeout. The policy allows two retries,
            // growing the timeout by Volley's backoff with a multiplier of 1.5.
            request.setRetryPolicy(new DefaultRetryPolicy(config.timeout, 2, 1.5F));

            HashMap<String, String> headers = new HashMap<>();
            // Every background request carries the app's build number and version name in these
            // two headers.
            headers.put("x-mpandroid-build", String.valueOf(BuildConfig.VERSION_CODE));
            headers.put("x-mpandroid-version", BuildConfig.VERSION_NAME);
            request.setHeaders(headers);

            volley.add(request);
        }

    }

    /** Parse the error response of a failed blocking request as a JSONObject.
     */
    private static JSONObject getErrorResponseJsonObject(ExecutionException e) throws JSONException {

        String errorResponse = getErrorResponseString(e);

        // A missing body stays null instead of failing to parse. A body that is not a JSON object
        // throws JSONException out of callBlocking.
        return errorResponse == null ? null : new JSONObject(errorResponse);
    }

    /** Parse the error response of a failed blocking request as a JSONArray.
     */
    private static JSONArray getErrorResponseJsonArray(ExecutionException e) throws JSONException {

        String errorResponse = getErrorResponseString(e);

        // As above, except the body must be a JSON array.
        return errorResponse == null ? null : new JSONArray(errorResponse);
    }

    /** Return the body of the server's error response of a failed blocking request, or null.
     */
    private static String getErrorResponseString(ExecutionException e) {

        // RequestFuture wraps the VolleyError as the cause. Any other cause, or an error with no
        // response or no body, is printed and gives null.
        Throwable cause = e.getCause();

        if (cause != null && cause instanceof VolleyError) {

            VolleyError volleyError = (VolleyError) cause;

            if (volleyError.networkResponse == null || volleyError.networkResponse.data == null) {
                e.printStackTrace();
                return null;
            }

            // Decoded with the platform default charset, which is UTF-8 on Android.
            String errorResponse = new String(volleyError.networkResponse.data);

            logWarning("Server returned error. Message: " + errorResponse);

            if (volleyError.networkResponse.statusCode == 401 && !(volleyError instanceof TimeoutError)) {
                String token = LocalStorageUtil.getStringVariable("apikey");
                if ((token != null) && (!token.isEmpty())) {
                }
            }

            return errorResponse;
        }

        e.printStackTrace();

        return null;
    }

    /**
     * Created on first use and then shared by every builder. Volley.newRequestQueue starts the
     * queue's own worker threads.
     */
    private static RequestQueue getDefaultVolley(){

        if (volleyQueueDefault == null) {
            volleyQueueDefault = Volley.newRequestQueue(Constant.context);
        }

        return volleyQueueDefault;
    }

    private static RequestQueue getMultipartVolley() {

        if (volleyQueueMultipart == null) {
            volleyQueueMultipart = Volley.newRequestQueue(Constant.context);
        }

        return volleyQueueMultipart;
    }

    private Augmentation checkAugmentation() {

        if (config.fileUploads.isEmpty() && config.stringUploads.isEmpty()) {
            if (config.url.startsWith("https://")) return Augmentation.SSL;
            else return Augmentation.NONE;
        } else {
            if (config.url.startsWith("https://")) return Augmentation.SSL_MULTIPART;
            else return Augmentation.MULTIPART;
        }

    }

    private boolean hasMultipartUpload() {
        // Used by execute to choose between a multipart request class and the plain JSON or form
        // class for the same return type.
        return config.augmentation == Augmentation.MULTIPART || config.augmentation == Augmentation.SSL_MULTIPART;
    }

    /**
     * The input params as the form of a text request: each value through toString, and an empty
     * form when no params were given.
     */
    private Map<String, String> formParams() {
        Map<String, String> parameters = new HashMap<String, String>();

        if (config.inputParams == null) return parameters;

        for (Map.Entry<String, Object> entry : config.inputParams.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            // A null value is kept as a null entry rather than dropped. Any other value is sent as
            // its toString text.
            parameters.put(key, value ==  null ? null : value.toString());
        }

        return parameters;
    }

    /**
     * Map object into url search params
     * @param[in]       parameters to be converted into params
     * @retval          String
     */
    private static String createRequestParams (Map<String, Object> parameters) {

        // Example: {a=1, b=x y} gives "?a=1&b=x+y". The order follows the map's iteration, and
        // names and values (through toString) are form-encoded in UTF-8.
        String urlParams = "";
        boolean questionMark = true;

        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            String param;
            try {
                // String.valueOf turns a null value into the text "null", so null params still
                // appear in the query.
                param = URLEncoder.encode(entry.getKey(), "utf-8") + "=" + URLEncoder.encode(String.valueOf(entry.getValue()), "utf-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 support is required of every Java platform, so this branch should never be
                // reached.
                throw new IllegalStateException(e);
            }
            if (questionMark) {
                questionMark = false;
                urlParams += "?" + param;
            }
            else {
                urlParams += "&" + param;
            }
        }

        return urlParams;
    }

    private static void logWarning(String message) {
        Log.w("RestUtil", message);
    }

    private static void logError(String message) {
        Log.e("RestUtil", message);
    }


    /*
     ************************************************************************************************
     * Miscellaneous
     ************************************************************************************************
     */

    public static String bodyToString(final RequestBody body) {
        // Writes the OkHttp body into an in-memory buffer and reads it back as UTF-8. An
        // IOException returns a fixed text instead of throwing.
        try {
            final Buffer buffer = new Buffer();
            body.writeTo(buffer);

            return buffer.readUtf8();

        } catch (final IOException e) {
            return "did not work";
        }
    }

    public static boolean isConnected() {

        boolean isConnected = false;

        // Connecting also counts as connected, so this can return true before traffic is possible.
        // No active network gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) Constant.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            isConnected = true;
        }

        return isConnected;
    }

}
