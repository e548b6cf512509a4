/*
 * Shows the cached surveys in a searchable list and keeps it in step with the server through
 * SurveyListPresenter. onCreateView renders the local rows at once as the first-time pass, then
 * asks the presenter to fetch. Each fetch refills the local cache and calls renderSurveys again,
 * and renderSurveys also runs on search keystrokes that find rows. renderSurveys chooses between
 * the empty state, the list, and opening the only survey at once through SurveyRedirectFragment
 * when a fetch returns exactly one and no search is active. Tapping a row starts
 * SurveyQuestionActivity instead, and renderSurveys returns early once onDestroyView has nulled
 * binding.
 */
package com.wellatia.main.v7_mvp.survey.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentFeedbackBinding;
import com.wellatia.main.greendao.CDSurvey;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.survey.content.SurveyQuestionActivity;
import com.wellatia.main.v7_mvp.survey.content.SurveyRedirectFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

import java.util.List;
import java.util.Objects;

/**
 * Lists the available surveys, with search; opens the survey directly when only one is available.
 */
public class SurveyListFragment extends CBaseFragment
        implements SurveyListContract.View, AbstractRoomAdapter.OnItemClickedListener<CDSurvey> {

    private Context mContext;
    private SurveyListContract.Presenter mPresenter;

    private SurveyAdapter surveyAdapter;
    private FragmentFeedbackBinding binding;
    /**
     * Set once the single-survey redirect has been committed, so later fetches returning one
     * survey don't stack another redirect fragment; nothing here sets it back to false.
     */
    private boolean isRedirecting = false;

    /**
     * Returns a new instance of this fragment.
     */
    public static SurveyListFragment newInstance() {
        SurveyListFragment fragment = new SurveyListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public SurveyListFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = FragmentFeedbackBinding.inflate(inflater, container, false);

        initView();
        initColor();
        initListener();

        // The presenter is built here with this fragment as its view; setPresenter can replace it
        // later.
        mPresenter = new SurveyListPresenter(this);
        List<CDSurvey> surveys = mPresenter.getSurveys();
        // With firstTime true the cached rows are shown without the skeleton fade, and neither the
        // empty state nor the single-survey redirect can happen, so both wait for the server's
        // answer.
        renderSurveys(surveys, true, false);
        mPresenter.fetchSurveys(0);

        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until onCreateView has created the presenter; after that, each resume fetches
        // again, so the list refreshes when the user comes back to this screen.
        if (mPresenter != null) {
            mPresenter.fetchSurveys(0);
        }

    }

    private void initView() {
        String title = ModuleUtil.getModuleName("ipad_module_survey");
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).hideRightIcon();
            ((SmNavigationActivity) getActivity()).setModuleTitle(title);
            ((SmNavigationActivity) getActivity()).updateModuleTitle();
        } else if (getActivity() != null) {
            getActivity().setTitle(title);
        }

        // The module name fills the placeholder in the empty-search message resource.
        binding.tvMessageES.setText(String.format(getString(R.string.empty_state_search_general), ModuleUtil.getModuleName("ipad_module_survey")));
        binding.llEmptyState.initEmptyState("ipad_module_survey");

        binding.rvFeedback.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvFeedback.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));
        binding.mSwipeRefreshLayout.setOnRefreshListener(
                () -> {
                    if (mPresenter != null) {
                        // Pull-to-refresh sends reload 1, while onCreateView and onResume send
                        // reload 0.
                        mPresenter.fetchSurveys(1);
                    }
                }
        );
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        binding.llRoot.setBackgroundColor(colorUtil.getBackgroundColor());
        colorUtil.setHeaderBgColor(binding.rlSearchWrapper);

        // The search box background is recolored in place as a GradientDrawable with a 1-pixel
        // border in the theme's border color.
        GradientDrawable drawable = (GradientDrawable) binding.rlSearch.getBackground();
        drawable.setStroke(1, colorUtil.getBorderColor());
        drawable.setColor(colorUtil.getForegroundColor());
        binding.etSearch.setHintTextColor(colorUtil.getNeutral200Color());

        colorUtil.setNeutral50Color(binding.imgES);
        colorUtil.setNeutral100Color(binding.ivClear);
        colorUtil.setNeutral200Color(binding.tvMessageES);
        colorUtil.setNeutral300Color(binding.ivSearch, binding.tvTitleES);
        colorUtil.setNeutral500Color(binding.etSearch);

        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
    }

    @Override
    public void renderSurveys(List<CDSurvey> surveys, boolean firstTime, boolean isSearching) {
        // Fetch results can arrive after onDestroyView has nulled binding; returning here keeps
        // such a late callback away from released views.
        if (binding == null) return;
        if (surveys != null) {
            // keep the current search filter applied
            if (Objects.requireNonNull(binding.etSearch.getText()).length() > 0) {
                surveys = mPresenter.executeSearch(binding.etSearch.getText().toString());
                isSearching = true;
            }

            // An empty result changes views only after a fetch; on the first-time pass nothing
            // changes and the initial layout stays until the server answers.
            if (surveys.size() == 0) {
                if (!firstTime) {
                    // A visible skeleton fades into the empty state; otherwise showEmptyState
                    // switches views at once.
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.llEmptyState);
                    } else {
                        showEmptyState(isSearching);
                    }
                }
            } else if (surveys.size() == 1 && !firstTime && !isSearching) {
                goToSingleFeedback(surveys.get(0));
            } else {
                // The adapter is created on first use and reused after that, so later renders only
                // swap its data.
                if (surveyAdapter != null) {
                    surveyAdapter.updateList(surveys);
                } else {
                    surveyAdapter = new SurveyAdapter(surveys, mContext, this);
                    binding.rvFeedback.setAdapter(surveyAdapter);
                }

                // The first-time pass switches from skeleton to list instantly; later passes fade
                // only while the skeleton is still visible.
                if (firstTime) {
                    binding.rvFeedback.setVisibility(View.VISIBLE);
                    binding.csvSkeletonView.setVisibility(View.GONE);
                } else {
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.rvFeedback);
                    }
                }

                hideEmptyState();
            }
        }
        // Runs for a null or empty list too, so the pull-to-refresh spinner stops whenever a
        // result reaches this method.
        binding.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showErrorDialog() {
        // Skipped when the fragment is not attached to an activity.
        if (isAdded()) {
            final CBaseCustomDialog alertDialog = new CBaseCustomDialog(mContext, R.string.error, R.string.no_content_available);
            alertDialog.show();
            alertDialog.setPositiveButton(R.string.ok, view -> {
                alertDialog.dismiss();
            });
            // Any dismissal, the OK button included, leaves the screen: under SmNavigationActivity
            // it goes back, and in any other host the activity finishes.
            alertDialog.setOnDismissListener(dialogInterface -> {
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

    private void showEmptyState(boolean isSearching) {
        // The search bar is hidden only when no search is active, so a search that matched nothing
        // can still be edited or cleared.
        if (!isSearching) binding.rlSearchWrapper.setVisibility(View.GONE);
        binding.rvFeedback.setVisibility(View.GONE);

        binding.llEmptyResult.setVisibility(View.GONE);
        if (binding.llEmptyState.getVisibility() == View.GONE) binding.llEmptyState.setVisibility(View.VISIBLE);
    }

    private void hideEmptyState() {
        binding.rlSearchWrapper.setVisibility(View.VISIBLE);
        binding.rvFeedback.setVisibility(View.VISIBLE);

        binding.llEmptyResult.setVisibility(View.GONE);
        if (binding.llEmptyState.getVisibility() == View.VISIBLE) binding.llEmptyState.setVisibility(View.GONE);
    }

    /**
     * Used when a keystroke's search finds no rows; it shows the no-results view instead of the
     * general empty state.
     */
    private void displayEmptySearchView() {
        binding.llEmptyResult.setVisibility(View.VISIBLE);
        binding.llEmptyState.setVisibility(View.GONE);
        binding.rvFeedback.setVisibility(View.GONE);
    }

    private void initListener() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the text re-enters this callback with an empty query, whose LIKE
                // pattern "%%" matches every row with a non-null name or description.
                binding.ivClear.setVisibility((charSequence.length() > 0) ? View.VISIBLE : View.GONE);

                if (mPresenter != null) {
                    List<CDSurvey> filteredList = mPresenter.executeSearch(charSequence.toString());
                    // Matches are rendered with isSearching true, so a single match is listed and
                    // never opened on its own.
                    if (filteredList.size() > 0) {
                        renderSurveys(filteredList, false, true);
                    } else {
                        displayEmptySearchView();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.ivClear.setOnClickListener(view -> binding.etSearch.setText(""));
    }

    /**
     * Opens the survey in place of the list, through the bottom navigation host's addFragment in
     * tab-bar mode, otherwise by replacing the main frame content.
     */
    private void goToSingleFeedback(CDSurvey

                                    cdSurvey) {
        if (!isRedirecting) {
            SurveyRedirectFragment redirectFragment = SurveyRedirectFragment.newInstance(cdSurvey.getId().intValue());

            if (getActivity() != null) {
                // In tab-bar mode the host is cast to BottomNavigationActivity, so this path needs
                // that host.
                if (GeneralUtil.isTabBar()) {
                    ((BottomNavigationActivity) getActivity()).addFragment(redirectFragment, "FeedbackRedirectFragment");
                } else { // sidemenu
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.activity_mainframe, redirectFragment).commit();
                }

                // Set only when a transaction was issued; with no activity the redirect can be
                // tried again on the next render.
                isRedirecting = true;
            }
        }
    }

    @Override
    public void setPresenter(SurveyListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showToastMessage(int messageId) {
        GeneralUtil.toastLong(messageId);
    }

    @Override
    public void onItemClicked(CDSurvey cdSurvey, int position) {
        // Negative positions are ignored, and any exception from starting the activity is caught
        // and printed.
        if (position >= 0) {
            try {
                Intent intent = new Intent(getActivity(), SurveyQuestionActivity.class);
                intent.putExtra("surveyid", cdSurvey.getId().intValue());
                intent.putExtra("surveyname", cdSurvey.getSurveyName());
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding lets the view tree be released while the fragment instance lives on;
        // renderSurveys checks it first.
        binding = null;
    }

    @Override
    public void hideKeyboard() {

    }
}
