/*
 * Handles three session flows: restarting the landing screen as a refresh, leaving the current
 * event, and logging out of the whole app. Leaving an event clears the tracks, the
 * "maxTimeStampUpdated" and "RoomUnlock_" preferences and the stored "instanceid" and "onsite"
 * values, and stops the EventManager service. It also tells the server in the background and
 * reopens LandingActivity with the old instance id. Logging out also sends the stored apikey to
 * the logout URL, then wipes local storage and the organisation and instance tables. Every flow
 * finishes by starting LandingActivity as a new task.
 */
package com.wellatia.main.shared.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.event.EventManager;
import com.wellatia.main.shared.dialog.ExitEventDialog;
import com.wellatia.main.shared.dialog.LogoutDialog;
import com.wellatia.main.shared.event.OnUpdateLoginStatusEvent;
import com.wellatia.main.v7_mvp.landing.LandingActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LogoutUtil {

    /**
     * Reopens LandingActivity with "isRefreshEvent" set to true, then finishes the calling
     * activity so it is not left behind the new screen.
     */
    public static void refreshV7(Activity activity) {
        GeneralUtil.logCrashlytic("Refresh",CrashlyticLogType.ACTION);
        Intent landingActivityIntent = new Intent(activity, LandingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRefreshEvent", true);
        landingActivityIntent.putExtras(bundle);
        landingActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(landingActivityIntent);
        activity.finish();
    }

    public static void exitEvent(Activity activity) {

        // The negative button only dismisses the dialog, so all teardown happens in the positive
        // handler.
        ExitEventDialog exitEventDialog = new ExitEventDialog(activity);
        exitEventDialog.setNegativeButton(v -> exitEventDialog.dismiss());
        exitEventDialog.setPositiveButton(v -> {
            exitEventDialog.dismiss();
            Injection.provideTrackUtil().clearExistingTracks();
            // Read before it is blanked below, so the landing intent can still carry the id of the
            // event being left.
            String instanceId = LocalStorageUtil.getStringVariable("instanceid");

            //  clear shared preference
            for (Map.Entry<String, ?> entry : GeneralUtil.getSharedPreferences().getAll().entrySet()) {
                // Only keys with these two prefixes are removed, and every other preference is
                // kept.
                if (entry.getKey().startsWith("maxTimeStampUpdated") || entry.getKey().startsWith("RoomUnlock_")) {
                    GeneralUtil.getSharedPreferences().edit().remove(entry.getKey()).apply();
                }
            }

            // Exit the event on the server
            try {
                // The stored apikey and instanceid are still set at this point. The request runs
                // in the background, and the local clearing below does not wait for it. The
                // response is ignored and errors are only printed.
                RestUtil.post().atUrl(Urls.ExitEvent).forString()
                        .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                        .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                        .putInputParams("device", "Android " + Build.MODEL)
                        .onResponseListener(response -> {

                        })
                        .onErrorListener((error, url) -> {
                            error.printStackTrace();
                        })
                        .callInBackground();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Injection.provideColorUtil().reset();
            LocalStorageUtil.updateVariable("instanceid", "");
            LocalStorageUtil.updateVariable("onsite", "");

            // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started through
            // Constant.context rather than through the activity.
            Intent landingIntent = new Intent(Constant.context, LandingActivity.class);
            landingIntent.putExtra("isFromNotification", true);
            landingIntent.putExtra("isRedirectToEvent", true);
            landingIntent.putExtra("instanceId", instanceId);
            landingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            //exit event service
            EventManager.getInstance(Constant.topActivity).stop();

            Constant.context.startActivity(landingIntent);
            activity.finish();
        });
        exitEventDialog.show();
    }

    /**
     * Runs the same teardown as exitEvent but with no dialog. When isLogout is false, it adds the
     * redirect extras and tells the server. When isLogout is true, it calls Dao.deleteAll instead
     * and makes no server call. The service stop comes before the try, so if it throws, the error
     * reaches the caller and nothing else runs.
     */
    public static void exitEventWithoutDialog(Activity activity, String instanceId, boolean isLogout) {
        // exit event service
        EventManager.getInstance(Constant.topActivity).stop();
        try {

            //1st it is logout from the event
            //2nd it is logout from the whole app means log out from the main account token

            Injection.provideTrackUtil().clearExistingTracks();
            //  clear shared preference
            for (Map.Entry<String, ?> entry : GeneralUtil.getSharedPreferences().getAll().entrySet()) {
                if (entry.getKey().startsWith("maxTimeStampUpdated") || entry.getKey().startsWith("RoomUnlock_")) {
                    GeneralUtil.getSharedPreferences().edit().remove(entry.getKey()).apply();
                }
            }

            Intent intent = new Intent(Constant.context, LandingActivity.class);
            if (!isLogout) {
                intent.putExtra("isFromNotification", true);
                intent.putExtra("isRedirectToEvent", true);
                intent.putExtra("instanceId", instanceId);
                // Exit the event on the server
                try {
                    // No listeners are attached, so the server's answer and any error are ignored.
                    RestUtil.post().atUrl(Urls.ExitEvent).forString()
                            .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                            .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                            .putInputParams("device", "Android " + Build.MODEL)
                            .callInBackground();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Dao.deleteAll();
            }
            Injection.provideColorUtil().reset();
            LocalStorageUtil.updateVariable("instanceid", "");
            LocalStorageUtil.updateVariable("onsite", "");
            // Adds SINGLE_TOP, so an existing LandingActivity at the top of the target task is
            // reused.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Constant.context.startActivity(intent);
            // activity may be null. In that case only the landing screen is started.
            if (null != activity) {
                activity.finish();
            }

        } catch (Exception e) {
            // Earlier steps are not rolled back. The exception is printed and, when
            // BuildConfig.enableCrashlytics is set, recorded in Crashlytics.
            e.printStackTrace();
            if (BuildConfig.enableCrashlytics) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

    }


    /**
     * The server logout is sent only when an apikey is stored, and it reads the key before the key
     * is blanked below. The local wipe then goes ahead without waiting for the response.
     */
    public static void logOutV7(Context context, Activity activity) {
        try {
            Injection.provideTrackUtil().clearExistingTracks();
            if(!LocalStorageUtil.getStringVariable("apikey").isEmpty()) {
                RestUtil.post().atUrl(Urls.Logout).putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                        .forString()
                        .onResponseListener(response ->
                                Log.d("LogoutUtil", "Logging out...")
                        ).onErrorListener((error, url) -> {
                    Log.d("LogoutUtil", "An Error has occurred");
                    error.printStackTrace();
                }).callInBackground();
            }
            LocalStorageUtil.updateVariable("apikey", "");
            LocalStorageUtil.updateVariable("instanceid", "");
            Injection.provideColorUtil().reset();
            LocalStorageUtil.clearLocalStorage();
            Dao.daoSession.getCDOrganisationDao().deleteAll();
            Dao.daoSession.getCDInstanceDao().deleteAll();

            Intent loginIntent = new Intent(context, LandingActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so
            // back navigation cannot return to logged-in screens.
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(loginIntent);
        } catch (Exception e) {
            e.printStackTrace();
            // Even if cleanup fails partway, the landing screen is still launched with the same
            // flags.
            Intent loginIntent = new Intent(activity, LandingActivity.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(loginIntent);
        }
    }

    /**
     * After confirmation, it posts OnUpdateLoginStatusEvent(false) on the default EventBus and
     * deletes the organisation and instance tables. It then runs logOutV7 with the application
     * context. The dialog is built on Constant.context rather than on the given activity.
     */
    public static void logoffWithAlertV7(Activity activityContext) {
        LogoutDialog logoutDialog = new LogoutDialog(Constant.context);
        logoutDialog.setNegativeButton(view -> logoutDialog.dismiss());
        logoutDialog.setPositiveButton(view -> {
            logoutDialog.dismiss();
            EventBus.getDefault().post(new OnUpdateLoginStatusEvent(false));
            Dao.daoSession.getCDOrganisationDao().deleteAll();
            Dao.daoSession.getCDInstanceDao().deleteAll();
            logOutV7(activityContext.getApplicationContext(), activityContext);
        });
        logoutDialog.show();
    }

}
