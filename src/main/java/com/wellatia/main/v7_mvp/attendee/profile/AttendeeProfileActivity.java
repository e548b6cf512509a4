/*
 * Hosts a portrait attendee profile screen. On a fresh start it reads the V7Profile parcelable
 * from the launching intent and adds an AttendeeProfileFragment for it into the main frame,
 * flagged as opened from chat. On recreation the fragment manager restores the fragment, so only
 * the saved stack level is read back.
 */
package com.wellatia.main.v7_mvp.attendee.profile;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ModuleUtil;

public class AttendeeProfileActivity extends CBaseFragmentActivity {

    /**
     * Saved under "level" in onSaveInstanceState and read back in init when the activity is
     * recreated.
     */
    private int mStackLevel;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("level", mStackLevel);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_main_new);

        // Adding the fragment only on a fresh start avoids a second copy on recreation, when the
        // fragment manager re-adds the restored one itself.
        if (savedInstanceState == null) {
            GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

            V7Profile profile = this.getIntent().getParcelableExtra("V7Profile");

            // Passing true makes the fragment pop itself from the back stack before it opens a
            // chat room.
            Fragment fragment = AttendeeProfileFragment.newInstance(profile, true);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_mainframe, fragment).commit();

        } else {
            mStackLevel = savedInstanceState.getInt("level");
        }
        // Runs on both paths, so the title is also set after recreation.
        setTitle(ModuleUtil.getModuleName("ipad_module_attendee"));
    }

}
