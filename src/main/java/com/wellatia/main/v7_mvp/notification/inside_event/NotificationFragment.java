/*
 * Acts as the view side of NotificationListContract for a paged list of notifications, and keeps
 * the paging state (page number, loading, last page, footer) that NotificationListPresenter reads
 * and writes through the getters and setters below. onResume resets that state and asks the
 * presenter for fresh data. Swipe-to-refresh clears the adapter and does the same, while
 * scrolling, a footer reload tap or an OnForceRefreshEvent on the EventBus loads the next page. A
 * tap on an item marks it as opened through the presenter, then, by its action type, reloads the
 * app, shows an AnnouncementDetailsFragment or starts a module intent.
 */
package com.wellatia.main.v7_mvp.notification.inside_event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.base.PaginateBaseAdapter;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentNotificationBinding;
import com.wellatia.main.shared.event.OnForceRefreshEvent;
import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.LogoutUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.NestedScrollViewListener;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.notification.announcement_details.AnnouncementDetailsFragment;
import com.wellatia.main.v7_mvp.notification.outside_event.NotificationListContract;
import com.wellatia.main.v7_mvp.notification.outside_event.NotificationListPresenter;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationFragment extends CBaseFragment implements NotificationListContract.View, PaginateBaseAdapter.OnReloadClickListener, PaginateBaseAdapter.OnItemClickListener {
    private FragmentNotificationBinding binding;

    /**
     * params, organisationId, idsToUpdate, openedId and the two lists hold data for the presenter,
     * which sets and reads them through the contract methods.
     */
    private String params;
    private boolean isLogin = false;
    private boolean isSubscribed = false;
    private String organisationId = "";
    /**
     * isAddFooter decides whether addItemsToAdapter puts the paging footer back after new rows;
     * the presenter sets it through addFooter.
     */
    private boolean isAddFooter = false;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int pageNumber = 0;
    private PaginateNotificationAdapter adapter;
    private V7Notification updatedNotification;

    private List<V7Notification> notifications;
    private List<V7Notification> latestNotifications;

    private List<String> idsToUpdate;
    private String openedId;
    private Context mContext;
    private NotificationListContract.Presenter mPresenter;
    private V7ColorUtil colorUtil;
    /**
     * The position of the last module-type item tapped, set in onItemClick and exposed to the
     * presenter by getSelectedNotificationPos.
     */
    private int selectedPos ;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic("NotificationFragment", CrashlyticLogType.TRANSACTION);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNotificationBinding.inflate(inflater, container, false);

        colorUtil = Injection.provideColorUtil();

        // EventBus throws if the same subscriber registers twice, hence the check; the matching
        // unregister is in onDestroyView, so the subscription lasts as long as the view.
        if (!EventBus.getDefault().isRegistered(this)) { // register Eventbus
            EventBus.getDefault().register(this);
        }
        // Each new view gets a new presenter bound to this fragment, and start is called right
        // away.
        mPresenter = new NotificationListPresenter(mContext, this);
        mPresenter.start();
        initView();
        binding.imgBack.setOnClickListener(view -> {
            hideKeyboard();
            getActivity().getSupportFragmentManager().popBackStack();
        });
        return binding.getRoot();
    }

    @Override
    public String setTitle() {
        return getString(R.string.notifications);
    }

    @Override
    public void setPresenter(NotificationListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void initView() {
        colorUtil.setBackgroundColor(binding.root);

        colorUtil.setNeutral50Color(binding.ivEmptyState);
        colorUtil.setNeutral300Color(binding.tvEmptyStateTitle);

        binding.rvNotification.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PaginateNotificationAdapter(mContext, this);
        binding.rvNotification.setItemAnimator(new SlideInUpAnimator());
        binding.rvNotification.setAdapter(adapter);
        binding.rvNotification.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));
        binding.swipeRefreshLayout.setColorSchemeColors(colorUtil.getHeaderBgColor());
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh goes back to page 0 and empties the adapter first, so getData fills the
            // list from the top and does not append after old rows.
            setPageNumber(0);
            if(adapter.getItemCount() > 0){
                adapter.clear();
            }
            mPresenter.getData();
        });
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollViewListener() {
            @Override
            public void onScroll() {
                // Loads the next page only when no request is in progress and the last page has
                // not been reached, so scrolling cannot start duplicate or pointless requests.
                if (!isLoading() && !isLastPage()) {
                    mPresenter.getNotificationList();
                }
            }
        });

    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int strId) {
        GeneralUtil.toastLong(strId);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void addItemsToAdapter(List<V7Notification> result) {
        int scrollPosition = adapter.getItemCount();

        // The footer is taken off before the rows are added, so it stays the last item once it is
        // added back.
        adapter.removeFooter();
        adapter.addAll(result);


        if (isAddFooter())
            adapter.addFooter();
    }

    @Override
    public void getArgumentData() {
        Bundle args = getArguments();
        if (args != null) {
            // The key is read as "organisationID"; when no arguments are set, organisationId keeps
            // its empty default and isSubscribed stays false.
            organisationId = args.getString("organisationID");
            isSubscribed = args.getBoolean("isSubscribed");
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
    public void clearListItems(){
        if (adapter != null){
            adapter.clear();
        }
    }
    @Override
    public void addFooter(boolean isAdd) {
        isAddFooter = isAdd;
    }

    @Override
    public void redirectToOrganizationProfile(V7Organisation oldOrganisation) {

    }

    @Override
    public void redirectToEventDetails(int id) {

    }

    @Override
    public void hideSwipeRefresh(){
        // Only stops the spinner if a swipe refresh is showing it.
        if (binding.swipeRefreshLayout.isRefreshing())
            binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public String getParams() {
        return params;
    }

    @Override
    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void setLoading(boolean loading) {
        this.isLoading = loading;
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
    public boolean isAddFooter() {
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
    public List<V7Notification> getNotificationList() {
        return notifications;
    }

    @Override
    public void setNotificationList(List<V7Notification> list) {
        this.notifications = list ;
    }

    @Override
    public List<V7Notification> getLatestNotificationList() {
        // Returns a new empty list when none is set, without storing it, so changes to that list
        // are lost.
        return latestNotifications == null ? new ArrayList<>() : latestNotifications;
    }

    @Override
    public void setLatestNotificationList(List<V7Notification> latestNotifications) {
        this.latestNotifications = latestNotifications;
    }

    @Override
    public String getOrganisationId() {
        return organisationId;
    }

    @Override
    public void setOrganisationId(String id) {
        organisationId = id;
    }

    @Override
    public int getSelectedNotificationPos() {
        return this.selectedPos;
    }

    @Override
    public V7Notification getUpdatedNotification() {
        return updatedNotification;
    }

    @Override
    public void setUpdatedNotification(V7Notification updatedNotification) {
        this.updatedNotification = updatedNotification;
    }

    @Override
    public List<String> getIds() {
        return idsToUpdate;
    }

    @Override
    public void setIds(List<String> idsToUpdate) {
        this.idsToUpdate = idsToUpdate;
    }

    @Override
    public String getOpenedNotificationId() {
        return this.openedId;
    }

    @Override
    public void setOpenedNotificationId(String id) {
        this.openedId = id;
    }

    @Override
    public String getInstanceId() {
        // Read from local storage on every call, not cached, so it always gives the instance id
        // stored at that moment.
        return LocalStorageUtil.getStringVariable("instanceid");
    }
    @Override
    public int getPageNumber() {
        return pageNumber;
    }

    @Override
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * Delivered on the main thread, since the presenter may update views; unlike swipe-to-refresh,
     * it keeps the current page number and adapter rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnForceRefreshEvent(OnForceRefreshEvent event) {
        mPresenter.getNotificationList();
    }

    @Override
    public void onItemClick(Object item, int position, View clickedView) {

        if (!(item instanceof V7Notification)) {
            return;
        }
        V7Notification selected = (V7Notification) item;
        String selectedParams = "{}";
        // Items whose id is 0 are identified by notificationStatusId; for example, id 0 with
        // status id 57 gives "57".
        setOpenedNotificationId(String.valueOf(selected.getId() == 0 ? selected.notificationStatusId : selected.getId()));
        mPresenter.updateNotificationAsOpened();
        if (selected.getActionType().equalsIgnoreCase("refresh")) {
            // mContext is the host activity passed to onAttach, so the casts are valid while the
            // fragment is attached; after refreshV7 the host activity is finished.
            LogoutUtil.refreshV7((Activity) mContext);
            ((Activity) mContext).finish();
        } else if(selected.getActionType().equalsIgnoreCase("announcement")){
            AnnouncementDetailsFragment announcementDetailsFragment = new AnnouncementDetailsFragment();
            Bundle args = new Bundle();
            // isInEvent true makes the details screen hide its event row; replace and
            // addToBackStack let Back bring the list back.
            args.putBoolean("isInEvent", true);
            args.putParcelable("event", selected.getEvent());
            args.putParcelable("notification", selected);
            args.putString("title", selected.getTitle());
            args.putString("message", selected.getMessage());
            announcementDetailsFragment.setArguments(args);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_mainframe, announcementDetailsFragment, "ANNOUNCEMENT_DETAILS_FRAGMENT").addToBackStack("").commit();
        } else {

            if (selected.getActionType().equalsIgnoreCase("weblink")) {
                // For weblinks the params string holds only the url, and the key is written
                // without quotes.
                selectedParams = "{url: \"" + selected.getParams().getUrl() + "\"}";
            } else {
                // Other action types send message, parent and module ids; with no params,
                // selectedParams stays "{}".
                if (selected.getParams() != null) {
                    selectedParams = "{ \"messageid\":" + selected.getParams().getMessageId() + ", \"parentid\":" + selected.getParams().getParentId() + ", \"moduleid\":" + selected.getParams().getModuleId() + "}";
                }
            }

            selectedPos = position;
            setOpenedNotificationId(String.valueOf(selected.getId() == 0 ? selected.notificationStatusId : selected.getId()));
            mPresenter.updateNotificationAsOpened();

            // An intent is built only for organisation-type items with a non-empty type, and a
            // null intent from ModuleUtil means nothing is started.
            if (selected.isOrganizationType() && !selected.getType().matches("")) {
                int objectId = selected.getObjectId();
                Intent intent = ModuleUtil.getGeneralIntent(selected.getActionType(), objectId, selectedParams);
                if(intent != null){
                    startActivity(intent);
                }
            }
        }

    }

    @Override
    public void onReloadClick() {
        // Called from the adapter's reload control; the null check covers a tap before the
        // presenter exists.
        if (mPresenter != null)
            mPresenter.getNotificationList();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Each return to the screen starts at page 0 with empty lists before getData, so the
            // list is rebuilt and no data is kept from before.
            setPageNumber(0);
            setNotificationList(new ArrayList<>());
            setLatestNotificationList(new ArrayList<>());
            if (mPresenter != null) {
                mPresenter.getData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions are always printed, and sent to Crashlytics only when the build flag
            // enables it.
            if (BuildConfig.enableCrashlytics)
                FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered here to match the register in onCreateView, so no event reaches a fragment
        // whose binding is null.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        binding = null;
    }
}
