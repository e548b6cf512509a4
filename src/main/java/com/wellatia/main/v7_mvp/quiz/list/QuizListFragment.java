/*
 * Shows the quizzes stored locally for the current instance in a swipe-to-refresh list, and
 * refreshes them from the server through QuizListPresenter. onCreateView inflates the binding,
 * creates the presenter, renders the cached list as an initial load and then starts a fetch. When
 * the presenter saves new data it calls renderData(false), which updates the adapter, switches
 * between the list and the empty state, and may open the only quiz directly. Tapping a row adds a
 * StartQuizFragment on top with a back-stack entry. binding is cleared in onDestroyView, and
 * renderData checks it for null before doing anything.
 */
package com.wellatia.main.v7_mvp.quiz.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityDiscussionRoomBinding;
import com.wellatia.main.greendao.CDQuiz;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.quiz.startquiz.StartQuizFragment;

import java.util.List;

public class QuizListFragment extends Fragment implements QuizListContract.View,
        AbstractRoomAdapter.OnItemClickedListener<CDQuiz> {

    private QuizListContract.Presenter mPresenter;

    /**
     * Created on the first non-empty render and then reused through refresh, so the RecyclerView
     * keeps a single adapter.
     */
    private QuizListAdapter mAdapter;

    /**
     * The host activity, captured in onCreateView; used for the adapter, the dividers and the
     * error dialog.
     */
    private Context mContext;

    private AbstractRoomAdapter.OnItemClickedListener<CDQuiz> mCallback;

    private ActivityDiscussionRoomBinding binding;

    /**
     * Allows the automatic jump into a lone quiz. It is cleared on the first pull-to-refresh and
     * never set back, so after a manual refresh a one-item list stays on screen.
     */
    private boolean isRedirect = true;

    public static QuizListFragment newInstance() {
        return new QuizListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(QuizListFragment.this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityDiscussionRoomBinding.inflate(inflater, container, false);

        mContext = getActivity();

        /* Initialize callback for adapter. */
        mCallback = this;

        // A new presenter is made for each view creation; the fetch it starts is cancelled in
        // onDestroyView.
        mPresenter = new QuizListPresenter(getActivity(), this);

        initView();
        initColor();
        // Draws whatever the database already holds before the server answers. With
        // isInitialLoading true, an empty list shows no empty state and nothing redirects.
        renderData(true);

        // Trigger the service to fetch data
        mPresenter.fetchQuizList();

        return binding.getRoot();
    }

    /**
     * Initialize view.
     */
    private void initView() {
        GeneralUtil.setActionBarTitle(getActivity(), GeneralUtil.getTranslation(ModuleUtil.getModuleName("ipad_module_quiz")));

        binding.llEmptyState.initEmptyState("ipad_module_quiz");

        /* Set layout for display. */
        binding.rvRooms.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvRooms.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));

        // Because the skeleton starts hidden, renderData takes its direct show/hide branches
        // rather than the fade branches while it stays gone.
        binding.csvSkeletonView.setVisibility(View.GONE);

        // Replies are delivered on the main thread, so isRedirect is already false when this
        // refresh's reply reaches renderData.
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.fetchQuizList();
            isRedirect = false;
        });
    }

    /**
     * Initialize the color of the view.
     */
    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        binding.root.setBackgroundColor(colorUtil.getBackgroundColor());
        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
    }

    @Override
    public void renderData(boolean isInitialLoading) {
        /* The view may already be destroyed when a response arrives. */
        if (binding == null) {
            return;
        }

        /* Retrieve the list of quiz. */
        List<CDQuiz> listItems = mPresenter.getQuizList();

        // A null list changes nothing on screen; only the refresh spinner below is stopped.
        if (listItems != null) {
            if (listItems.size() == 0) {
                // On the initial cached render an empty list is left as is, so the empty state
                // does not flash before the server reply.
                if (!isInitialLoading) {
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView,
                                new View[]{binding.llEmptyState});
                    } else {
                        showEmptyState();
                    }
                }
            } else {
                // Redirect to the quiz directly when only one is available
                if (isRedirect && !isInitialLoading && listItems.size() == 1 && getActivity() != null) {
                    StartQuizFragment newFragment = StartQuizFragment.newInstance(listItems.get(0).getQuizid());
                    FragmentManager fragmentManager = getFragmentManager();
                    if(fragmentManager != null) {
                        GeneralUtil.handleFragmentRedirection(fragmentManager, newFragment, "ipad_module_quiz");
                    }
                }

                if (mAdapter == null) {
                    /* Initialize adapter for displaying the data. */
                    mAdapter = new QuizListAdapter(listItems, mContext, mCallback);
                    binding.rvRooms.setAdapter(mAdapter);
                    // The divider added in initView already counts, so this adds one only if none
                    // is present.
                    if (binding.rvRooms.getItemDecorationCount() == 0) {
                        binding.rvRooms.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));
                    }
                } else {
                    /* Refresh the adapter to display the latest data. */
                    mAdapter.refresh(listItems);
                }

                // The initial render shows the list directly. Later renders fade from the skeleton
                // when it is visible, and otherwise switch visibility directly.
                if (isInitialLoading) {
                    hideEmptyState();
                } else if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                    AnimationUtil.fadeOutAndIn(binding.csvSkeletonView,
                            new View[]{binding.rvRooms});
                } else {
                    hideEmptyState();
                }
            }
        }

        /* Once the data is rendered, refreshing is completed. */
        if (binding.mSwipeRefreshLayout.isRefreshing()) {
            binding.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void showEmptyState() {
        binding.llEmptyState.setVisibility(View.VISIBLE);
        binding.rvRooms.setVisibility(View.GONE);
    }

    private void hideEmptyState() {
        binding.llEmptyState.setVisibility(View.GONE);
        binding.rvRooms.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClicked(CDQuiz selectedItem, int index) {
        // Clicks are ignored while the fragment has no host activity.
        if (getActivity() != null) {
            StartQuizFragment quiz = StartQuizFragment.newInstance(selectedItem.getQuizid());
            // Uses add rather than replace, so the list stays underneath; the back-stack entry
            // lets Back return to it.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_mainframe, quiz).addToBackStack("")
                    .commit();
        }
    }

    @Override
    public void showToastMessage(int message) {
        GeneralUtil.toastLong(message);
    }

    @Override
    public void showErrorDialog() {
        // Skips the dialog when the fragment is no longer attached, for example after a late error
        // reply.
        if (isAdded()) {
            final CBaseCustomDialog customDialog = new CBaseCustomDialog(mContext, R.string.error, R.string.no_content_available);
            customDialog.show();
            customDialog.setPositiveButton(R.string.ok, view -> customDialog.dismiss());
            // However the dialog is dismissed, the screen is left: by a back press inside
            // SmNavigationActivity, or otherwise by finishing the host activity.
            customDialog.setOnDismissListener(dialog -> {
                if (getActivity() != null) {
                    if (getActivity() instanceof SmNavigationActivity) {
                        getActivity().onBackPressed();
                    } else {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    /**
     * These three bodies are empty, so keyboard and loading calls change nothing on this screen.
     */
    @Override
    public void hideKeyboard() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setPresenter(QuizListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a quiz fetch still running, so its answer does not reach this gone view.
        mPresenter.onViewInactive();
        // Cleared after the fetch is cancelled, so any later renderData call returns at its null
        // check.
        binding = null;
    }
}
