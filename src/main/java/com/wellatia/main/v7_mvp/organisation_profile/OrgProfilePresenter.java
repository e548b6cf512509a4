/*
 * Loads one organisation's profile from the server and keeps the view and the local instance
 * database in step with it. start() asks the view for its arguments, renders any profile already
 * held, then calls getOrganisationData(). That request replaces the account's stored instances,
 * reads upcoming and past lists back from greenDAO, and pushes them with the profile to the view.
 * The view, interactor and context are shared by every method and by the async callbacks;
 * onViewInactive() nulls them, so each entry point and callback checks mView first. A subscription
 * change is sent through the interactor, and on success it is announced on the default EventBus.
 */
package com.wellatia.main.v7_mvp.organisation_profile;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDInstance;
import com.wellatia.main.greendao.CDInstanceDao;
import com.wellatia.main.shared.event.OnForceRefreshEvent;
import com.wellatia.main.shared.event.OnOrganisationSubscribedEvent;
import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.base.BaseCallback;
import com.wellatia.main.webservice.parser.InstanceParser;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONObject;

public class OrgProfilePresenter implements OrgProfileContract.Presenter
{
    /**
     * Set to null by onViewInactive(), so every method and async callback here checks it before
     * use.
     */
    private OrgProfileContract.View mView;
    private OrgProfileInteractor mInteractor;
    private Context mContext;

    public OrgProfilePresenter(Context c, OrgProfileContract.View v)
    {
        mContext = c;
        mView = v;
        // The interactor is built from the same context and lives as long as the presenter stays
        // attached.
        mInteractor = new OrgProfileInteractor(c);
    }

    @Override
    public void onViewActive(OrgProfileContract.View view) {

    }

    @Override
    public void onViewInactive() {
        // Clearing all three fields lets a response that arrives after detachment see mView ==
        // null and stop, instead of touching a dead view.
        mView = null;
        mInteractor = null;
        mContext = null;
    }

    @Override
    public void start()
    {
        if (mView == null) return;
        // The view's arguments are read before its profile is checked; a profile already present
        // is rendered at once, and the server fetch runs either way.
        mView.getArgument();
        if (mView.getOrganisationProfile() != null)
        {
            mView.renderProfile();
            mView.renderSubscriptionButton();
        }
        getOrganisationData();
    }

