/*
 * Shows the agenda as a horizontal strip of days, a horizontal strip of tag filters and a vertical
 * list of sessions for the selected day. When the view is created it first renders whatever the
 * presenter reads from local storage, then asks the presenter for a network refresh, which calls
 * renderSchedule(false) once the new data is stored. Day taps and tag toggles only change
 * selectedDayId, activeTagIds, isAllTagActive and tagStateList, then call renderSelectedDay. That
 * method queries the presenter with those values and switches the screen between skeleton, empty
 * state and list. Bookmark results, search-screen events arriving over EventBus and returned
 * activities feed back into the same render path.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentAgendaListBinding;
import com.wellatia.main.greendao.CDDay;
import com.wellatia.main.greendao.CDTag;
import com.wellatia.main.shared.event.OnBookmarkInSearchSelected;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.Bookmarker;
import com.wellatia.main.shared.util.CalendarUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.StartSnapHelper;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.agenda.AgendaDataWrapper;
import com.wellatia.main.v7_mvp.agenda.details.AgendaDetailsActivity;
import com.wellatia.main.v7_mvp.agenda.search.AgendaSearchActivity;
import com.wellatia.main.v7_mvp.agenda.workshop.WorkshopActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.view.exhibitor.ExhibitorMapActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the MVP view and as the listener for the day strip, the tag strip, list rows, the
 * action-bar right icon and bookmark results, so all these callbacks share the fields below.
 */
