/*
 * Shows a quiz's title, time limit and optional password field before the quiz itself opens. On
 * creation it reads the quiz from the local store through the presenter, and fetches it from the
 * server first when the quiz or its question count is missing; once the data is stored, the
 * presenter calls renderData. The start button sends the typed or saved password to the presenter,
 * whose success callback opens the question screen. The isDirect flag separates a user tap from
 * the silent entry attempt made at creation, and it changes how success and errors are shown.
 */
package com.wellatia.main.v7_mvp.quiz.startquiz;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentStartQuizBinding;
import com.wellatia.main.greendao.CDQuiz;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.util.FontUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.quiz.question.QuizMainFragment;

import java.util.Objects;

public class StartQuizFragment extends Fragment implements StartQuizContract.View, QuizMainFragment.OnSubmitQuizClicked {

    private StartQuizContract.Presenter mPresenter;
    private Context mContext;
    private FragmentStartQuizBinding binding;
    private int quizId;
    private CDQuiz quiz;
    /**
     * Stays false until the start button is tapped. While it is false, a successful entry only
     * hides the password row, and a message reveals the password row instead of showing a toast.
     */
    private boolean isDirect = false;


    public StartQuizFragment() {
        // Required empty public constructor
    }

    /**
     * The quiz id travels in the arguments Bundle so it survives fragment recreation; getArgs
     * reads it back and uses 0 when it is absent.
     */
    public static StartQuizFragment newInstance(int quizId) {
        StartQuizFragment startQuizFragment = new StartQuizFragment();
        Bundle args = new Bundle();
        args.putInt("quizId", quizId);
        startQuizFragment.setArguments(args);
        return startQuizFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentStartQuizBinding.inflate(inflater, container, false);
        // Created before getQuiz is called; each new view gets its own presenter.
        mPresenter = new StartQuizPresenter(this);

        getArgs();
        quiz = mPresenter.getQuiz(quizId);
        // renderData unboxes the question count, so a quiz without one is downloaded first, and
        // the presenter calls renderData after storing it.
        if (quiz == null || quiz.getQuestioncount() == null) { // quiz or question count not loaded yet, fetch the quiz first
            mPresenter.fetchQuiz(quizId);
        } else {
            renderData();
        }
        initColor();

        // For quizzes marked "required", entry is tried silently with the password saved from the
        // last success. Because isDirect is still false, success only hides the password row and
        // does not open the quiz.
        if (quiz != null && quiz.getPassword().equalsIgnoreCase("required")) {
            mPresenter.startQuiz(quizId, LocalStorageUtil.getStringVariable("quizPassword" + quizId));
        }

        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.fetchQuiz(quizId));

        binding.btnStartQuiz.setOnClickListener(view -> {
            // When the field is empty, the password saved after the last successful entry is used
            // instead, so a returning user need not retype it.
            if (binding.etQuizPassword.getText() != null) {
                String password = binding.etQuizPassword.getText().toString();
                if (password.isEmpty()) {
                    password = LocalStorageUtil.getStringVariable("quizPassword" + quizId);
                }
                // Set before the request so that the success callback opens the quiz and errors
                // appear as toasts.
                isDirect = true;
                mPresenter.startQuiz(quizId, password);
                hideKeyboard();
            }
        });


