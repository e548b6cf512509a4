/*
 * Implements DataSource as a single shared repository that turns each app operation into an HTTP
 * POST to a fixed endpoint from Urls. Each method builds a HashMap of form fields, usually the API
 * key and instance id read from LocalStorageUtil or passed in by the caller. It hands the map to
 * the shared NetworkUtil, using the JSON or the String reply variant. In the success handler it
 * adapts the reply before calling BaseCallback.onSuccess: it passes the reply through, extracts
 * one field, parses it into a model, or replaces it with a fixed value. Exceptions raised while
 * adapting or delivering are caught and sent to callback.onFailure with an empty message.
 * updateReadStatus alone bypasses NetworkUtil and posts a raw JSON body with its own OkHttpClient.
 */
package com.wellatia.main.data;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.R;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.NetworkUtil;
import com.wellatia.main.v7_mvp.base.BaseCallback;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataRepository extends DataSource {
    /**
     * The one shared instance. getInstance creates it lazily, and it is never replaced or cleared
     * afterwards, so the NetworkUtil given on the first call serves every later request.
     */
    private static DataRepository dataRepository;
    private final NetworkUtil networkUtil;
    /**
     * Built once per repository and used only by updateReadStatus; every other method sends its
     * request through networkUtil instead.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient().newBuilder().build();

    /**
     * Private, so instances are obtained only through getInstance.
     */
    private DataRepository(NetworkUtil networkUtil) {
        this.networkUtil = networkUtil;
    }

    /**
     * Synchronized so that two threads calling at once cannot both see null and build two
     * repositories. The argument matters only on the first call; once the instance exists, a
     * different NetworkUtil passed later is ignored.
     */
    public static synchronized DataRepository getInstance(NetworkUtil networkUtil) {
        if (dataRepository == null) {
            dataRepository = new DataRepository(networkUtil);
        }
        return dataRepository;
    }

    /**
     * Posts the search term with the API key stored in LocalStorageUtil rather than one passed in,
     * plus a fixed organizationid string. The reply JSON reaches the caller unchanged.
     */
    @Override
    public void postSearch(Context mContext, String searchTerm, BaseCallback<JSONObject> callback) {
        String url = Urls.Search;
        HashMap<String, Object> param = new HashMap<>();
        param.put("term", searchTerm);
        param.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
        param.put("organizationid", "90");
        // The outer callback is passed to NetworkUtil as well as being wrapped here, and the
        // wrapper overrides only onSuccess. If callback.onSuccess itself throws, the catch below
        // sends the same callback onFailure(e, ""), so one request can produce both calls. The
        // same pattern repeats in every NetworkUtil-based method below.
        networkUtil.executePostRequestForJSON(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    /**
     * Sends the username together with appUrl, and delivers only the reply's message field as a
     * String.
     */
    @Override
    public void postResetPassword(Context mContext, String username, BaseCallback<String> callback) {
        String url = Urls.ResetPassword;
        // appUrl is the app_url string resource formatted with the value of the string resource
        // named schemeName, which getIdentifier looks up by name at run time. If the package has
        // no such resource, getIdentifier yields 0 and getString throws before any request is
        // sent.
        String appUrl = String.format(mContext.getString(R.string.app_url), mContext.getString
                (mContext.getResources().getIdentifier("schemeName", "string", mContext
                        .getPackageName())));
        HashMap<String, Object> param = new HashMap<>();
        param.put("username", username);
        param.put("appUrl", appUrl);
        networkUtil.executePostRequestForJSON(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    // getString throws JSONException when the reply has no message key, so that
                    // case reaches onFailure instead of delivering null.
                    callback.onSuccess(data.getString("message"));
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    /**
     * Unlike most getters here, this one takes the API key and instance id from the caller rather
     * than from LocalStorageUtil. The profile JSON is returned unchanged.
     */
    @Override
    public void getUserProfile(Context mContext, String apiKey, String instanceId, BaseCallback<JSONObject> callback) {
        String url = Urls.SessionUserProfile;
        HashMap<String, Object> param = new HashMap<>();
        param.put("apikey", apiKey);
        param.put("instanceid", instanceId);
        networkUtil.executePostRequestForJSON(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    /**
     * Uses the String reply variant of NetworkUtil together with a file map, so the profile object
     * and any attachments go in one call. The reply text is parsed into a JSONObject here.
     */
    @Override
    public void postUpdateProfile(Context mContext, String apiKey, JSONObject userProfile, File file, File businessCard, BaseCallback<JSONObject> callback) {
        String url = Urls.UpdateUserProfile;
        HashMap<String, Object> param = new HashMap<>();
        param.put("apikey", apiKey);
        param.put("userProfile", userProfile);
        // Only non-null files are added. The map may therefore be empty, or hold media,
        // businesscard, or both; a null argument simply leaves its key out of the map.
        HashMap<String, File> files = new HashMap<>();
        if (file != null) {
            files.put("media", file);
        }
        if (businessCard != null) {
            files.put("businesscard", businessCard);
        }
        networkUtil.executePostRequestForString(mContext, url, param, files, callback, new NetworkUtil.NetworkRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    // A reply that is not a JSON object makes the constructor throw JSONException,
                    // which is reported through onFailure.
                    callback.onSuccess(new JSONObject(data));
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    /**
     * Sends both passwords with the caller's API key. The reply body is discarded, and success
     * always delivers a new empty JSONObject, so callers learn only that the request succeeded.
     */
    @Override
    public void postUpdatePassword(Context mContext, String apiKey, String currentPassword, String
            newPassword, BaseCallback<JSONObject> callback) {
        String url = Urls.UpdateUserPwd;
        HashMap<String, Object> param = new HashMap<>();
        param.put("apikey", apiKey);
        param.put("password", newPassword);
        param.put("currentPassword", currentPassword);
        networkUtil.executePostRequestForString(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    callback.onSuccess(new JSONObject());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    @Override
    public void getOrganisationData(Context mContext, String apiKey, String organisationId, BaseCallback<JSONObject> callback) {
        String url = Urls.OrganisationProfile;
        HashMap<String, Object> param = new HashMap<>();
        param.put("organizationid", organisationId);
        // matches("") is true only for the empty string, so an empty key is left out and only
        // organizationid is sent. A null apiKey throws NullPointerException here, before any
        // request is made.
        if (!apiKey.matches("")) {
            param.put("apikey", apiKey);
        }
        networkUtil.executePostRequestForJSON(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    /**
     * Subscribe and unsubscribe send the same two fields, accountid and apikey, to different
     * endpoints, and each passes the raw reply string through untouched.
     */
    @Override
    public void postSubscribeOrganisation(Context mContext, String apiKey, String accountId, BaseCallback<String> callback) {
        String url = Urls.SubscribeOrganisation;
        HashMap<String, Object> param = new HashMap<>();
        param.put("accountid", accountId);
        param.put("apikey", apiKey);
        networkUtil.executePostRequestForString(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    /**
     * Mirrors postSubscribeOrganisation and differs only in the endpoint URL.
     */
    @Override
    public void postUnsubscribeOrganisation(Context mContext, String apiKey, String accountId, BaseCallback<String> callback) {
        String url = Urls.UnsubscribeOrganisation;
        HashMap<String, Object> param = new HashMap<>();
        param.put("accountid", accountId);
        param.put("apikey", apiKey);
        networkUtil.executePostRequestForString(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    /**
     * Posts to the UpdateNotificationAsRead endpoint with the stored API key and instance id. ids
     * travels as one string and is not split here.
     */
    @Override
    public void postUpdateNotificationStatus(Context mContext, String ids, BaseCallback<String>
            callback) {
        String url = Urls.UpdateNotificationAsRead;
        HashMap<String, Object> param = new HashMap<>();
        param.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
        param.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
        // ids must be non-null. When it is empty, "notificationids" is not sent at all.
        if (!ids.matches("")) {
            param.put("notificationids", ids);
        }
        networkUtil.executePostRequestForString(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    /**
     * The two integers are sent exactly as given, under chatstatus and bmstatus; no range check
     * happens on this side.
     */
    @Override
    public void postUpdateInstanceUserProfile(Context mContext, String apiKey, String instanceId, int chatStatus, int bookmarkStatus, BaseCallback<String> callback) {
        String url = Urls.UpdateInsUserProfile;
        HashMap<String, Object> param = new HashMap<>();
        param.put("apikey", apiKey);
        param.put("instanceid", instanceId);
        param.put("chatstatus", chatStatus);
        param.put("bmstatus", bookmarkStatus);
        networkUtil.executePostRequestForString(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    /**
     * The ids string goes under the key notificationids[] as a single value. Unlike
     * postUpdateNotificationStatus, it is sent even when empty.
     */
    @Override
    public void postUpdateNotificationAsOpened(Context mContext, String notificationIds, BaseCallback<String> callback) {
        String url = Urls.UpdateNotificationAsOpened;
        HashMap<String, Object> param = new HashMap<>();
        param.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
        param.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
        param.put("notificationids[]", notificationIds);
        networkUtil.executePostRequestForString(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });

    }

    /**
     * The apikey field is filled from LocalStorageUtil rather than from the apiKey argument.
     * instanceId is added only when non-empty, and a null instanceId throws NullPointerException
     * at isEmpty.
     */
    @Override
    public void postUnreadNotificationCount(Context mContext, String apiKey, String instanceId, BaseCallback<JSONObject> callback) {
        String url = Urls.GetUnreadNotificationCount;
        HashMap<String, Object> param = new HashMap<>();
        param.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
        if (!instanceId.isEmpty()) {
            param.put("instanceId", instanceId);
        }
        // When no API key is stored, whether null or empty, nothing is sent and neither onSuccess
        // nor onFailure is called. A caller waiting on this count then gets no reply at all.
        if (LocalStorageUtil.getStringVariable("apikey") != null && !LocalStorageUtil
                .getStringVariable("apikey").matches("")) {
            networkUtil.executePostRequestForJSON(mContext, url, param, callback, new NetworkUtil
                    .NetworkRequestCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    try {
                        callback.onSuccess(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(e, "");
                    }
                }
            });
        }
    }

    /**
     * Fetches a user by numeric id and converts the instanceUserProfile sub-object of the reply
     * into a V7InstanceUser.
     */
    @Override
    public void getUserProfileById(Context mContext, int viewCardUserId, BaseCallback<V7InstanceUser> callback) {
        String url = Urls.GetUserById;
        HashMap<String, Object> param = new HashMap<>();
        param.put("userid", viewCardUserId);
        param.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
        param.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
        networkUtil.executePostRequestForJSON(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    // The sub-object is turned back into text because LoganSquare parses from a
                    // JSON string. A missing instanceUserProfile key throws JSONException and a
                    // mapping error throws IOException, and both end in onFailure.
                    V7InstanceUser user = LoganSquare.parse(data.getJSONObject("instanceUserProfile").toString(), V7InstanceUser.class);
                    callback.onSuccess(user);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    /**
     * getScannedBookmark, getScannedRecords, getCustomFields and getAttendeeList all share one
     * shape: the stored API key and instance id go to an endpoint-specific URL, and the reply is
     * passed through unchanged.
     */
    @Override
    public void getScannedBookmark(Context mContext, BaseCallback<JSONObject> callback) {
        String url = Urls.GetScannedBookmarks;
        HashMap<String, Object> param = new HashMap<>();
        param.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
        param.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
        networkUtil.executePostRequestForJSON(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    @Override
    public void getScannedRecords(Context mContext, BaseCallback<JSONObject> callback) {
        String url = Urls.GetScannedRecords;
        HashMap<String, Object> param = new HashMap<>();
        param.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
        param.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
        networkUtil.executePostRequestForJSON(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    @Override
    public void getCustomFields(Context mContext, BaseCallback<JSONObject> callback) {
        String url = Urls.GetCustomFields;
        HashMap<String, Object> param = new HashMap<>();
        param.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
        param.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
        networkUtil.executePostRequestForJSON(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    @Override
    public void getAttendeeList(Context mContext, BaseCallback<JSONObject> callback) {
        String url = Urls.GetAttendeeList;
        HashMap<String, Object> param = new HashMap<>();
        param.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
        param.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
        networkUtil.executePostRequestForJSON(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    /**
     * payloadId goes out under the key page, and toNotify is sent as an integer rather than a
     * boolean: true becomes tonotify=1 and false becomes tonotify=0.
     */
    @Override
    public void addBookmark(Context mContext, String objectType, int objectId, int payloadId, boolean toNotify, BaseCallback<JSONObject> callback) {
        String url = Urls.Bookmark;
        HashMap<String, Object> param = new HashMap<>();
        param.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
        param.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
        param.put("type", objectType);
        param.put("objectid", objectId);
        param.put("page", payloadId);
        param.put("tonotify", toNotify ? 1 : 0);
        networkUtil.executePostRequestForJSON(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    /**
     * Takes the same parameters as addBookmark, with the same encoding, but posts to the
     * RemoveBookmark endpoint.
     */
    @Override
    public void removeBookmark(Context mContext, String objectType, int objectId, int payloadId, boolean toNotify, BaseCallback<JSONObject> callback) {
        String url = Urls.RemoveBookmark;
        HashMap<String, Object> param = new HashMap<>();
        param.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
        param.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
        param.put("type", objectType);
        param.put("objectid", objectId);
        param.put("page", payloadId);
        param.put("tonotify", toNotify ? 1 : 0);
        networkUtil.executePostRequestForJSON(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    /**
     * Posts the object {apikey, instanceid, data} as JSON with okHttpClient. The reply body is
     * never read; only the HTTP status decides between onSuccess("") and onFailure.
     */
    @Override
    public void updateReadStatus(Context mContext, JSONArray data, BaseCallback<String> callback) {
        try {
            // Sent as a raw JSON body on a background thread instead of through NetworkUtil
            GeneralUtil.runInBackground(() -> {
                // execute() blocks until the server answers, so it must stay inside this
                // background task. Both callbacks are invoked from that task, so any UI work in
                // them has to be moved to the main thread by the caller.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
                    jsonObject.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
                    // The array is nested as-is under the data key, giving for example
                    // {"apikey":"k","instanceid":"5","data":[...]}.
                    jsonObject.put("data", data);


                    // The charset in the media type makes OkHttp encode the JSON text as UTF-8.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                    Request request = new Request.Builder()
                            .url(Urls.UpdateReadStatus)
                            .post(body)
                            .build();
                    // try-with-resources closes the Response on either branch, which releases its
                    // connection back to the client.
                    try (Response response = this.okHttpClient.newCall(request).execute()) {
                        // isSuccessful is true only for codes 200 to 299. Any other status, for
                        // example 404 or 500, reaches onFailure with a null exception, so handlers
                        // for this call must accept null.
                        if (response.isSuccessful()) {
                            callback.onSuccess("");
                        } else {
                            callback.onFailure(null, "");
                        }
                    }
                } catch (Exception e) {
                    // If building or sending throws, the exception is printed and reported
                    // through onFailure.
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            });
        } catch (Exception e) {
            // Only errors thrown while handing the task to runInBackground land here. They are
            // printed and the callback is not told.
            e.printStackTrace();
        }
    }

    /**
     * Adds personnelid to the stored API key and instance id, and returns the reply unchanged.
     */
    @Override
    public void getSpeakerProfile(Context mContext, int personnelId, BaseCallback<JSONObject> callback) {
        String url = Urls.GetSpeakerProfile;
        HashMap<String, Object> param = new HashMap<>();
        param.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
        param.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
        param.put("personnelid", personnelId);
        networkUtil.executePostRequestForJSON(mContext, url, param, callback, new NetworkUtil
                .NetworkRequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, "");
                }
            }
        });
    }

    /**
     * Uses the same UpdateNotificationAsRead endpoint as postUpdateNotificationStatus, but sends
     * only the stored API key, with no instanceid and no notificationids. It reports true on
     * success and ignores the reply text.
     */
    @Override
    public void updateAllNotificationAsRead(Context context, BaseCallback<Boolean> callback) {
        String url = Urls.UpdateNotificationAsRead;
        HashMap<String, Object> param = new HashMap<>();
        param.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
        networkUtil.executePostRequestForString(context, url, param, callback, new NetworkUtil.NetworkRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // When callback is null, the successful reply is simply dropped.
                if (callback != null) {
                    try {
                        callback.onSuccess(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(e, "");
                    }
                }
            }
        });
    }

    /**
     * Sends receiverUserId as userid2 and channelType as channeltype, together with the stored key
     * and instance id. The reply JSON is returned as-is unless callback is null.
     */
    @Override
    public void createChatChannel(Context context, int receiverUserId, int channelType, BaseCallback<JSONObject> callback) {
        String url = Urls.CreateChatChannel;
        HashMap<String, Object> param = new HashMap<>();
        param.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
        param.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
        param.put("userid2", receiverUserId);
        param.put("channeltype", channelType);
        networkUtil.executePostRequestForJSON(context, url, param, callback, new NetworkUtil.NetworkRequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (callback != null) {
                    try {
                        callback.onSuccess(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(e, "");
                    }
                }
            }
        });
    }

}
