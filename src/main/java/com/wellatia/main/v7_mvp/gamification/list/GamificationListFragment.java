/*
 * Shows the missions stored for the current instance in a swipe-refreshable list and opens a
 * mission's content screen when one is tapped. On view creation it renders the stored rows at once
 * as a first load, then asks the presenter for data type 0. Every presenter callback re-renders
 * with the first-load flag off. A manual refresh asks for data type 1 and turns off the
 * single-mission redirect for as long as the fragment lives.
 */
package com.wellatia.main.v7_mvp.gamification.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentGamificationListBinding;
import com.wellatia.main.greendao.CDMission;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.gamification.content.GamificationContentFragment;

import java.util.List;

/**
 * Lists the current instance's visible missions, and opens the mission directly when exactly one
 * is stored once a network load ends, whether it returned them or failed.
 */
public class GamificationListFragment extends Fragment implements GamificationListContract.View, AbstractRoomAdapter.OnItemClickedListener<CDMission> {

    private Context mContext;
    private FragmentGamificationListBinding binding;
    private GamificationListContract.Presenter mPresenter;
    /**
     * Cleared by the first swipe refresh and never set back, so only loads started before any
     * refresh can redirect straight to a lone mission.
     */
    private boolean isRedirect = true;
    private GamificationListAdapter mAdapter;
    /**
     * Holds the rows last read by renderData; goToSingleMission takes its first element.
     */
    private List<CDMission> missionList;

    public static GamificationListFragment newInstance() {
        return new GamificationListFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGamificationListBinding.inflate(inflater, container, false);
        // A new presenter bound to this fragment is created every time the view is created, and
        // setPresenter can replace it.
        mPresenter = new GamificationListPresenter(this);

        initView();
        initColor();
        // Rendering before the fetch shows any rows already stored. With an empty store, the
        // first-load path leaves every view as it is until the fetch ends.
        renderData(true);
        // The initial request passes data type 0 and the swipe handler passes 1.
        mPresenter.fetchGamificationList(0);

        return binding.getRoot();
    }

    private void initView() {
        binding.llEmptyState.initEmptyState("ipad_module_mission");
        binding.rvMission.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvMission.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.fetchGamificationList(1);
            // The flag is set after the request starts, but the response is delivered on the main
            // thread where this lambda runs, so it cannot be read before this line.
            isRedirect = false;
        });
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
        colorUtil.setBackgroundColor(binding.llRoot);
    }

    @Override
    public void renderData(boolean isFirstLoad) {
        // Reads straight from the local store rather than from any response, so each call shows
        // whatever the presenter last saved.
        missionList = mPresenter.getGamificationList();

        if (missionList != null) {
            if (missionList.size() == 0) {
                // On the first render an empty store is left alone, so no empty state appears
                // before the network has answered.
                if (!isFirstLoad) {
                    // If the skeleton is still showing, it fades into the empty state; otherwise
                    // the empty state replaces the list directly.
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.llEmptyState);
                    } else {
                        binding.llEmptyState.setVisibility(View.VISIBLE);
                        binding.rvMission.setVisibility(View.GONE);
                    }
                }
            } else {
                // The adapter is created on the first non-empty render and only refreshed after
                // that.
                if (mAdapter == null) {
                    mAdapter = new GamificationListAdapter(mContext, missionList, this);
                    binding.rvMission.setAdapter(mAdapter);
                } else {
                    mAdapter.refresh(missionList);
                }

                // Redirect needs exactly one stored row, a render after a load has ended, and no
                // swipe refresh yet. For example, an initial fetch that stores 1 mission opens it,
                // while the same result after a pull-to-refresh just shows the list.
                if (missionList.size() == 1 && !isFirstLoad && isRedirect) {
                    goToSingleMission();
                } else {
                    if (isFirstLoad) {
                        binding.rvMission.setVisibility(View.VISIBLE);
                        binding.csvSkeletonView.setVisibility(View.GONE);
                    } else {
                        // After a load, the skeleton is faded into the list only if it is still
                        // showing; otherwise the list stays as it is.
                        if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                            AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.rvMission);
                        }
                    }
                }

                // An empty state left from an earlier render is swapped for the list whenever rows
                // exist, including when a redirect has just started.
                if (binding.llEmptyState.getVisibility() == View.VISIBLE) {
                    binding.llEmptyState.setVisibility(View.GONE);
                    binding.rvMission.setVisibility(View.VISIBLE);
                }
            }
        }

        // Runs on every render, so a pull-to-refresh spinner stops after each response or error.
        hideLoading();
    }

    private void goToSingleMission() {
        Fragment fragment = GamificationContentFragment.newInstance();
        Bundle bundle = new Bundle();
        // The mission id is narrowed from its Long to an int for the content screen's arguments.
        bundle.putInt("missionId", missionList.get(0).getId().intValue());
        // The redirect replaces whatever is in the main frame, removing this list, whereas a tap
        // adds the content screen. commitAllowingStateLoss lets this run from a network callback
        // even after the activity's state is saved.
        fragment.setArguments(bundle);
        ((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_mainframe, fragment, "GamificationContentFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showToastMessage(int resId) {
        GeneralUtil.toastLong(resId);
    }

    @Override
    public void hideLoading() {
        // Only switches the spinner off when it is running.
        if (binding.mSwipeRefreshLayout.isRefreshing()) {
            binding.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void setPresenter(GamificationListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onItemClicked(CDMission item, int position) {
        Fragment fragment = GamificationContentFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("missionId", item.getId().intValue());
        fragment.setArguments(bundle);
        // Opens the content screen through the shared add helper, unlike the single-mission
        // redirect, which replaces the frame.
        GeneralUtil.addFragment((FragmentActivity) mContext, fragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A response arriving after this point no longer reaches renderData.
        mPresenter.onViewInactive();
        // The binding is released only after the presenter has stopped delivering, so no callback
        // reaches a null binding.
        binding = null;
    }
}