        return binding.getRoot();
    }

    private void getArgs() {
        if (getArguments() != null) {
            quizId = getArguments().getInt("quizId", 0);
        }
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        colorUtil.setForegroundColor(binding.llContent);
        colorUtil.setBackgroundColor(binding.llRoot, binding.etQuizPassword);
        colorUtil.setNeutral500Color(binding.etQuizPassword,
                binding.tvQuizName,
                binding.tvEnterPassword);
        colorUtil.setNeutral300Color(binding.tvQuizDesc);
        colorUtil.setNeutral200Color(binding.tvEmptyStateSubTitle);
        colorUtil.setNeutral50Color(binding.ivEmptyState);
        colorUtil.setButtonBgColor(binding.btnStartQuiz);
        colorUtil.setButtonFgColor(binding.btnStartQuiz);

        colorUtil.setBrandBgColor(binding.llQuizTime);
        colorUtil.setBrandFgColor(binding.tvTimeAllowed, binding.tvMinutes, binding.tvSeconds, binding.ivClock);

        binding.etQuizPassword.setHintTextColor(colorUtil.getNeutral300Color());

        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
    }


    @Override
    public void setPresenter(StartQuizContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void startQuiz(int quizStatusId, int useTimeRemaining) {
        // Milliseconds are stored here, while the presenter separately stores a "timestart" value
        // in seconds.
        LocalStorageUtil.updateVariable("quizStartTime" + quizId, System.currentTimeMillis());
        if (isDirect) {
            QuizMainFragment quizMainFragment = QuizMainFragment.newInstance(quizStatusId, quizId, useTimeRemaining);
            quizMainFragment.setOnSubmitQuizClickedListener(this);
            // mContext is set in onAttach and is cast to an activity so the question fragment can
            // be added to it.
            GeneralUtil.addFragment((FragmentActivity) mContext, quizMainFragment);
        } else {
            // On a silent entry the password has already been accepted, so the row is hidden, but
            // the user still has to tap to open the quiz.
            binding.llQuizPassword.setVisibility(View.GONE);
        }

    }

    @Override
    public void showPasswordField() {
        if (binding.llQuizPassword.getVisibility() == View.GONE) {
            binding.llQuizPassword.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On silent attempts, errors such as a missing or wrong password reveal the password row
     * instead of showing a toast.
     */
    @Override
    public void showToastMessage(int stringId) {
        if (isDirect) {
            GeneralUtil.toastShort(stringId);
        } else {
            binding.llQuizPassword.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorDialog(String errorMessage) {
        // The dialog is shown only while the fragment is on screen. Dismissing it pops the back
        // stack, which leaves this screen because the quiz is missing or not accessible.
        if (isVisible()) {
            CBaseCustomDialog dialog = new CBaseCustomDialog(mContext, R.string.error, errorMessage);
            dialog.show();
            dialog.setPositiveButton(R.string.ok, view -> dialog.dismiss());
            dialog.setOnDismissListener(dialogInterface -> {
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
            });
        }
    }

    @Override
    public void renderData() {
        // Re-read from the store because the presenter has just parsed fresh data into it. A null
        // question count or time limit would throw here when unboxed.
        quiz = mPresenter.getQuiz(quizId);
        binding.llContent.setVisibility(quiz.getQuestioncount() > 0 ? View.VISIBLE : View.GONE);
        binding.llEmptyState.setVisibility(quiz.getQuestioncount() > 0 ? View.GONE : View.VISIBLE);
        binding.llQuizTime.setVisibility(quiz.getTimeallowed() > 0 && quiz.getQuestioncount() > 0 ? View.VISIBLE : View.GONE);
        // The password row is shown only for a quiz with a non-empty password that the user has
        // not completed (usercompleted equal to 0). A null usercompleted hides the row.
        binding.llQuizPassword.setVisibility(!quiz.getPassword().isEmpty() && quiz.getUsercompleted() != null && quiz.getUsercompleted() == 0 ? View.VISIBLE : View.GONE);

        GeneralUtil.setActionBarTitle(getActivity(), ModuleUtil.getModuleName("ipad_module_quiz"));
        ModuleUtil.setModuleIconImage("quiz", mContext, binding.ivEmptyState);
        // A completed quiz (usercompleted equal to 1) gets the review label; any other value,
        // including null, gets the start label.
        binding.btnStartQuiz.setText(quiz.getUsercompleted() != null && quiz.getUsercompleted() == 1 ? R.string.quiz_button_review : R.string.quiz_button_start);
        binding.tvQuizName.setText(quiz.getTitle());
        // A time limit of 0 hides the row and skips formatting. For example, a limit of 600 is
        // passed as an int to TimeUtil for display.
        if (quiz.getTimeallowed() == 0) {
            binding.llQuizTime.setVisibility(View.GONE);
        } else {
            binding.tvTimeAllowed.setTypeface(FontUtil.getTypeface("regular"));
            binding.tvTimeAllowed.setText(TimeUtil.getFormattedTimeLeft(quiz.getTimeallowed().intValue()));
        }

        // This ends the pull-to-refresh spinner once the refreshed data has been drawn.
        if (binding.mSwipeRefreshLayout.isRefreshing()) {
            binding.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Called by the question fragment after submission: the quiz now counts as completed, so the
     * password row goes away and the button switches to review.
     */
    @Override
    public void onSubmitQuizClicked() {
        binding.llQuizPassword.setVisibility(View.GONE);
        binding.btnStartQuiz.setText(R.string.quiz_button_review);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled before the binding is cleared, so their callbacks cannot
        // reach the released views.
        mPresenter.onViewInactive();
        binding = null;
    }
}
