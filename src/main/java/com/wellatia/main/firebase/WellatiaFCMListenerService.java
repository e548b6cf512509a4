/*
 * Handles Firebase Cloud Messaging callbacks. onNewToken stores a refreshed token in the shared
 * Constant.firebaseToken and posts it with the stored API key to the server. onMessageReceived
 * turns a data payload into app events and, depending on its action type and on whether the app is
 * visible, a system notification. getData gives each payload field a per-field default, so
 * onMessageReceived reads every key without checking presence. Each handled message except
 * virtualbooth ones posts a force-refresh event and an unread-count event on the default EventBus
 * and calls GeneralUtil.setBadge before any notification is sent.
 */
package com.wellatia.main.firebase;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.shared.event.OnForceRefreshEvent;
import com.wellatia.main.shared.event.OnReceiveNotification;
import com.wellatia.main.shared.model.NotificationPayload;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.NotificationUtil;
import com.wellatia.main.shared.util.RestUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class WellatiaFCMListenerService extends FirebaseMessagingService {

    private final String SOURCE = "FCMListenerService";
    public static final int NOTIFICATION_ID = 1;
    private static Intent intentToGo;

    @Override
    public void onNewToken(String firebaseToken) {
        super.onNewToken(firebaseToken);
        Log.d("Firebase", "Refreshed token: " + firebaseToken);
        // Keeping the token in Constant lets UpdateTokenService send the same value later without
        // receiving it as a parameter.
        Constant.firebaseToken = firebaseToken;
        sendRegistrationToServer(firebaseToken);
    }

    /**
     * Sends the token together with the API key from LocalStorageUtil, and sends nothing when the
     * stored key is empty. Both listeners only log, so a failed registration is not retried here,
     * and unlike UpdateTokenService nothing is stopped.
     */
    public void sendRegistrationToServer(String firebaseToken){
        try {
            String apikey = LocalStorageUtil.getStringVariable("apikey");
            if (!apikey.matches("")) {
                RestUtil.post()
                        .atUrl(Urls.RegisterDeviceToken)
                        .forString()
                        .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                        .putInputParams("devicetoken", firebaseToken)
                        .onResponseListener(new RestUtil.ResponseListener() {
                            @Override
                            public void onResponse(Object response) {
                                try {
                                    Log.d("Firebase", "Successfully registered firebase token with server");
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                        })
                        .onErrorListener(new RestUtil.ErrorListener() {
                            @Override
                            public void onErrorResponse(Exception exception,  String originRequestUrl) {
                                exception.printStackTrace();
                            }
                        })
                        .callInBackground();
            }
        } catch (JSONException e) {
            // The exception is only printed; no request goes out.
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessage.getFrom();
        // Check if message contains a data payload.
        Map<String, String> remoteData = remoteMessage.getData();
        // A message without a data payload is dropped entirely: no events, no badge update and no
        // notification.
        if (!remoteData.isEmpty()) {
            // Integer.parseInt receives the raw text that getData returns for each numeric field.
            int accountid = Integer.parseInt(getData(remoteData, "accountid"));
            String type = getData(remoteData, "type");
            String actiontype = getData(remoteData, "actiontype");
            int objectid = Integer.parseInt(getData(remoteData, "objectid"));
            String params = getData(remoteData, "params");
            String instanceid = getData(remoteData, "instanceid");
            String title = getData(remoteData, "title");
            String message = getData(remoteData, "message");
            int unreadNotificationCount = Integer.parseInt(getData(remoteData, "unreadNotificationCount"));
            int notificationid = Integer.parseInt(getData(remoteData, "notificationid"));

            NotificationPayload payload;

            // Announcements carry no object, so params is forced to "{}" and objectid to -1
            // whatever the payload sent. Because getData defaults a missing actiontype to
            // "announcement", a message without that key also takes this path.
            if (actiontype.equalsIgnoreCase("announcement")) {
                params = "{}";
                objectid = -1;
            }

            //Virtualbooth messages are ignored
            if (actiontype.equalsIgnoreCase("virtualbooth")) {
                // Returning before the EventBus posts means a virtualbooth message changes neither
                // the badge nor the refresh and unread-count events.
                return;
            }

            //Request a forced refresh
            EventBus.getDefault().post(new OnForceRefreshEvent(true));

            // The payload first uses actiontype as its action. The badge and the
            // OnReceiveNotification event both take unreadNotificationCount; a payload value of
            // "5" sets the badge to 5.
            payload = new NotificationPayload(actiontype, objectid, params, instanceid, accountid, notificationid);
            payload.setUnreadNotificationCount(unreadNotificationCount);
            GeneralUtil.setBadge(getApplicationContext(), unreadNotificationCount);
            EventBus.getDefault().post(new OnReceiveNotification(true, unreadNotificationCount));

            if (type.equalsIgnoreCase("live") ) {
                // For type "live" the payload is rebuilt with "live" in place of actiontype,
                // keeping the same ids and params, so the notification carries the type as its
                // action.
                payload = new NotificationPayload(type, objectid, params, instanceid, accountid, notificationid);
            } else if (actiontype.equalsIgnoreCase("announcement")) {
                objectid = -1;
            }

            // With the app not visible, every message that reaches here produces a notification.
            // With it visible, poll messages never do and chat messages are filtered below.
            if (!GeneralUtil.isAppVisible())
                NotificationUtil.sendNotification(this, title, message, payload);
            else {
                if (actiontype.equalsIgnoreCase("chat")) {
                    // A chat notification appears only if the message's channel differs from
                    // Constant.currentActiveChannelId and the chat room list is not active. With
                    // channel 12 open, a chat message whose objectid is 12 shows nothing.
                    if (Constant.currentActiveChannelId != objectid) {
                        if (!Constant.isChatRoomListActive) { //NEW CHAT MESSAGE
                            NotificationUtil.sendNotification(this, title, message, payload);
                        }
                    }
                } else if (!actiontype.equalsIgnoreCase("poll")) {
                    NotificationUtil.sendNotification(this, title, message, payload);
                }
            }
        }
    }

    /**
     * Covers some cases:
     * If we have the data, we get it.
     * If we don't have the data, we get the field's default.
     * For an unknown field, we get an empty string.
     *
     * Note that a present but non-numeric value of a numeric field will
     * make parsing in onMessageReceived throw.
     * @param remoteData the message data
     * @param field the key to read
     * @return data
     */
    public String getData(Map<String, String> remoteData, String field){
        // rtrn starts as "announcement", and that becomes the default for type and actiontype
        // because their cases overwrite it only when the key is present. Every other case sets its
        // own default first.
        String rtrn = "announcement";
        switch (field) {
            // The numeric fields default to "0", so when the key is absent Integer.parseInt in
            // onMessageReceived gets 0 rather than failing.
            case "accountid":
                rtrn = "0";
                if (remoteData.containsKey(field)) {
                    rtrn = remoteData.get("accountid");
                }
                break;
            case "type":
                if (remoteData.containsKey(field)) {
                    rtrn = remoteData.get("type");
                }
                break;
            case "actiontype":
                if (remoteData.containsKey(field)) {
                    rtrn = remoteData.get("actiontype");
                }
                break;
            case "objectid":
                rtrn = "0";
                if (remoteData.containsKey(field)) {
                    rtrn = remoteData.get("objectid");
                }
                break;
            case "params":
                rtrn = "";
                if (remoteData.containsKey(field)) {
                    rtrn = remoteData.get("params");
                }
                // An absent or empty params value reaches the payload as "{}", matching the value
                // forced for announcements.
                rtrn = rtrn.equals("") ? "{}":rtrn;
                break;
            case "instanceid":
                rtrn = "";
                if (remoteData.containsKey(field)) {
                    rtrn = remoteData.get("instanceid");
                }
                break;
            case "title":
                rtrn = "";
                if (remoteData.containsKey(field)) {
                    rtrn = remoteData.get("title");
                }
                break;
            case "message":
                rtrn = "";
                if (remoteData.containsKey(field)) {
                    rtrn = remoteData.get("message");
                }
                break;
            case "unreadNotificationCount":
                rtrn = "0";
                if (remoteData.containsKey(field)) {
                    rtrn = remoteData.get("unreadNotificationCount");
                }
                break;
            case "notificationid":
                rtrn = "0";
                if (remoteData.containsKey(field)) {
                    rtrn = remoteData.get("notificationid");
                }
                break;
            default:
                rtrn = "";
                break;
        }
        return rtrn;
    }
}
