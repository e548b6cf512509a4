/*
 * Shows one likes list in portrait. On a fresh start it reads the object type and id from the
 * launching intent's extras, builds a LikesFragment from them and adds it to the main frame. On
 * recreation it only restores the saved stack level, because the fragment manager brings back the
 * fragment it already holds.
 */
package com.wellatia.main.v7_mvp.likes;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;

public class LikesActivity extends CBaseFragmentActivity {
    int mStackLevel;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stored under "level", the same key that init reads back on recreation.
        outState.putInt("level", mStackLevel);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        // The fragment is added only on a fresh start. Adding it again after recreation would put
        // a second copy on top of the restored one.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();

            // The launching intent has to carry extras with "type" and "objectId".
            String objectType = extras.getString("type");
            int objectId = extras.getInt("objectId");

            Fragment segmentFragment = LikesFragment.newInstance(objectType, objectId, false);
            // The fragment also gets the full intent extras as its arguments bundle, on top of the
            // fields set by newInstance.
            segmentFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, segmentFragment).commit();
        } else {
            mStackLevel = savedInstanceState.getInt("level");
        }
    }
}
