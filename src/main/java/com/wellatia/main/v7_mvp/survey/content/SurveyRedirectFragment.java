/*
 * Decides which question screen opens a survey and hands over to it, without showing anything
 * itself. onCreateView reads three boolean settings and looks the survey up in the local greenDAO
 * store by its survey id. It sets the action bar title to the survey's name, or to the survey
 * module name when no row is found. It then puts either the one-page or the per-page question
 * fragment into the main frame, with the answer permissions as its arguments. surveyId must be set
 * through newInstance before the view is created, because it is the only input to the lookup.
 */
package com.wellatia.main.v7_mvp.survey.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDSurvey;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ModuleUtil;

/**
 * Opens the question screen of a survey, either all questions on one page or one page per question.
 */
public class SurveyRedirectFragment extends Fragment {

    private boolean isForced = false; // whether this survey must be completed
    private boolean allowChangeAnswer = false; // whether the user can change his answer
    private boolean allowViewAnswer = false; // whether the user can view his previous answer

    /**
     * Stays -1 until newInstance sets it; onCreateView matches it against the Surveyid column.
     */
    private int surveyId = -1; // uniquely identifies the survey to be opened

    /**
     * Returns a new instance of this fragment for the given survey id.
     */
    public static SurveyRedirectFragment newInstance(int surveyId) {
        SurveyRedirectFragment fragment = new SurveyRedirectFragment();
        fragment.surveyId = surveyId;

        return fragment;
    }

    public SurveyRedirectFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The page title row is hidden only when the host is SurveyQuestionActivity; other hosts
        // keep theirs.
        if (getActivity() instanceof SurveyQuestionActivity) {
            getActivity().findViewById(R.id.pageTitleLL).setVisibility(View.GONE);
        }

        isForced = GeneralUtil.getBooleanSetting("option_ipad_forcecompletion");
        allowChangeAnswer = GeneralUtil.getBooleanSetting("option_ipad_surveyallowchangeanswers");
        allowViewAnswer = GeneralUtil.getBooleanSetting("option_ipad_surveyallowviewanswers");

        // limit(1).unique() gives at most one row, or null when no survey has this id; null leads
        // to the fallback title and no navigation.
        CDSurvey cdSurvey = Dao.daoSession.getCDSurveyDao().queryBuilder()
                .where(CDSurveyDao.Properties.Surveyid.eq(surveyId)).limit(1).unique();
        String fragmentTitle = (cdSurvey != null)? cdSurvey.getSurveyName() : ModuleUtil.getModuleName("ipad_module_survey");
        GeneralUtil.setActionBarTitle(getActivity(), fragmentTitle);

        if (cdSurvey != null) {
            Fragment fragment = null;
            // A DisplayInOnePage value of 1 picks the single-page fragment; any other value, 0
            // included, picks one page per question.
            if (cdSurvey.getDisplayInOnePage() == 1) {
                fragment = SurveyQuestionFragment.newInstance(surveyId);
            } else {
                fragment = SurveyPerPageQuestionFragment.newInstance(surveyId);
            }

            // setArguments replaces the child's whole argument bundle, so the child receives
            // exactly these two flags under these keys; isForced is not passed on.
            Bundle bundle = new Bundle();
            bundle.putBoolean("allowChangeAnswer", allowChangeAnswer);
            bundle.putBoolean("allowViewAnswer", allowViewAnswer);
            fragment.setArguments(bundle);

            if (getActivity() != null) {
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

                // In SurveyQuestionActivity the question fragment is added in the shared frame
                // alongside this one; in any other host it replaces whatever the frame holds, this
                // fragment included.
                if (getActivity() instanceof SurveyQuestionActivity) {
                    fragmentTransaction.add(R.id.activity_mainframe, fragment).commit();
                } else {
                    fragmentTransaction.replace(R.id.activity_mainframe, fragment).commit();
                }
            }
        }

        // Returning null leaves this fragment with no view; it only runs the lookup and the
        // transaction above.
        return null;
    }

    /**
     * Package-private accessor for the force-completion setting; it reads false until onCreateView
     * has run.
     */
    boolean getIsForced() {
        return isForced;
    }

}
