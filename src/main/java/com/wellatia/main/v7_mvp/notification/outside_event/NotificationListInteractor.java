/*
 * Thin bridge from the presenter to the DataRepository supplied by Injection. It forwards
 * notification status updates with the stored Context and the caller's callback. Each method does
 * nothing when no repository was provided, and in that case the callback is never invoked.
 */
package com.wellatia.main.v7_mvp.notification.outside_event;

import android.content.Context;

import com.wellatia.main.data.DataRepository;
import com.wellatia.main.data.Injection;
import com.wellatia.main.v7_mvp.base.BaseCallback;

public class NotificationListInteractor {

    private Context mContext;
    private DataRepository dataRepository;

    public NotificationListInteractor(Context context) {
        mContext = context;
        dataRepository = Injection.provideDataRepository();
    }

    /**
     * update notification id status
     * @param id notification id
     */
    public void postUpdateNotificationStatus(String id, BaseCallback<String> callback) {
        if (dataRepository != null) {
            dataRepository.postUpdateNotificationStatus(mContext, id, callback);
        }
    }

    public void postUpdateNotificationAsOpened(String id, BaseCallback<String> callback) {
        if (dataRepository != null) {
            dataRepository.postUpdateNotificationAsOpened(mContext, id, callback);
        }
    }

    /**
     * Mark all notification as read
     */
    public void markAllNotificationAsRead(BaseCallback<Boolean> callback){
        if (dataRepository != null) {
            dataRepository.updateAllNotificationAsRead(mContext, callback);
        }
    }
}
