/*
 * Shows one mission's content list, its tasks and their summed points, with an empty state when
 * the mission has no tasks. onCreateView builds the presenter, reads the mission id from the
 * arguments and asks for content and tasks. The presenter fills this fragment's fields through the
 * setters and then calls the render methods, which build fresh adapters over those fields. A task
 * click stores the selected position, then either opens the scan screen or launches an intent that
 * the presenter picks from that position. onResume asks for the tasks again.
 */
package com.wellatia.main.v7_mvp.gamification.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentGamificationContentBinding;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDMissionTask;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.TrackUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.agenda.content.ContentAdapter;
import com.wellatia.main.v7_mvp.checkin.ScanActivity;

import java.util.List;

public class GamificationContentFragment extends Fragment implements
        GamificationContentContract.View,
        MissionTaskAdapter.OnMissionClickListener,
        ContentAdapter.ContentAdapterListener {

    private Context mContext;
    private GamificationContentContract.Presenter mPresenter;

    private FragmentGamificationContentBinding binding;

    private int missionId;
    private int totalPoints;
    private int selectedPosition;
    private Intent intent;

    private List<CDMissionTask> missionTask;
    private List<CDContent> cdContents;

    MissionTaskAdapter taskAdapter;
    ContentAdapter contentAdapter;

    V7ColorUtil colorUtil;

    CustomTextLoadingDialog loadingDialog;

    public static GamificationContentFragment newInstance() {
        return new GamificationContentFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for onCreateView, which runs after onAttach and uses it to build the presenter, the
        // loading dialog and the adapters.
        this.mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter is null only before the first onCreateView. On first display the tasks are
        // requested both there and here, and each later return to the foreground reloads them.
        if (mPresenter != null){
            mPresenter.getTasks();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentGamificationContentBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // The presenter receives this view directly, so setPresenter is not needed on this path.
        mPresenter = new GamificationContentPresenter(mContext, this);

        // Order matters: initView creates loadingDialog before the presenter calls showLoading,
        // and getArgumentData sets missionId before fetchContent and getTasks read it through
        // getMissionId.
        initView();
        initColor();
        getArgumentData();

        // Fetch content and task
        mPresenter.fetchContent(getMissionId());
        mPresenter.getTasks();

        return root;
    }


    @Override
    public void getArgumentData() {
        Bundle bundle = getArguments();
        if (bundle != null){
            // A missing key gives 0, and with no bundle at all missionId keeps its default of 0.
            // Both requests then go out for mission 0.
            setMissionId(bundle.getInt("missionId", 0));
        }

        // A view of the mission is tracked on every call, even when no arguments were supplied.
        new TrackUtil().createTrackSession("view", "mission", missionId);
    }

    @Override
    public void initView() {
        loadingDialog = new CustomTextLoadingDialog(mContext);

        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvTasks.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvTasks.addItemDecoration(
                new CBaseDividerItemDecoration(mContext, true));
    }

    @Override
    public void initColor() {
        colorUtil = Injection.provideColorUtil();
        // Icon
        colorUtil.setBrandBgColor(binding.imgAward);
        // Background
        colorUtil.setBackgroundColor(binding.root, binding.clRoot);
        colorUtil.setForegroundColor(binding.clTotalPointsWrapper, binding.rvContent);
        // Empty state
        colorUtil.setNeutral50Color(binding.imgEmptyState);
        colorUtil.setNeutral300Color(binding.tvEmptyStateTitle);
        colorUtil.setNeutral200Color(binding.tvEmptyStateSubTitle);
    }

    @Override
    public void showEmptyState() {
        binding.imgEmptyState.setVisibility(View.VISIBLE);
        binding.tvEmptyStateSubTitle.setVisibility(View.VISIBLE);
        binding.tvEmptyStateTitle.setVisibility(View.VISIBLE);

        binding.nsvEmptyStateWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        binding.imgEmptyState.setVisibility(View.GONE);
        binding.tvEmptyStateSubTitle.setVisibility(View.GONE);
        binding.tvEmptyStateTitle.setVisibility(View.GONE);

        binding.nsvEmptyStateWrapper.setVisibility(View.GONE);
    }

    @Override
    public void renderContent() {
        binding.rvContent.setVisibility(View.VISIBLE);
        binding.cBorder.setVisibility(View.VISIBLE);

        // The adapter is rebuilt over whatever list setContent stored last, so setContent must
        // come first. A null list reaches the adapter unchanged.
        contentAdapter = new ContentAdapter(getActivity(), cdContents, this);
        binding.rvContent.setAdapter(contentAdapter);
    }

    @Override
    public void renderTask() {
        binding.rvTasks.setVisibility(View.VISIBLE);

        // Same pattern as renderContent: the adapter wraps the list from the latest setTask call
        // and is replaced on each render.
        taskAdapter = new MissionTaskAdapter(mContext, missionTask, this);
        binding.rvTasks.setAdapter(taskAdapter);
    }

    @Override
    public void renderTotalPoints() {
        binding.clTotalPointsWrapper.setVisibility(View.VISIBLE);

        // Shows the sum computed by the presenter. For example, task scores of 10, null and 5
        // display as "15".
        binding.tvTotalPoints.setText(String.valueOf(totalPoints));
    }

    @Override
    public void setTotalPoints(int points) {
        this.totalPoints = points;
    }

    @Override
    public int getMissionId() {
        return missionId;
    }

    @Override
    public void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    @Override
    public int getTotalScore() {
        return totalPoints;
    }

    @Override
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public List<CDContent> getContent() {
        return cdContents;
    }

    @Override
    public void setContent(List<CDContent> cdContentList) {
        this.cdContents = cdContentList;
    }

    @Override
    public List<CDMissionTask> getTask() {
        return missionTask;
    }

    @Override
    public void setTask(List<CDMissionTask> cdMissionTaskList) {
        this.missionTask = cdMissionTaskList;
    }

    @Override
    public Intent getGeneralIntent() {
        return intent;
    }

    @Override
    public void setGeneralIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void hideKeyboard() {
        // Do nothing
    }

    @Override
    public void showLoading() {
        // getContent and getTasks share this one dialog. The guard stops a second show, and
        // whichever caller reaches hideLoading first closes it.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToastMessage(int stringResource) {
        // Do nothing
    }

    @Override
    public void setPresenter(GamificationContentContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onMissionTaskClicked(int position) {
        setSelectedPosition(position);
        // The old intent is cleared first so that, if the presenter picks no intent for this task,
        // nothing from an earlier click gets launched.
        setGeneralIntent(null);

        // qrcode tasks open the scan screen directly, and the presenter is not asked for an
        // intent.
        if (missionTask.get(position).getType().equalsIgnoreCase("qrcode")){
            mContext.startActivity(new Intent(mContext, ScanActivity.class));
        } else {
            if (mPresenter != null) {
                // The presenter runs synchronously on this thread. It reads getTask and
                // getSelectedPosition from this fragment and calls setGeneralIntent before
                // returning, so the intent can be read right away.
                mPresenter.getGeneralIntent();

                Intent intent = getGeneralIntent();
                // The intent stays null when the task is not "anyitem" and does not have exactly
                // one linked item.
                if (intent != null){
                    mContext.startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onReadClicked(CDContent cdContent) {
        if (isAdded()){
            // Read status is updated only while the fragment is attached.
            GeneralUtil.updateReadStatus(cdContent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A response arriving after this point no longer reaches the view.
        mPresenter.onViewInactive();
        // The binding belongs to the destroyed view hierarchy and is released with it.
        binding = null;
    }
}
