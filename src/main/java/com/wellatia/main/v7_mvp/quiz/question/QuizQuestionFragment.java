/*
 * Shows one quiz question as either a multiple-choice list or a free-text field, and saves the
 * user's response back to the same row. The question is loaded from the local greenDAO store by
 * the id passed to newInstance. The question's type picks the layout in onCreateView, while
 * onResume re-reads the row and rebuilds the answer area each time the page returns. Every choice
 * or edit is written through Dao.daoSession. The hosting QuizMainFragment supplies the
 * submitClicked, timeUp and showAnswer flags, which decide whether input stays editable and
 * whether the correct answer is revealed, and it receives nextQuestion calls.
 */
package com.wellatia.main.v7_mvp.quiz.question;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentQuizQuestionMultipleBinding;
import com.wellatia.main.databinding.SegmentQuizQuestionTextBinding;
import com.wellatia.main.greendao.CDQuizQuestion;
import com.wellatia.main.greendao.CDQuizQuestionDao;
import com.wellatia.main.shared.util.FontUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment listens to its own QuizButton while the buttons are editable, and the selected
 * indexes come back through onVoteButtonClicked.
 */
public class QuizQuestionFragment extends Fragment implements QuizButton.VoteButtonListener {

    private View rootView;
    private MpTextView tvQuestionTitle;
    private MpTextView tvPoints;
    public V7ColorUtil colorUtil;
    /**
     * SubmitAndCheckFragment reads this flag: when it is true, an open-ended question counts as
     * answered even with an empty useranswer.
     */
    public boolean submitted;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int questionId;

    private SegmentQuizQuestionTextBinding textBinding = null;
    private SegmentQuizQuestionMultipleBinding multipleBinding = null;
    /**
     * Looked up in onCreate, and its submitClicked, timeUp and showAnswer flags are read on each
     * rebuild; onDestroyView clears it.
     */
    private QuizMainFragment quizMainFragment;

    CDQuizQuestion quizQuestion;

    /**
     * The id is the question's Questionid, and onCreate reads it back under the key "id".
     */
    public static QuizQuestionFragment newInstance(int id) {
        QuizQuestionFragment fragment = new QuizQuestionFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            questionId = getArguments().getInt("id", 0);
        }

        //get quiz data
        quizQuestion = Dao.daoSession.getCDQuizQuestionDao().queryBuilder()
                .where(CDQuizQuestionDao.Properties.Questionid.eq(questionId))
                .unique();

        // A blank entity keeps quizQuestion non-null when no row matches questionId.
        if(quizQuestion == null) {
            quizQuestion = new CDQuizQuestion();
        }

        // The host is found by container id and cast, so the fragment in activity_mainframe must
        // be a QuizMainFragment; without an activity the field stays null.
        if(getActivity() != null) {
            quizMainFragment = (QuizMainFragment) getActivity().getSupportFragmentManager()
                    .findFragmentById(R.id.activity_mainframe);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        colorUtil = Injection.provideColorUtil();
        // Both branches set tvQuestionTitle, tvPoints and rootView, so later code can use them
        // without knowing which layout was inflated.
        if (quizQuestion != null) {
            // Only the exact type "mcq" gets the choice layout; every other type, including
            // open-ended, gets the text layout.
            if (quizQuestion.getType().equals("mcq")) {
                multipleBinding = SegmentQuizQuestionMultipleBinding.inflate(inflater, container, false);
                colorUtil.setForegroundColor(multipleBinding.llQuestionDetail);
                colorUtil.setBackgroundColor(multipleBinding.rootMcq);
                tvQuestionTitle = multipleBinding.tvQuestionTitle;
                tvPoints = multipleBinding.tvPoints;
                rootView = multipleBinding.getRoot();
            } else {
                textBinding = SegmentQuizQuestionTextBinding.inflate(inflater, container, false);
                colorUtil.setForegroundColor(textBinding.llQuestionDetail);
                colorUtil.setBackgroundColor(textBinding.rootText);
                tvQuestionTitle = textBinding.tvQuestionTitle;
                tvPoints = textBinding.tvPoints;
                rootView = textBinding.getRoot();

            }
            colorUtil.setNeutral500Color(tvQuestionTitle);
            colorUtil.setNeutral300Color(tvPoints);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The row is read again instead of reusing the copy from onCreate, so a choice or
            // answer saved since then is shown; if the row is gone, nothing is rebuilt.
            quizQuestion = Dao.daoSession.getCDQuizQuestionDao().queryBuilder()
                    .where(CDQuizQuestionDao.Properties.Questionid.eq(questionId))
                    .unique();

            if (quizQuestion != null) {

                //set title font
                tvQuestionTitle.setTypeface(quizQuestion.getMonospaced() == 1 ? Typeface.MONOSPACE : FontUtil.getTypeface("bold"));

                if (quizQuestion.getType().equals("mcq")) {

                    tvQuestionTitle.setText(quizQuestion.getQuestiontext());

                    //init point text
                    String points = GeneralUtil.getTranslation(quizQuestion.getPoints() > 1?" Points":" Point");
                    // For example, 2 points gives "2" followed by the translation of " Points",
                    // and 1 gives the singular; the leading space is part of the translated key.
                    tvPoints.setText(quizQuestion.getPoints()+points);

                    LinearLayout llAnswers = rootView.findViewById(R.id.llAnswers);
                    // Old buttons are removed first, so repeated resumes don't stack a second set
                    // of answers.
                    llAnswers.removeAllViews();
                    llAnswers.addView(createMcqQuestion());
                }
                else {
                    createTextQuestion(rootView);
                }
            }
        }
        catch(Exception e)
        {
            // Any failure while rebuilding, such as a missing view, is printed, and the page keeps
            // its previous content.
            e.printStackTrace();
        }
    }

