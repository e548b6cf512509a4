/*
 * Runs the three steps of requesting a meeting with another user inside one fragment class: pick a
 * duration, then a day, then a time. Each instance reads its arguments to decide which step it
 * shows. Each pick adds a fresh instance on the back stack, or a BMNewMeetingsFragment after the
 * time, carrying every choice so far plus the other user's id. Durations and time slots come from
 * arguments and the adapter. Days are requested from the presenter and shown when
 * setBMSelectionDays is called.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityBmdatetimeselectionBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class BMDateTimeSelectionFragment extends CBaseFragment implements BMDateTimeSelectionContract.View, BMDateTimeSelectionAdapter.OnListItemClickedListener {
    private Context mContext;
    private ActivityBmdatetimeselectionBinding binding;
    private BMDateTimeSelectionContract.Presenter mPresenter;
    private BMDateTimeSelectionAdapter adapter;
    /**
     * Chosen duration; 0 means none has been chosen yet, which selects the duration step.
     */
    private int selectedDuration;
    /**
     * The day picked in the previous step; it is non-null only in the time step.
     */
    private BMSelectionDay selectedDay;
    /**
     * The other user's id, passed on unchanged at every step.
     */
    private int oppUserId;

    public static BMDateTimeSelectionFragment newInstance(final int userId) {
        final Bundle args = new Bundle();
        // Later steps build their own Bundle and replace these arguments, so "type" is present
        // only on the first instance.
        args.putString("type", "bm");
        args.putInt("userId", userId);
        final BMDateTimeSelectionFragment fragment = new BMDateTimeSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityBmdatetimeselectionBinding.inflate(getLayoutInflater(),container,false);
        // requireNonNull makes a fragment created without arguments fail here; a missing userId
        // becomes 0.
        oppUserId = Objects.requireNonNull(getArguments()).getInt("userId", 0);

        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.getRoot(), binding.rvList);
        colorUtil.setBorderColor(binding.rvList);
        colorUtil.setBackgroundColor(binding.llEmptystate);
        colorUtil.setNeutral300Color(binding.tvEmptyStateTitle);


        mPresenter = new BMDateTimeSelectionPresenter(this, mContext);
        mPresenter.start();

        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvList.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));

        selectedDuration = getArguments().getInt("selectedDuration", 0);

        BMDateTimeSelectionAdapter.DISPLAY_MODE mode;
        selectedDay = (BMSelectionDay)getArguments().getSerializable("selectedDay");
        // Step choice: a selectedDay argument means the time step, else a nonzero selectedDuration
        // means the day step, else the duration step. For example, arguments holding only
        // selectedDuration 30 show days.
        if(selectedDay != null) {
            GeneralUtil.setActionBarTitle(getActivity(), "Select a Time");
            mode = BMDateTimeSelectionAdapter.DISPLAY_MODE.TIME;
            binding.rvList.setPadding(0,0,0,0);
        } else if (selectedDuration != 0) {
            GeneralUtil.setActionBarTitle(getActivity(), "Select a Date");
            mode = BMDateTimeSelectionAdapter.DISPLAY_MODE.DAY;
        } else {
            GeneralUtil.setActionBarTitle(getActivity(), "Meeting Duration");
            mode = BMDateTimeSelectionAdapter.DISPLAY_MODE.DURATION;
        }
        adapter = new BMDateTimeSelectionAdapter(mContext, mode, this);
        // The adapter is set before any data is loaded, because setBMSelectionTime and
        // setBMSelectionDays both write into it.
        binding.rvList.setAdapter(adapter);
        if (selectedDay != null) {

            // Sorts the day's slots in place, ascending by start, so the adapter's scan finds the
            // first am before the first pm.
            Collections.sort(selectedDay.timeslots, (t1, t2)->t1.start - t2.start);
            setBMSelectionTime(selectedDay.timeslots);
        } else if (selectedDuration != 0) {
            // Only the day step asks the presenter. The time step uses the slots already inside
            // selectedDay, and the duration step uses the adapter's built-in list.
            mPresenter.getBmTimeAvailable(selectedDuration, oppUserId);
        }

        return binding.getRoot();
    }

    @Override
    public String setTitle() {
        return GeneralUtil.getTranslation(getString(R.string.bm_request_meeting));
    }

    @Override
    public void setPresenter(BMDateTimeSelectionContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void showToastMessage(int message) {}

    @Override
    public void hideKeyboard() {}

    @Override
    public void onDateSelected(BMSelectionDay day) {
        if (day != null) {
            // Pushes the time step. The new instance gets selectedDay, so it opens in TIME mode,
            // with the duration and user id carried forward.
            BMDateTimeSelectionFragment fragment = BMDateTimeSelectionFragment.newInstance(oppUserId);
            Bundle args = new Bundle();
            args.putSerializable("selectedDay", day);
            args.putInt("selectedDuration", selectedDuration);
            args.putInt("userId", oppUserId);
            fragment.setArguments(args);

            // The hosting Context must be a FragmentActivity; the cast fails otherwise.
            FragmentManager fragmentManager = ((FragmentActivity) mContext)
                    .getSupportFragmentManager();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragment.setArguments(args);
            // Using add rather than replace keeps the previous step underneath, and addToBackStack
            // lets Back pop to it with the reverse slide animations.
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            transaction.addToBackStack(null);
            transaction.add(
                    R.id.activity_mainframe,
                    fragment
            ).commit();
        }
    }

    @Override
    public void onDurationSelected(int duration) {
        // A positive duration is what makes the next instance open in DAY mode; 0 or less is
        // ignored.
        if (duration > 0) {
            BMDateTimeSelectionFragment fragment = BMDateTimeSelectionFragment.newInstance(oppUserId);
            Bundle args = new Bundle();
            args.putInt("selectedDuration", duration);
            args.putInt("userId", oppUserId);
            fragment.setArguments(args);

            FragmentManager fragmentManager = ((FragmentActivity) mContext)
                    .getSupportFragmentManager();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragment.setArguments(args);
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            transaction.addToBackStack(null);
            transaction.add(
                    R.id.activity_mainframe,
                    fragment
            ).commit();
        }
    }

    @Override
    public void onTimeSelected(BMSelectionTime time) {
        if (time != null) {
            // The last step hands everything collected (day, time, duration and user id) to
            // BMNewMeetingsFragment.
            Fragment fragment = BMNewMeetingsFragment.newInstance(oppUserId);
            Bundle args = new Bundle();
            args.putSerializable("selectedDay", selectedDay);
            args.putSerializable("selectedTime", time);
            args.putInt("selectedDuration", selectedDuration);
            args.putInt("userId", oppUserId);
            fragment.setArguments(args);

            FragmentManager fragmentManager = ((FragmentActivity) mContext)
                    .getSupportFragmentManager();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragment.setArguments(args);
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            transaction.addToBackStack(null);
            transaction.add(
                    R.id.activity_mainframe,
                    fragment
            ).commit();
        }
    }

    @Override
    public void setBMSelectionDays(List<BMSelectionDay> selectionDays) {
        adapter.setSelectionDays(selectionDays);
        // An empty list hides the list and shows the empty-state layout instead.
        binding.rvList.setVisibility(selectionDays.size() == 0 ? View.GONE : View.VISIBLE);
        binding.llEmptystate.setVisibility(selectionDays.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Not part of the contract; onCreateView calls it with the sorted slots of selectedDay.
     */
    public void setBMSelectionTime(List<BMSelectionTime> selectionTimes) {
        adapter.setSelectionTimes(selectionTimes);
        binding.rvList.setVisibility(selectionTimes.size() == 0 ? View.GONE : View.VISIBLE);
        binding.llEmptystate.setVisibility(selectionTimes.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told the view is gone before binding is cleared. binding is nulled so
        // the fragment does not keep the destroyed view hierarchy alive.
        mPresenter.onViewInactive();
        binding = null;
    }
}
