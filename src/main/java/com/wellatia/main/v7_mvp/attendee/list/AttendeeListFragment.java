/*
 * Shows a searchable, sortable, interest-filterable list of attendee profiles and hands every
 * filtering and loading decision to a presenter. The fragment holds the state the presenter reads
 * and writes through getters and setters: the full profile list, the visible subset, the filter
 * groups, the chosen interests per group with their ids, the search keyword and the sort index.
 * onCreateView builds the binding, colours, listeners and lists before creating the presenter. It
 * then either replays a saved search or starts the presenter after a short delay. Presenter
 * callbacks switch the empty, filter and count views, and renderList pushes the visible list into
 * the adapter.
 */
package com.wellatia.main.v7_mvp.attendee.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentAttendeeListBinding;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.shared.event.OnUpdateProfileEvent;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.FontUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.attendee.AttendeeFilter;
import com.wellatia.main.v7_mvp.attendee.FieldChoice;
import com.wellatia.main.v7_mvp.attendee.interest_filter.InterestGroupFilterDialog;
import com.wellatia.main.v7_mvp.attendee.interest_filter.InterestGroupListener;
import com.wellatia.main.v7_mvp.attendee.profile.AttendeeProfileActivity;
import com.wellatia.main.v7_mvp.attendee.sort.AttendeeSortListDialog;
import com.wellatia.main.v7_mvp.attendee.sort.AttendeeSortListListener;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.rw.keyboardlistener.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the listener for row taps, interest group taps, interest
 * dialog results, sort dialog results, pull-to-refresh and the host activity's right icon.
 */
