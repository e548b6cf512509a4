/*
 * Shows an organisation's profile screen with its logo, name, expandable description, a subscribe
 * toggle, a notification badge and a tabbed list of upcoming or past events. It is the passive
 * view of an MVP pair: onCreateView builds the layout, then creates and starts
 * OrgProfilePresenter, which drives the screen through the OrgProfileContract.View setters and
 * render methods. Taps are forwarded back to the presenter. The organisation, login flag, selected
 * tab, event lists and unread count live in this fragment's fields and are read back through
 * getters. EventBus events for login, forced subscription and notification reads are received on
 * the main thread from onCreateView until onDestroyView.
 */
package com.wellatia.main.v7_mvp.organisation_profile;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentOrganisationProfileBinding;
import com.wellatia.main.greendao.CDInstance;
import com.wellatia.main.shared.event.OnForceSubscribeOrganisation;
import com.wellatia.main.shared.event.OnUpdateLoginStatusEvent;
import com.wellatia.main.shared.event.OnUpdateNotificationReadStatusEvent;
import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.event_details.EventDetailsFragment;
import com.wellatia.main.v7_mvp.event_details.EventListAdapter;
import com.wellatia.main.v7_mvp.login.LoginFragment;
import com.wellatia.main.v7_mvp.notification.outside_event.NotificationListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrgProfileFragment extends Fragment implements OrgProfileContract.View, EventListAdapter.OnItemClickedListener {
    private OrgProfileContract.Presenter mPresenter;
    private Context mContext;

    private String organisationId;
    private V7Organisation selectedOrganisation;
    /**
     * Tags attached to the two tabs; onTabSelected compares the selected tab's tag with
     * TAG_CURRENT to choose the list.
     */
    private final String TAG_CURRENT = "TAG_CURRENT";
    private final String TAG_PAST = "TAG_PAST";

    /**
     * Start as empty lists so the getters return non-null before any data arrives; the setters
     * replace the reference rather than copying.
     */
    private List<CDInstance> upcomingEvents = new ArrayList<>(), pastEvents = new ArrayList<>();
    private List<V7Notification> notifications;
    private int notificationCount = 0;

    /**
     * isShowUpcomingEvent starts true to match the upcoming tab, which is added first.
     */
    private boolean isShowUpcomingEvent = true, isLogin = false, forceSubscribe = false;
    private EventListAdapter eventAdapter;
    private boolean hideKeyboard;
    /**
     * The subscribe button's original top padding, captured once in onCreateView, so
     * renderSubscriptionButton can shrink it and later restore it without the change compounding.
     */
    private int btnHeight = 0;

    private FragmentOrganisationProfileBinding binding;

    public OrgProfileFragment() {
        // Required empty public constructor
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
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentOrganisationProfileBinding.inflate(inflater, container, false);

        // Guarded because EventBus throws if the same subscriber registers twice, which could
        // happen when the view is recreated for a surviving fragment.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Must be read before renderSubscriptionButton first alters the padding.
        btnHeight = binding.btnSubscribe.getPaddingTop();
        binding.rvEvents.setLayoutManager(new LinearLayoutManager(mContext));
        binding.tabs.addTab(binding.tabs.newTab().setTag(TAG_CURRENT).setText(R.string.upcoming_events));
        binding.tabs.addTab(binding.tabs.newTab().setTag(TAG_PAST).setText(R.string.past_events));

        // A new presenter is created on every view creation, replacing any presenter passed
        // earlier through setPresenter.
        mPresenter = new OrgProfilePresenter(mContext, this);
        mPresenter.start();

        initListener();

        V7ColorUtil v7ColorUtil = Injection.provideColorUtil();

        binding.llEmptyState.initEmptyState("orgProfile");

        // The shimmer skeleton stays visible until showEmptyState or hideEmptyState fades it out.
        AnimationUtil.initShimmerView(binding.sflSkeletonView, Color.parseColor("#E5E9EB"));
        binding.sflSkeletonView.startShimmer();

        // Tint the status bar and switch to dark status bar icons
        if (getActivity() != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            getActivity().getWindow().setStatusBarColor(v7ColorUtil.getForegroundColor());
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The flag is set before the presenter is notified, so isUpcomingEvent already
                // reports the newly chosen tab.
                setUpcomingEvent(tab.getTag().equals(TAG_CURRENT));
                mPresenter.onTabSelected();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again scrolls the list back to the top.
                binding.rvEvents.smoothScrollToPosition(0);
            }
        });

        return  binding.getRoot();
    }

    @Override
    public void setPresenter(OrgProfileContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int resId) {
        GeneralUtil.toastLong(resId);
    }

    @Override
    public void onItemClicked(CDInstance instance, int position) {
        Bundle args = new Bundle();
        // Only the instance id is passed, under the key instanceId.
        args.putInt("instanceId", instance.getInstanceid());

        EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
        eventDetailsFragment.setArguments(args);

        // add rather than replace keeps this fragment's view alive underneath, and the back-stack
        // entry lets Back return here.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container_landing, eventDetailsFragment, "TAG_EVENT_DETAILS")
                .addToBackStack("")
                .commit();
    }

    public void onBackPressed() {
        hideKeyboard();
        getActivity().onBackPressed();
    }

    @Override
    public void getArgument() {
        // A parcelled organisation wins; organisationId is read only when there is none, while
        // forceSubscribe is read either way.
        Bundle args = getArguments();
        if (args != null) {
            selectedOrganisation = args.getParcelable("selectedOrg");

            if (selectedOrganisation == null) {
                organisationId = args.getString("organisationId");
            }

            forceSubscribe = args.getBoolean("forceSubscribe");
        }
        // Cleared even when there are no arguments, undoing the value that proceedToLogin stores
        // before leaving for login.
        Constant.selectedOrg = null;
    }

    @Override
    public void renderProfile() {
        // The custom target shows the placeholder while loading and sets the drawable itself in
        // onResourceReady, which is why setResource is left empty.
        ImageUtilX.loadImageWithGlide(mContext,
                getOrganisationProfile().getLogoPath(), Injection.provideImageUtil().getBannerRequestOption(),
                new ImageViewTarget<Drawable>(binding.imgOrganisation) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        binding.imgPlaceHolder.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        binding.imgPlaceHolder.setVisibility(View.GONE);
                        binding.imgOrganisation.setImageDrawable(resource);
                    }

                    @Override
                    protected void setResource(Drawable resource) {

                    }
                }, null);

        binding.tvDescription.setText(getOrganisationProfile().getDescription());
        binding.tvDescription.setTypeface(Typeface.NORMAL);
        // Posted so the line count reflects the laid-out text; with 0 to 2 lines the read-more
        // icon is hidden. It is never shown again here.
        binding.tvDescription.post(() -> {
            if (binding.tvDescription.getLineCount() < 3) {
                binding.imgReadMore.setVisibility(View.GONE);
            }
        });
        binding.tvOrganisationName.setText(getOrganisationProfile().getName());
    }

    @Override
    public void renderSubscriptionButton() {
        // Subscribed state uses leading spaces as a gap from the check icon, white text, a filled
        // background and 3/4 of the original vertical padding. Integer division runs first:
        // btnHeight 16 gives 16/4*3 = 12, while 10 gives 2*3 = 6.
        binding.btnSubscribe.setText(isSubscribed() ? "  " + getString(R.string.subscribed) : getString(R.string.subscribe));
        binding.btnSubscribe.setTextColor(ContextCompat.getColor(mContext, isSubscribed() ? R.color.white : R.color.WellatiaGreen));
        binding.btnSubscribe.setCompoundDrawablesRelativeWithIntrinsicBounds(isSubscribed() ? R.drawable.ic_done_white_20dp : 0, 0, 0, 0);
        binding.btnSubscribe.setPadding(binding.btnSubscribe.getPaddingLeft(),
                isSubscribed() ? (btnHeight / 4 * 3) : btnHeight, binding.btnSubscribe.getPaddingRight(), isSubscribed() ? (btnHeight / 4 * 3) : btnHeight);
        binding.btnSubscribe.setBackgroundResource(isSubscribed() ? R.drawable.bg_rounded_max_green_filled : R.drawable.bg_rounded_max_green);
    }

    @Override
    public void showEmptyState() {
        // Whichever of the skeleton or the list is visible, checked in that order, is faded out in
        // favour of the empty state; if neither is visible, the empty view is simply shown.
        if (binding.sflSkeletonView.getVisibility() == View.VISIBLE) {
            AnimationUtil.fadeOutAndIn(binding.sflSkeletonView, new View[]{binding.llEmptyState});
        } else if (binding.rvEvents.getVisibility() == View.VISIBLE) {
            AnimationUtil.fadeOutAndIn(binding.rvEvents, new View[]{binding.llEmptyState});
        } else {
            binding.llEmptyState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideEmptyState() {
        // If neither the skeleton nor the empty state is visible, nothing changes, leaving the
        // list as it is.
        if (binding.sflSkeletonView.getVisibility() == View.VISIBLE) {
            AnimationUtil.fadeOutAndIn(binding.sflSkeletonView, new View[]{binding.rvEvents});
        } else if (binding.llEmptyState.getVisibility() == View.VISIBLE) {
            AnimationUtil.fadeOutAndIn(binding.llEmptyState, new View[]{binding.rvEvents});
        }
    }

    @Override
    public void displayCurrentEvent() {
        // A new adapter wraps the current list reference, so a later setUpcomingEvents only
        // reaches the screen once this is called again.
        eventAdapter = new EventListAdapter(mContext, getUpcomingEvents(), this, false);
        binding.rvEvents.setAdapter(eventAdapter);
    }

    @Override
    public void displayPastEvent() {
        eventAdapter = new EventListAdapter(mContext, getPastEvents(), this, false);
        binding.rvEvents.setAdapter(eventAdapter);
    }

    @Override
    public void proceedToLogin() {
        Bundle args = new Bundle();
        args.putBoolean("isRedirect", true);

        LoginFragment login = new LoginFragment();
        login.setArguments(args);

        // Stashed globally for the login flow; getArgument of the next profile fragment resets it
        // to null.
        Constant.selectedOrg = getOrganisationProfile();

        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container_landing, login, "TAG_LOGIN")
                .addToBackStack("")
                .commit();
    }

    @Override
    public void renderNotificationView() {
        // The notification icon is only offered to logged-in users.
        binding.imgNotification.setVisibility(isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateNotificationCount() {
        // The text is only rewritten for positive counts; at zero or below the badge is hidden
        // instead.
        if (getUnreadNotificationCount() > 0) {
            binding.tvNotificationCount.setText(String.valueOf(getUnreadNotificationCount()));
        }
        binding.tvNotificationCount.setVisibility(getUnreadNotificationCount() > 0 ? View.VISIBLE : View.GONE);
        binding.tvNotificationCount.setTextColor(Color.WHITE);
    }

    @Override
    public V7Organisation getOrganisationProfile() {
        // Without a stored organisation, each call builds a new object from organisationId, so
        // anything set on it, such as the subscription status, is not retained.
        return selectedOrganisation == null ? new V7Organisation(organisationId) : selectedOrganisation;
    }

    @Override
    public void setOrganisationProfile(V7Organisation organisation) {
        this.selectedOrganisation = organisation;
    }

    @Override
    public boolean isForceSubscribe() {
        return forceSubscribe;
    }


    @Override
    public boolean isLogin() {
        return isLogin;
    }

    @Override
    public void setLogin(boolean login) {
        isLogin = login;
    }

    @Override
    public boolean isUpcomingEvent() {
        return isShowUpcomingEvent;
    }

    @Override
    public void setUpcomingEvent(boolean upcomingEvent) {
        this.isShowUpcomingEvent = upcomingEvent;
    }

    @Override
    public boolean isSubscribed() {
        // Only a status of 1 counts as subscribed; any other value reads as not subscribed.
        return getOrganisationProfile().getSubscriptionStatus() == 1;
    }

    @Override
    public void setSubscribed(boolean subscribed) {
        getOrganisationProfile().setSubscriptionStatus(subscribed ? 1 : 0);
    }

    @Override
    public List<CDInstance> getUpcomingEvents() {
        return upcomingEvents;
    }

    @Override
    public void setUpcomingEvents(List<CDInstance> upcomingEvents) {
        this.upcomingEvents = upcomingEvents;
    }

    @Override
    public List<CDInstance> getPastEvents() {
        return pastEvents;
    }

    @Override
    public void setPastEvents(List<CDInstance> pastEvents) {
        this.pastEvents = pastEvents;
    }

    @Override
    public List<V7Notification> getNotificationList() {
        return notifications;
    }

    @Override
    public void setNotificationList(List<V7Notification> notificationList) {
        this.notifications = notificationList;
    }

    @Override
    public int getUnreadNotificationCount() {
        return notificationCount;
    }

    @Override
    public void setUnreadNotificationCount(int count) {
        this.notificationCount = count;
    }

    private void initListener() {
        binding.btnSubscribe.setOnClickListener(view -> onSubscribe());
        binding.imgNotification.setOnClickListener(view -> onNotificationClicked());
        binding.imgReadMore.setOnClickListener(view -> onReadMore());
        // Tapping either the description or the icon toggles expansion.
        binding.tvDescription.setOnClickListener(view -> onReadMore());
        binding.imgBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * The local state flips and the button redraws before the presenter is told; a logged-out user
     * is sent to login with no change made.
     */
    public void onSubscribe() {
        if (isLogin()) {
            setSubscribed(!isSubscribed());
            renderSubscriptionButton();

            if (mPresenter != null)
                mPresenter.onUpdateSubscribeStatus();
        } else {
            proceedToLogin();
        }
    }

    public void onNotificationClicked() {
        try {
            Bundle args = new Bundle();
            // Reads selectedOrganisation directly rather than getOrganisationProfile; any
            // exception while building or committing is caught and printed, and the screen stays
            // as it is.
            args.putString("organisationID", selectedOrganisation.getId());
            args.putBoolean("isSubscribed", isSubscribed());

            NotificationListFragment notificationList = new NotificationListFragment();
            notificationList.setArguments(args);

            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_landing, notificationList, "TAG_NOTIFICATION_LIST")
                    .addToBackStack("")
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void onReadMore() {
        // The icon shows the action the next tap performs; the text is set again afterwards.
        if (binding.tvDescription.isExpanded()) {
            binding.tvDescription.collapse();
            binding.imgReadMore.setImageResource(R.drawable.ic_readmore);
        } else {
            binding.tvDescription.expand();
            binding.imgReadMore.setImageResource(R.drawable.ic_readless);
        }
        binding.tvDescription.setText(getOrganisationProfile().getDescription());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the registration in onCreateView so that no events reach this fragment after
        // binding is nulled below.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        // The presenter is told before binding is cleared.
        mPresenter.onViewInactive();
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(OnUpdateLoginStatusEvent event) {
        // A change in login status makes the presenter reload the organisation data.
        mPresenter.getOrganisationData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForceSubscribe(OnForceSubscribeOrganisation event) {
        // Events can only turn forceSubscribe on; nothing here turns it off.
        if (event.isForceSubscribe()) {
            forceSubscribe = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateNotificationCount(OnUpdateNotificationReadStatusEvent event) {
        // Only read events trigger a recount, identified by the notification id.
        if (event.isRead()) {
            mPresenter.recalculateNotificationCount(event.getNotificationId());
        }
    }
}
