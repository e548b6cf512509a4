package com.wellatia.main.v7_mvp.survey.content;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

public class SurveyQuestionActivity extends CBaseFragmentActivity {

    private int mStackLevel;    // saved and restored with the instance state
    /**
     * Created on first creation, and looked up from the FragmentManager on recreation.
     */
    private SurveyRedirectFragment newFragment;

    /**
     * Set by the per-page fragment once the thank-you view is shown. It unblocks back press.
     */
    public boolean isComplete = false;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("level", mStackLevel);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // lock to portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        // A missing extra gives survey id 0.
        int surveyId = getIntent().getIntExtra("surveyid", 0);

        // On recreation the FragmentManager restores the fragment itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            newFragment = SurveyRedirectFragment.newInstance(surveyId);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.activity_mainframe, newFragment);
            ft.commit();
        } else {
            mStackLevel = savedInstanceState.getInt("level");
            // The question fragment is added on top in the same container, so findFragmentById
            // would return it rather than this one.
            for (androidx.fragment.app.Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof SurveyRedirectFragment)
                    newFragment = (SurveyRedirectFragment) restored;
            }
        }
    }

    // Block back press while a forced survey is not yet completed
    @Override
    public void onBackPressed() {
        // Back is blocked only for a forced survey that is not yet complete.
        if (newFragment != null && newFragment.getIsForced() && !isComplete)
            GeneralUtil.toastShort(getString(R.string.feedback_please_complete));
        else
            super.onBackPressed();
    }
}