public class AttendeeListFragment extends CBaseFragment implements AttendeeListContract.View,
        AttendeeListAdapter.OnListItemClickedListener,
        InterestGroupAdapter.OnItemClickedListener,
        InterestGroupListener,
        AttendeeSortListListener,
        SwipeRefreshLayout.OnRefreshListener,
        SmNavigationActivity.OnRightItemClickedListener {

    private Context mContext;

    /**
     * One slot per filter group, addressed by the same position as attendeeFilters.
     * onInterestSelected replaces a slot, and getSelectedInterests reads one back.
     */
    private List<List<FieldChoice>> selectedInterests = new ArrayList<>();
    /**
     * The unfiltered profiles from the presenter. Whether this list is empty decides which
     * empty-state text is shown.
     */
    private List<V7Profile> allProfiles;
    /**
     * The subset the adapter displays and the count label reports.
     */
    private List<V7Profile> profiles;
    private List<AttendeeFilter> attendeeFilters;
    private List<Integer> allSelectedInterestIds;

    private AttendeeListAdapter adapter;
    private InterestGroupAdapter interestGroupAdapter;
    private AttendeeListContract.Presenter mPresenter;

    private String keyword = "";
    /**
     * -1 means no sort option chosen; onReturnSelectedSortOption never stores -1.
     */
    private int selectedSortIndex = -1;

    private boolean isKeyboardShowing = false;
    private boolean isBMModuleEnabled = false;

    private FragmentAttendeeListBinding binding;

    /**
     * A plain field rather than the saved-instance bundle, so it lives as long as this fragment
     * object. onDestroyView writes the search text into it, and the next onCreateView on the same
     * instance reads it back.
     */
    private final Bundle savedState = new Bundle();

    private Handler mHandler;
    private Runnable mPresenterRunnable;
    private Runnable mRunnable;
    /**
     * Position of the last opened row, used to block a repeated tap on the same row until
     * mRunnable resets it to -1.
     */
    private int selectedRow = -1;

    public AttendeeListFragment() {
    }

    public static AttendeeListFragment newInstance() {
        return new AttendeeListFragment();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Must come first, because initColor, initListener and initView all reach views through
        // binding.
        binding = FragmentAttendeeListBinding.inflate(getLayoutInflater(), viewGroup, false);
        initColor();
        getArgumentsData();
        initListener();
        initView();
        mHandler = new Handler();
        // Created after the listeners are attached. Their lambdas read mPresenter only when they
        // fire, so they see this instance.
        mPresenter = new AttendeeListPresenter(mContext, this);
        mPresenterRunnable = () -> mPresenter.start();
        mRunnable =()-> selectedRow = -1;
        // onDestroyView always stores a non-null string, possibly empty. After a view has been
        // destroyed once, the search branch runs, even for "", instead of the delayed start.
        String str = savedState.getString("searchString");
        if (str != null) {
            startSearch(str);
        }else{
            // With no saved text, mPresenter.start() runs 300 ms after the view is built.
            mHandler.postDelayed(mPresenterRunnable, 300);
        }
        return binding.getRoot();
    }

    public void onResume() {
        super.onResume();
        try {
            // onResume runs on every return to the fragment. EventBus throws if the same
            // subscriber registers twice, so registration is checked first.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onViewInactive();

        if(getActivity() instanceof SmNavigationActivity){
            ((SmNavigationActivity) getActivity()).hideRightIcon();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        try{
            // Drops a pending presenter start or row reset so neither runs after binding is
            // cleared below.
            mHandler.removeCallbacks(mPresenterRunnable);
            mHandler.removeCallbacks(mRunnable);
        }catch (Exception e){
            e.printStackTrace();
            if(BuildConfig.enableCrashlytics){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Removes the keyboard listener added in initListener, whose lambda touches binding.
        KeyboardUtils.removeAllKeyboardToggleListeners();

        // Has to happen before binding is nulled, since the text is read from the view being
        // destroyed.
        savedState.putString("searchString", binding.etSearch.getText().toString());

        // renderList and setAllAttendeeList test binding for null before using it.
        binding = null;
    }

    public void setPresenter(AttendeeListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    // region Presenter Callbacks
    public void showToastMessage(int stringId) {
        GeneralUtil.toastLong(stringId);
    }

    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    public void getArgumentsData() {}

    /**
     * Resets sort, selections and lists to empty, then wires both RecyclerViews. The attendee
     * adapter starts on the freshly emptied profiles list. Any exception is printed and, when
     * enabled, sent to Crashlytics instead of propagating.
     */
    public void initView() {
        try {
            // Only when hosted by SmNavigationActivity does the right icon show the filter
            // drawable and route taps to onRightItemClicked.
            if(getActivity() instanceof SmNavigationActivity){
                ((SmNavigationActivity) getActivity()).showRightIcon();
                ((SmNavigationActivity) getActivity()).setRightIcon(this, R.drawable.ic_filter);
            }
            selectedSortIndex = -1;
            // Makes the window resize rather than pan when the soft keyboard opens.
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            selectedInterests = new ArrayList<>();
            profiles = new ArrayList<>();
            allSelectedInterestIds = new ArrayList<>();

            // Pull-to-refresh starts disabled; onRefresh fires only once the layout is enabled.
            binding.mSwipeRefreshLayout.setEnabled(false);
            binding.rvAttendee.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new AttendeeListAdapter(mContext, getAttendeeList(), this);
            binding.rvAttendee.setAdapter(adapter);
            binding.rvAttendee.addItemDecoration(new CBaseDividerItemDecoration(mContext,false));

            // Interest group chips scroll horizontally.
            binding.rvInterestGroup.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }catch (Exception e){
            e.printStackTrace();
            if(BuildConfig.enableCrashlytics){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * On the first render, while the skeleton placeholder is visible, the skeleton fades out and
     * the list fades in; later renders just make the list visible. The index bar stays hidden
     * while the keyboard shows. The adapter receives the current sort index along with the list.
     */
    public void renderList(){
        if(binding.csvSkeletonView.getVisibility() == View.VISIBLE){
            View[] views = {binding.rvAttendee};
            AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, views);
        }else{
            binding.rvAttendee.setVisibility(View.VISIBLE);
        }

        binding.rvAttendee.setIndexBarVisibility(!isKeyboardShowing);
        // Concatenation turns the int into text. setText(int) would instead look the number up as
        // a string resource id.
        binding.tvAttendeeCount.setText(getAttendeeList().size() + "");
        if(adapter != null){
            adapter.updateList(getAttendeeList(), getSortBy());
            adapter.notifyDataSetChanged();
        }
        if(binding != null) {
            // Stops the pull-to-refresh spinner once data is drawn.
            binding.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void renderFilterOptions(){
        // Rebuilt on every call from the current groups and selections, rather than updated in
        // place.
        interestGroupAdapter = new InterestGroupAdapter(attendeeFilters,selectedInterests, this);
        binding.rvInterestGroup.setAdapter(interestGroupAdapter);
    }

    public void initListener() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
                // Every edit runs a search, including setText("") from the clear icon.
                startSearch(editable.toString());
            }
        });

        binding.mSwipeRefreshLayout.setOnRefreshListener(this);

        // The index bar hides while the keyboard is up, and the adapter is redrawn to match.
        KeyboardUtils.addKeyboardToggleListener(getActivity(), isVisible -> {
            isKeyboardShowing = isVisible;
            binding.rvAttendee.setIndexBarVisibility(!isKeyboardShowing);
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        });

        // Resetting the chosen interests is left to the presenter.
        binding.tvClear.setOnClickListener(v -> mPresenter.resetInterestFilter());
        // Clearing the field triggers afterTextChanged, which runs an empty search.
        binding.ivClear.setOnClickListener(v -> binding.etSearch.setText(""));
    }

    public void startSearch(String keyword) {
        // Stored before the presenter call, because the presenter reads the keyword back through
        // getSearchKeyword.
        setSearchKeyword(keyword);
        // The clear icon appears only when the keyword is non-empty.
        binding.ivClear.setVisibility(keyword.length() > 0 ? View.VISIBLE : View.GONE);
        mPresenter.filterAttendeeListByKeyword();
    }

    @Override
    public void showEmptyState() {
        // Posted to the view so the changes run on the UI thread after any work already queued
        // there.
        binding.mSwipeRefreshLayout.post(() -> {
            // Removes the skeleton and tag placeholders only if the first load is still showing
            // them.
            if(binding.csvSkeletonView.getVisibility() == View.VISIBLE){
                AnimationUtil.fadeOutAndHideImage(binding.csvSkeletonView);
                AnimationUtil.fadeOutAndHideImage(binding.csvTagLayout);
            }
            binding.llEmptyState.setVisibility(View.VISIBLE);
            binding.rvAttendee.setVisibility(View.GONE);
            binding.mSwipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    public void hideEmptyState() {
        binding.llEmptyState.setVisibility(View.GONE);
        binding.rvAttendee.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptySearchResult() {
        binding.llEmptyState.setVisibility(View.VISIBLE);
        binding.rvAttendee.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showFilterOptions() {
        // If the tag placeholder is still visible it fades out while the filter row fades in;
        // otherwise the filter row is simply shown.
        if(binding.csvTagLayout.getVisibility() == View.VISIBLE){
            View[] views = {binding.rlInterestFilter};
            AnimationUtil.fadeOutAndIn(binding.csvTagLayout, views);
        }else{
            binding.rlInterestFilter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideFilterOptions() {
        binding.rlInterestFilter.setVisibility(View.GONE);
        binding.csvTagLayout.setVisibility(View.GONE);
    }

    @Override
    public void showClearInterestOptions() {
        binding.tvClear.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideClearInterestOptions() {
        binding.tvClear.setVisibility(View.GONE);
    }

    @Override
    public void showAttendeesCount() {
        binding.rlAttendeeCount.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAttendeesCount() {
        binding.rlAttendeeCount.setVisibility(View.GONE);
    }

    @Override
    public void setSelectedInterests(List<List<FieldChoice>> selectedInterests) {
        this.selectedInterests = selectedInterests;
    }

    @Override
    public List<V7Profile> getAllAttendeeList() {
        return allProfiles;
    }

    @Override
    public void setAllAttendeeList(List<V7Profile> allProfiles) {
        this.allProfiles = allProfiles;
        if(binding != null) {
            // Chooses the empty-state content. With some attendees loaded, an empty view means the
            // search matched none ("emptySearch"); with none loaded, the module's own key is used.
            binding.llEmptyState.initEmptyState( allProfiles.size() > 0 ? "emptySearch" : "ipad_module_attendee" );
        }
    }

    @Override
    public List<V7Profile> getAttendeeList() {
        return profiles;
    }

    @Override
    public void setAttendeeList(List<V7Profile> profiles) {
        this.profiles = profiles;
    }

    @Override
    public List<AttendeeFilter> getAttendeeFilters() {
        return attendeeFilters;
    }

    @Override
    public void setAttendeeFilters(List<AttendeeFilter> attendeeFilters) {
        this.attendeeFilters = attendeeFilters;
    }

    @Override
    public List<FieldChoice> getSelectedInterests(int pos) {
        // A null outer list is replaced by an empty one before indexing.
        if(selectedInterests == null ){
            selectedInterests = new ArrayList<>();
        }

        // A group with no stored choices yields a new empty list instead of null.
        if(selectedInterests.get(pos) == null){
            return new ArrayList<>();
        }else{
            return selectedInterests.get(pos);
        }
    }

    @Override
    public List<List<FieldChoice>> getAllSelectedInterests() {
        return selectedInterests;
    }

    @Override
    public List<Integer> getAllSelectedInterestIds() {
        return allSelectedInterestIds;
    }

    @Override
    public void setAllSelectedInterestIds(List<Integer> allSelectedInterestIds) {
        this.allSelectedInterestIds = allSelectedInterestIds;
    }

    @Override
    public String getSearchKeyword() {
        return keyword;
    }

    @Override
    public void setSearchKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public boolean isBmModuleEnabled() {
        return isBMModuleEnabled;
    }

    @Override
    public void setBmModuleEnabled(boolean bmModuleEnabled) {
        isBMModuleEnabled = bmModuleEnabled;
    }

    /**
     * Looks up the first module row for the locally stored instance id with setting name
     * "ipad_module_attendee". Returns its module name, or "" when no row matches.
     */
    public String setTitle(){
        CDModule cdModule = Dao.daoSession.getCDModuleDao().queryBuilder()
                .where(CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDModuleDao.Properties.Settingname.eq("ipad_module_attendee"))
                .limit(1).unique();

        if(cdModule == null){
            return "";
        }else{
            return cdModule.getModulename();
        }
    }

    @Override
    public int getSortBy() {
        return selectedSortIndex;
    }

    @Override
    public void setSortBy(int selectedSortIndex) {
        this.selectedSortIndex = selectedSortIndex;
    }
    // endregion

    // region On Item Clicked
    @Override
    public void onInterestItemClicked(int pos) {
        AttendeeFilter attendeeFilter = attendeeFilters.get(pos);
        // The dialog gets this group's current picks and every picked id. Its result comes back
        // through onInterestSelected.
        new InterestGroupFilterDialog(mContext, pos, attendeeFilter, getSelectedInterests(pos), allSelectedInterestIds, this).show();
    }

    // endregion

    // region On List Item Selected Callback
    @Override
    public void onListItemClicked(V7Profile profile, int position) {
        try{
            // Guards against double taps. Tapping row 3 opens its profile and stores 3; another
            // tap on row 3 within a second opens nothing. Each tap queues a reset to -1 after 1000
            // ms.
            if( selectedRow != position ){
                selectedRow = position;
                Intent intent = new Intent(mContext, AttendeeProfileActivity.class);
                intent.putExtra("V7Profile", profile);
                startActivity(intent);
            }
            mHandler.postDelayed(mRunnable,1000);
        }catch (Exception e){
            e.printStackTrace();
            if(BuildConfig.enableCrashlytics){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
    // endregion

    // region On Interest Filter  Selected Callback
    @Override
    public void onInterestSelected(int groupIndex, AttendeeFilter filter,
                                                         int count, List<FieldChoice> choices,
                                                         List<Integer> allDatapointIdList) {
        // Replaces only this group's choices, leaving the other groups' selections as they were.
        selectedInterests.set(groupIndex, choices);
        allSelectedInterestIds = allDatapointIdList;
        interestGroupAdapter.updateList(attendeeFilters, selectedInterests);
        // With a choice left, the keyword filter starts again from all attendees and then applies
        // the interests; the interest filter alone would narrow the list the old choice left.
        if(mPresenter != null) {
            if (allSelectedInterestIds.isEmpty()) mPresenter.filterAttendeeListByInterest();
            else mPresenter.filterAttendeeListByKeyword();
        }
    }
    // endregion

    // region On Sort Option  Selected Callback
    @Override
    public void onReturnSelectedSortOption(int position) {
        // Choosing the current option again, or -1, changes nothing. A new option is stored before
        // the presenter sorts, because sort reads it back through getSortBy.
        if(selectedSortIndex != position && position != -1) {
            selectedSortIndex = position;
            if(mPresenter != null)
                mPresenter.sort();

            // Returns to the top so the newly ordered list is seen from its start.
            binding.rvAttendee.smoothScrollToPosition(0);
        }
    }
    // endregion

    // region OnRefreshing callback
    @Override
    public void onRefresh() {
        // A pull-to-refresh asks the presenter to reload the data.
        if(mPresenter != null)
            mPresenter.getData();
    }
    // endregion

    public void initColor(){
        // Applies theme colours from V7ColorUtil to the search box, the indexed attendee list, the
        // refresh spinner and the headers. It reads binding, so it runs only after inflation.
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        // Casts the search box background to GradientDrawable, then gives it a 1-pixel border and
        // a fill colour.
        GradientDrawable searchDrawable = (GradientDrawable) binding.rlSearch.getBackground();
        searchDrawable.setStroke(1,colorUtil.getBorderColor());
        searchDrawable.setColor(colorUtil.getForegroundColor());

        binding.rvAttendee.setIndexBarColor(getString(R.color.transparent));
        binding.rvAttendee.setIndexBarTextColor(colorUtil.getColorStr(colorUtil.getBrandBgColor()));
        binding.rvAttendee.setBackgroundColor(colorUtil.getBackgroundColor());
        binding.rvAttendee.setTypeface(FontUtil.getTypeface("regular"));
        // Configures the list's side index bar: margin 20, text size 10, no stroke.
        binding.rvAttendee.setIndexBarTransparentValue(0);
        binding.rvAttendee.setIndexbarMargin(20);
        binding.rvAttendee.setIndexBarStrokeVisibility(false);
        binding.rvAttendee.setIndexTextSize(10);
        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());

        binding.llSearchWrapper.setBackgroundColor(colorUtil.getHeaderBgColor());
        colorUtil.setNeutral100Color(binding.ivClear);
        colorUtil.setNeutral300Color(binding.ivSearch);
        colorUtil.setNeutral500Color(binding.etSearch, binding.tvAttendee);
        colorUtil.setBackgroundColor(binding.root);
        colorUtil.setHeaderBgColor(binding.rlInterestFilter);
        binding.csvTagLayout.setBackgroundColor(colorUtil.getHeaderBgColor());
        colorUtil.setForegroundColor(binding.rlAttendeeCount);
        binding.etSearch.setHintTextColor(colorUtil.getNeutral200Color());
    }

    // region On Update profile callback
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnUpdateProfileEvent(OnUpdateProfileEvent event) {
        // Runs on the main thread. A profile update event makes the presenter load attendees
        // again.
        if(mPresenter != null)
            mPresenter.getAttendee();
    }
    // endregion

    @Override
    public void onRightItemClicked() {
        // Opens the sort dialog on the current index; the choice returns through
        // onReturnSelectedSortOption.
        new AttendeeSortListDialog(mContext, selectedSortIndex, this).show();
    }
}