    @Override
    public void getOrganisationData()
    {
        // The account id comes from the profile, so there is nothing to request without one.
        if (mView == null || mView.getOrganisationProfile() == null) return;
        mView.setLogin(GeneralUtil.isV7LoggedIn());
        final String accountId = mView.getOrganisationProfile().getId();
        // The API key is read from local storage under "apikey"; no request is made once the
        // interactor has been cleared.
        if (mInteractor != null) mInteractor.getOrganisationData(LocalStorageUtil.getStringVariable("apikey"), accountId, new BaseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result)
            {
                try
                {
                    // if view is detached
                    if (mView == null) return;

                    // Re-read at callback time; it shadows the outer final value and is used for
                    // the delete and both queries below.
                    String accountId = mView.getOrganisationProfile().getId();

                    // Get upcoming and past relationship from instances section and populate it
                    if (result.has("instances"))
                    {
                        JSONObject instancesObject = result.getJSONObject("instances");
                        // Once "instances" is present, both arrays are required; a missing one
                        // throws a JSONException, which the catch below turns into the error
                        // toast.
                        JSONArray upcomingInstancesArray = instancesObject.getJSONArray("upcoming");
                        JSONArray pastInstanceArray = instancesObject.getJSONArray("past");

                        // Remove existing old version of the instance for the accountId
                        List<CDInstance> oldInstances = Dao.daoSession.getCDInstanceDao()
                                .queryBuilder()
                                .where(CDInstanceDao.Properties.Accountid.eq(accountId))
                                .list();
                        // Deleting first keeps instances the server no longer returns from staying
                        // in the database.
                        Dao.daoSession.getCDInstanceDao().deleteInTx(oldInstances);

                        // Insert the new instances based on the new array
                        new InstanceParser().parse(upcomingInstancesArray);
                        new InstanceParser().parse(pastInstanceArray);
                    }

                    // Without an "account" key, the profile already held by the view is kept.
                    V7Organisation currentOrganisation = mView.getOrganisationProfile();
                    // check if account object exist
                    if (result.has("account")) currentOrganisation = LoganSquare.parse(result.getJSONObject("account").toString(), V7Organisation.class);

                    // setSubscribed(true) runs before onUpdateSubscribeStatus(), because that
                    // method reads mView.isSubscribed() to choose between subscribe and
                    // unsubscribe; the model's status is also set to 1.
                    if (mView.isForceSubscribe())
                    {
                        mView.setSubscribed(true);
                        currentOrganisation.setSubscriptionStatus(1);
                        onUpdateSubscribeStatus();
                    }

                    // Query upcoming instances for current orgs from the database
                    QueryBuilder<CDInstance> upcomingQueryBuilder = Dao.daoSession.getCDInstanceDao().queryBuilder();
                    // Upcoming means ongoing or not past, for this account only, with the earliest
                    // start first; an instance with IsOngoing 1 and IsPast 1 matches both this
                    // query and the past query, so it appears in both lists.
                    List<CDInstance> upcomingInstances = upcomingQueryBuilder
                            .where(upcomingQueryBuilder.or(CDInstanceDao.Properties.IsOngoing.eq(1), CDInstanceDao.Properties.IsPast.eq(0)), CDInstanceDao.Properties.Accountid.eq(accountId))
                            .orderAsc(CDInstanceDao.Properties.Timestamp_start)
                            .list();

                    // Query past instances for current orgs from the database
                    QueryBuilder<CDInstance> pastQueryBuilder = Dao.daoSession.getCDInstanceDao().queryBuilder();
                    // Past instances for this account are listed with the newest start first.
                    List<CDInstance> pastInstances = pastQueryBuilder
                            .where(CDInstanceDao.Properties.IsPast.eq(1), CDInstanceDao.Properties.Accountid.eq(accountId))
                            .orderDesc(CDInstanceDao.Properties.Timestamp_start)
                            .list();

                    // The profile and both lists are stored before onTabSelected(), which reads
                    // the lists to decide between the event list and the empty state.
                    mView.setOrganisationProfile(currentOrganisation);
                    mView.renderNotificationView();
                    mView.setUpcomingEvents(upcomingInstances);
                    mView.setPastEvents(pastInstances);
                    mView.renderSubscriptionButton();
                    onTabSelected();

                    // Set unread notification count if available
                    if (result.has("unreadNotificationCount"))
                    {
                        // getInt throws if the value is not numeric, which also ends in the error
                        // toast.
                        int unreadCount = result.getInt("unreadNotificationCount");
                        mView.setUnreadNotificationCount(unreadCount);
                        mView.updateNotificationCount();
                    }
                    // The profile is rendered last, after the notification and subscription views
                    // are refreshed.
                    mView.renderProfile();
                } catch (Exception e)
                {
                    e.printStackTrace();
                    // Any exception from JSON parsing, LoganSquare, the database or the view ends
                    // here with one generic message.
                    mView.showToastMessage(R.string.error_message_rest);
                }
            }

            @Override
            public void onNetworkFailure()
            {
                // The toast is shown only while a view is still attached.
                if (mView != null) mView.showToastMessage(R.string.error_message_rest);
            }

            @Override
            public void onFailure(Throwable t, String response)
            {
                if (mView != null) mView.showToastMessage(R.string.error_message_rest);
            }
        });
    }

    @Override
    public void onTabSelected()
    {
        if (mView == null) return;
        // The selected tab picks which list to check: an empty list shows the empty state,
        // otherwise the list is displayed and the empty state hidden.
        if (mView.isUpcomingEvent())
        {
            // size() is called directly, so the view must hold non-null lists;
            // getOrganisationData() sets both before it calls this method.
            if (mView.getUpcomingEvents().size() == 0)
                mView.showEmptyState();
            else
            {
                mView.displayCurrentEvent();
                mView.hideEmptyState();
            }
        } else
        {
            if (mView.getPastEvents().size() == 0)
                mView.showEmptyState();
            else
            {
                mView.displayPastEvent();
                mView.hideEmptyState();
            }
        }
    }

    @Override
    public void onUpdateSubscribeStatus() {
        if(mView == null) return;
        // The view's flag is the wanted state: true sends a subscribe request, false an
        // unsubscribe request.
        boolean isSubscribed = mView.isSubscribed();
        String accountId = mView.getOrganisationProfile().getId();
        // When the user is not logged in, nothing is sent and no event is posted.
        if (GeneralUtil.isV7LoggedIn())
        {
            // The force refresh is posted once the server confirms the change.
            if (mInteractor != null)
            {
                if (isSubscribed)
                    mInteractor.postSubscribeOrganisation(GeneralUtil.getAPIKey(), accountId, new BaseCallback<String>() {
                        @Override
                        public void onSuccess(String result)
                        {
                            // Listeners get a subscription event and a force-refresh event only
                            // after the server accepts the request.
                            EventBus.getDefault().post(new OnOrganisationSubscribedEvent(true));
                            // Force refresh upcoming visible events
                            EventBus.getDefault().post(new OnForceRefreshEvent(true));
                        }

                        @Override
                        public void onNetworkFailure()
                        {
                            if (mView != null) mView.showToastMessage(R.string.error_message_rest);
                        }

                        @Override
                        public void onFailure(Throwable t, String response)
                        {
                            if (mView != null) mView.showToastMessage(R.string.error_message_rest);
                        }
                    });
                else
                    mInteractor.postUnsubscribeOrganisation(GeneralUtil.getAPIKey(), accountId, new BaseCallback<String>() {
                        @Override
                        public void onSuccess(String result)
                        {
                            EventBus.getDefault().post(new OnOrganisationSubscribedEvent(true));
                            // Force refresh upcoming visible events
                            EventBus.getDefault().post(new OnForceRefreshEvent(true));
                        }

                        @Override
                        public void onNetworkFailure()
                        {
                            if (mView != null) mView.showToastMessage(R.string.error_message_rest);
                        }

                        @Override
                        public void onFailure(Throwable t, String response)
                        {
                            if (mView != null) mView.showToastMessage(R.string.error_message_rest);
                        }
                    });
            }
        }
    }

    @Override
    public void onCheckLoginStatus()
    {
        if (mView == null) return;
        boolean isV7LoggedIn = GeneralUtil.isV7LoggedIn();
        // The login state is read again and the notification view is re-rendered to match it.
        mView.setLogin(isV7LoggedIn);
        mView.renderNotificationView();
    }

    @Override
    public void recalculateNotificationCount(int notificationId)
    {
        if(mView == null) return;
        // For each notification with this id that is still unread, the count drops by one and is
        // redrawn; with a count of 3 and one unread match, it becomes 2. The item's own read flag
        // is not changed here.
        List<V7Notification> notificationList = mView.getNotificationList();
        for (V7Notification v7Notification : notificationList)
            if (v7Notification.getId() == notificationId)
                if (!v7Notification.isRead())
                {
                    mView.setUnreadNotificationCount(mView.getUnreadNotificationCount() - 1);
                    mView.updateNotificationCount();
                }
    }

    @Override
    public int getUnreadCount(List<V7Notification> notificationList)
    {
        // Counts the items whose isRead() is false; an empty list gives 0.
        int unreadCount = 0;
        for (V7Notification v7Notification : notificationList)
            if (!v7Notification.isRead())
                unreadCount++;
        return unreadCount;
    }

}
