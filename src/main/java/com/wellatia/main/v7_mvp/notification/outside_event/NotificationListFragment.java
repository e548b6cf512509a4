/*
 * Shows the user's notifications as a paged list and acts as the View half of an MVP pair with
 * NotificationListPresenter. The presenter fetches pages and writes results back through this
 * fragment's setters, such as setLatestNotificationList, addFooter, setLastPage and setPageNumber.
 * onCreateView reads the arguments, builds the views and adapter, then creates the presenter.
 * onResume resets paging and asks for data. Pull-to-refresh, scrolling, the reload button and an
 * OnForceRefreshEvent also start fetches. Tapping a notification marks it as opened, then opens a
 * weblink intent, an organisation profile, announcement details or event details, depending on its
 * type and action type.
 */
package com.wellatia.main.v7_mvp.notification.outside_event;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.base.PaginateBaseAdapter;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentNotificationBinding;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.OnForceRefreshEvent;
import com.wellatia.main.shared.model.NotificationIntentParam;
import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.NestedScrollViewListener;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.event_details.EventDetailsFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.notification.announcement_details.AnnouncementDetailsFragment;
import com.wellatia.main.v7_mvp.notification.inside_event.PaginateNotificationAdapter;
import com.wellatia.main.v7_mvp.organisation_profile.OrgProfileFragment;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter's item-click and reload listeners so that the paginated adapter calls
 * back into onItemClick and onReloadClick.
 */
public class NotificationListFragment extends Fragment implements NotificationListContract.View, PaginateBaseAdapter.OnItemClickListener, PaginateBaseAdapter.OnReloadClickListener {

    private FragmentNotificationBinding binding;
    private PaginateNotificationAdapter adapter;
    private CustomTextLoadingDialog loadingDialog;
    private NotificationListContract.Presenter mPresenter;

    private boolean isLogin = false;
    /**
     * Read from the "isSubscribed" argument. When organisationId is non-empty and this is false,
     * the presenter shows the empty state and sends no request.
     */
    private boolean isSubscribed = false;
    /**
     * Starts false and becomes true once a non-announcement organisation-type notification is
     * tapped. It stays true for later redirects from this instance and is passed to
     * EventDetailsFragment.
     */
    private boolean isJumpToEvent = false;
    /**
     * Notifications gathered over all pages loaded so far; the presenter appends each page to it.
     * onResume resets it to an empty list.
     */
    private List<V7Notification> notifications;
    /**
     * Holds only the most recently fetched page; addItems passes this list to the adapter.
     */
    private List<V7Notification> latestNotifications;
    /**
     * The presenter treats an empty id as no organisation filter, so the subscription check is
     * skipped.
     */
    private String organisationId="";
    private int selectedPos;
    private V7Notification updatedNotification;
    private V7ColorUtil colorUtil;
    private List<String> idsToUpdate;
    /**
     * Id of the last tapped notification, read by the presenter when it posts the opened status.
     */
    private String openedId;
    /**
     * The QAActive JSON object that the presenter cuts out of the response body; getParams falls
     * back to "{}" while it is null.
     */
    private String params;

    private Context mContext;
    private Handler mHandler;
    /**
     * Stops the refresh spinner; hideSwipeRefresh posts it with a delay and onDestroyView removes
     * any pending post.
     */
    private Runnable swipeRefreshReunnable;
    private boolean hideToolbar = false;
    /**
     * Set by the presenter when a page held more than 17 items, so that a footer is added after
     * those items.
     */
    private boolean isAddFooter = false;
    /**
     * True while a page request is in flight; the scroll listener checks it to avoid duplicate
     * requests.
     */
    private boolean isLoading = false;
    /**
     * True once a page came back empty, which stops the scroll listener from requesting more.
     */
    private boolean isLastPage = false;
    /**
     * Zero-based page sent to the API; the presenter increments it after each non-empty page, and
     * refresh paths reset it to 0.
     */
    private int pageNumber = 0;


    public NotificationListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the dialog, layout manager, adapter, presenter and intents built later in the
        // lifecycle.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the class name as a Crashlytics transaction breadcrumb.
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentNotificationBinding.inflate(inflater, container, false);

