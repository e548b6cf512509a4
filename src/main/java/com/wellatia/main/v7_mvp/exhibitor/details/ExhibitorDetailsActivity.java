/*
 * Hosts the exhibitor details screen: it locks portrait orientation, sets the shared main layout
 * and, on a fresh start, places an ExhibitorDetailsFragment for the intent's id into the main
 * frame. On recreation it instead restores mStackLevel, which onSaveInstanceState writes under the
 * key level.
 */
package com.wellatia.main.v7_mvp.exhibitor.details;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

public class ExhibitorDetailsActivity extends CBaseFragmentActivity {

    /**
     * This class only saves and restores it.
     */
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

        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        try {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setContentView(R.layout.activity_main_new);

            // On recreation the fragment manager restores the existing fragment, so adding one
            // here as well would stack a duplicate.
            if (savedInstanceState == null) {

                // A missing id extra gives 0, which is passed on unchanged.
                int exhibitorId = getIntent().getIntExtra("id", 0);

                ExhibitorDetailsFragment fragment = ExhibitorDetailsFragment.newInstance(exhibitorId);

                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // Enter, exit, pop-enter and pop-exit animations, in that order.
                ft.setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right);
                ft.replace(R.id.activity_mainframe, fragment).commit();

            } else {

                mStackLevel = savedInstanceState.getInt("level");
            }
        } catch (Exception e) {

            // Any exception during setup closes the activity after printing the stack trace.
            e.printStackTrace();
            finish();
        }
    }
}
