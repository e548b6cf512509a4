package com.wellatia.main.v7_mvp.canvas;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

/**
 * Hosts the photo wall of one room (extras roomid, name), locked to portrait.
 */
public class v7CanvasListActivity extends CBaseFragmentActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        // After a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            v7CanvasListFragment fragment = v7CanvasListFragment.newInstance();
            // The fragment reads roomid and name from its arguments.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_mainframe, fragment)
                    .commit();
        }
    }
}
