/*
 * Provides a lazily created singleton that wraps RestUtil POST builders. Each execute method first
 * checks connectivity. Offline, it calls bCallback.onNetworkFailure. Online, it sends the request
 * in the background, passes the parsed response to nCallback.onSuccess and passes errors to
 * bCallback.onFailure. If building or sending throws synchronously, bCallback.onFailure receives
 * the exception with an empty url. The variants differ in the expected response type (JSON object,
 * JSON array or string) and in whether files are uploaded.
 */
package com.wellatia.main.shared.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.URLUtil;

import com.wellatia.main.v7_mvp.base.BaseCallback;
import com.wellatia.main.v7_mvp.base.IBaseCallback;
import com.wellatia.main.webservice.DownloadUtil;

import java.io.File;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetworkUtil {

    /**
     * Shared instance, created on the first getInstance call. Because the method is synchronized,
     * concurrent first calls still create only one instance.
     */
    private static NetworkUtil networkUtil;

    public static synchronized NetworkUtil getInstance() {
        if (networkUtil == null) {
            networkUtil = new NetworkUtil();
        }
        return networkUtil;
    }

    /**
     * URLs that URLUtil rejects are skipped silently. Download errors are only printed.
     */
    public void downloadImage(String imageUrl) {
        if (URLUtil.isValidUrl(imageUrl)) {
            DownloadUtil.silent().atUrl(imageUrl).onErrorListener(new DownloadUtil.ErrorListener() {
                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    /**
     * Returns true while the active network is connected or still connecting, and false when there
     * is no active network. A true result does not prove the server can be reached.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        return isConnected;
    }

    /**
     * Both callbacks must be non-null: nCallback receives the parsed JSON object, and bCallback
     * receives network failures and errors.
     */
    public void executePostRequestForJSON(Context context, String url, HashMap<String, Object> inputParams, BaseCallback bCallback, NetworkRequestCallback nCallback) {
        try {
            if (isNetworkAvailable(context)) {
                RestUtil.post().atUrl(url)
                        .putInputParams(inputParams).forJsonObject()
                        .onResponseListener(new RestUtil.ResponseListener() {
                            @Override
                            public void onResponse(Object response) {
                                nCallback.onSuccess(response);
                            }
                        })
                        .onErrorListener(new RestUtil.ErrorListener() {
                            @Override
                            public void onErrorResponse(Exception error, String url) {
                                bCallback.onFailure(error, url);
                            }
                        })
                        .callInBackground();
            } else {
                bCallback.onNetworkFailure();
            }
        } catch (Exception e) {
            bCallback.onFailure(e, "");
            e.printStackTrace();
        }
    }

    /**
     * Inside the request listeners, each callback is null-checked, so a null nCallback simply
     * drops the response. The offline and exception paths call bCallback without a check, so
     * bCallback must still be non-null.
     */
    public void executePostRequestForString(Context context, String url, HashMap<String, Object> inputParams, BaseCallback bCallback, NetworkRequestCallback nCallback) {
        try {
            if (isNetworkAvailable(context)) {
                RestUtil.post().atUrl(url)
                        .putInputParams(inputParams).forString()
                        .onResponseListener(response -> {
                            if (null != nCallback) {
                                nCallback.onSuccess(response);
                            }
                        })
                        .onErrorListener((error, url1) -> {
                            if (null != bCallback) {
                                bCallback.onFailure(error, url1);
                            }
                        })
                        .callInBackground();
            } else {
                bCallback.onNetworkFailure();
            }
        } catch (Exception e) {
            bCallback.onFailure(e, "");
            e.printStackTrace();
        }
    }

    /**
     * Despite its name, this variant adds the files in fileHashMap as uploads and expects a JSON
     * object response.
     */
    public void executePostRequestForString(Context context, String url, HashMap<String, Object> inputParams, HashMap<String, File> fileHashMap, BaseCallback bCallback, NetworkRequestCallback nCallback) {
        try {
            if (isNetworkAvailable(context)) {
                RestUtil.post().atUrl(url).putInputParams(inputParams)
                        .addFileUpload(fileHashMap).forJsonObject()
                        .onResponseListener(new RestUtil.ResponseListener() {
                            @Override
                            public void onResponse(Object response) {
                                nCallback.onSuccess(response);
                            }
                        })
                        .onErrorListener(new RestUtil.ErrorListener() {
                            @Override
                            public void onErrorResponse(Exception error, String url) {
                                bCallback.onFailure(error, url);
                            }
                        })
                        .callInBackground();
            } else {
                bCallback.onNetworkFailure();
            }
        } catch (Exception e) {
            bCallback.onFailure(e, "");
            e.printStackTrace();
        }
    }


    /**
     * Uploads one file under the form key "key". When the file is null, it sends the same request
     * without an upload. Either way it expects a JSON array.
     */
    public void executePostRequestForJSON(Context context, String url, HashMap<String, Object> inputParams, String key, File fileHashMap, BaseCallback bCallback, NetworkRequestCallback nCallback) {
        try {
            if (isNetworkAvailable(context)) {
                if (fileHashMap != null) {
                    RestUtil.post().atUrl(url).putInputParams(inputParams)
                            .addFileUpload(key,fileHashMap).forJsonArray()
                            .onResponseListener(new RestUtil.ResponseListener() {
                                @Override
                                public void onResponse(Object response) {
                                    // JSONObject and JSONArray responses are both forwarded
                                    // unchanged. A response of any other type reaches neither
                                    // callback.
                                    if (response instanceof JSONObject) {
                                        nCallback.onSuccess(response);
                                    } else if (response instanceof JSONArray) {
                                        nCallback.onSuccess(response);
                                    }
                                }
                            })
                            .onErrorListener(new RestUtil.ErrorListener() {
                                @Override
                                public void onErrorResponse(Exception error, String url) {
                                    bCallback.onFailure(error, url);
                                }
                            })
                            .callInBackground();
                } else {
                    RestUtil.post().atUrl(url)
                            .putInputParams(inputParams).forJsonArray()
                            .onResponseListener(new RestUtil.ResponseListener() {
                                @Override
                                public void onResponse(Object response) {
                                    if (response instanceof JSONObject) {
                                        nCallback.onSuccess(response);
                                    } else if (response instanceof JSONArray) {
                                        nCallback.onSuccess(response);
                                    }
                                }
                            })
                            .onErrorListener(new RestUtil.ErrorListener() {
                                @Override
                                public void onErrorResponse(Exception error, String url) {
                                    bCallback.onFailure(error, url);
                                }
                            })
                            .callInBackground();
                }

            } else {
                bCallback.onNetworkFailure();
            }
        } catch (Exception e) {
            bCallback.onFailure(e, "");
            e.printStackTrace();
        }
    }


    /**
     * Sends the form parameters along with the files in fileHashMap and expects a JSON object.
     */
    public void executePostRequestForJSON(Context context, String url, HashMap<String, Object> inputParams, HashMap<String, File> fileHashMap, BaseCallback bCallback, NetworkRequestCallback nCallback) {
        try {
            if (isNetworkAvailable(context)) {
                RestUtil.post().atUrl(url).putInputParams(inputParams).forJsonObject()
                        .addFileUpload(fileHashMap).forJsonObject()
                        .onResponseListener(new RestUtil.ResponseListener() {
                            @Override
                            public void onResponse(Object response) {
                                nCallback.onSuccess(response);
                            }
                        })
                        .onErrorListener(new RestUtil.ErrorListener() {
                            @Override
                            public void onErrorResponse(Exception error, String url) {
                                bCallback.onFailure(error, url);
                            }
                        })
                        .callInBackground();
            } else {
                bCallback.onNetworkFailure();
            }
        } catch (Exception e) {
            bCallback.onFailure(e, "");
            e.printStackTrace();
        }
    }

    /**
     * Parses the response as a JSON array. As in the file variant, only JSONObject or JSONArray
     * results reach nCallback.
     */
    public void executePostRequestForJSONArray(Context context, String url, HashMap<String, Object> inputParams, BaseCallback bCallback, NetworkRequestCallback nCallback) {
        try {
            if (isNetworkAvailable(context)) {

                RestUtil.post().atUrl(url)
                        .putInputParams(inputParams).forJsonArray()
                        .onResponseListener(new RestUtil.ResponseListener() {
                            @Override
                            public void onResponse(Object response) {
                                if (response instanceof JSONObject) {
                                    nCallback.onSuccess(response);
                                } else if (response instanceof JSONArray) {
                                    nCallback.onSuccess(response);
                                }
                            }
                        })
                        .onErrorListener(new RestUtil.ErrorListener() {
                            @Override
                            public void onErrorResponse(Exception error, String url) {
                                bCallback.onFailure(error, url);
                            }
                        })
                        .callInBackground();
            } else {
                bCallback.onNetworkFailure();
            }
        } catch (Exception e) {
            bCallback.onFailure(e, "");
            e.printStackTrace();
        }
    }

    /**
     * Adds no methods of its own. It types the success callback through IBaseCallback.
     */
    public interface NetworkRequestCallback<T> extends IBaseCallback<T> {
    }
}
