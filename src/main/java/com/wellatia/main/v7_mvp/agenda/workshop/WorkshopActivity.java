/*
 * Shows one parent schedule's workshop sessions in a full-window screen and returns a result to
 * whoever started it. onCreate reads "pos" and "scheduleid" from the intent, sets the result,
 * inflates the layout, applies theme colors and starts a WorkshopPresenter. The presenter stores
 * data through the schedule setters and then calls back into the rendering methods to fill the
 * header and list. Join and leave taps from WorkshopAdapter pass straight to the presenter. The
 * schedules are also refreshed on every resume.
 */
package com.wellatia.main.v7_mvp.agenda.workshop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentWorkshopBinding;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.shared.model.WorkshopItem;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;

import java.util.List;
import java.util.Locale;

public class WorkshopActivity extends CBaseActivity implements WorkshopContract.View, WorkshopAdapter.OnItemClickedListener {

    private final boolean isChanged = false;
    /**
     * pos is passed in and returned unchanged in the result; mParentScheduleId defaults to 0 when
     * the "scheduleid" extra is missing.
     */
    private int pos = 0, mParentScheduleId;
    private List<WorkshopItem> schedules;
    private FragmentWorkshopBinding binding;
    private WorkshopContract.Presenter mPresenter;
    private CDSchedule schedule;
    private V7ColorUtil colorUtil;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        Bundle bundle = getIntent().getExtras();
        // getExtras can return null when the intent carries no extras, so pos keeps 0 in that
        // case.
        if (bundle!=null) pos = bundle.getInt("pos",0);
        mParentScheduleId = getIntent().getIntExtra("scheduleid", 0);
        // Set the result up front so that every way of closing the screen returns "pos".
        notifyAdapter();

        colorUtil = Injection.provideColorUtil();
        binding = FragmentWorkshopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initColor();
        initListener();

        // Forces the window to fill the screen in both directions regardless of the layout's own
        // size.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The presenter gets this activity both as its context and as its view.
        mPresenter = new WorkshopPresenter(this, this);
        mPresenter.start();
    }

    private void initColor()
    {
        colorUtil.setNeutral500Color(binding.cancelBtn,
                binding.ivClock,
                binding.timeTv,
                binding.titleTv);

        colorUtil.setBrandBgColor(binding.ivClock);

        colorUtil.setForegroundColor(binding.flWorkshop);

        // From Lollipop on, the header keeps its background drawable and only tints it; older
        // versions replace the background with a flat color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.layoutHeader.setBackgroundTintList(ColorStateList.valueOf(colorUtil.getBackgroundColor()));
        } else {
            binding.layoutHeader.setBackgroundColor(colorUtil.getBackgroundColor());
        }
    }
    @Override
    public void initView() {
        initColor();
        // Colors are applied again here, then the parent header and the session list are both
        // requested from the presenter.
        mPresenter.getParentSchedule();
        mPresenter.updateLocalSchedules();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the sessions each time the screen comes back, so join or leave changes made
        // elsewhere show up.
        mPresenter.updateLocalSchedules();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initListener() {
        binding.cancelBtn.setOnClickListener(v -> setupCancelButton());
    }

    /**
     * Sets the same result as notifyAdapter and then closes the screen.
     */
    public void setupCancelButton() {
        try {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("isChanged", isChanged);
            returnIntent.putExtra("pos", pos);
            setResult(RESULT_OK, returnIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupParentScheduleView() {
        // A missing parent schedule shows the generic error toast and closes the screen instead of
        // drawing an empty header.
        if (schedule==null) {
            GeneralUtil.toastGenericRestError();
            finish();
        } else {
            String startingTime = getFormattedTime(schedule.getStarttime());
            // A range is shown only when start and end differ, e.g. 900 and 1030 give "09:00 AM -
            // 10:30 AM", while equal times show just "09:00 AM".
            if (!schedule.getStarttime().equals(schedule.getEndtime()))
                startingTime = startingTime.concat(" - ").concat(getFormattedTime(schedule.getEndtime()));
            binding.timeTv.setText(startingTime);
            // An empty title hides the view entirely rather than leaving a blank line.
            if (schedule.getTitle().isEmpty()) binding.titleTv.setVisibility(View.GONE);
            else {
                binding.titleTv.setVisibility(View.VISIBLE);
                binding.titleTv.setText(schedule.getTitle());
            }
        }
    }

    @Override
    public void renderScheduleAdapter() {
        // The layout manager and divider are added only once, so repeated renders do not stack
        // dividers.
        if (binding.recyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setNestedScrollingEnabled(false);
        }
        WorkshopAdapter adapter;
        // Later renders keep the same adapter and swap in the current schedules list.
        if (binding.recyclerView.getAdapter() == null) {
            adapter = new WorkshopAdapter(this, schedules, this);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.addItemDecoration(new CBaseDividerItemDecoration(this, false));
        } else {
            adapter  = (WorkshopAdapter) binding.recyclerView.getAdapter();
            adapter.refresh(schedules);
        }
        // The progress bar is hidden only when there is at least one item; with an empty list it
        // stays as it was.
        if (adapter.getItemCount() > 0) hideProgressBar();
    }

    @Override
    public void showProgressBar() {
        binding.progressWorkshopLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        binding.progressWorkshopLoading.setVisibility(View.GONE);
    }

    private void notifyAdapter() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("isChanged", isChanged);
        returnIntent.putExtra("pos", pos);
        setResult(RESULT_OK, returnIntent);
    }

    /**
     * Takes a time as hhmm in one int and formats it on a 12-hour clock. For example, 1430 gives
     * hour 14 and minute 30, and so "02:30 PM"; 0 gives "12:00 AM" and 1200 gives "12:00 PM".
     */
    private String getFormattedTime(int time) {
        int minute, hour;
        String midString;

        minute = time % 100;
        hour = time / 100;

        // Noon counts as PM, but only hours 13 and up are shifted down, so 12 stays 12.
        if (hour >= 12) midString = " PM";
        else midString = " AM";

        if (hour >= 13) hour -= 12;
        else if (hour == 0) hour = 12;

        return String.format(Locale.getDefault(),"%02d:%02d%s",hour, minute, midString);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoader() {

    }

    @Override
    public void hideLoader() {

    }

    @Override
    public void hideEmptyState() {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void showEmptyState() {

    }

    public WorkshopContract.Presenter getmPresenter() {
        return mPresenter;
    }

    public void setmPresenter(WorkshopContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public int getmParentScheduleId() {
        return mParentScheduleId;
    }

    @Override
    public void setmParentScheduleId(int mParentScheduleId) {
        this.mParentScheduleId = mParentScheduleId;
    }

    @Override
    public void setPresenter(WorkshopContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The presenter stores loaded data through these accessors before it calls the rendering
     * methods.
     */
    @Override
    public List<WorkshopItem> getSchedules() {
        return schedules;
    }

    @Override
    public void setSchedules(List<WorkshopItem> schedules) {
        this.schedules = schedules;
    }

    @Override
    public CDSchedule getSchedule() {
        return schedule;
    }

    @Override
    public void setSchedule(CDSchedule schedule) {
        this.schedule = schedule;
    }

    @Override
    public void onJoinClicked(int groupId) {
        // Join passes a group id and leave passes a schedule id, matching what WorkshopAdapter
        // sends.
        mPresenter.joinWorkshopGroup(groupId);
    }

    @Override
    public void onLeaveClicked(int scheduleId) {
        mPresenter.leaveWorkshopGroup(scheduleId);

    }

    @Override
    public void showEmptyDataView(){

    }

    @Override
    public void showToastMessage(int message){

    }

}
