/*
 * Keeps one OkHttp websocket to the server, registers the device with the stored credentials once
 * it opens, and forwards incoming messages to the listener. start() closes any previous socket
 * before opening a new one. A failure schedules start() one second later on a main-thread handler,
 * and stop() cancels any pending reconnect. Text that fails to send is queued and resent after the
 * server replies with a registered message.
 */
package com.wellatia.main.event;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.shared.util.LocalStorageUtil;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

public class WSManager extends WebSocketListener {
    private EventManager.OnActionBundle onActionListener;
    /**
     * Volatile because start() and stop() write it while OkHttp callbacks read it on their own
     * threads.
     */
    private volatile WebSocket ws;
    /**
     * Accessed only inside the synchronized send and dequeueMessages.
     */
    private ArrayList<String> messagesQueue = new ArrayList<>();

    private Handler reconnectHandler = new Handler(Looper.getMainLooper());
    /**
     * Built once from Urls.choice when the object is created; later changes to the choice are not
     * picked up by this instance.
     */
    private final String wsUrl = "wss://" + Urls.choice + "/ws";

    public WSManager(EventManager.OnActionBundle onActionListener) {
        this.onActionListener = onActionListener;
    }

    public void start() {
        logDebug("WSManager connecting to: " + wsUrl);
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(0,  TimeUnit.MILLISECONDS)
                .pingInterval(30000, TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder().url(wsUrl).build();

        // Also clears pending reconnect posts, so a scheduled reconnect cannot open a second
        // socket after this one.
        WSManager.this.stop();
        ws = client.newWebSocket(request, this);
    }

    public void stop() {
        if (ws != null) {
            logDebug("Closing Websocket Connection");
            // Code 1000 is the normal-closure status; close returns false when the socket is
            // already closing or closed.
            boolean closed = ws.close(1000,"Websocket stopped");
            if (closed)
                logDebug("Websocket Connection Closed");
            else
                logDebug("Websocket Connection Not Open");
            ws = null;
        }
        if (reconnectHandler != null)
            reconnectHandler.removeCallbacksAndMessages(null);
    }

    public void reconnect() {
        // Several failures can post several delayed starts; the first one to run calls stop()
        // through start(), which removes the others.
        reconnectHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                WSManager.this.start();
            }
        }, 1000);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        logDebug("Socket Open");
        super.onOpen(webSocket, response);
        registerConnection();
    }

    /**
     * OkHttp returns false when the socket is closing, closed or its outgoing buffer is full; the
     * text is then kept for dequeueMessages.
     */
    public synchronized boolean send(String text) {
        if (ws.send(text)) {
            logDebug("Socket OUT: " + text);
            return true;
        } else {
            logDebug("Socket Error OUT: " + text);
            messagesQueue.add(text);
            return false;
        }
    }

    public boolean send(JSONObject jsonObject) {
        return send(jsonObject.toString());
    }

    private synchronized void dequeueMessages() {
        // The queue is copied and cleared first, because send() adds any message that fails again
        // back into messagesQueue during the loop.
        ArrayList<String> pending = new ArrayList<>(messagesQueue);
        messagesQueue.clear();
        for (String text : pending)
            send(text);
    }

    /**
     * Sent directly on the socket, bypassing the queue; if it cannot be sent, a reconnect is
     * scheduled. A new random deviceid is generated on every registration.
     */
    private void registerConnection() {
        try {
            if (ws == null) return;

            JSONObject object = new JSONObject();
            object.put("devicename", Build.MANUFACTURER + " " + Build.PRODUCT);
            object.put("os", Build.VERSION.SDK_INT);
            object.put("build", BuildConfig.VERSION_CODE);
            object.put("params", new JSONObject().toString());
            object.put("version", BuildConfig.VERSION_NAME);
            object.put("model", Build.MODEL);
            object.put("deviceid", UUID.randomUUID());
            object.put("action", "register");
            object.put("module", "user");
            object.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
            object.put("apikey", LocalStorageUtil.getStringVariable("apikey"));

            if (!ws.send(object.toString()))
                WSManager.this.reconnect();

        } catch (Exception e) {
            e.printStackTrace();
            if (BuildConfig.enableCrashlytics)
                FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        logDebug("Socket IN: " + text);

        try {
            JSONObject data = new JSONObject(text);
            String module = data.getString("module");
            String action = data.getString("action");

            if (module.equalsIgnoreCase("user") && action.equalsIgnoreCase("registered")) {
                // The queue is flushed before wssessionid is read, so a malformed params object
                // still lets the queued messages go out.
                WSManager.this.dequeueMessages();

                JSONObject params = data.getJSONObject("params");
                if (!params.getString("wssessionid").isEmpty()) {
                    // Checked as a string but stored as an int, so a non-numeric value raises
                    // JSONException and is only logged.
                    LocalStorageUtil.updateVariable("wsSessionId", params.getInt("wssessionid"));
                }

            } else {
                onActionListener.onMessageAction(data);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        logWarning("Websocket client closed. code: " + code + " reason: " + reason);
        // A socket already replaced by start() does not change the listener state.
        WebSocket current = ws;
        if (current != null && webSocket != current) return;
        onActionListener.onCloseAction();
        onActionListener.setWebsocketAlive(false);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        logWarning("Websocket client closing. code: " + code + " reason: " + reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        logError("Error occured in websocket client:");
        t.printStackTrace();
        // The reconnect is scheduled before the listener learns the socket is down.
        reconnect();
        onActionListener.onErrorAction();
        onActionListener.setWebsocketAlive(false);
    }

    private static void logWarning(String message) {
        Log.w("WSManager", message);
    }
    private static void logDebug(String message) {
        Log.d("WSManager", message);
    }
    private static void logError(String message) {
        Log.e("WSManager", message);
    }
}//End of class WSManager.
