/*
 * A portrait activity that shows one info page. It reads the page id and module id from its Intent
 * and adds a single InfoContentFragment of type PAGE. The fragment is added only on first
 * creation, because on recreation the fragment manager restores the existing one.
 */
package com.wellatia.main.v7_mvp.infopage.content;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.v7_mvp.infopage.ContentType;

public class InfoContentActivity extends CBaseFragmentActivity {

    /*******************************************************************************
     * Inherited Methods
     *******************************************************************************/
    @Override
    protected void init(Bundle savedInstanceState) {
        // The layout below is set after the orientation is fixed, so it is only built in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        // CRASHLYTIC: Log Crashlytic
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        // Initialise activity and receive variables from previous Activity
        Intent intent       = getIntent();
        // The id arrives as a long extra and is narrowed to int, so any id beyond int range would
        // wrap. A missing extra gives 0, and the fragment then skips its database lookup and
        // tracking.
        int infoPageId      = (int) intent.getLongExtra("infopageid", 0);
        // This must be sent as an int extra. A long extra under this key reads as the default 0.
        int moduleId        = intent.getIntExtra("moduleId", 0);

        // Check whether to add a Fragment if there isn't an existing Fragment already
        if (savedInstanceState == null) {

            // Load the Info Content Fragment
            InfoContentFragment contentFragment = InfoContentFragment.newInstance(infoPageId, ContentType.TYPE_PAGE, ContentType.PAGE, moduleId);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The four animations are enter, exit, pop enter and pop exit. A non-zero enter
            // animation makes the fragment start loading only when that animation ends.
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            // The fragment is placed in the container from activity_main_new. The commit runs
            // asynchronously.
            fragmentTransaction.add(R.id.activity_mainframe, contentFragment).commit();
        }
    }


}
