/*
 * Shows a single fragment in the main frame of a portrait-locked screen and picks it from the
 * launch intent. A positive personnelid extra opens the personnel detail fragment with slide
 * animations. Any other value opens the personnel list for the moduleId extra. The fragment is
 * added only on first creation; when the activity is recreated, the saved stack level is read back
 * instead.
 */
package com.wellatia.main.v7_mvp.personnel.profile;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.v7_mvp.personnel.list.V7PersonnelListFragment;

public class V7PersonnelDetailActivity extends CBaseFragmentActivity {

    /**
     * Saved under the key "level" in onSaveInstanceState and read back in init on recreation; no
     * shown code changes it from 0.
     */
    int mStackLevel = 0;

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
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
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        /* Setting orientation of screen to portrait */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_main_new);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment newFragment;
        Bundle bundle = new Bundle();
        // A non-null state means the activity is being recreated and the fragment manager restores
        // the fragment already added, so adding another here would put a second copy in the frame.
        if (savedInstanceState == null) {
            // A missing extra reads as 0, so an intent without personnelid, or with 0 or a
            // negative id, takes the list branch.
            if (getIntent().getIntExtra("personnelid", 0 ) > 0) {
                newFragment = V7PersonnelDetailFragment.newInstance();
                bundle.putInt("personnelid", getIntent().getIntExtra("personnelid", 0));
                // Sets the enter, exit, pop-enter and pop-exit animations; the list branch adds
                // its fragment without any.
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            } else {
                newFragment = V7PersonnelListFragment.newInstance();
                bundle.putInt("moduleId", getIntent().getIntExtra("moduleId", 0));
            }

            newFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.activity_mainframe, newFragment).commit();
        } else {
            mStackLevel = savedInstanceState.getInt("level");
        }
    }
}
