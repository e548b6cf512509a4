/*
 * Hosts the quiz screens in a portrait-locked layout and picks, from intent extras, whether to
 * open the quiz list or a single quiz. On a fresh start the "isMainPage" extra (default true)
 * selects QuizListFragment; otherwise the "id" extra goes to StartQuizFragment. Either way, the
 * chosen fragment is added to the activity_mainframe container. On re-creation no fragment is
 * added; only mStackLevel is read back from the "level" key written in onSaveInstanceState.
 */
package com.wellatia.main.v7_mvp.quiz;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.v7_mvp.quiz.list.QuizListFragment;
import com.wellatia.main.v7_mvp.quiz.startquiz.StartQuizFragment;

public class QuizActivity extends CBaseFragmentActivity {

    /**
     * Saved to, and restored from, the instance state bundle under the "level" key.
     */
    int mStackLevel;
    /**
     * Set only on a fresh start, so after re-creation it stays null and onDestroy skips its
     * cleanup.
     */
    Fragment newFragment;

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
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        if (savedInstanceState == null) {
            boolean isMainPage = getIntent().getBooleanExtra("isMainPage", true);
            if (isMainPage) {
                newFragment = QuizListFragment.newInstance();
            } else {
                // A missing "id" extra yields 0, which is passed on unchanged as the quiz id.
                int quizId = getIntent().getIntExtra("id", 0);
                newFragment = StartQuizFragment.newInstance(quizId);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, newFragment).commit();
        } else {
            mStackLevel = (savedInstanceState.getInt("level"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (newFragment != null) {
            // Any non-null fragment that is not a QuizListFragment is cast to StartQuizFragment,
            // the only other kind init creates.
            if (newFragment instanceof QuizListFragment) {
                ((QuizListFragment)newFragment).onDestroy();
            } else {
                ((StartQuizFragment)newFragment).onDestroy();
            }
        }
    }
}
