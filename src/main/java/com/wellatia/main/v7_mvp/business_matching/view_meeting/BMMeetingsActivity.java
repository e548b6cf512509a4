/*
 * Hosts the meeting screen in portrait: it reads the meeting id from the launching intent and, on
 * a first start only, adds a BMMeetingsFragment for it to the main frame. After recreation it only
 * reads back the stack level that onSaveInstanceState stored under "level".
 */
package com.wellatia.main.v7_mvp.business_matching.view_meeting;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

public class BMMeetingsActivity extends CBaseFragmentActivity {

    private int mStackLevel;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("level", mStackLevel);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        // A missing "bmmeetingid" extra yields 0, which is passed to the fragment unchanged.
        int bmMeetingId = getIntent().getIntExtra("bmmeetingid", 0);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            BMMeetingsFragment fragment = BMMeetingsFragment.newInstance(bmMeetingId);
            getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();
        } else {
            mStackLevel = savedInstanceState.getInt("level");
        }
    }
}
