/*
 * Declares the remote operations of the app's data layer. Every one is asynchronous: it takes a
 * Context and reports its outcome through a BaseCallback instead of returning a value.
 * DataRepository implements all of them by posting form fields or JSON to server endpoints.
 * Callers typed against DataSource depend only on these signatures and on the result type each
 * callback carries.
 */
package com.wellatia.main.data;

import android.content.Context;

import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.v7_mvp.base.BaseCallback;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class DataSource {
    public abstract void postSearch(Context mContext, String searchTerm, BaseCallback<JSONObject> callback);

    public abstract void postResetPassword(Context mContext, String email, BaseCallback<String> callback);

    public abstract void getUserProfile(Context mContext, String apiKey, String instanceId, BaseCallback<JSONObject> callback);

    public abstract void postUpdateProfile(Context mContext, String apiKey, JSONObject userProfile, File file, File businessCard, BaseCallback<JSONObject> callback);

    public abstract void postUpdatePassword(Context mContext, String apiKey, String currentPassword, String newPassword, BaseCallback<JSONObject> callback);

    public abstract void getOrganisationData(Context mContext, String apiKey, String organisationId, BaseCallback<JSONObject> callback);

    public abstract void postSubscribeOrganisation(Context mContext, String apiKey, String accountId, BaseCallback<String> callback);

    public abstract void postUnsubscribeOrganisation(Context mContext, String apiKey, String accountId, BaseCallback<String> callback);

    /**
     * ids is a single string. The implementation requires it to be non-null and omits it from the
     * request when it is empty.
     */
    public abstract void postUpdateNotificationStatus(Context mContext, String ids, BaseCallback<String> callback);

    public abstract void postUpdateInstanceUserProfile(Context mContext, String apiKey, String instanceId, int canChat, int canBookmark, BaseCallback<String> callback);

    public abstract void postUpdateNotificationAsOpened(Context mContext, String ids, BaseCallback<String> callback);

    /**
     * In DataRepository the request is skipped, and no callback fires at all, when no API key is
     * stored.
     */
    public abstract void postUnreadNotificationCount(Context mContext, String apiKey, String instanceId, BaseCallback<JSONObject> callback);

    public abstract void getUserProfileById(Context mContext, int viewCardUserId, BaseCallback<V7InstanceUser> callback);

    public abstract void getScannedBookmark(Context mContext, BaseCallback<JSONObject> callback);

    public abstract void getScannedRecords(Context mContext, BaseCallback<JSONObject> callback);

    public abstract void getCustomFields(Context mContext, BaseCallback<JSONObject> callback);

    public abstract void getAttendeeList(Context mContext, BaseCallback<JSONObject> callback);

    /**
     * page and toNotify are sent as the fields page and tonotify, with the boolean encoded as 1 or
     * 0.
     */
    public abstract void addBookmark(Context mContext, String objectType, int objectId, int page, boolean toNotify, BaseCallback<JSONObject> callback);

    public abstract void removeBookmark(Context mContext, String objectType, int objectId, int page, boolean toNotify, BaseCallback<JSONObject> callback);

    /**
     * Unlike the other operations, data travels as a JSON array inside a raw JSON body. A non-2xx
     * reply calls onFailure with a null exception.
     */
    public abstract void updateReadStatus(Context mContext, JSONArray data, BaseCallback<String> callback);

    public abstract void getSpeakerProfile(Context mContext, int personnelId, BaseCallback<JSONObject> callback);

    /**
     * Success carries only true; the server's reply text is not passed on.
     */
    public abstract void updateAllNotificationAsRead(Context context, BaseCallback<Boolean> callback);

    public abstract void createChatChannel(Context context, int receiverUserId, int channelType, BaseCallback<JSONObject> callback);
}
