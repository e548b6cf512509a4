/*
 * Shows one project's content list in a portrait-locked screen. On a fresh start it reads the
 * "projectid" intent extra (0 if absent) and passes it to a new DocumentContentFragment under the
 * same key. It then adds that fragment to the main frame with slide animations. On re-creation it
 * skips the add and only restores the saved stack level.
 */
package com.wellatia.main.v7_mvp.documents.content;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

/**
 * Document content Actvitiy class
 * Hosts {@link DocumentContentFragment} for the project passed in the intent
 */
public class DocumentContentActivity extends CBaseFragmentActivity {
    /**
     * Round-tripped through the "level" key of the saved state.
     */
    int mStackLevel;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //put stack level into outState
        outState.putInt("level", mStackLevel);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);
        // Only a first launch adds the fragment, because after re-creation the fragment manager
        // restores the one already added and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            int projectId;
            Fragment newFragment = DocumentContentFragment.newInstance();
            Bundle bundle = new Bundle();
            projectId = getIntent().getIntExtra("projectid", 0);
            bundle.putInt("projectid", projectId);
            newFragment.setArguments(bundle);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right);

            ft.add(R.id.activity_mainframe, newFragment).commit();
        } else {
            mStackLevel = savedInstanceState.getInt("level");
        }
    }
}