public class AgendaListFragment extends Fragment implements AgendaListContract.View,
        SmNavigationActivity.OnRightItemClickedListener, AgendaHeaderAdapter.OnListItemClickedListener,
        TagAdapter.OnItemClickedListener, AgendaListAdapter.OnListItemClickedListener, Bookmarker.BookmarkListener {

    private Context mContext;
    private FragmentAgendaListBinding binding;
    private V7ColorUtil colorUtil;
    private AgendaListContract.Presenter mPresenter;

    /**
     * allTagIds holds every tag id from the stored content, and activeTagIds holds the ids
     * currently filtering the list. renderSchedule refills both, so after each schedule render
     * every tag is active.
     */
    private final List<Integer> allTagIds = new ArrayList<>();
    private final List<Integer> activeTagIds = new ArrayList<>();

    private AgendaHeaderAdapter headerAdapter;
    private LinearLayoutManager layoutManager;
    private TagAdapter tagAdapter;
    private AgendaListAdapter mAdapter;

    private List<CDDay> dayList;
    /**
     * Index into dayList, where -1 means no day has been chosen yet. selectedDayId keeps the
     * chosen day's identity, so renderSchedule can find the same day again after the list is
     * reloaded.
     */
    private int currentDatePosition = -1;
    private int selectedDayId;
    private List<CDTag> allTagsList;
    private boolean isAllTagActive;
    /**
     * One flag per tag chip, passed to TagAdapter, which shows changes after notifyDataSetChanged.
     * Index 0 is read as the all toggle by onToggleAll and onToggleNormal.
     */
    private List<Boolean> tagStateList;
    private List<AgendaItem> agendaItems;
    /**
     * Set by the EventBus handler and consumed once in onResume.
     */
    private boolean fetchRequired = false;
    /**
     * The item whose bookmark was toggled last; the add-to-calendar button acts on it.
     */
    private AgendaItem bookmarkedItem;

    public static AgendaListFragment newInstance() {
        return new AgendaListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAgendaListBinding.inflate(inflater, container, false);
        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when it is not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        colorUtil = Injection.provideColorUtil();
        // A new presenter is made for each created view; onDestroyView detaches the previous one.
        mPresenter = new AgendaListPresenter(this);

        initView();
        initColor();
        initListener();

        // Renders stored data before the network call returns. The startup flag keeps the skeleton
        // showing, instead of the empty state, while the request is still pending.
        renderSchedule(true);

        // The response ends in renderSchedule(false) on the main thread, or in a toast if the
        // request fails.
        mPresenter.fetchSchedule(0);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter drops its view reference first, so a late network response finds no view.
        // The binding is cleared last, which is why the animation callback in showEmptyState and
        // onBookmarked check it for null.
        mPresenter.onViewInactive();
        binding.rvAgenda.removeAllViews();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rvDay.setLayoutManager(layoutManager);
        binding.rvTag.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setAutoMeasureEnabled(true);
        binding.rvAgenda.setLayoutManager(linearLayoutManager);
        binding.rvAgenda.setNestedScrollingEnabled(false);

        binding.llEmptyState.initEmptyState("ipad_module_agenda");

        GeneralUtil.setActionBarTitle(getActivity(), ModuleUtil.getModuleName("ipad_module_agenda"));

        // Sets the search icon here; onResume sets it again with another drawable when the host is
        // SmNavigationActivity.
        if (getActivity() instanceof CBaseFragmentActivity) {
            ((CBaseFragmentActivity) getActivity()).setRightIcon(this, R.drawable.search);
            ((CBaseFragmentActivity) getActivity()).showRightIcon();
        }

    }

    private void initColor() {
        colorUtil.setHeaderBgColor(binding.rvDay);
        colorUtil.setHeaderBgColor(binding.vTabPlaceHolder);
        colorUtil.setBackgroundColor(binding.root, binding.rvAgenda, binding.csvTagLayout);
        binding.swipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
    }

    private void initListener() {
        // Pull-to-refresh repeats the network fetch. The spinner stops in hideLoading once
        // rendering completes.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (mPresenter != null) {
                mPresenter.fetchSchedule(0);
            }
        });

        binding.cfabAddToCalendar.setOnClickListener(view -> onAddToCalendarClicked());

    }

    public void onAddToCalendarClicked() {
        // bookmarkedItem stays null until a bookmark is toggled, so the button does nothing before
        // that.
        if (getActivity() != null && bookmarkedItem != null) {
            CalendarUtil.addEventsIntent(getActivity(), bookmarkedItem);
        }
    }

    @Override
    public void renderSchedule(boolean isOnStartUp) {
        if (mPresenter != null) {
            AgendaDataWrapper content = mPresenter.getContent();
            dayList = content.getTotalDays();

            // The stored position is reused only if it still fits; otherwise today's position is
            // taken. When it fits, the loop searches for selectedDayId and falls back to today's
            // position if no day matches. Example: if day id 42 was selected and now sits at index
            // 2 of the reloaded list, the position becomes 2; if 42 is gone, it becomes today's
            // position.
            if (currentDatePosition > dayList.size() || currentDatePosition == -1) {
                currentDatePosition = content.getTodayPosition();
                selectedDayId = content.getSelectedDayId();
            } else {
                for (int pos = 0; pos < dayList.size(); pos++) {
                    if (dayList.get(pos).getId().intValue() == selectedDayId) {
                        currentDatePosition = pos;
                        break;
                    } else {
                        currentDatePosition = content.getTodayPosition();
                    }
                }
            }

            // Recomputes the id from the final position so the two stay in step. This is skipped
            // for an empty list, where get would throw.
            if (dayList.size() > 0) {
                selectedDayId = dayList.get(currentDatePosition).getId().intValue();
            }

            allTagsList = content.getTags();
            // Every schedule render resets the filters: the all state is on, every tag id is
            // active, and the chip flags come fresh from the content.
            isAllTagActive = true;
            allTagIds.clear();
            activeTagIds.clear();
            allTagIds.addAll(content.getAllTagIds());
            activeTagIds.addAll(content.getAllTagIds());
            tagStateList = content.getTagStateList();

            // With no days the empty state appears only after the network answer, because at
            // startup the skeleton stays up. With exactly one day the strip is hidden, since there
            // is nothing to pick.
            if (dayList.size() == 0) {
                if (!isOnStartUp) {
                    binding.rvDay.setVisibility(View.GONE);
                    showEmptyState();
                }
                hideLoading();
            } else if (dayList.size() == 1) {
                binding.rvDay.setVisibility(View.GONE);
            } else {
                renderDayAdapter();
            }

            if (allTagsList.size() == 0) {
                binding.rvTag.setVisibility(View.GONE);
            } else {
                renderTagAdapter();
            }
        }
        // Runs even when the presenter is missing; renderSelectedDay does its own presenter check.
        renderSelectedDay(isOnStartUp);
    }

    private void renderDayAdapter() {
        binding.rvDay.setVisibility(View.VISIBLE);
        binding.vTabPlaceHolder.setVisibility(View.INVISIBLE);
        // The header adapter is rebuilt on every schedule render, starting at the current
        // position.
        headerAdapter = new AgendaHeaderAdapter(mContext, dayList, this);
        headerAdapter.setSelectedPosition(currentDatePosition);
        binding.rvDay.setAdapter(headerAdapter);
        // A RecyclerView rejects a second snap helper when an OnFlingListener is already set, so
        // the helper is attached only on the first render.
        if (binding.rvDay.getOnFlingListener() == null) new StartSnapHelper().attachToRecyclerView(binding.rvDay);
    }

    private void renderTagAdapter() {
        binding.rvTag.setVisibility(View.VISIBLE);
        binding.csvTagLayout.setVisibility(View.INVISIBLE);
        tagAdapter = new TagAdapter(mContext, allTagsList, this, tagStateList);
        binding.rvTag.setAdapter(tagAdapter);
    }



    private void renderSelectedDay(boolean isOnStartUp) {
        if (mPresenter != null) {
            // Re-queries the stored agenda using the current day, the all flag and the active tag
            // ids. Every day change, filter change and refresh goes through here.
            agendaItems = mPresenter.getSelectedDayContent(selectedDayId, isAllTagActive, activeTagIds);

            if (agendaItems.size() == 0) {
                // The search icon is hidden only when the list is empty and there is at most one
                // day to switch to.
                if (dayList.size() <= 1) {
                    //hide option when there is no more agenda and only 1 day can be selected
                    hideActionBarSearchOption();
                }
                if (!isOnStartUp) {
                    showEmptyState();
                }
                hideLoading();
            } else {
                showActionBarSearchOption();
                updateContent();

                // At startup the list replaces the skeleton at once. On later renders the skeleton
                // fades into the list, but only if it is still showing.
                if (isOnStartUp) {
                    binding.rvAgenda.setVisibility(View.VISIBLE);
                    binding.llSkeletonWrapper.setVisibility(View.GONE);
                } else {
                    if (binding.llSkeletonWrapper.getVisibility() == View.VISIBLE) {
                        AnimationUtil.fadeOutAndIn(binding.llSkeletonWrapper, binding.rvAgenda);
                    }
                }
                hideEmptyState();
            }
            hideLoading();
        }
    }

    private void updateContent() {
        // Reuses one adapter across renders and updates its list. It reattaches the adapter only
        // if the RecyclerView holds a different one.
        if (mAdapter != null) {
            mAdapter.updateList(agendaItems);
            if (binding.rvAgenda.getAdapter() != mAdapter) {
                binding.rvAgenda.setAdapter(mAdapter);
            }
        } else {
            mAdapter = new AgendaListAdapter(mContext, agendaItems, this);
            binding.rvAgenda.setAdapter(mAdapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnBookmarkSelected(OnBookmarkInSearchSelected event) {
        // Only bookmarks on the day now shown matter here; events for other days are ignored.
        if (event.getDayID() == selectedDayId) {
            //bookmark is fired from search; the list is refreshed when the user comes back
            fetchRequired = true;
        }
    }

    public void showEmptyState() {
        // A visible skeleton fades out over 500 ms before the empty state replaces the list. The
        // view may be destroyed during the fade, hence the null check on the binding.
        if (binding.llSkeletonWrapper.getVisibility() == View.VISIBLE) {
            binding.llSkeletonWrapper.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (binding == null) {
                        return;
                    }
                    binding.llSkeletonWrapper.setVisibility(View.GONE);
                    binding.llEmptyState.setVisibility(View.VISIBLE);
                    binding.rvAgenda.setVisibility(View.GONE);
                }
            });
        } else {
            binding.llEmptyState.setVisibility(View.VISIBLE);
            binding.rvAgenda.setVisibility(View.GONE);
        }
    }

    public void hideEmptyState() {
        // Does nothing unless the empty state is showing, so it never makes the list visible on
        // its own.
        if (binding.llEmptyState.getVisibility() == View.VISIBLE) {
            binding.llEmptyState.setVisibility(View.GONE);
            binding.rvAgenda.setVisibility(View.VISIBLE);
        }
    }

    private void showActionBarSearchOption() {
        if (getActivity() instanceof SmNavigationActivity)
            ((SmNavigationActivity) getActivity()).showRightIcon();
    }

    private void hideActionBarSearchOption() {
        if (getActivity() instanceof SmNavigationActivity)
            ((SmNavigationActivity) getActivity()).hideRightIcon();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner only if it is running.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(final int message) {
        GeneralUtil.toastLong(message);
    }

    @Override
    public void setPresenter(AgendaListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDayClicked(CDDay day, int position) {
        // Stores both the id and the position so a later renderSchedule can find this day again
        // after a reload.
        selectedDayId = day.getId().intValue();
        currentDatePosition = position;
        headerAdapter.setSelectedPosition(position);
        headerAdapter.notifyDataSetChanged();
        // Scrolls so the day before the tapped one sits at the start. For example, tapping index 3
        // puts index 2 at the left edge, keeping one earlier day in view.
        layoutManager.scrollToPositionWithOffset(position - 1, 0);
        renderSelectedDay(false);
    }

    @Override
    public void onToggleAll() {
        // Flips every chip to the opposite of the all chip's current state. Example: with flags
        // [false, true, false], all become true and activeTagIds becomes allTagIds; with flags
        // [true, true, true], all become false and activeTagIds is left empty.
        boolean isForAll = tagStateList.get(0);

        activeTagIds.clear();
        if (!isForAll) {
            activeTagIds.addAll(allTagIds);
        }

        for (int i = 0; i < tagStateList.size(); i++) {
            tagStateList.set(i, !isForAll);
        }

        isAllTagActive = !isAllTagActive;
        tagAdapter.notifyDataSetChanged();
        renderSelectedDay(false);
    }

    @Override
    public void onToggleNormal(CDTag tag, int position) {
        // Toggling any single tag turns off the all state, both in isAllTagActive and in flag 0.
        boolean isSelected = tagStateList.get(position);
        isAllTagActive = false;
        tagStateList.set(0, false);

        tagStateList.set(position, !isSelected);

        if (isSelected) {
            if (activeTagIds.contains(tag.getId().intValue())) {
                // Integer.valueOf makes remove drop the tag id by value; a plain int would be read
                // as a list index.
                activeTagIds.remove(Integer.valueOf(tag.getId().intValue()));
            }
        } else {
            activeTagIds.add(tag.getId().intValue());
            //if every tag is active, mark all individual tags as selected
            if (activeTagIds.size() == allTagsList.size() - 1) {
                // Example: if allTagsList has 4 entries and this add brings activeTagIds to 3 ids,
                // flags 1 to 3 are set true, while flag 0 and isAllTagActive stay false.
                for (int i = 1; i < tagStateList.size(); i++) {
                    tagStateList.set(i, true);
                }
            }
        }

        tagAdapter.notifyDataSetChanged();
        renderSelectedDay(false);
    }

    @Override
    public void onListItemClicked(AgendaItem item, int position) {
        // Details open only when the item has content, or when the stored onsite value equals
        // virtual, ignoring case.
        if (item.getContentCount() > 0 || LocalStorageUtil.getStringVariable("onsite").equalsIgnoreCase("virtual")) {
            Intent intent = new Intent(mContext, AgendaDetailsActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("scheduleid", item.getScheduleId());
            intent.putExtra("name", "Agenda");
            intent.putExtra("activityFrom", "Agenda");
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onBoothClicked(AgendaItem item, int position) {
        if (item.isBoothAvailable()) {
            Intent intent = new Intent(getActivity(), ExhibitorMapActivity.class);
            intent.putExtra("boothid", item.getBoothId());
            // requireNonNull throws when the fragment is not attached to an activity.
            Objects.requireNonNull(getActivity()).startActivity(intent);
        }
    }

    @Override
    public void onBookmark(AgendaItem item, int position) {
        // Stored before the call so that the calendar button, shown by onBookmarked, acts on this
        // item.
        this.bookmarkedItem = item;
        if (item.isBookmark()) {
            Bookmarker.remove("schedule", item.getScheduleId(), this);
        } else {
            Bookmarker.add("schedule", item.getScheduleId(), this);
        }
    }

    @Override
    public void onRegisterWorkshopClicked(AgendaItem item, int position) {
        Intent intent = new Intent(mContext, WorkshopActivity.class);
        intent.putExtra("scheduleid", item.getScheduleId());
        intent.putExtra("pos", position);
        // The result comes back in onActivityResult, which re-renders for any non-null result
        // data, whatever the request code.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && mPresenter != null) {
            renderSelectedDay(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the title and search icon each time the fragment resumes, using the icon
        // drawable chosen for SmNavigationActivity.
        if (getActivity() instanceof SmNavigationActivity)
            ((SmNavigationActivity) getActivity()).setRightIcon(this, R.drawable.ic_search);
        GeneralUtil.setActionBarTitle(getActivity(), ModuleUtil.getModuleName("ipad_module_agenda"));

        // One-shot flag. It only re-queries stored data for the current day; it does not fetch
        // from the network.
        if (fetchRequired) {
            fetchRequired = false;
            if (mPresenter != null) {
                renderSelectedDay(false);
            }
        }
    }

    @Override
    public void onRightItemClicked() {
        startActivity(new Intent(mContext, AgendaSearchActivity.class));
    }

    @Override
    public void onBookmarked(boolean isBookmarked) {
        // The bookmark's answer can come after onDestroyView has cleared the binding.
        if (binding == null) {
            return;
        }
        // The calendar button is shown while the reported state is bookmarked and hidden
        // otherwise.
        binding.cfabAddToCalendar.setVisibility(isBookmarked ? View.VISIBLE : View.GONE);
    }
}
