/*
 * Hosts the floorplan list on a portrait-locked screen. On first creation it adds a
 * FloorplanListFragment to the main frame. After recreation it only restores mStackLevel, because
 * the fragment manager re-attaches the fragment it added before.
 */
package com.wellatia.main.v7_mvp.floorplan.floorplanList;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

public class FloorplanFragmentActivity extends CBaseFragmentActivity{

    int mStackLevel;

    @Override
    protected void init(Bundle savedInstanceState) {
        /**
         * Setup your content view
         */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        // Checking savedInstanceState keeps a second list fragment from being stacked on the
        // restored one after recreation.
        if (savedInstanceState == null) {
            FloorplanListFragment fragment = FloorplanListFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.activity_mainframe, fragment)
                    .commit();
        } else {
            mStackLevel = savedInstanceState.getInt("level");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same "level" key that init reads back.
        outState.putInt("level", mStackLevel);
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

}
