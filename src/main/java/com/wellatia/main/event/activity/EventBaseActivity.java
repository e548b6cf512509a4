package com.wellatia.main.event.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.GeneralUtil;

/**
 * Base Activity class for all Wellatia event activity. The class will automatically finish the activity
 * when a DEACTIVATE_LIVE broadcast is received
 *
 */
public abstract class EventBaseActivity extends CBaseActivity {

    /**
     * Tag used by e(); w() logs under its own tag.
     */
    private final static String SOURCE = "EventSlidesActivity";

    public interface Exec {
        void exec(Intent intent);
    }

    /**
     * Order matters: init must run before handleIntent, because subclasses set up views and fields
     * in init that handleIntent then uses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide the action bar
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        // Call the init method
        init(savedInstanceState);

        // Call the handleIntent method with true, indicating that this is the first time the activity is lauched
        handleIntent(true, getIntent());
    }

    /**
     * setIntent is not called here, so getIntent() still returns the launch intent; only the
     * intent passed to handleIntent is the new one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handle an intent delivered to an already running instance
        handleIntent(false, intent);
    }

    /**
     * Back is swallowed, so the activity closes only through finish(), for example from the
     * DEACTIVATE_LIVE receiver or a failed checkRequiredExtras.
     */
    @Override
    public void onBackPressed() {
        // we do nothing when user click back
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registered in onStart and unregistered in onStop, so DEACTIVATE_LIVE finishes the
        // activity only while it is started. A broadcast sent while it is stopped is not seen.
        // Keep these two calls paired.
        BroadcastUtil.register(this, BroadcastUtil.Type.DEACTIVATE_LIVE, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        });
    }

    @Override
    protected void onStop() {
        BroadcastUtil.unregister(this);
        super.onStop();
    }

    /**
     * Check if required fields exist in the intent. If one is missing, empty or "null",
     * a notification is shown and the activity is finished.
     * @param intent the intent to check
     * @param fields the required extra keys
     * @return true if all fields exist, otherwise false
     */
    protected boolean checkRequiredExtras(Intent intent, String... fields) {
        // Stops at the first bad field, so only one toast and one log line appear even if several
        // fields are missing.
        for (String field : fields) {
            String data = intent.getStringExtra(field);
            // The literal text "null" counts as missing, the same as a null or empty value.
            if (data == null || "".equals(data) || "null".equals(data)) {
                GeneralUtil.toastLong(GeneralUtil.getTranslation(getString(R.string.slide_unavailable_notification)));
                e("Required key does not exist. Key: " + field + " Value: " + data);
                // finish() only schedules closing. Callers must return as soon as this returns
                // false.
                finish();
                return false;
            }
        }
        return true;
    }

    protected static void w(String message) {
        Log.w("LiveSlidesActivity", message);
    }

    protected static void e(String message) {
        Log.e(SOURCE, message);
    }

    /**
     * Initialize method will be executed before handleIntent is called, therefore it gives an indication to the
     * implementer to prepare the ui with default value and behaviour, this might be reset in the handleIntent
     * method
     * @param savedInstanceState
     */
    protected abstract void init(Bundle savedInstanceState);

    /**
     * Handle the incoming intent
     * @param isFirstTime If this is the first time the activity is lauched, it will be true otherwise false
     * @param intent The intent attached
     */
    protected abstract void handleIntent(boolean isFirstTime, Intent intent);

}
