/*
 * Hosts the home screen in portrait mode. On a fresh start it puts either the home feed or, when
 * the launching intent carries a feedId extra, that feed's comment screen into the main frame.
 * After recreation the restored fragment stays and the saved stack level is read back. Any
 * exception during setup is printed and the activity finishes.
 */
package com.wellatia.main.v7_mvp.home;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.v7_mvp.home.comment.HomeCommentFragment;

public class HomeActivity extends CBaseFragmentActivity {

    /**
     * Saved as "level" in onSaveInstanceState and read back in init; no code here changes it.
     */
    int mStackLevel = 0;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("level", mStackLevel);
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            setContentView(R.layout.activity_main_new);

            if(savedInstanceState == null){
                Fragment fragment;
                // The default of 0 is never used, because hasExtra is checked first.
                if(getIntent().hasExtra("feedId")){
                    int feedId = getIntent().getIntExtra("feedId", 0);
                    fragment = HomeCommentFragment.newInstance(feedId);
                } else {
                    fragment = HomeFragment.newInstance();
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.activity_mainframe, fragment).commit();
            } else {
                // The fragment manager restores the existing fragment, so no new one is placed.
                mStackLevel = savedInstanceState.getInt("level");
            }

        } catch (Exception e){
            e.printStackTrace();
            finish();
        }
    }
}
