/*
 * Hosts the business-matching history screen. init locks the screen to portrait, inflates the
 * shared main layout and logs a transaction to Crashlytics. On a fresh start it adds
 * BmHistoryFragment into activity_mainframe. On recreation the fragment manager restores that
 * fragment itself, so only the saved stack level is read back.
 */
package com.wellatia.main.v7_mvp.business_matching.history;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

public class BmHistoryActivity extends CBaseFragmentActivity {
    private int mStackLevel;

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Saved under "level" so that init can read it back when the activity is recreated.
        savedInstanceState.putInt("level", mStackLevel);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        // Adding the fragment only on a fresh start keeps a second copy from being stacked over
        // the one the fragment manager restores.
        if (savedInstanceState == null) {
            // initialize fragment
            BmHistoryFragment fragment = BmHistoryFragment.newInstance();

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.activity_mainframe, fragment)
                    .commit();

        } else {
            // restore the saved stack level
            mStackLevel = savedInstanceState.getInt("level");
        }
    }
}
