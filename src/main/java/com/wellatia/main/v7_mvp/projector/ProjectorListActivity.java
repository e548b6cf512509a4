/*
 * Hosts the screen list: on first creation it locks the screen to portrait and loads the main
 * layout. It then adds one ProjectorListFragment, passing the roomType and title intent extras as
 * its arguments. On recreation it adds nothing and only reads back the saved stack level.
 */
package com.wellatia.main.v7_mvp.projector;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

public class ProjectorListActivity extends CBaseFragmentActivity {

    private int mStackLevel;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "level" and read back in init whenever savedInstanceState is non-null.
        outState.putInt("level", mStackLevel);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        // This runs only on first creation. After a restore the fragment manager re-creates the
        // fragment itself, so adding it here again would stack a second copy.
        if (savedInstanceState == null) {
            GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

            Bundle data = new Bundle();
            data.putString("roomType", getIntent().getStringExtra("roomType"));
            data.putString("title", getIntent().getStringExtra("title"));

            Fragment fragment = new ProjectorListFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            fragment.setArguments(data);
            transaction.add(R.id.activity_mainframe, fragment, "projector").commit();
        } else {
            mStackLevel = savedInstanceState.getInt("level");
        }
    }
}
