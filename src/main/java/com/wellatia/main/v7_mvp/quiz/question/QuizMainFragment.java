/*
 * Runs one quiz screen: it loads the quiz and its questions through the presenter and builds a
 * pager with one QuizQuestionFragment per question plus a final SubmitAndCheckFragment. It labels
 * the tabs and may start a countdown. submit gathers each question page's answer into JSON for the
 * presenter. finishQuiz marks all pages submitted, refreshes them, stops the timer, relabels the
 * tabs with ticks and notifies the parent. setOnSubmitQuizClickedListener must be called before
 * the view is created, because getArgs reads the stored fragment there.
 */
package com.wellatia.main.v7_mvp.quiz.question;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityQuizQuestionBinding;
import com.wellatia.main.greendao.CDQuiz;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDQuizQuestion;
import com.wellatia.main.shared.util.FontUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.util.TrackUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.view.feedback.SubmissionDialog;
import com.wellatia.main.view.feedback.SubmitConfirmDialogListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuizMainFragment extends Fragment implements SubmitConfirmDialogListener, QuizQuestionContract.View {
    private QuizQuestionContract.Presenter mPresenter;
    ActivityQuizQuestionBinding binding;
    private CDQuiz quiz;
    private List<CDQuizQuestion> quizQuestionList;
    private V7ColorUtil colorUtil;

    private SubmissionDialog submissionDialog;

    private OnSubmitQuizClicked mCallback;

    private CountDownTimer countDownTimer;

    private Fragment selectedFragment;

    /**
     * submitClicked gates the ticks in showTick, and finishQuiz sets both it and timeUp.
     */
    boolean submitClicked = false;
    boolean showAnswer = true;
    boolean timeUp = false;

    /**
     * Question pages in order with the submit page last; submit, finishQuiz and renderTabLayout
     * all rely on that last position.
     */
    ArrayList<Fragment> registeredFragments = new ArrayList<>();

    private int userTimeRemaining;
    private int quizId;
    private int quizStatusId;

    public interface OnSubmitQuizClicked {
        void onSubmitQuizClicked();
    }

    public static QuizMainFragment newInstance(int quizStatusId, int quizid, int userTimeRemaining) {
        QuizMainFragment fragment = new QuizMainFragment();

        Bundle args = new Bundle();
        args.putInt("quizStatusId", quizStatusId);
        args.putInt("quizId", quizid);
        args.putInt("userTimeRemaining", userTimeRemaining);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The fragment is cast to OnSubmitQuizClicked in getArgs, so it must implement that interface.
     */
    public void setOnSubmitQuizClickedListener(Fragment selectedFragment) {
        this.selectedFragment = selectedFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityQuizQuestionBinding.inflate(inflater, container, false);

        // A new presenter is made on each view creation, and quiz must be loaded before the init
        // steps that read it.
        mPresenter = new QuizQuestionPresenter(this);

        getArgs();

        quiz = mPresenter.getQuiz(quizId);
        quizQuestionList = mPresenter.getQuizQuestion(quizId);

        initColor();
        initView();
        initQuizDetails();
        initQuizQuestion();

        return binding.getRoot();
    }

    private void getArgs() {
        Bundle args = getArguments();

        if (args != null) {
            quizId = args.getInt("quizId", 0);
            quizStatusId = args.getInt("quizStatusId", 0);
            userTimeRemaining = args.getInt("userTimeRemaining", 0);

            // Opens a tracking session for every view creation that has arguments.
            new TrackUtil().createTrackSession("view", "quiz", quizId);
        }

        if (selectedFragment != null) {
            mCallback = (OnSubmitQuizClicked) selectedFragment;
        }
    }

    private void initColor() {
        colorUtil = Injection.provideColorUtil();

        colorUtil.setBrandBgColor(binding.llQuizTime);
        colorUtil.setBrandFgColor(binding.tvTimeAllowed, binding.tvMinutes, binding.tvSeconds, binding.ivClock);
        colorUtil.setBackgroundColor(binding.llQuizRoot);

        // Unselected tab text uses the neutral colour and the selected tab uses the brand colour.
        binding.tlQuizQuestion.setTabTextColors(colorUtil.getNeutral100Color(), colorUtil.getBrandBgColor());
        binding.tlQuizQuestion.setSelectedTabIndicatorColor(colorUtil.getBrandBgColor());
        binding.tlQuizQuestion.setTabRippleColor(null);
    }

    private void initQuizDetails() {
        if (getActivity() != null) {
            // onCreateView runs on the UI thread, so this body runs at once, before
            // initQuizQuestion builds the pages.
            getActivity().runOnUiThread(() -> {
                long quizTimeRemaining = userTimeRemaining;
                timeUp = false;
                submitClicked = false;
                showAnswer = quiz.getShowanswer().equals("Yes");

                binding.tvTimeAllowed.setText(TimeUtil.getFormattedTimeLeft(userTimeRemaining));

                // For an unfinished quiz, positive time starts a countdown. Zero time hides the
                // clock and, if the quiz has a time limit, submits automatically. Negative time
                // shows 00:00 and finishes without submitting.
                if (quiz.getUsercompleted() == 0) {
                    if (quizTimeRemaining > 0) {
                        // Takes whole seconds. Example: 125 gives a 125000 ms timer ticking each
                        // second.
                        countDownTimer = new CountDownTimer(quizTimeRemaining * 1000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                String strMinute;
                                // Example: 125000 ms gives 125 s, so 2 minutes become "02"; 125 %
                                // 60 = 5 becomes "05", showing "02:05". From 00:05 down the text
                                // turns red.
                                long seconds = (millisUntilFinished / 1000);
                                long minutes = seconds / 60;

                                if (minutes < 10) {
                                    strMinute = "0" + minutes;
                                } else {
                                    strMinute = minutes + "";
                                }

                                seconds = seconds % 60;

                                String strSeconds;

                                if (seconds < 10) {
                                    strSeconds = "0" + seconds;
                                } else {
                                    strSeconds = seconds + "";
                                }

                                if (minutes == 0 && seconds < 6) {
                                    binding.tvTimeAllowed.setText(strMinute + ":" + strSeconds);
                                    binding.tvTimeAllowed.setTextColor(Color.parseColor("#ff0000"));
                                } else {
                                    binding.tvTimeAllowed.setText(strMinute + ":" + strSeconds);
                                }
                            }

                            // Resets the clock to white 00:00, sends the answers, then locks the
                            // pages.
                            public void onFinish() {
                                binding.tvTimeAllowed.setText("00:00");
                                binding.tvTimeAllowed.setTextColor(Color.WHITE);
                                submit();
                                finishQuiz();
                            }
                        }.start();
                    } else if (quizTimeRemaining == 0) {
                        binding.tvTimeAllowed.setText("- : -");
                        binding.llQuizTime.setVisibility(View.GONE);
                        if (quiz.getTimeallowed() > 0 && userTimeRemaining == 0) {
                            // Posted so the pages are built before the answers are read.
                            binding.getRoot().post(() -> {
                                if (binding != null) {
                                    submit();
                                    finishQuiz();
                                }
                            });
                        }
                    } else {
                        binding.tvTimeAllowed.setText("00:00");
                        finishQuiz();

                    }
                } else {
                    // A completed quiz gets no timer. Setting submitClicked lets renderTabLayout
                    // show ticks for questions answered correctly.
                    if (quizTimeRemaining == 0) {
                        binding.tvTimeAllowed.setText("- : -");
                        binding.llQuizTime.setVisibility(View.GONE);
                    } else {
                        binding.tvTimeAllowed.setText("00:00");
                    }

                    submitClicked = true;
                }
            });
        }
    }

    /**
     * Moves the pager one page forward.
     */
    void nextQuestion() {
        binding.vpQuizQuestion.setCurrentItem(binding.vpQuizQuestion.getCurrentItem() + 1);
    }

    public void initView() {
        submissionDialog = new SubmissionDialog(getContext(), this);

        // A quiz with no time limit hides the time bar.
        if (quiz.getTimeallowed() == 0) {
            binding.llQuizTime.setVisibility(View.GONE);
        } else {
            binding.tvTimeAllowed.setTypeface(FontUtil.getTypeface("regular"));
        }

    }

    private void initQuizQuestion() {
        registeredFragments.clear();

        for (int i = 0; i < quizQuestionList.size(); i++) {
            CDQuizQuestion question = quizQuestionList.get(i);
            registeredFragments.add(QuizQuestionFragment.newInstance(question.getQuestionid()));
        }

        registeredFragments.add(SubmitAndCheckFragment.newInstance(quizId));

        if (getActivity() != null) {
            QuizQuestionPagerAdapter pagerAdapter = new QuizQuestionPagerAdapter(getChildFragmentManager(), registeredFragments);
            // Set up the ViewPager with the sections adapter.
            binding.vpQuizQuestion.setAdapter(pagerAdapter);
            // Keeping every page alive lets submit and finishQuiz reach each page's question
            // object.
            binding.vpQuizQuestion.setOffscreenPageLimit(registeredFragments.size());
        }

        binding.tlQuizQuestion.setupWithViewPager(binding.vpQuizQuestion);
        // The count includes the submit tab, so 7 questions make 8 tabs and switch to scrolling.
        if (binding.tlQuizQuestion.getTabCount() > 7) {
            binding.tlQuizQuestion.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        renderTabLayout();

        binding.tlQuizQuestion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getIcon() != null) {
                    tab.getIcon().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_IN);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getIcon() != null) {
                    tab.getIcon().setColorFilter(colorUtil.getNeutral100Color(), PorterDuff.Mode.SRC_IN);
                }

                // Hides the keyboard when leaving a page, such as after typing an open-ended
                // answer.
                GeneralUtil.hideKeyboard(getContext(), getActivity());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The last tab gets the submit icon. Each other tab is cleared, then shows a tick when
     * showTick allows it, or "Q1", "Q2" and so on.
     */
    private void renderTabLayout() {
        for (int i = 0; i < binding.tlQuizQuestion.getTabCount(); i++) {
            if (i == binding.tlQuizQuestion.getTabCount() - 1) {
                binding.tlQuizQuestion.getTabAt(i).setIcon(R.drawable.ic_submit);
                binding.tlQuizQuestion.getTabAt(i).getIcon().setColorFilter(colorUtil.getNeutral100Color(), PorterDuff.Mode.SRC_IN);
            } else {
                binding.tlQuizQuestion.getTabAt(i).setText("");

                if (showTick(i)) {
                    binding.tlQuizQuestion.getTabAt(i).setIcon(R.drawable.ic_tick_24dp);
                    binding.tlQuizQuestion.getTabAt(i).getIcon().setColorFilter(colorUtil.getNeutral100Color(), PorterDuff.Mode.SRC_IN);
                } else {
                    binding.tlQuizQuestion.getTabAt(i).setText("Q" + (i + 1));
                }
            }
        }

        changeTabsFont();
    }

    private void changeTabsFont() {
        // Takes the tab strip's first child as the container of tab views and sets a bold typeface
        // on any TextView inside each tab.
        ViewGroup vg = (ViewGroup) binding.tlQuizQuestion.getChildAt(0);
        int tabsCount = vg.getChildCount();

        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();

            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);

                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(FontUtil.getTypeface("bold"));
                }
            }
        }

    }

    @Override
    public void finishQuiz() {
        // Reloads the questions so showTick compares the stored answers. It then marks each
        // question page submitted and calls onResume on every page directly so it redraws in that
        // state.
        timeUp = true;
        submitClicked = true;

        quizQuestionList = mPresenter.getQuizQuestion(quizId);

        for (int i = 0; i < registeredFragments.size(); i++) {
            if (i < registeredFragments.size() - 1 && registeredFragments.get(i) instanceof QuizQuestionFragment) {
                ((QuizQuestionFragment) registeredFragments.get(i)).submitted = true;
            }

            registeredFragments.get(i).onResume();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        renderTabLayout();

        if (mCallback != null) {
            mCallback.onSubmitQuizClicked();
        }
    }

    /**
     * True only when answers are shown ("Yes") and submitClicked is set. An mcq needs a non-zero
     * choice equal to the answer; an openended question needs a non-empty answer equal to the word
     * answer, ignoring case. Any exception yields false.
     */
    private boolean showTick(int i) {
        try {
            if (quiz.getShowanswer() == null) {
                return false;
            } else {
                if (quiz.getShowanswer().equals("Yes") && submitClicked) {
                    CDQuizQuestion question = quizQuestionList.get(i);

                    if (question.getType().equals("mcq") && question.getUserchoice() != 0) {
                        return question.getUserchoice().equals(question.getAnswer());
                    } else if (question.getType().equals("openended") && !question.getUseranswer().isEmpty()) {
                        return question.getUseranswer().equalsIgnoreCase(question.getWordanswer());
                    }
                    return false;
                } else {
                    return false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Showing the dialog is all this does; the dialog's confirm callback reaches submit through
     * onConfirm.
     */
    void confirmSubmission() {
        if (submissionDialog != null) {
            submissionDialog.show();
        }
    }

    /**
     * Builds one {questionid, answer} object per question page, skipping the last page. An mcq
     * choice of 0 or a null open answer is sent as "". Example: an mcq choice of 3 gives answer
     * "3".
     */
    protected void submit() {
        try {
            JSONArray answers = new JSONArray();

            for (int i = 0; i < registeredFragments.size() - 1; i++) {
                if (registeredFragments.get(i) instanceof QuizQuestionFragment) {
                    QuizQuestionFragment quizQuestionFragment = (QuizQuestionFragment) registeredFragments.get(i);
                    JSONObject answerObj = new JSONObject();

                    if (quizQuestionFragment.quizQuestion.getType().equals("mcq")) {
                        if (quizQuestionFragment.quizQuestion.getUserchoice() == 0) { //no answer chosen
                            answerObj.put("questionid", quizQuestionFragment.quizQuestion.getId());
                            answerObj.put("answer", "");
                        } else {
                            answerObj.put("questionid", quizQuestionFragment.quizQuestion.getId());
                            answerObj.put("answer", quizQuestionFragment.quizQuestion.getUserchoice().toString());
                        }
                    } else {
                        if (quizQuestionFragment.quizQuestion.getUseranswer() == null) {
                            answerObj.put("questionid", quizQuestionFragment.quizQuestion.getId());
                            answerObj.put("answer", "");
                        } else {
                            answerObj.put("questionid", quizQuestionFragment.quizQuestion.getId());
                            answerObj.put("answer", quizQuestionFragment.quizQuestion.getUseranswer());
                        }
                    }

                    answers.put(answerObj);
                    quizQuestionFragment.submitted = true;
                }
            }

            // Re-reads the quiz for this quiz id and the stored instanceid; a null result skips
            // submission.
            quiz = Dao.daoSession.getCDQuizDao().queryBuilder()
                    .where(CDQuizDao.Properties.Quizid.eq(quizId),
                            CDQuizDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                    .unique();

            if (registeredFragments.size() > 1 && quiz != null) {
                // Sends the stored "quizStartTime" value plus quiz id, divided by 1000 and
                // rounded. Example: 90500 gives 90.5, which rounds to 91.
                mPresenter.submitQuizResult(quiz, answers, quizStatusId, Math.round(LocalStorageUtil.getFloatVariable("quizStartTime" + quizId) / 1000));
                quizQuestionList = mPresenter.getQuizQuestion(quiz.getQuizid());
                binding.tvTimeAllowed.setText("00:00");
            }
        } catch (Exception ex) {
            // Failures are only printed, so a failed submit leaves the screen as it was.
            ex.printStackTrace();
        }
    }

    @Override
    public void onConfirm() {
        submit();
    }

    @Override
    public void setPresenter(QuizQuestionContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToastMessage(int message) {
        GeneralUtil.toastShort(message);
    }

    @Override
    public void hideKeyboard() {

    }

    /**
     * Tears down the child pages directly, stops the timer and marks the presenter inactive.
     * Nulling binding makes the posted auto-submit skip its work if it runs later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (int i = 0; i < registeredFragments.size(); i++) {
            if (registeredFragments.get(i) instanceof QuizQuestionFragment) {
                ((QuizQuestionFragment) registeredFragments.get(i)).onDestroyView();
            } else if (registeredFragments.get(i) instanceof SubmitAndCheckFragment) {
                ((SubmitAndCheckFragment) registeredFragments.get(i)).onDestroyView();
            }
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // A submit answer that arrives later is stored but no longer finishes this gone view.
        mPresenter.onViewInactive();

        binding = null;
    }
}
