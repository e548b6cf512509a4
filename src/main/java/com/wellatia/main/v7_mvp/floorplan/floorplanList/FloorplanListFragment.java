/*
 * Shows the stored floorplans of the current instance and refreshes them from the server.
 * onCreateView creates the presenter, renders local data at once with renderData(true), then asks
 * for a fetch with refresh id 0. The presenter calls renderData(false) once the response is
 * stored. Pull-to-refresh fetches with refresh id 1 and turns off the automatic jump to the single
 * floorplan. Tapping a row opens FloorplanViewFragment with the floorplan id in its arguments.
 */
package com.wellatia.main.v7_mvp.floorplan.floorplanList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentFloorplanListBinding;
import com.wellatia.main.greendao.CDFloorplan;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.floorplan.floorplanView.FloorplanViewFragment;

import java.util.List;

public class FloorplanListFragment extends Fragment implements FloorplanListContract.View, AbstractRoomAdapter.OnItemClickedListener<CDFloorplan> {

    private FragmentFloorplanListBinding binding;

    private Context mContext;
    private FloorplanListPresenter mPresenter;
    private List<CDFloorplan> floorplanList;
    private FloorplanAdapter mAdapter;
    /**
     * While true, a network result with exactly one floorplan replaces this list with that
     * floorplan's view; it becomes false on the first pull-to-refresh.
     */
    private boolean isRedirect = true;

    public static FloorplanListFragment newInstance(){
        return new FloorplanListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFloorplanListBinding.inflate(inflater, container, false);
        mPresenter = new FloorplanListPresenter(this);
        floorplanList = mPresenter.getFloorplans();
        initColor();
        initView();
        // Local rows are drawn before the network answers; an empty local result leaves the
        // skeleton in place.
        renderData(true);
        mPresenter.fetchFloorplan(0);
        return binding.getRoot();
    }

    private void initView() {
        GeneralUtil.setActionBarTitle(getActivity(),ModuleUtil.getModuleName("ipad_module_floorplan"));

        binding.llEmptyState.initEmptyState("ipad_module_floorplan");

        binding.rvFloorplan.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvFloorplan.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));

        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.fetchFloorplan(1);
            // Cleared so that a one-floorplan result from a manual refresh updates the list
            // instead of navigating away.
            isRedirect = false;
        });
    }

    private void initColor() {
        V7ColorUtil colorUtil =  Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.llRoot, binding.rvFloorplan);
        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());

    }


    /**
     * Rereads the floorplans from the database instead of taking the response, so the local and
     * network paths both render the same stored rows.
     */
    @Override
    public void renderData(boolean isLocalData) {
        // The view may already be gone when a network response arrives
        if (binding == null) {
            return;
        }

        floorplanList = mPresenter.getFloorplans();

        if (floorplanList!=null){
            if (floorplanList.size() == 0){
                // An empty list becomes the empty state only after the network answer; an empty
                // local result keeps the skeleton waiting. A visible skeleton fades into the empty
                // state, otherwise the empty state is swapped in directly.
                if (!isLocalData){
                    if(binding.csvSkeletonView.getVisibility() == View.VISIBLE){
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView,new View[]{binding.llEmptyState});
                    }else{
                        binding.llEmptyState.setVisibility(View.VISIBLE);
                        binding.rvFloorplan.setVisibility(View.GONE);
                    }
                }
            }else{
                // The adapter is created on the first non-empty result and only refreshed after
                // that.
                if (mAdapter ==null){
                    mAdapter = new FloorplanAdapter(floorplanList, mContext, this);
                    binding.rvFloorplan.setAdapter(mAdapter);
                }else{
                    mAdapter.refresh(floorplanList);
                }

                // Example: one stored floorplan first renders locally (isLocalData true, no
                // redirect); the network result then has one floorplan with isRedirect still true,
                // so this list is replaced by that floorplan's view.
                if (floorplanList.size() == 1 && !isLocalData && isRedirect){
                    redirectToContent();
                }else{
                    //Fetching data from local storage
                    if (isLocalData){
                        binding.rvFloorplan.setVisibility(View.VISIBLE);
                        binding.csvSkeletonView.setVisibility(View.GONE);

                        //Fetching data from restful API
                    }else{
                        if (binding.csvSkeletonView.getVisibility() == View.VISIBLE){
                            AnimationUtil.fadeOutAndIn(binding.csvSkeletonView,new View[]{binding.rvFloorplan});
                        }
                    }
                }

                // Covers a list that was empty earlier in this view and now has rows, such as
                // after a refresh.
                if (binding.llEmptyState.getVisibility() == View.VISIBLE){
                    binding.llEmptyState.setVisibility(View.GONE);
                    binding.rvFloorplan.setVisibility(View.VISIBLE);
                }
            }
        }

        // Reached on every render, empty or not, so the swipe spinner always stops once data is
        // drawn.
        hideLoading();
    }

    private void redirectToContent() {
        if (getActivity()!=null && getFragmentManager()!=null){
            //Fetching the fragment
            Fragment fragment = FloorplanViewFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("floorplanId",floorplanList.get(0).getFloorplanid());
            fragment.setArguments(bundle);

            // replace removes the list from the frame, and no back stack entry is added here;
            // commitAllowingStateLoss lets this run from the network callback after state has been
            // saved.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.activity_mainframe, fragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void showLoading() {
        //Implements required method
    }


    @Override
    public void hideLoading() {
        if (binding.mSwipeRefreshLayout.isRefreshing()){
            binding.mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void hideKeyboard() {
        //Implements required method
    }


    @Override
    public void showToastMessage(int message) {
        //Implements required method
    }


    @Override
    public void setPresenter(FloorplanListContract.Presenter presenter) {
        //Implements required method
    }

    @Override
    public void onItemClicked(CDFloorplan item, int position) {
        if (getActivity()!=null && getFragmentManager()!=null){
            Fragment fragment = FloorplanViewFragment.newInstance();
            Bundle bundle = new Bundle();
            // Same "floorplanId" key that the redirect uses.
            bundle.putInt("floorplanId",item.getFloorplanid());
            fragment.setArguments(bundle);
            GeneralUtil.addFragment(getActivity(), fragment);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding is what lets renderData detect a destroyed view when a late response
        // arrives.
        binding = null;
    }
}
