/*
 * Builds a landing screen with a horizontal, snapping row of organisations and a paged vertical
 * list of events, plus search, profile, QR scan and a notification badge. onCreateView creates a
 * FeaturedPresenter, reads arguments, wires the views and renders the lists the presenter returns,
 * then asks it for the unread count and available events. renderData and
 * updateUnreadNotificationCount are the view calls that redraw from later data. Events appear nine
 * at a time: loadItems debounces scrolls on mHandler and slices eventList into the paginated
 * adapter, while swipe refresh and reload share a two-second delayed runnable.
 */
package com.wellatia.main.v7_mvp.featured;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.wellatia.main.R;
import com.wellatia.main.base.PaginateBaseAdapter;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentFeaturedBinding;
import com.wellatia.main.firebase.UpdateTokenService;
import com.wellatia.main.greendao.CDInstance;
import com.wellatia.main.greendao.CDOrganisation;
import com.wellatia.main.shared.event.OnOrganisationSubscribedEvent;
import com.wellatia.main.shared.event.OnReceiveNotification;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.NestedScrollViewListener;
import com.wellatia.main.shared.util.ScanQrCodeUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.checkin.ScanActivity;
import com.wellatia.main.v7_mvp.event_details.EventDetailsFragment;
import com.wellatia.main.v7_mvp.notification.outside_event.NotificationListFragment;
import com.wellatia.main.v7_mvp.organisation_profile.OrgProfileFragment;
import com.wellatia.main.v7_mvp.profile.outside_event_profile.ProfileFragment;
import com.wellatia.main.v7_mvp.search_result.SearchResultFragment;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeaturedFragment extends Fragment implements FeaturedContract.View,
        OrganisationAdapter.OnItemClickedListener,
        SwipeRefreshLayout.OnRefreshListener,
        PaginateBaseAdapter.OnReloadClickListener,
        PaginateBaseAdapter.OnItemClickListener {

    private FragmentFeaturedBinding binding;

    private Context mContext;
    private FeaturedContract.Presenter mPresenter;

    private PaginateEventAdapter paginateEventAdapter;

    private OrganisationAdapter organisationAdapter;

    /**
     * Number of events added to the list by each scroll-triggered load.
     */
    private final int PAGE_LIMIT = 9;
    /**
     * Runs the delayed refresh and page-load runnables on the looper of the thread that creates
     * the fragment; onDestroyView removes both.
     */
    private final Handler mHandler = new Handler();

    /**
     * Set by each page load: true while more events remain, which tells addItemsToAdapter to
     * append the footer.
     */
    private boolean isAddFooter = false;

    /**
     * Read from arguments; when true, the first render with two or more events opens the second
     * one and clears the flag.
     */
    private boolean isJumpToEvent = false;
    /**
     * Once true, page loads do nothing until renderData recomputes it or the refresh runnable
     * resets it to false.
     */
    private boolean isLastPage = false;

    /**
     * Full event list from the presenter; each page is sliced out of it by index.
     */
    private List<CDInstance> eventList = new ArrayList<>();

    // Timer
    private Runnable refreshRunnable, loaderRunnable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Related Crashlytic Code
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFeaturedBinding.inflate(inflater, container, false);

        mPresenter = new FeaturedPresenter(mContext, this);

        // Start UpdateTokenService
        mContext.startService(new Intent(mContext, UpdateTokenService.class));

        // The guard keeps a re-created view from registering twice; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // getArgs must run before renderData(true) so the jump-to-event flag is known on the first
        // render.
        getArgs();
        initView();
        initListener();
        initColor();
        renderData(true);

        // The first render uses the lists the presenter returns right away; these two calls ask it
        // for the count and for fresh events.
        mPresenter.getUnreadNotificationCount();
        mPresenter.fetchEventAvailable();

        return binding.getRoot();
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        binding.tvNotificationCount.setTextColor(colorUtil.getForegroundColor());
        colorUtil.setNeutral500Color(binding.imgProfile);
        colorUtil.setNeutral400Color(binding.imgQrCode);

        colorUtil.setBackgroundColor(binding.root);

        colorUtil.setShadowLayer(binding.clSearch);
        // Assumes the search box background is a GradientDrawable, and the cast throws otherwise.
        // The stroke is removed and the fill set to white.
        GradientDrawable drawable = (GradientDrawable) binding.clSearch.getBackground();
        drawable.setStroke(0, Color.parseColor("#FFFFFF"));
        drawable.setColor(Color.parseColor("#FFFFFF"));

        AnimationUtil.initShimmerView(binding.sflSkeletonView, colorUtil.getSecondaryForegroundColor());
    }

    private void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            isJumpToEvent = bundle.getBoolean("isJumpToEvent", false);
        }
    }

    @Override
    public void setPresenter(FeaturedContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        binding.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int stringId) {
        GeneralUtil.toastLong(stringId);
    }

    private void initView() {
        // The shimmer skeleton stays until renderData fades it out for the content or the empty
        // state.
        binding.sflSkeletonView.startShimmer();

        binding.llEmptyState.initEmptyState("featuredPage");

        binding.imgLogo.setImageResource(R.drawable.web_hi_res_512_transparent);
        // The search bar is hidden here, though initListener still wires its click.
        binding.clSearch.setVisibility(View.GONE);
        binding.tvSearch.setText(R.string.hint_search_all);

        binding.rvOrganisations.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(binding.rvOrganisations);

        binding.rvEvents.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvEvents.setItemAnimator(new SlideInUpAnimator());
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);

        // Run by onRefresh after a delay. Clearing isLastPage lets paging start again on the next
        // load.
        refreshRunnable = () -> {
            mPresenter.getUnreadNotificationCount();
            mPresenter.fetchEventAvailable();
            isLastPage = false;
        };

        // Infinity Recyclerview with ScrollView
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollViewListener() {

            @Override
            public void onScroll() {
                loadItems();
            }
        });
    }

    @Override
    public void renderData(boolean isFirstLoad) {
        if (binding == null) return;

        eventList = mPresenter.getEventList();

        // An empty list counts as the last page only after the first load; on the first load,
        // loadItems decides from the list size instead.
        isLastPage = !isFirstLoad && eventList.size() == 0;

        List<CDOrganisation> organisationList = mPresenter.getOrganizationList();
        if (organisationAdapter == null) {
            organisationAdapter = new OrganisationAdapter(mContext, organisationList, this);
            binding.rvOrganisations.setAdapter(organisationAdapter);
            DisplayMetrics displayMetrics = new DisplayMetrics();

            if (getActivity() != null) {
                getActivity()
                        .getWindowManager()
                        .getDefaultDisplay()
                        .getMetrics(displayMetrics);
            }

            // Each card takes 92 percent of half the screen width: 1080 px gives 540 * 0.92,
            // truncated to 496 px. Without an activity the metrics stay zero and the width is 0.
            organisationAdapter.setItemWidth((int)((displayMetrics.widthPixels >> 1) * 0.92));
        } else {
            organisationAdapter.updateList(organisationList);
        }

        // A new adapter on every render starts with zero items, so paging restarts from the first
        // event of the new list.
        paginateEventAdapter = new PaginateEventAdapter(mContext, false, this);
        binding.rvEvents.setAdapter(paginateEventAdapter);

        // If event list is empty but organisation list isn't, keep the event empty state
        if (eventList.size() == 0 && organisationList.size() == 0) {
            // On the first load with both lists empty, nothing changes here and the skeleton keeps
            // showing.
            if (!isFirstLoad) {

                // Event list and organisation list are both empty, display the big empty state

                if (binding.sflSkeletonView.getVisibility() == View.VISIBLE) {
                    AnimationUtil.fadeOutAndIn(binding.sflSkeletonView, new View[]{binding.llEmptyState});
                } else {
                    binding.llEmptyState.setVisibility(View.VISIBLE);
                    binding.llContent.setVisibility(View.GONE);
                }
            }
        } else if (binding.sflSkeletonView.getVisibility() == View.VISIBLE) {
            
            // While the skeleton is still up, the organisation header is hidden before the content
            // fades in.
            binding.tvOrganisations.setVisibility(View.GONE);
            AnimationUtil.fadeOutAndIn(binding.sflSkeletonView, new View[]{binding.llContent});
        } else {
            binding.llEmptyState.setVisibility(View.GONE);
            binding.llContent.setVisibility(View.VISIBLE);
        }

        // If there are 2 or more event
        if (eventList.size() > 1 && isJumpToEvent) {
            // Clearing the flag before navigating stops later renders from opening the event
            // again; index 1 is the second event.
            isJumpToEvent = false;
            jumpToEvent(eventList.get(1));
        }

        // Queues the first page; hideLoading then stops the swipe spinner if this render followed
        // a refresh.
        loadItems();

        hideLoading();
    }

    // Load items into recyclerview upon scroll
    private void loadItems() {
        // Delay 1 second
        if (loaderRunnable != null) {
            // Cancelling the pending load before posting a new one debounces scrolling, so a burst
            // of scroll calls yields one load a second after the last.
            mHandler.removeCallbacks(loaderRunnable);
        }
        loaderRunnable = () -> {
            if (!isLastPage) {
                int currentItemCount = (paginateEventAdapter == null) ? 0 : paginateEventAdapter.getItemCount();
                int nextCount = currentItemCount + PAGE_LIMIT;
                // With 20 events and an empty adapter, nextCount is 9, so a footer is requested,
                // isLastPage stays false and events 0 to 8 are added. Once nextCount exceeds the
                // list size, no footer follows and later loads do nothing.
                isAddFooter = !(nextCount > eventList.size());
                isLastPage = (nextCount > eventList.size());

                // The slice starts one before the adapter's count, floored at 0; with a count of
                // 10 and 20 events it takes indices 9 to 18. The end is clamped to the list size,
                // so the last slice is short.
                int eventStartIndex = Math.max(currentItemCount - 1, 0);
                if (nextCount > eventList.size()) {
                    nextCount = Math.min(eventList.size(), nextCount);
                }

                List<CDInstance> subList = eventList.subList(eventStartIndex, nextCount);
                addItemsToAdapter(subList);
            }
        };

        mHandler.postDelayed(loaderRunnable, 1000);
    }

    private void displaySearchPage() {
        if (getActivity() == null) return;

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment searchResultFragment = new SearchResultFragment();
        transaction.setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right)
                .add(R.id.container_landing, searchResultFragment, "TAG_SEARCH_RESULT")
                .addToBackStack(searchResultFragment.getTag())
                .commit();
    }

    @Override
    public void updateUnreadNotificationCount(int unreadNotificationCount) {
        if (binding == null) return;

        if (unreadNotificationCount > 0) {
            // Counts above 99 show as "99+", for example 150. The app badge gets the exact count,
            // but only when it is positive.
            String count = unreadNotificationCount > 99 ? "99+" : "" + unreadNotificationCount;
            binding.tvNotificationCount.setText(count);
            GeneralUtil.setBadge(mContext, unreadNotificationCount);
        }

        // Zero or negative counts hide the label.
        binding.tvNotificationCount.setVisibility(unreadNotificationCount > 0 ? View.VISIBLE : View.GONE);
    }

    private void addItemsToAdapter(List<CDInstance> subList) {
        if (paginateEventAdapter == null) return;

        // Removing the footer first keeps it after the newly added events; it comes back only
        // while more pages remain.
        paginateEventAdapter.removeFooter();
        paginateEventAdapter.addAll(subList);

        if (isAddFooter) {
            paginateEventAdapter.addFooter();
        }
    }

    // region OrganisationAdapter.ItemClickListener
    @Override
    public void onItemClicked(CDOrganisation cdOrganisation, int position) {
        hideKeyboard();

        Bundle bundle = new Bundle();
        // The organisation id is passed as a string under "organisationId".
        bundle.putString("organisationId", cdOrganisation.getId().toString());

        OrgProfileFragment orgProfileFragment = new OrgProfileFragment();
        orgProfileFragment.setArguments(bundle);

        if (getActivity() != null) {
            // Adding rather than replacing keeps this fragment beneath the new one, and the back
            // stack entry returns to it.
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_landing, orgProfileFragment, "TAG_ORG_PROFILE")
                    .addToBackStack("")
                    .commit();
        }
    }

    @Override
    public void onAddOrganisation() {
        displaySearchPage();
    }
    // endregion

    private void initListener() {
        binding.clSearch.setOnClickListener(view -> displaySearchPage());

        binding.imgProfile.setOnClickListener(view -> onProfileClicked());
        binding.imgNotification.setOnClickListener(view -> onNotificationClicked());
        binding.rlNotification.setOnClickListener(view -> onNotificationClicked());

        binding.imgQrCode.setOnClickListener(view -> onQrCodeClicked());
    }

    public void onQrCodeClicked() {
        Intent intent = new Intent(getActivity(), ScanActivity.class);
        intent.putExtra("isLogin", true);
        // Request code 6 marks the scan. onActivityResult hands every result, whatever its code,
        // to ScanQrCodeUtil.
        startActivityForResult(intent, 6);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ScanQrCodeUtil.scanMiceQrCode(requestCode, resultCode, data, getActivity());
    }

    public void onProfileClicked() {
        if (getActivity() != null) {
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_landing, new ProfileFragment(), "TAG_PROFILE")
                    .addToBackStack("")
                    .commit();
        }
    }

    public void onNotificationClicked() {
        // Hides the badge label at once, before the notification list opens.
        updateUnreadNotificationCount(0);

        Bundle bundle = new Bundle();
        bundle.putBoolean("isOutsideEvent", true);

        Fragment notificationListFragment = new NotificationListFragment();
        notificationListFragment.setArguments(bundle);

        if (getActivity() != null) {
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_landing, notificationListFragment, "TAG_NOTIFICATION_LIST")
                    .addToBackStack("")
                    .commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationReceived(OnReceiveNotification notification) {
        // Runs on the main thread, so it may touch views, and it ignores events not marked as
        // received.
        if (notification.isReceived()) {
            updateUnreadNotificationCount(notification.getUnreadCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnOrganisationSubscribed(OnOrganisationSubscribedEvent onOrganisationSubscribedEvent) {
        // A new subscription can add events, so the event list is fetched again.
        if (onOrganisationSubscribedEvent.isSubscribed()) {
            // Call Update Events API
            mPresenter.fetchEventAvailable();
        }
    }

    // Event item click event
    @Override
    public void onItemClick(Object o, int position, View view) {
        Bundle bundle = new Bundle();

        // Anything but a CDInstance yields instance id 0.
        int instanceId = (o instanceof CDInstance) ? ((CDInstance) o).getInstanceid().intValue() : 0;
        bundle.putInt("instanceId", instanceId);

        EventDetailsFragment instanceInfoFragment = new EventDetailsFragment();
        instanceInfoFragment.setArguments(bundle);

        if (getActivity() != null) {
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_landing, instanceInfoFragment, "TAG_EVENT_DETAILS")
                    .addToBackStack("")
                    .commit();
        }
    }

    private void jumpToEvent(CDInstance cdInstance) {
        Bundle bundle = new Bundle();
        // Sends the row id from getId, together with the isJumpToEvent flag, to the details
        // fragment.
        bundle.putInt("instanceId", cdInstance.getId().intValue());
        bundle.putBoolean("isJumpToEvent", true);

        Fragment instanceInfoFragment = new EventDetailsFragment();
        instanceInfoFragment.setArguments(bundle);

        if (getActivity() != null) {
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_landing, instanceInfoFragment, "TAG_EVENT_DETAILS")
                    .addToBackStack("")
                    .commit();
        }
    }

    // region LifeCycle Callbacks
    @Override
    public void onResume() {
        super.onResume();

        // Enable status bar icon light theme
        // Condition Check For StatusBar API
        if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().setStatusBarColor(mContext.getColor(R.color.colorBg));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregistering, removing both pending runnables and nulling binding keep late events,
        // refreshes and page loads from reaching the destroyed view. renderData and
        // updateUnreadNotificationCount return early on a null binding.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (refreshRunnable != null) {
            mHandler.removeCallbacks(refreshRunnable);
        }

        if (loaderRunnable != null) {
            mHandler.removeCallbacks(loaderRunnable);
        }

        binding = null;
    }
    // endregion

    @Override
    public void onRefresh() {
        // Cancels any pending refresh first, so repeated pulls within two seconds lead to one
        // refresh.
        mHandler.removeCallbacks(refreshRunnable);
        mHandler.postDelayed(refreshRunnable, 2000);
    }

    @Override
    public void onReloadClick() {
        // The adapter's reload button takes the same delayed refresh path as a pull.
        onRefresh();
    }
}