        // EventBus throws if a subscriber registers twice, and onCreateView can run again when the
        // view is recreated, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mHandler = new Handler(); // Set up Handler
        colorUtil = Injection.provideColorUtil();

        // Must run before initView, which reads hideToolbar, and before any fetch, which reads
        // organisationId and isSubscribed.
        getArgumentData();

        initView();// Set up view

        // Created after initView so that loadingDialog and adapter already exist when the
        // presenter calls showLoading or addItemsToAdapter.
        mPresenter = new NotificationListPresenter(mContext, this);
        mPresenter.start();

        swipeRefreshReunnable = () -> {
            binding.swipeRefreshLayout.setRefreshing(false);
        };

        //============On click back button============
        binding.imgBack.setOnClickListener(v -> {
            hideKeyboard();

            // Pops this screen when the activity has back-stack entries. Otherwise it closes the
            // activity and opens LandingActivity in its place.
            if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getActivity().getSupportFragmentManager().popBackStack();
            } else {
                getActivity().finish();
                getActivity().startActivity(new Intent(mContext, LandingActivity.class));
            }
        });

        return binding.getRoot();// Return the current view
    }

    /**
     * Sets the presenter used by this View
     *
     * @param presenter {@link NotificationListPresenter} attached to this View
     */
    @Override
    public void setPresenter(NotificationListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Shows loading dialog
     */
    @Override
    public void showLoading() {
        // loadingDialog is created in initView, so this needs initView to have run. isAdded keeps
        // the dialog from showing while the fragment is detached.
        if (isAdded() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Hides loading dialog
     */
    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Hides keyboard
     */
    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    /**
     * Displays a toast message to the user
     *
     * @param message Message to display
     */
    @Override
    public void showToastMessage(int message) {
        GeneralUtil.toastLong(message);
    }

    /**
     * Initialises the view objects
     */
    @Override
    public void initView() {

        initColor();// Set up color

        // The toolbar is made visible first and then hidden below only when the hideToolbar
        // argument is true.
        binding.rlToolbar.setVisibility(View.VISIBLE);

        // Set up loading dialog
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvNotification.setLayoutManager(layoutManager);
        binding.rvNotification.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));//Divider

        if(hideToolbar){
            binding.rlToolbar.setVisibility(View.GONE);
        }

        binding.swipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull-to-refresh restarts from page 0 and empties the adapter before getData
            // requests the first page again.
            setPageNumber(0);

            if(adapter.getItemCount() > 0){
                adapter.clear();
            }

            mPresenter.getData();
        });


        adapter = new PaginateNotificationAdapter(mContext, this);
        binding.rvNotification.setItemAnimator(new SlideInUpAnimator());
        binding.rvNotification.setAdapter(adapter);

        // Each scroll callback requests the next page unless a request is already running or an
        // empty page has marked the end.
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollViewListener() {
            @Override
            public void onScroll() {
                if(!isLoading() && !isLastPage()){
                    mPresenter.getNotificationList();
                }
            }
        });

    }

    void initColor(){
        colorUtil.setNeutral400Color(binding.imgBack);
        colorUtil.setBackgroundColor(binding.root);
        colorUtil.setNeutral200Color(binding.ivEmptyState);
        colorUtil.setNeutral300Color(binding.tvEmptyStateTitle);
    }

    @Override
    public void addItemsToAdapter(List<V7Notification> data){
        int firstIndex = adapter.getItemCount();
        // The footer is removed before appending so that it never sits between pages. It is
        // re-added only when the presenter flagged a full page.
        adapter.removeFooter();
        adapter.addAll(data);

        if (isAddFooter()){
            adapter.addFooter();
        }
    }

    @Override
    public void getArgumentData(){
        if (getArguments() != null) {
            // getString returns null when the key is missing; getOrganisationId turns that into an
            // empty string.
            organisationId = getArguments().getString("organisationID");
            isSubscribed = getArguments().getBoolean("isSubscribed");
            hideToolbar = getArguments().getBoolean("hideToolbar", false);
        }
    }


    @Override
    public void showEmptyState(){
        binding.llEmptyState.setVisibility(View.VISIBLE);
    }
    @Override
    public void hideEmptyState(){
        binding.llEmptyState.setVisibility(View.GONE);
    }

    @Override
    public void removeId(String id) {
        idsToUpdate.remove(id);
    }

    @Override
    public void redirectToEventDetails(int id){
        Fragment eventDetailsFragment = new EventDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("instanceId",  id);
        bundle.putBoolean("isJumpToEvent",isJumpToEvent);
        eventDetailsFragment.setArguments(bundle);

        // Uses add rather than replace, so this list stays underneath. The back-stack entry lets
        // the back button return to it.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container_landing, eventDetailsFragment, "TAG_EVENT_DETAILS")
                .addToBackStack("")
                .commit();

    }

    @Override
    public void redirectToOrganizationProfile(V7Organisation org) {
        Fragment fragment = new OrgProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("selectedOrg", org);
        fragment.setArguments(bundle);

        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container_landing, fragment, "TAG_ORG_PROFILE")
                .addToBackStack("")
                .commit();
    }

    @Override
    public void clearListItems() {
        // The adapter is null until initView has run.
        if (adapter != null){
            adapter.clear();
        }
    }

    @Override
    public void addFooter(boolean addFooter){
        isAddFooter = addFooter;
    }

    @Override
    public void hideSwipeRefresh(){
        // A delay is scheduled only while the spinner is showing, which keeps it visible for 2000
        // ms after the load finishes.
        if(binding.swipeRefreshLayout.isRefreshing()){
            mHandler.postDelayed(swipeRefreshReunnable, 2000);
        }
    }

    @Override
    public String getParams() {
        // Returns "{}" when no response has contained a QAActive block; onItemClick uses this as a
        // fallback.
        return params == null ? "{}" : params;
    }

    @Override
    public void setParams(String pararms) {
        params = pararms;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public boolean isLastPage() {
        return isLastPage;
    }

    @Override
    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    @Override
    public boolean isAddFooter(){
        return isAddFooter;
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
    public boolean isSubscribed() {
        return isSubscribed;
    }

    @Override
    public List<V7Notification> getNotificationList(){
        // Returns a fresh empty list when none is stored, so callers can iterate without null
        // checks. Items added to that fresh list are kept only if it is passed back through
        // setNotificationList, as the presenter does.
        return notifications == null ? new ArrayList<>() : notifications;
    }

    @Override
    public void setNotificationList(List<V7Notification> noti){
        notifications = noti;
    }

    @Override
    public List<V7Notification> getLatestNotificationList(){
        return latestNotifications == null ? new ArrayList<>() : latestNotifications;
    }

    @Override
    public void setLatestNotificationList(List<V7Notification> newNoti){
        latestNotifications = newNoti;
    }

    @Override
    public String getOrganisationId() {
        // Never returns null, so the presenter can call length() on the result directly.
        return organisationId == null ? "" : organisationId;
    }

    @Override
    public void setOrganisationId(String id) {
        organisationId = id;
    }

    @Override
    public int getSelectedNotificationPos() {
        return selectedPos;
    }

    @Override
    public V7Notification getUpdatedNotification() {
        return updatedNotification;
    }

    @Override
    public void setUpdatedNotification(V7Notification notification){
        updatedNotification = notification;
    }

    @Override
    public List<String> getIds(){
        return idsToUpdate;
    }

    @Override
    public void setIds(List<String> ids){
        idsToUpdate = ids;
    }

    @Override
    public String getOpenedNotificationId() {
        return openedId;
    }

    @Override
    public void setOpenedNotificationId(String id) {
        openedId = id;
    }

    @Override
    public String getInstanceId(){
        // Instance id stored locally under "instanceid"; the presenter sends it with every page
        // request.
        return LocalStorageUtil.getStringVariable("instanceid");
    }

    @Override
    public int getPageNumber(){
        return pageNumber;
    }

    @Override
    public void setPageNumber(int pageNum){
        pageNumber = pageNum;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try{
            // Unregistering is guarded because EventBus rejects unregistering a subscriber that is
            // not registered.
            if (EventBus.getDefault().isRegistered(this)) {//Unregister only if currently registered
                EventBus.getDefault().unregister(this);
            }
            // Removes a pending spinner callback so that it cannot touch binding after binding is
            // set to null below.
            mHandler.removeCallbacks(swipeRefreshReunnable);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        // Clears the presenter's view, context and interactor, so that presenter methods checking
        // mView return early from then on.
        mPresenter.onViewInactive();
        binding = null;
    }

    /**
     * Runs on the main thread. It resets to page 0 without clearing the adapter here, because the
     * presenter clears list items itself when page 0 returns results.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnForceRefreshEvent(OnForceRefreshEvent event){
        setPageNumber(0);
        mPresenter.getNotificationList();
    }

    @Override
    public void onItemClick(Object item, int position, View view) {
        if(item instanceof V7Notification){
            V7Notification notification = (V7Notification)item;

            // The notification is marked as opened on the server before any navigation happens.
            setOpenedNotificationId(String.valueOf(notification.getId()));
            mPresenter.updateNotificationAsOpened();

            // Redirect to notification detail
            if (!notification.isOrganizationType()) {
                // For non-organisation notifications, a weblink opens an external intent built
                // from its url. Any other type opens the sender's organisation profile when an
                // account is present.
                if (notification.getType().equalsIgnoreCase("weblink")) {
                    String params = "{url: \"" + notification.getParams().getUrl() + "\"}";
                    int objectId = notification.getObjectId();

                    Intent intent = ModuleUtil.getGeneralIntent(notification.getType(), objectId, params);
                    // The intent is started only when ModuleUtil returns one.
                    if (intent != null) {
                        startActivity(intent);
                    }
                }else {
                    if(notification.getAccount() != null){
                        redirectToOrganizationProfile(notification.getAccount()); // Redirect to OrgProfileFragment
                    }
                }
            } else {
                // matches() treats its argument as a regex over the whole action type, so only the
                // exact, case-sensitive "announcement" takes this branch.
                if (notification.getActionType().matches("announcement")) {
                    Fragment fragment = new AnnouncementDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isInEvent", false);
                    bundle.putParcelable("event", notification.getEvent());
                    bundle.putParcelable("notification", notification);
                    bundle.putString("title", notification.getTitle());
                    bundle.putString("message", notification.getMessage());
                    fragment.setArguments(bundle);

                    // Unlike the event and profile redirects, this uses replace, so the list's
                    // view is removed from the container until the user goes back.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container_landing, fragment, "ANNOUNCEMENT_DETAILS_FRAGMENT")
                            .addToBackStack("")
                            .commit();
                } else {
                    // The params passed on come from the url for weblinks, or from message, parent
                    // and module ids when params exist. Otherwise they fall back to getParams,
                    // which is the QAActive block or "{}".
                    String params = "";
                    if (notification.getType().equalsIgnoreCase("weblink")) {
                        params = "{url: \"" + notification.getParams().getUrl() + "\"}";
                    } else {
                        if (notification.getParams() != null) {
                            params = "{ \"messageid\":"+notification.getParams().getMessageId()+", \"parentid\":"+notification.getParams().getParentId()+", \"moduleid\":"+notification.getParams().getModuleId()+"}";
                        } else {
                            params = getParams();
                        }
                    }

                    int objectId = notification.getObjectId();
                    isJumpToEvent = true;
                    // Stored in the shared static field in Constant before redirecting to the
                    // event, together with action type, object id and instance id.
                    Constant.notificationIntentParam = new NotificationIntentParam(notification.getActionType(),objectId, params, notification.getInstanceId()+"");
                    redirectToEventDetails(notification.getInstanceId()); // Redirect to EventDetailsFragment
                }
            }
        }
    }

    @Override
    public void onReloadClick() {
        // Guarded because the adapter exists before the presenter, which onCreateView creates
        // after initView.
        if(mPresenter != null){
            mPresenter.getNotificationList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Every resume starts over from page 0 with empty lists. The adapter itself is cleared
            // only when the presenter receives a non-empty first page.
            setPageNumber(0);
            setNotificationList(new ArrayList<>());
            setLatestNotificationList(new ArrayList<>());

            if(mPresenter != null){
                mPresenter.getData();
            }
        }catch (Exception ex){
            ex.printStackTrace();
            // The exception is sent to Crashlytics only when the build enables it.
            if(BuildConfig.enableCrashlytics){
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }
}
