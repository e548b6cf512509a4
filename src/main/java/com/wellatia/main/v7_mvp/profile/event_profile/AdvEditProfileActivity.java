/*
 * Hosts a single GuestProfileFragment in the container_profile slot, passing the launching
 * intent's extras as its arguments. While the back stack is empty, the back key goes to that
 * fragment so it can finish the activity directly or first ask before discarding unsaved edits.
 */
package com.wellatia.main.v7_mvp.profile.event_profile;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

public class AdvEditProfileActivity extends CBaseFragmentActivity {
    Bundle bd;

    @Override
    protected void init(Bundle savedInstanceState) {
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_adv_edit_profile);
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the existing one, and adding here as well would stack a second copy.
        if (savedInstanceState == null) {
            bd = getIntent().getExtras();
            GuestProfileFragment fragment = new GuestProfileFragment();
            if (bd != null) {
                fragment.setArguments(bd);
            }
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_profile, fragment, "TAG_EDIT_PROFILE_FRAGMENT").commit();
        }
    }

    @Override
    public void onBackPressed() {
        // With nothing on the back stack, the fragment in the container decides what back does
        // instead of the default behaviour.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            GuestProfileFragment fragment = (GuestProfileFragment)
                    getSupportFragmentManager().findFragmentById(R.id.container_profile);
            fragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
