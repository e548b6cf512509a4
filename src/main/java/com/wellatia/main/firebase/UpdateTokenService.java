/*
 * Posts the stored API key and the token held in Constant.firebaseToken to
 * Urls.RegisterDeviceToken. onHandleIntent builds the request with RestUtil's builder and sends it
 * with callInBackground, so the result arrives later in a listener. The token comes from the
 * shared Constant field that WellatiaFCMListenerService.onNewToken writes, and the response
 * listener, the error listener and the JSONException handler each call stopSelf.
 */
package com.wellatia.main.firebase;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.RestUtil;

import org.json.JSONException;

/**
 * Service to register the Firebase token with the server
 */

public class UpdateTokenService extends IntentService {

    public UpdateTokenService() {
        super("");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        //Only register when an API key is stored
        try {
            // When the stored key is empty no request is built and nothing here calls stopSelf;
            // onHandleIntent just returns.
            String apikey = LocalStorageUtil.getStringVariable("apikey");
            if (!apikey.matches("") && LocalStorageUtil.getStringVariable("apikey") != null) {
                RestUtil.post()
                        .atUrl(Urls.RegisterDeviceToken)
                        .forString()
                        .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                        .putInputParams("devicetoken", Constant.firebaseToken)
                        .onResponseListener(new RestUtil.ResponseListener() {
                            @Override
                            public void onResponse(Object response) {
                                try {
                                    Log.d("Firebase", "Successfully registered firebase token with server");
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                // stopSelf is called after logging in both listeners, so the
                                // service stops whether the server accepts or rejects the token.
                                stopSelf();
                            }
                        })
                        .onErrorListener(new RestUtil.ErrorListener() {
                            @Override
                            public void onErrorResponse(Exception exception,  String originRequestUrl) {
                                exception.printStackTrace();
                                stopSelf();
                            }
                        })
                        .callInBackground();
            }
        } catch (JSONException e) {
            // A JSONException while the request is being assembled means nothing was sent; the
            // trace is printed and the service stops.
            e.printStackTrace();
            stopSelf();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
