/*
 * Loads pages of the user's notifications and applies them to the fragment through the View
 * contract. getNotificationList checks the subscription and sets the loading flag. It then calls
 * the Retrofit endpoint on the io scheduler and parses the "notifications" array with LoganSquare
 * on the main thread. It drops "virtualbooth" items, appends the page to the view's list, clears
 * the adapter on page 0, adds the items, advances the page number, then resets the badge and marks
 * everything read. onViewInactive clears the view, context and interactor, and most entry points
 * return early once the view is gone. Status updates for single notifications go through the
 * interactor, and their results are ignored.
 */
package com.wellatia.main.v7_mvp.notification.outside_event;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.base.BaseCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NotificationListPresenter implements NotificationListContract.Presenter {

    private Context mContext;
    private NotificationListContract.View mView;
    private NotificationListInteractor mInteractor;

    public NotificationListPresenter(Context context, NotificationListContract.View view){
        mContext = context;
        mView = view;
        mInteractor = new NotificationListInteractor(mContext);
    }

    @Override
    public void start() {

    }

    @Override
    public void onViewInactive() {
        // After this, getData, addItems, getNotificationList and the update methods return at
        // their null checks, and the error handler checks mView as well.
        mView = null;
        mContext = null;
        mInteractor = null;
    }

    @Override
    public void onViewActive(NotificationListContract.View v) { }

    @Override
    public void getData() {
        if(mView == null){
            return;
        }

        getNotificationList();
    }

    @Override
    public void addItems(){
        if(mView == null){
            return;
        }

        mView.addItemsToAdapter(mView.getLatestNotificationList());
        mView.setLoading(false);
    }

    /**
     * Get notification from api if not call from base
     */
    @Override
    public void getNotificationList(){
        if(mView == null){
            return;
        }

        // With an organisation id but no subscription, the empty state is shown and no request is
        // sent, so the loading flag is left unchanged.
        if(mView.getOrganisationId().length() > 0 && !mView.isSubscribed()){
            mView.showEmptyState();
            //Not to display any notifications because organisation is not subscribed.
            return;
        }

        mView.showLoading();
        // Blocks scroll-triggered loads until addItems or a failed request clears the flag.
        mView.setLoading(true);

        // Sends the stored API key, the organisation id (empty for no filter), the instance id and
        // the zero-based page number.
        Injection.provideRetrofitService().getUserNotifications(LocalStorageUtil.getStringVariable("apikey"), mView.getOrganisationId(), mView.getInstanceId(), mView.getPageNumber())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                if (response.body() != null) {
                    // The body is read once into a string because it is used both for JSON parsing
                    // and for the raw QAActive scan below.
                    String body = response.body().string();
                    JSONObject jsonObject = new JSONObject(body);
                    List<V7Notification> notifications = new ArrayList<>();
                    // When the key is missing, the page stays empty and is treated as the last
                    // page.
                    if (jsonObject.has("notifications")) { // Check the array exists first
                        notifications = LoganSquare.parseList(jsonObject.getJSONArray("notifications").toString(), V7Notification.class);
                    }

                    // Takes the text from the first {"QAActive": up to the next closing brace. For
                    // example, ...{"QAActive":true,"x":1}... yields {"QAActive":true,"x":1}, so an
                    // object nested inside it would be cut at its first inner brace.
                    if(body.contains("{\"QAActive\":")){
                        String params = body.substring(
                            body.indexOf("{\"QAActive\":"),
                            body.indexOf('}', body.indexOf("{\"QAActive\":")) +1
                        );

                        mView.setParams(params);
                    }

                    for(int  i = 0 ; i < notifications.size(); i++){
                        if(notifications.get(i).getType().equals("virtualbooth")){
                            notifications.remove(notifications.get(i));
                            // Steps back after a removal so that the item shifted into index i is
                            // also checked. With virtualbooth items at 2 and 3, removing 2 moves
                            // the other to 2, and i-- then i++ revisits 2.
                            i--;
                        }
                    }

                    mView.setLatestNotificationList(notifications);

                    if(notifications.size() > 0){
                        List<V7Notification> newItems = mView.getNotificationList();

                        // The view never returns null here, so the page is appended to either the
                        // stored list or a fresh one, which is then stored by the next line.
                        if (newItems != null){
                            newItems.addAll(notifications);
                        }

                        mView.setNotificationList(newItems);
                        mView.hideEmptyState();

                        // On the first page the adapter is emptied before adding, so refresh,
                        // resume and force-refresh replace the list instead of appending to it.
                        if (mView.getPageNumber() == 0){
                            if (mView.getLatestNotificationList().size() > 0){
                                mView.clearListItems();
                            }
                        }

                        // A page of 18 or more items gets a footer, while 17 or fewer does not.
                        mView.addFooter(notifications.size() > 17);

                        // addItems passes the latest page to the adapter and clears the loading
                        // flag before the page number is advanced.
                        addItems();
                        mView.setPageNumber(mView.getPageNumber() + 1);
                    }
                    else{
                        mView.addFooter(false);
                    }

                    if (mView.getNotificationList().size() == 0){
                        mView.showEmptyState();
                    }

                    // Only a page that is empty after filtering marks the end, which stops further
                    // scroll loads.
                    mView.setLastPage(notifications.size() == 0);
                }

                if(GeneralUtil.isAppVisible()){
                    GeneralUtil.setBadge(mContext,0);
                }

                // Runs after every successful response, including one with a null body.
                markAllNotificationAsRead();

                mView.hideLoading();
                mView.hideSwipeRefresh();

            }, error -> {
                // On failure the loading flag is cleared so that scrolling can retry, and the
                // spinner and dialog are dismissed if the view is still attached.
                error.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(error);
                if (mView != null) {
                    mView.setLoading(false);
                    mView.hideLoading();
                    mView.hideSwipeRefresh();
                }
            });
    }

    /**
     * update notification id status
     */
    @Override
    public void updateNotificationReadStatus() {
        if(mView == null || mView.getNotificationList() == null){
            return;
        }

        String apiKey = GeneralUtil.getAPIKey();
        String id = mView.getNotificationList().get(mView.getSelectedNotificationPos()).getInstanceId() +"";

        // Call update notification
        List<String> ids = new ArrayList<>();
        // Collects the ids of unread items from the accumulated list and posts one status request
        // per id, ignoring each result.
        for (V7Notification item : mView.getNotificationList()) {
            if (!item.isRead()) {
                ids.add(String.valueOf(item.getId()));
            }
        }

        if (mInteractor != null && ids.size() > 0) {
            for (String remoteId : ids) {
                mInteractor.postUpdateNotificationStatus(remoteId, new BaseCallback<String>() {
                    @Override
                    public void onSuccess(String id) { }

                    @Override
                    public void onFailure(Throwable throwable, String id) {}

                    @Override
                    public void onNetworkFailure() {}});
            }
        }
    }

    @Override
    public void updateNotificationAsOpened() {
        if(mView == null){
            return;
        }

        // The id was set by the fragment just before this call, in onItemClick.
        String id = mView.getOpenedNotificationId();

        // Call update notification
        if (mInteractor != null) {
            mInteractor.postUpdateNotificationAsOpened(id, new BaseCallback<String>() {
                @Override
                public void onSuccess(String id) { }

                @Override
                public void onFailure(Throwable throwable, String id) { }

                @Override
                public void onNetworkFailure() { }});
        }
    }

    /**
     * Mark all notification as read
     */
    @Override
    public void markAllNotificationAsRead(){
        if(mView == null){
            return;
        }

        // Marks all as read only while the app is visible, with no callback, so failures are not
        // reported.
        if(GeneralUtil.isAppVisible()){
            if (mInteractor != null) {
                mInteractor.markAllNotificationAsRead(null);
            }
        }
    }
}
