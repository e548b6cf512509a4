/*
 * Tracks how many activities are started to detect the app moving into or out of the foreground.
 * On each change it sends an APP_STATUS broadcast whose "message" extra is "is_starting" or
 * "is_ending". It also records the most recently resumed activity in Constant.topActivity. The
 * counters are static, so they are shared by every instance.
 */
package com.wellatia.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.shared.util.BroadcastUtil;

public class CLifeycleHandler implements Application.ActivityLifecycleCallbacks {
    private static long visibleCount = 0;
    private static boolean visible = false;

    private void check(Activity activity) {
        // Broadcasts only on a change in visibility. For example, when activity B starts (count 2)
        // before A stops (count 1), the count never reaches 0, so nothing is sent.
        if (!visible && isApplicationVisible()) {
            if (!activity.isChangingConfigurations()) {
                broadcast("is_starting");
            }
        } else if (visible && !isApplicationVisible()) {
            if (!activity.isChangingConfigurations()) {
                broadcast("is_ending");
            }
        }

        // Refreshed even when a configuration change suppressed the broadcast.
        visible = (isApplicationVisible());

    }

    private void broadcast(String message) {
        Intent intent = new Intent()
                .putExtra("message", message);
        BroadcastUtil.send(BroadcastUtil.Type.APP_STATUS, intent);
    }

    private static boolean isApplicationVisible() {
        return visibleCount > 0;
    }

    @Override public void onActivityResumed(Activity activity) {
        Constant.topActivity = activity;
    }
    @Override public void onActivityStarted(Activity activity) {
        visibleCount++;
        check(activity);
    }
    @Override public void onActivityStopped(Activity activity) {
        visibleCount--;
        check(activity);
    }
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
