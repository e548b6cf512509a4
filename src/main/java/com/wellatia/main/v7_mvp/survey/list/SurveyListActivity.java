/*
 * Hosts the survey list screen. On a fresh start it sets the main frame layout and adds a
 * SurveyListFragment to it. On recreation it leaves the fragment to the fragment manager and only
 * reads back mStackLevel, which is saved under the key "level" and otherwise unused here.
 */
package com.wellatia.main.v7_mvp.survey.list;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

public class SurveyListActivity extends CBaseFragmentActivity {

    private int mStackLevel;

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("level", mStackLevel);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main_new);

        // The fragment is added only when there is no saved state; adding it again on recreation
        // would put a second copy in the frame.
        if (savedInstanceState == null) {
            GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
            // First-time init; create fragment to embed in activity.

            SurveyListFragment fragment = SurveyListFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();

        } else {
            mStackLevel = savedInstanceState.getInt("level");
        }
    }
}
