/*
 * Shows the user's business-matching switch, the interest and matches entries, and the list of
 * meeting records. onCreateView builds the binding and a BmHistoryPresenter, then sets up colours,
 * views and listeners. onResume fetches data again, and the presenter calls back renderBmView and
 * setCustomBadge on the main thread. The csBmStatus switch drives visibility through toggleViews
 * and sends its new state to the presenter, while swipe-to-refresh and OnForceRefreshEvent both
 * refetch. onDestroyView detaches the presenter and unregisters from EventBus before nulling the
 * binding that the callbacks dereference.
 */
package com.wellatia.main.v7_mvp.business_matching.history;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentBusinessmatchingHistoryBinding;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.shared.event.OnForceRefreshEvent;
import com.wellatia.main.shared.model.V7BmMeeting;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.business_matching.MeetingStatus;
import com.wellatia.main.v7_mvp.business_matching.finding_matches.BMFindingFragment;
import com.wellatia.main.v7_mvp.business_matching.view_meeting.BMMeetingsFragment;
import com.wellatia.main.v7_mvp.onboard.rsvp.RsvpOnboardActivity;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MeetingClickListener so that the adapter built in renderBmView routes row taps to
 * onItemClick.
 */
public class BmHistoryFragment extends CBaseFragment implements BmHistoryContract.View, BmMeetingAdapter.MeetingClickListener {
    private FragmentBusinessmatchingHistoryBinding binding;
    /**
     * Taken from onAttach and used for the layout manager, the divider, the intent and hiding the
     * keyboard.
     */
    private Context mContext;
    private V7ColorUtil colorUtil;

    private BmHistoryContract.Presenter mPresenter;

    public BmHistoryFragment() {

    }