    /**
     * Slots 0 to 5 are read and empty ones dropped, so the list holds at most six answers in slot
     * order, and a stored userchoice of 0 means nothing was chosen. Before submission the fragment
     * is passed as listener so taps are saved. After submission the listener is null. The correct
     * index (answer minus one) is passed when nothing was chosen, or when showAnswer is set.
     */
    private View createMcqQuestion() {
        List<Integer> selectedList = new ArrayList<>();
        ArrayList<String> answers = new ArrayList<>();
        for (int i=0;i<6;i++) {
            String s = quizQuestion.getChoice(i);
            if(!s.equals("") && s.length() > 0) {
                answers.add(s);
            }
        }

        if(!quizMainFragment.submitClicked) {
            if (quizQuestion.getUserchoice() == 0) {
                return new QuizButton(getActivity(), answers, null, this);
            } else {
                selectedList.add(quizQuestion.getUserchoice());
                return new QuizButton(getActivity(), answers, selectedList, this);
            }
        } else {
            if (quizQuestion.getUserchoice() == 0) {
                return new QuizButton(getActivity(), answers, quizQuestion.getAnswer() - 1, null);
            } else {
                QuizButton quizButton;
                selectedList.add(quizQuestion.getUserchoice());
                if(quizMainFragment.showAnswer) {
                    quizButton = new QuizButton(getActivity(), answers, quizQuestion.getAnswer() - 1, selectedList);
                } else {
                    quizButton = new QuizButton(getActivity(), answers, selectedList, null);
                }
                return quizButton;
            }
        }
    };

    /**
     * Fills the text layout, restores the saved answer, and wires saving, the keyboard Done action
     * and the locked state after submission or time-out.
     */
    private void createTextQuestion(View v) {
        tvQuestionTitle.setText(quizQuestion.getQuestiontext());
        //init point text
        String points = GeneralUtil.getTranslation(quizQuestion.getPoints() > 1? " Points":" Point");
        tvPoints.setText(quizQuestion.getPoints()+points);

        CEditText tvAnswer = v.findViewById(R.id.tvAnswer);

        RelativeLayout rlAnswer = v.findViewById(R.id.rlAnswer);
        // The rlAnswer background must be a GradientDrawable; its stroke and fill are set so the
        // box follows the current colors, with a 1 dp border.
        GradientDrawable shape =  (GradientDrawable)rlAnswer.getBackground();
        shape.setStroke(GeneralUtil.dipToPixels(1), colorUtil.getBorderColor());
        shape.setColor(colorUtil.getForegroundColor());

        // The saved answer is restored before the watcher is attached, so filling the field does
        // not trigger a database write.
        tvAnswer.setText(quizQuestion.getUseranswer());
        tvAnswer.setTextColor(colorUtil.getNeutral500Color());
        tvAnswer.setHintTextColor(colorUtil.getNeutral300Color());
        tvAnswer.setImeOptions(EditorInfo.IME_ACTION_DONE);
        tvAnswer.setRawInputType(InputType.TYPE_CLASS_TEXT);

        tvAnswer.addTextChangedListener(new TextWatcher() {

            // Every edit trims the text and writes the row at once, for example "  yes " is saved
            // as "yes", and text of only spaces is stored as an empty string.
            public void afterTextChanged(Editable s) {
                if (!(s.toString().trim().length() > 0)) {
                    quizQuestion.setUseranswer("");
                }
                else {
                    quizQuestion.setUseranswer(s.toString().trim());
                }
                Dao.daoSession.update(quizQuestion);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after){}
            public void onTextChanged(CharSequence s, int start, int before, int count){}
        });

        // Done on the keyboard moves to the next question; other actions fall through to default
        // handling.
        tvAnswer.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE){
                quizMainFragment.nextQuestion();
                return true;
            }
            return false;
        });

        // Once the quiz is submitted or the time is up, the field is disabled, made unfocusable
        // and given no input type, so the stored answer can no longer change.
        if(quizMainFragment.submitClicked || quizMainFragment.timeUp) {
            // The correct answer appears only when the host allows it and a user answer exists.
            if(quizMainFragment.showAnswer && quizQuestion.getUseranswer() != null) {
                MpTextView tvCorrectAnswer = v.findViewById(R.id.correct_answer_text);
                tvCorrectAnswer.setText(GeneralUtil.getTranslation("Correct Answer is ")+quizQuestion.getWordanswer());
                colorUtil.setNeutral500Color(tvCorrectAnswer);
            }
            tvAnswer.setEnabled(false);
            tvAnswer.setFocusable(false);
            tvAnswer.setClickable(false);
            tvAnswer.setInputType(InputType.TYPE_NULL);
        }
    }

    @Override
    public void onVoteButtonClicked(List<Integer> selectItems) {
        quizQuestion.setUserchoice(selectItems.get(0)+1);
        Dao.daoSession.update(quizQuestion);
        quizMainFragment.nextQuestion();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(quizQuestion != null) {
            quizQuestion.setUseranswer("");
        }
        textBinding = null;
        multipleBinding = null;
        quizMainFragment = null;
    }
}
