/*
 * Locks the screen to portrait, loads the shared frame layout and passes the class name to the
 * crash log helper. On first creation only, it then adds a FloorplanViewFragment built from the
 * intent's id extra.
 */
package com.wellatia.main.v7_mvp.floorplan.floorplanView;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

/**
 * Hosts one floor plan (extra id), locked to portrait.
 */
public class FloorplanViewActivity extends CBaseFragmentActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        // After a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            // If the id extra is missing, the fragment receives 0.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_mainframe, FloorplanViewFragment.newInstance(getIntent().getIntExtra("id", 0)))
                    .commit();
        }
    }
}
