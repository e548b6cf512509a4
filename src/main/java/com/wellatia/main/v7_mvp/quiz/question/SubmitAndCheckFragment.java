/*
 * Final quiz page: it lists which questions are still unanswered and enables submission only when
 * none remain, and after completion it shows the stored score instead. It reads the answer state
 * straight from the QuizQuestionFragment instances held in the host QuizMainFragment's
 * registeredFragments. It asks the host to confirm submission. The isVisible and isStarted flags
 * together decide when the page refreshes: onStart refreshes the list if the page is already
 * visible, and setUserVisibleHint reruns onResume when the page becomes visible while started.
 */
package com.wellatia.main.v7_mvp.quiz.question;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentQuizSubmitandcheckBinding;
import com.wellatia.main.greendao.CDQuiz;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.shared.util.FontUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

public class SubmitAndCheckFragment extends Fragment {

    private SegmentQuizSubmitandcheckBinding binding;
    /**
     * -1 when no arguments were given; 0 when arguments exist without the key.
     */
    private int quizId = -1;
    private QuizMainFragment quizMainFragment;
    private V7ColorUtil colorUtil;
    /**
     * Last value passed to setUserVisibleHint.
     */
    private boolean isVisible;
    /**
     * True between onStart and onStop.
     */
    private boolean isStarted;

    public static SubmitAndCheckFragment newInstance() {
        return new SubmitAndCheckFragment();
    }

    public static SubmitAndCheckFragment newInstance(int id) {
        SubmitAndCheckFragment fragment = new SubmitAndCheckFragment();
        Bundle args = new Bundle();
        args.putInt("quizId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        if(isVisible) {
            checkAnswered();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SegmentQuizSubmitandcheckBinding.inflate(inflater, container, false);
        // Arguments are read here, so quizId is known before onResume queries the quiz.
        getArgs();
        initView();
        initColor();

        return binding.getRoot();
    }

    private void getArgs() {
        if (getArguments() != null) {
            quizId = getArguments().getInt("quizId", 0);
        }
    }

    private void initView() {
        if(getActivity() != null) {
            // The fragment in activity_mainframe is cast to QuizMainFragment; without an activity
            // the field stays null.
            quizMainFragment = (QuizMainFragment) getActivity().getSupportFragmentManager()
                    .findFragmentById(R.id.activity_mainframe);
        }
        binding.tvScore.setTypeface(FontUtil.getTypeface("bold"));
    }

    public void initColor() {
        colorUtil = Injection.provideColorUtil();
        colorUtil.setForegroundColor(binding.llRoot, binding.llQuizScore);
        colorUtil.setNeutral300Color(binding.tvQuizSubmitted);
        colorUtil.setButtonBgColor(binding.btnSubmitQuiz);
        colorUtil.setNeutral500Color(binding.tvScoreTitle, binding.tvQuizDesc);
        colorUtil.setBrandBgColor(binding.tvScore);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The quiz must match both the quiz id and the instanceid in local storage.
        CDQuiz quiz = Dao.daoSession.getCDQuizDao().queryBuilder().where(
                CDQuizDao.Properties.Quizid.eq(quizId),
                CDQuizDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .unique();

        if(quiz != null) {
            // usercompleted is boxed, so null is checked first; a value of 1 swaps the submit area
            // for the score.
            if (quiz.getUsercompleted() != null && quiz.getUsercompleted() == 1) {
                binding.tvScore.setText(quiz.getUserscore().toString());
                binding.llQuizScore.setVisibility(View.VISIBLE);
                binding.llSubmitQuiz.setVisibility(View.GONE);
            }
        }

        //set button color
        boolean hasUnanswered = checkAnswered();
        // With any question unanswered, the button gets a neutral color filter and loses its click
        // listener. Otherwise it gets the normal button color, the description changes to the
        // completed text, and a click asks the host to confirm.
        if(hasUnanswered) {
            binding.btnSubmitQuiz.getBackground().setColorFilter(colorUtil.getNeutral100Color(), PorterDuff.Mode.SRC_ATOP);
            binding.btnSubmitQuiz.setOnClickListener(null);
        } else {
            colorUtil.setButtonBgColor(binding.btnSubmitQuiz);
            binding.tvQuizDesc.setText(R.string.quiz_completed);

            binding.btnSubmitQuiz.setOnClickListener(view -> {
                // The click does nothing once the fragment has no activity.
                if(getActivity() != null) {
                    quizMainFragment.confirmSubmission();
                }
            });
        }
    }

    /**
     * Visibility is recorded for onStart. Becoming visible while started reruns all of onResume,
     * so the list and button reflect answers given on other pages.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;

        if(isVisibleToUser && isStarted) {
            onResume();
        }
    }

    // Lists unanswered question numbers in the description; returns whether any question is unanswered
    private boolean checkAnswered() {
        try {
            String s = getString(R.string.notification_complete_quiz) + " ";

            boolean hasUnanswered = false;
            // Walks every registered fragment except the last entry, checking only
            // QuizQuestionFragment entries; i + 1 is the position listed to the user.
            for (int i = 0; i < quizMainFragment.registeredFragments.size() - 1; i++) {
                if (quizMainFragment.registeredFragments.get(i) instanceof QuizQuestionFragment) {
                    QuizQuestionFragment quizQuestionFragment = (QuizQuestionFragment) quizMainFragment.registeredFragments.get(i);
                    if (quizQuestionFragment != null) {
                        if (quizQuestionFragment.quizQuestion.getType().equals("mcq")) {
                            // A multiple-choice question is unanswered while userchoice is 0.
                            if (quizQuestionFragment.quizQuestion.getUserchoice() == 0) {
                                s = s.concat(i + 1 + ", ");
                                hasUnanswered = true;
                            }
                        } else if (quizQuestionFragment.quizQuestion.getType().equals("openended")) {
                            // An open-ended question is unanswered when its submitted flag is
                            // false and its answer is null or empty; other types are never listed.
                            if (!quizQuestionFragment.submitted && (quizQuestionFragment.quizQuestion.getUseranswer() == null || quizQuestionFragment.quizQuestion.getUseranswer().isEmpty())) {
                                s = s.concat(i + 1 + ", ");
                                hasUnanswered = true;
                            }
                        }
                    }
                }
            }
            // Drops the trailing comma and space and ends the sentence; for example, if positions
            // 1 and 3 are unanswered, "… 1, 3, " becomes "… 1, 3.".
            s = s.substring(0, s.length() - 2);
            s = s + ".";
            binding.tvQuizDesc.setText(s);
            return hasUnanswered;
        }
        catch (Exception e) {
            // Any exception, such as the host not being set, is printed and reported as no
            // unanswered questions.
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding and the host reference stops this fragment from holding the
        // destroyed views or the host.
        super.onDestroyView();
        quizMainFragment = null;
        binding = null;
    }
}
