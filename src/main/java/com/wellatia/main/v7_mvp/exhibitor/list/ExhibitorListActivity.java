package com.wellatia.main.v7_mvp.exhibitor.list;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

/**
 * Hosts the exhibitor list, locked to portrait. Exhibitor details open above it in the same frame.
 */
public class ExhibitorListActivity extends CBaseFragmentActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        // After a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_mainframe, ExhibitorListFragment.newInstance())
                    .commit();
        }
    }
}
