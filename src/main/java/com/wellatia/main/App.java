/*
 * Sets up process-wide state when the app starts, before any activity runs. It turns off
 * Fragment's new state manager, registers two activity lifecycle listeners, points Constant at the
 * image cache directory and the app context, and opens the greenDAO database. It then runs the
 * one-time settings migration, caches screen size and the theme id, asks Firebase for a messaging
 * token in the background, and builds the foreground notification. All of it runs inside one try
 * block, so an exception skips every step after it. The exception is only printed, and the app
 * keeps running with partial setup.
 */
package com.wellatia.main;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.DaoMaster;
import com.wellatia.main.shared.util.DatabaseMigrator;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.NotificationUtil;

import net.danlew.android.joda.JodaTimeAndroid;

import org.greenrobot.greendao.database.Database;

public class App extends MultiDexApplication {
    /**
     * Process-wide counts of activity start and stop callbacks. CDLifecycleHandler increments
     * them, and nothing here resets them.
     */
    public static int started = 0;
    public static int stopped = 0;
    /**
     * Local-storage flag key. Once it holds true, v81UpgradeMigration does nothing on later
     * launches.
     */
    public static String upgradeKey = "hasUpgradedToV81";

    @Override
    public void onCreate() {
        super.onCreate();
        // Screens set up their fragments when the enter animation ends (onCreateAnimation). Fragment
        // 1.3's new state manager skips that animation for the fragment an activity adds first.
        FragmentManager.enableNewStateManager(false);
        try {
            registerActivityLifecycleCallbacks(new CLifeycleHandler());

            // this references application level (Constant.java) and stores the directory in there
            Constant.ImageDir = this.getExternalCacheDir() + "/" + this.getPackageName();
            Constant.context = this;

            FileUtils.recreateImageDir(this);

            // Must run before v81UpgradeMigration, because it assigns Dao.daoSession and the
            // migration calls Dao.deleteAll.
            initDaoEngine();

            v81UpgradeMigration();
            GeneralUtil.getScreenSize(getApplicationContext());
            registerActivityLifecycleCallbacks(new CDLifecycleHandler());
            JodaTimeAndroid.init(this);
            // Rewrites the current theme id under "themeID" on every launch.
            GeneralUtil.getSharedPreferences().edit().putInt("themeID", GeneralUtil.getThemeId(App.this)).apply();
            // The token arrives asynchronously, so Constant.firebaseToken is not set until this
            // callback runs. If the fetch fails, it is left unset.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        Log.w("Firebase: ", "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    Constant.firebaseToken = task.getResult();
                    Log.d("Firebase token: ", Constant.firebaseToken);
                }
            });

            NotificationUtil.buildForegroundNotification(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once per install. It keeps the identity keys (apikey, qrcode, user_email, instanceid,
     * userid), wipes all local storage and DAO data, then writes those keys back, with instanceid
     * also stored as trackInstanceId. The flag is written last, so a failure partway through
     * repeats the migration on the next launch.
     */
    private void v81UpgradeMigration() {
        if (!LocalStorageUtil.getBooleanVariable(upgradeKey)) {
            Constant.loadFromLocalStorage();
            // These values are read before the wipe because clearLocalStorage erases them.
            String apikey = LocalStorageUtil.getStringVariable("apikey");
            String instanceid = LocalStorageUtil.getStringVariable("instanceid");
            String qrcode = LocalStorageUtil.getStringVariable("qrcode");
            String user_email = LocalStorageUtil.getStringVariable("user_email");
            int userid = LocalStorageUtil.getIntVariable("userid");

            // wipe all settings
            LocalStorageUtil.clearLocalStorage();
            Dao.deleteAll();

            // put keys back
            LocalStorageUtil.updateVariable("apikey", apikey);
            LocalStorageUtil.updateVariable("qrcode", qrcode);
            LocalStorageUtil.updateVariable("user_email", user_email);
            LocalStorageUtil.updateVariable("instanceid", instanceid);
            LocalStorageUtil.updateVariable("trackInstanceId", instanceid);
            LocalStorageUtil.updateVariable("userid", userid);
            LocalStorageUtil.updateVariable(upgradeKey, true);
        }
    }


    private void initDaoEngine() {
        // greenDAO helper for the "aci-db" database, with an onUpgrade override that tries
        // step-by-step migration first.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "aci-db", null) {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                boolean needsFallback = false;

                Log.d("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by using DatabaseMigrator");

                // Migrates one schema version at a time. For example, going from 5 to 8 calls
                // DatabaseMigrator for 5, 6 and 7, and the first failure stops the loop.
                for (int i = oldVersion; i < newVersion; i++) {
                    if (!DatabaseMigrator.onUpgrade(db, i)) {
                        Log.d("greenDao", "Could not migrate from schema from schema: " + i + " to " + (i + 1));
                        needsFallback = true;
                        break;
                    }
                }

                if (needsFallback) {
                    // Falls back to DevOpenHelper's own upgrade, which drops and recreates all
                    // tables. Resetting the two timestamps to 0 makes the next sync download
                    // everything again.
                    super.onUpgrade(db, oldVersion, newVersion);
                    // reload latest getsocial/getappdata since we are wiping database
                    GeneralUtil.getSharedPreferences().edit().putInt("maxTimeStampUpdated_DownloadAll", 0).apply();
                    GeneralUtil.getSharedPreferences().edit().putInt("maxTimeStampUpdated_GetSocial", 0).apply();
                }
            }
        };
        // Opening a writable database is what triggers onUpgrade when the stored schema version is
        // older.
        Database db = helper.getWritableDb();
        Dao.daoSession = new DaoMaster(db).newSession();
    }


    /**
     * Only counts activity starts and stops into App.started and App.stopped. Every other callback
     * is empty.
     */
    public class CDLifecycleHandler implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            started++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            stopped++;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
