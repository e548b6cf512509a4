/*
 * Hosts NotificationFragment in a portrait-only screen. The fragment is created only on first
 * launch, because after a recreation the fragment manager restores it on its own, and mStackLevel
 * is carried across recreations under the "level" key.
 */
package com.wellatia.main.v7_mvp.notification.inside_event;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

public class NotificationActivity extends CBaseFragmentActivity {

    int mStackLevel;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("level", mStackLevel);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        // Is the activity being restarted?
        if (savedInstanceState == null) {
            // First-time init; create fragment to embed in activity.
            NotificationFragment notificationFragment = new NotificationFragment();
            // Add the fragment to the activity.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_mainframe, notificationFragment)
                    .commit();
        } else {
            // On recreation the restored fragment is already attached, so only the saved level is
            // read back.
            mStackLevel = savedInstanceState.getInt("level");
        }
    }
}