    public static BmHistoryFragment newInstance() {
        return new BmHistoryFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBusinessmatchingHistoryBinding.inflate(getLayoutInflater(), container, false);
        // The presenter's constructor already starts a fetch, and its results reach this fragment
        // later through renderBmView and setCustomBadge.
        mPresenter = new BmHistoryPresenter(this);
        initColor();
        initView();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void setPresenter(BmHistoryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // hideLoading is reached from renderBmView after a network reply, which can arrive when
        // the fragment is no longer added.
        if (isAdded()) {
            if ( binding.mSwipeRefreshLayout.isRefreshing() ) {
                binding.mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int message) {
        GeneralUtil.toastLong(message);
    }

    @Override
    public String setTitle() {
        // Looks up the business-matching module row of the current instance and returns its
        // translated name, or an empty string when there is no such row.
        CDModule bmModule = Dao.daoSession.getCDModuleDao().queryBuilder()
                .where(
                        CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDModuleDao.Properties.Settingname.eq("ipad_module_businessmatching")
                )
                .limit(1)
                .unique();
        return bmModule == null?  "" : GeneralUtil.getTranslation(bmModule.getModulename());
    }

    private void initView() {
        // The switch is set before initListeners attaches its listener, so restoring the stored
        // state does not send an update to the server.
        binding.csBmStatus.setChecked(LocalStorageUtil.getBooleanVariable("bmstatus"));
        // When the switch is on, this renders the records already stored locally, before the
        // network reply arrives.
        toggleViews();

        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        binding.rvRecords.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvRecords.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));

        // initView runs on every onCreateView, so the check avoids a second registration;
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void initColor() {
        colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.mSwipeRefreshLayout, binding.rvRecords);
        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
        colorUtil.setForegroundColor(binding.rlBmStatus, binding.rlBmInterest, binding.rlBmMatches);
        colorUtil.setNeutral50Color(binding.ivEmptyState);

        colorUtil.setNeutral500Color(
                binding.tvLabelMatchesTitle, binding.tvLabelInterestsTitle,
                binding.tvLabelMatchingTitle, binding.tvLabelMeetings);
        colorUtil.setNeutral300Color(
                binding.tvBmEmptyStateTitle, binding.tvLabelMatchesDesc,
                binding.tvLabelInterestsDesc, binding.tvLabelMatchingDesc);
        colorUtil.setNeutral200Color(binding.tvBmEmptyStateDesc);
        colorUtil.setNeutral100Color(binding.ivInfoInterest, binding.ivInfoMatches);

        colorUtil.setBrandBgColor(binding.csBmStatus);

    }

    private void initListeners() {
        // The views change at once, but the stored "bmstatus" flag is only updated once the server
        // call in the presenter succeeds.
        binding.csBmStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            toggleViews();
            mPresenter.updateInstanceProfile(isChecked);
        });

        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.getData();
        });

        // Adds BMFindingFragment over activity_mainframe and puts the transaction on the back
        // stack, so Back returns to this screen.
        binding.rlBmMatches.setOnClickListener((view) -> {
            BMFindingFragment fragment = BMFindingFragment.newInstance();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.add(R.id.activity_mainframe, fragment).commit();
        });

        binding.rlBmInterest.setOnClickListener((view) -> {
            Intent intent = new Intent(mContext, RsvpOnboardActivity.class);
            intent.putExtra("isRedirectPrivacy", true);
            intent.putExtra("requiredBmOnboard", true);
            startActivity(intent);
        });
    }

    /**
     * Off hides the list and the empty state as well; on leaves the choice between them to
     * renderBmView.
     */
    private void toggleViews() {
        if (binding.csBmStatus.isChecked()) {
            binding.rlBmInterest.setVisibility(View.VISIBLE);
            binding.rlBmMatches.setVisibility(View.VISIBLE);
            binding.llMeetingRecord.setVisibility(View.VISIBLE);
            binding.vDividerInterest.setVisibility(View.VISIBLE);
            binding.vDividerMatching.setVisibility(View.VISIBLE);
            renderBmView();
        } else {
            binding.rlBmInterest.setVisibility(View.GONE);
            binding.rlBmMatches.setVisibility(View.GONE);
            binding.llMeetingRecord.setVisibility(View.GONE);
            binding.rvRecords.setVisibility(View.GONE);
            binding.llBmEmptyState.setVisibility(View.GONE);
            binding.vDividerInterest.setVisibility(View.GONE);
            binding.vDividerMatching.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCustomBadge(int total, boolean isInterest) {
        CBadgeView badgeView = isInterest? binding.tvInterestCount : binding.tvMeetingCount;

        // A count of zero or less hides the badge.
        if (total > 0) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setBadge(total);
            badgeView.setTextSize(10);

            // Two digits or more, for example 12, let the badge wrap its text with 7 px of side
            // padding. A single digit, for example 5, gets a fixed 16 dp width and no padding.
            if (total > 9) {
                ViewGroup.LayoutParams params = badgeView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                badgeView.setLayoutParams(params);

                badgeView.setPadding(7, 0, 7, 0);
            } else {
                ViewGroup.LayoutParams params = badgeView.getLayoutParams();
                params.width = GeneralUtil.dipToPixels(16);
                badgeView.setLayoutParams(params);

                badgeView.setPadding(0, 0, 0, 0);
            }

            // SRC_ATOP tints only the drawn pixels of the badge background with the shade colour.
            badgeView.getBackground().setColorFilter(colorUtil.getShadeColor(), PorterDuff.Mode.SRC_ATOP);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }

    /**
     * Queries the records again through the presenter and counts those whose status is TORESPOND;
     * for example, three records with one awaiting a reply give 1.
     */
    private int calculatePendingCount() {
        List<V7BmMeeting> bmMeetingRecords = mPresenter.getBmMeetingRecords();
        int totalPendingMeeting = 0;
        for (int index = 0; index < bmMeetingRecords.size(); index++) {
            V7BmMeeting bmMeeting = bmMeetingRecords.get(index);
            if (bmMeeting.getMeetingStatus().status == MeetingStatus.BMStatus.TORESPOND) {
                totalPendingMeeting+=1;
            }
        }

        return totalPendingMeeting;
    }

    @Override
    public void renderBmView() {
        // Read from the local database, so this reflects whatever the last fetch stored.
        List<V7BmMeeting> bmMeetingRecords = mPresenter.getBmMeetingRecords();

        // A new adapter is built on every render instead of updating the existing one.
        if (bmMeetingRecords.size() > 0) {
            BmMeetingAdapter bmMeetingAdapter = new BmMeetingAdapter(bmMeetingRecords, this);
            binding.rvRecords.setAdapter(bmMeetingAdapter);

            if (binding.csBmStatus.isChecked()) {
                binding.rvRecords.setVisibility(View.VISIBLE);
                binding.llBmEmptyState.setVisibility(View.GONE);
            } else {
                binding.rvRecords.setVisibility(View.GONE);
                binding.llBmEmptyState.setVisibility(View.GONE);
            }

            // The meeting badge is only refreshed when records exist; with none, it keeps its
            // previous state.
            setCustomBadge(calculatePendingCount(), false);
        } else {
            if (binding.csBmStatus.isChecked()) {
                binding.rvRecords.setVisibility(View.GONE);
                binding.llBmEmptyState.setVisibility(View.VISIBLE);
            } else {
                binding.rvRecords.setVisibility(View.GONE);
                binding.llBmEmptyState.setVisibility(View.GONE);
            }
        }

        // Stops the swipe-refresh spinner once the stored data has been drawn.
        hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnForceRefreshEvent(OnForceRefreshEvent refresh) {
        // Clearing the adapter blanks the list until the fetch below renders again.
        binding.rvRecords.setAdapter(null);
        mPresenter.getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A response arriving after this point no longer reaches the binding, which is nulled
        // below.
        mPresenter.onViewInactive();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Both the title query and the fetch sit inside the try, so a failure in either is
            // printed and otherwise ignored.
            GeneralUtil.setActionBarTitle(getActivity(), setTitle());

            if (mPresenter != null) {
                mPresenter.getData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(V7BmMeeting bmMeeting) {
        // requireNonNull throws if the fragment is no longer attached to an activity when the row
        // is tapped.
        BMMeetingsFragment fragment = BMMeetingsFragment.newInstance(bmMeeting.getBmMeeting().getBmmeetingid().intValue());
        GeneralUtil.addFragment(Objects.requireNonNull(getActivity()), fragment);
    }
}
