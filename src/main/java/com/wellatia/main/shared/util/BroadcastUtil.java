package com.wellatia.main.shared.util;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.util.SparseArray;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.wellatia.main.constant.Constant;

/**
 * Tracks at most one local receiver and one system receiver per owner, keyed by the owner's
 * hashCode.
 */
public class BroadcastUtil {

    private static SparseArray<BroadcastReceiver> localReceivers = new SparseArray<>();
    private static SparseArray<BroadcastReceiver> systemReceivers = new SparseArray<>();

    public enum Type {
        APP_STATUS,
        CHAT,
        MESSAGE_UPDATE,
        CHANNEL_UPDATE,
        DEACTIVATE_LIVE,
        NOTIFICATION,
        FEED_UPDATE,
        ROOM_UPDATE,
        POLL_LIVE,
        CANVAS_UPDATE,
        TWEET,
        CONTENT_UPDATE,
        BM_SWITCH_TAB,
        WORDCLOUD_UPDATE,
        BM_MEETING,
        SURVEY,
        SURVEY_UPDATE,
        PROJECTOR,
        VIRTUAL_HOME,
        DOWNLOAD_ALL,
        SAMPLE
    }

    /**
     * Broadcasts a type with no extras
     * @param type
     */
    public static void send(Type type) {
        // The action string is the enum name, so receivers must filter on that same name.
        send(new Intent(type.name()), false);
    }

    /**
     * Broadcasts a type with extras
     * @param type
     * @param intent
     */
    public static void send(Type type, Intent intent) {
        send(type, intent, false);
    }

    /**
     * Broadcasts a type with extras (optionally silently - no logging)
     * @param type
     * @param intent
     */
    public static void send(Type type, Intent intent, boolean silent) {
        Intent i = new Intent(type.name());
        // Only the extras are copied. The action of the passed intent is ignored and replaced by
        // the type.
        i.putExtras(intent);
        send(i, silent);
    }

    private static void send(Intent intent, boolean silent) {
        if (!silent) {
            Log.w("BroadcastUtil", "Broadcast sent: " + intent.getAction());
        }
        // LocalBroadcastManager delivers only to receivers inside this app process.
        LocalBroadcastManager.getInstance(Constant.context).sendBroadcast(intent);
    }

    /**
     * Registers a new local broadcast listener
     * @param mActivity
     * @param type
     * @param listener
     */
    public static void register(Object mActivity, Type type, BroadcastReceiver listener) {

        // just in case we forgot to unregister...
        BroadcastReceiver prevReceiver = localReceivers.get(mActivity.hashCode());
        // Only the previous local receiver is dropped here, so a system receiver of the same owner
        // stays registered.
        if (prevReceiver != null) {
            LocalBroadcastManager.getInstance(Constant.context).unregisterReceiver(prevReceiver);
        }

        localReceivers.put(mActivity.hashCode(), listener);
        LocalBroadcastManager.getInstance(Constant.context).registerReceiver(listener, new IntentFilter(type.name()));
    }

    /**
     * Registers a new system broadcast listener (should be rarely used!)
     * @param mActivity
     * @param type
     * @param listener
     */
    public static void register(Object mActivity, String type, BroadcastReceiver listener) {

        // just in case we forgot to unregister...
        BroadcastReceiver prevReceiver = systemReceivers.get(mActivity.hashCode());
        if (prevReceiver != null) {
            unregister(mActivity);
        }

        systemReceivers.put(mActivity.hashCode(), listener);
        Constant.context.registerReceiver(listener, new IntentFilter(type));
    }

    /**
     * Unregisters any local & system broadcast listeners from this activity
     * @param mActivity
     */
    public static void unregister(Object mActivity) {

        // Exceptions are caught, so calling this with nothing registered, or calling it twice,
        // does not crash.
        try {
            // check local registers:
            BroadcastReceiver localReceiver = localReceivers.get(mActivity.hashCode());
            if (localReceiver != null) {
                LocalBroadcastManager.getInstance(Constant.context).unregisterReceiver(localReceiver);
                localReceivers.remove(mActivity.hashCode());
            }
            // check system registers:
            BroadcastReceiver systemReceiver = systemReceivers.get(mActivity.hashCode());
            if (systemReceiver != null) {
                Constant.context.unregisterReceiver(systemReceiver);
                systemReceivers.remove(mActivity.hashCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
