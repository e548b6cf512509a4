/*
 * Runs a fixed-interval backup poll of the GetSocial endpoint and, on each tick, also uploads
 * locally stored read-status records. Each tick stops the recurring task if the top activity is a
 * LandingActivity; otherwise it posts a GetSocial request carrying the saved social timestamp,
 * replaces the read-status upload task and marks the poller alive on the shared listener.
 * Responses are handled off the main thread. Parsers store each data array, the server time is
 * saved for the next request, broadcasts and bus events announce which categories changed, and
 * each broadcast item is forwarded to the listener. The recurring task and listener are static, so
 * creating a new instance replaces those of any earlier one.
 */
package com.wellatia.main.event;

import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDReadStatus;
import com.wellatia.main.shared.event.OnFeedRefresh;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.NotificationUtil;
import com.wellatia.main.shared.util.RecurringTask;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.v7_mvp.base.BaseCallback;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.webservice.parser.BmMeetingParser;
import com.wellatia.main.webservice.parser.ChatChannelParser;
import com.wellatia.main.webservice.parser.ChatMessageParser;
import com.wellatia.main.webservice.parser.ChatParticipantParser;
import com.wellatia.main.webservice.parser.PollParser;
import com.wellatia.main.webservice.parser.ProfileParser;
import com.wellatia.main.webservice.parser.RoomParser;
import com.wellatia.main.webservice.parser.WordcloudAnswerParser;
import com.wellatia.main.webservice.parser.WordcloudQuestionParser;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class NormalPollManager {
    /**
     * Tick interval handed to RecurringTask.create, in milliseconds.
     */
    final private static long POLL_DELAY = 8000;  // 8000ms
    /**
     * Static and reassigned by every constructor call, so start() and stop() on any instance act
     * on the task built most recently.
     */
    private static RecurringTask recur;
    /**
     * Shared by the static response handlers; it must be set by the constructor before any poll
     * can run.
     */
    private static EventManager.OnActionBundle onActionListener;

    /**
     * Kept per instance so the next tick can cancel an upload still in flight before starting its
     * own.
     */
    private ConstructUnreadArrayTask constructUnreadArrayTask;

    /**
     * Only builds the recurring task; nothing is polled until start() is called.
     */
    public NormalPollManager(EventManager.OnActionBundle onActionListener) {
        NormalPollManager.onActionListener = onActionListener;
        recur = RecurringTask.create(POLL_DELAY, new Callable<RecurringTask.Status>() {
            @Override
            public RecurringTask.Status call() throws Exception {
                // Returning STOP here ends the recurrence without polling, and
                // setNormalPollerAlive is left unchanged.
                if (Constant.topActivity instanceof LandingActivity)
                    return RecurringTask.Status.STOP;

                poll();
                // A cancelled AsyncTask skips onPostExecute, so a previous upload still reading
                // the database will not send its now stale batch.
                if (constructUnreadArrayTask != null)
                    constructUnreadArrayTask.cancel(true);

                try {
                    // A new task is needed each tick because an AsyncTask instance can execute
                    // only once; THREAD_POOL_EXECUTOR runs it off the default serial executor.
                    constructUnreadArrayTask = new ConstructUnreadArrayTask();
                    constructUnreadArrayTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } catch(Exception e) {
                    e.printStackTrace();
                    if (BuildConfig.enableCrashlytics)
                        FirebaseCrashlytics.getInstance().recordException(e);
                }

                // Set on every tick that reaches here, even if poll() returned early, because the
                // request result arrives later through callbacks.
                NormalPollManager.onActionListener.setNormalPollerAlive(true);
                return RecurringTask.Status.CONTINUE;
            }
        });
    }

    public void start() {
        recur.start();
        logWarning("Started polling");
    }

    public void stop() {
        logWarning("Stopped normal polling");
        recur.stop();
        NormalPollManager.onActionListener.setNormalPollerAlive(false);
    }

    /**
     * Returns at once; the result comes back through onMessage or onError. An exception while
     * building the request only skips this tick.
     */
    private static void poll() {
        logWarning("Backup polling server...get social" + GeneralUtil.getSocialTimestamp());

        // Don't proceed if not logged in to server
        if (LocalStorageUtil.getStringVariable("instanceid").matches(""))
            return;

        try {
            // Call GetSocial
            RestUtil.post()
                    .atUrl(Urls.GetSocial)
                    .forJsonObject()
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("last_timestamp", GeneralUtil.getSocialTimestamp())
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("roomid", 0)
                    .onResponseListener(new RestUtil.ResponseListener() {
                        @Override
                        public void onResponse(final Object response) {
                            // The cast relies on forJsonObject having been requested. Parsing and
                            // database writes are moved off the callback thread.
                            GeneralUtil.runInBackground(new Runnable() {
                                @Override
                                public void run() {
                                    NormalPollManager.onMessage((JSONObject) response);
                                }
                            });
                        }
                    })
                    .onErrorListener(new RestUtil.ErrorListener() {
                        @Override
                        public void onErrorResponse(Exception e, String response) {
                            NormalPollManager.onError(e);
                        }
                    })
                    .callInBackground();

        } catch(Exception e) {
            e.printStackTrace();
            logError("Exeception in polling. This poll skipped. " + e.getMessage());
        }
    }

    /**
     * updateSocial runs first, so stored data is current before any broadcast item reaches the
     * listener. A missing broadcast array still leaves the social update applied, and non-object
     * entries are skipped with a warning.
     */
    private static void onMessage(JSONObject response) {
        updateSocial(response);

        JSONArray items = response.optJSONArray("broadcast");
        if (items == null) {
            logWarning("Server response did not contain broadcast item");
            return;
        }

        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null)
                logWarning("Item is not an JSONObject");
            else
                onActionListener.onMessageAction(item);
        }
    }

    /**
     * Only reports the failure; the next tick retries with the same timestamp because none was
     * saved.
     */
    private static void onError(Exception e) {
        logError("Error occured in normal poller: " + e.getMessage());
        e.printStackTrace();
        onActionListener.onErrorAction();
    }

    /**
     * Each parser receives optJSONArray's result, which is null when the key is absent or not an
     * array. After parsing, update signals are sent only for categories whose array is non-empty.
     */
    private static void updateSocial(JSONObject response) {

        new RoomParser().parse(response.optJSONArray("rooms"));
        new ChatChannelParser().parse(response.optJSONArray("channels"));
        new ChatMessageParser().parse(response.optJSONArray("chatmessages"));
        new ChatParticipantParser().parse(response.optJSONArray("chatparticipants"));
        new ProfileParser().parse(response.optJSONArray("profiles"));
        new PollParser().parse(response.optJSONArray("polls"));
        new BmMeetingParser().parse(response.optJSONArray("bm_meetings"));

        new WordcloudQuestionParser().parse(response.optJSONArray("wordcloud_questions"));
        new WordcloudAnswerParser().parse(response.optJSONArray("wordcloud_answers"));

        // When time is absent the previous timestamp is kept, so the next poll asks again from the
        // same point.
        if (response.has("time")) {
            GeneralUtil.saveSocialTimestamp(response.optInt("time", 0));
        }

        if ( response.has("messages") && response.optJSONArray("messages").length() > 0) {
            BroadcastUtil.send(BroadcastUtil.Type.MESSAGE_UPDATE);
            // ROOM_UPDATE is also sent here, so a response with both messages and rooms sends it
            // twice.
            BroadcastUtil.send(BroadcastUtil.Type.ROOM_UPDATE);

            // Trigger the discussion tab topic notification to update discussion tab count
            if (Objects.requireNonNull(response.optJSONArray("messages")).optJSONObject(0)
                    .optInt("approvalstatus", 0) == 1) {
                // Only the first message's approvalstatus is checked. A value of 1 there posts
                // this string event, and any other value or a missing field posts nothing.
                EventBus.getDefault().post("OnUpdateDiscussionTabNotification");
            }

        }

        if (response.has("canvasMsg") && response.optJSONArray("canvasMsg").length() > 0) {
            BroadcastUtil.send(BroadcastUtil.Type.CANVAS_UPDATE);
        }

        if (response.has("chatmessages") && response.optJSONArray("chatmessages").length() > 0) {
            NotificationUtil.send(NotificationUtil.NotificationType.CHAT);
            BroadcastUtil.send(BroadcastUtil.Type.CHAT);
            BroadcastUtil.send(BroadcastUtil.Type.CHANNEL_UPDATE);
        }

        if (response.has("feed") && response.optJSONArray("feed").length() > 0) {
            BroadcastUtil.send(BroadcastUtil.Type.FEED_UPDATE);
            EventBus.getDefault().post(new OnFeedRefresh());
        }

        if (response.has("polls") && response.optJSONArray("polls").length() > 0) {
            BroadcastUtil.send(BroadcastUtil.Type.POLL_LIVE);
        }

        if (response.has("rooms") && response.optJSONArray("rooms").length() > 0) {
            BroadcastUtil.send(BroadcastUtil.Type.ROOM_UPDATE);
        }

        // A single WORDCLOUD_UPDATE covers new questions, new answers or both.
        if ((response.has("wordcloud_questions") && response.optJSONArray("wordcloud_questions").length() > 0 ) ||
                response.has("wordcloud_answers") && response.optJSONArray("wordcloud_answers").length() > 0) {
            BroadcastUtil.send(BroadcastUtil.Type.WORDCLOUD_UPDATE);
        }

        if (response.has("bm_meetings") && response.optJSONArray("bm_meetings").length() > 0) {
            BroadcastUtil.send(BroadcastUtil.Type.BM_MEETING);
        }

        // Unlike the saved timestamp, this is always overwritten, and it becomes 0 when time is
        // missing. It is paired with the local clock reading taken at the same moment.
        Constant.serverUnixTime = response.optInt("time", 0);
        Constant.timeSinceLastGetSocialInMillis = System.currentTimeMillis();
    }

    /**
     * Reads every CDReadStatus row and sends the rows to updateReadStatus. The local rows are
     * deleted only after a successful reply, and only if no rows were added in between.
     */
    static private class ConstructUnreadArrayTask extends AsyncTask<Void, JSONArray, JSONArray> {
        /**
         * Row count seen by doInBackground, compared against the table after upload to detect rows
         * added during the round trip.
         */
        int dataCount;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dataCount = 0;
        }

        @Override
        protected JSONArray doInBackground(Void... params) {
            // Stays empty if the query fails or finds no rows, and it is still sent upstream in
            // that case. For example, three stored rows give three entries, each with type,
            // objectId and shallowReadOnly true.
            JSONArray intervalUnreadProfile =  new JSONArray();

            try {
                // Query for read status items from local storage
                List<CDReadStatus> cdReadStatuses = Dao.daoSession.getCDReadStatusDao().queryBuilder().list();
                dataCount = cdReadStatuses.size();

                if (cdReadStatuses.size() > 0) {
                    for (CDReadStatus crs : cdReadStatuses) {
                        JSONObject obj = new JSONObject();
                        obj.put("type", crs.getType());
                        obj.put("objectId", crs.getObjectId());
                        obj.put("shallowReadOnly", true);
                        intervalUnreadProfile.put(obj);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return intervalUnreadProfile;
        }

        @Override
        protected void onPostExecute(JSONArray intervalUnreadProfile) {
            super.onPostExecute(intervalUnreadProfile);
            try {
                // Runs on the main thread, so the request is handed to the repository rather than
                // made here.
                Injection.provideDataRepository().updateReadStatus(Constant.context, intervalUnreadProfile, new BaseCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            // Example: three rows are uploaded and one is added meanwhile; the
                            // count is now four, not three, so nothing is deleted and all four are
                            // sent on the next tick.
                            GeneralUtil.runInBackground(new Runnable() {
                                @Override
                                public void run() {
                                    // In case something was added while we were performing the read operations.
                                    // Stop from deleting
                                    if (Dao.daoSession.getCDReadStatusDao().queryBuilder().count() == dataCount)
                                        Dao.daoSession.getCDReadStatusDao().deleteAll();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String errorMessage) {}

                    @Override
                    public void onNetworkFailure() {}
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logged under the EventManager tag, not this class name.
     */
    private static void logWarning(String message) {
        Log.w("EventManager", message);
    }

    private static void logError(String message) {
        Log.e("EventManager", message);
    }
}//End of class NormalPollManager.
