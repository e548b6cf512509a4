/*
 * Backs a chat room screen: it fetches channel messages, creates channels, posts messages and
 * blocks channels through RxJava service calls that run on the io scheduler and deliver their
 * results to the view on the main thread. It also builds the displayed history from locally stored
 * greenDAO messages, filtered by the current user's clear and block timestamps, with date header
 * entries placed between groups. Each history build can start a background task that marks unread
 * messages read locally and on the server, then refreshes the app badge. The view reference and
 * the latest read task are shared state, and onViewInactive clears the first and cancels the
 * second.
 */
package com.wellatia.main.v7_mvp.chat.room;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDChatMessage;
import com.wellatia.main.greendao.CDChatMessageDao;
import com.wellatia.main.greendao.CDChatParticipant;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.greendao.CDReadStatus;
import com.wellatia.main.shared.model.V7ChatMessage;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.webservice.parser.ChatChannelParser;
import com.wellatia.main.webservice.parser.ChatMessageParser;
import com.wellatia.main.webservice.parser.ChatParticipantParser;
import com.wellatia.main.webservice.parser.ProfileParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Response;

public class ChatRoomPresenter implements ChatRoomContract.Presenter {
    private final Context mContext;

    /**
     * Stored as the type of every CDReadStatus row the read task writes.
     */
    private static final String TYPE = "chat";
    /**
     * Set to null in onViewInactive; onPostExecute of the read task checks it before refreshing
     * the badge.
     */
    private ChatRoomContract.View mView;
    /**
     * Holds only the most recently started read task, because each history build that starts a
     * task overwrites it, so onViewInactive can cancel only that one.
     */
    private UpdateAllReadStatusTask updateAllReadStatusTask;


    ChatRoomPresenter(Context context, ChatRoomContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void onViewActive(ChatRoomContract.View view) {

    }

    @Override
    public void onViewInactive() {
        // The view is dropped before the task is cancelled with interruption; an exception from
        // cancelling is reported to Crashlytics only when the build enables it.
        mView = null;
        try {
            if (updateAllReadStatusTask != null) updateAllReadStatusTask.cancel(true);
        } catch (Exception e) {
            e.printStackTrace();
            if (BuildConfig.enableCrashlytics)
                FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void fetchChatChannelMessages(int channelId, int lastTimestamp) {
        // The response must contain both "chatmessages" and "profiles" arrays; a missing key
        // throws JSONException inside the consumer, which RxJava routes to the error consumer
        // below, so renderView is skipped.
        Injection.provideRetrofitService().getChatChannelMessages(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), channelId, lastTimestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (response.body() != null) {
                                String jsonString;
                                jsonString = response.body().string();
                                JSONObject data = new JSONObject(jsonString);

                                JSONArray chatmessages = data.getJSONArray("chatmessages");
                                JSONArray profiles = data.getJSONArray("profiles");

                                ChatMessageParser messageParser = new ChatMessageParser();
                                messageParser.parse(chatmessages);
                                ProfileParser profileParser = new ProfileParser();
                                profileParser.parse(profiles);
                                mView.renderView();
                            }
                        },
                        error -> {
                            error.printStackTrace();
                            // Unlike onViewInactive, this path reports to Crashlytics without
                            // checking BuildConfig.enableCrashlytics.
                            FirebaseCrashlytics.getInstance().recordException(error);
                        }
                );

    }

    @Override
    public void createChatChannel(int touserid, int channelType) {
        Injection.provideRetrofitService().createChatChannel(LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                touserid, channelType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (response.body() != null) {
                                String jsonString;
                                jsonString = response.body().string();
                                JSONObject responseJSON = new JSONObject(jsonString);
                                // When "chatchannel" is absent this stays an empty object, so
                                // getInt("id") throws and the error consumer runs instead of
                                // preRenderView.
                                JSONObject chatChannelJSON = new JSONObject();
                                if (responseJSON.has("chatchannel")) {
                                    chatChannelJSON = responseJSON.getJSONObject("chatchannel");
                                    ChatChannelParser chatChannelParser = new ChatChannelParser();
                                    chatChannelParser.parse(chatChannelJSON);
                                }
                                mView.preRenderView(chatChannelJSON.getInt("id"));
                            }
                        },

                        error -> {
                            error.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(error);
                        }
                );


    }

    @Override
    public List<V7ChatMessage> getChatHistory(int channelId) {
        List<V7ChatMessage> listVChatMessage = new ArrayList<>();
        try {
            int userid = LocalStorageUtil.getIntVariable("userid");
            // A null participant means no clear or block filtering is applied below.
            CDChatParticipant participant = PeopleUtil.getChatParticipantById(channelId, userid);

            QueryBuilder<CDChatMessage> queryBuilder = Dao.daoSession.getCDChatMessageDao().queryBuilder().where(
                    CDChatMessageDao.Properties.Channelid.eq(channelId)
                    , CDChatMessageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")));
            if(participant != null) {
                // With timestamp_clear 100 and timestamp_blocked 200, a message created at 150 is
                // kept, while messages at 100 or 200 are dropped because both bounds are strict.
                queryBuilder.where(CDChatMessageDao.Properties.Timestamp_created.gt(participant.getTimestamp_clear()));//created > timestamp_cleared
                if (participant.getTimestamp_blocked() > 0) {
                    queryBuilder.where(CDChatMessageDao.Properties.Timestamp_created.lt(participant.getTimestamp_blocked()));//created < timestamp_blocked
                }
            }
            // No orderBy is added, so rows come in the database's default order, and the neighbour
            // comparisons below use that order.
            List<CDChatMessage> chatMessages = queryBuilder.list();

            if (chatMessages.size() > 0) {
                // The first header carries the date of the first message, so a non-empty history
                // always starts with a date entry.
                listVChatMessage.add(new V7ChatMessage(true, TimeUtil.getSmartDate(true, chatMessages.get(0).getTimestamp_created())));
            }

            for (int i = 0; i < chatMessages.size(); i++) {
                boolean dateBreak = false;

                CDChatMessage message = chatMessages.get(i);
                V7ChatMessage chatMessage = new V7ChatMessage();
                // A null row still adds an empty entry, without a stored message.
                if (message != null) {
                    chatMessage.setCdChatMessage(message);
                    chatMessage.setMessage(message.getMessage());
                    chatMessage.setTime(TimeUtil.getTimeFromTimeMillis(true, message.getTimestamp_created(), false));
                    chatMessage.setSender(message.getUserid() == userid);//set side to which the message will be placed
                    // The flag starts true and is cleared only when the next message is on the
                    // same side. For mine at t=0, mine at t=60, theirs at t=120, the first is not
                    // last, the second is last and the third is last because it has no successor.
                    chatMessage.setLastMessage(true);
                    chatMessage.setDate(TimeUtil.getSmartDate(true, message.getTimestamp_created()));

                    if (chatMessages.size() > i + 1) {
                        // && binds tighter than ||, so this reads as (mine and next mine) or
                        // (theirs and next theirs).
                        if (chatMessage.isSender() && chatMessages.get(i + 1).getUserid() == userid || (!chatMessage.isSender()) && (chatMessages.get(i + 1).getUserid() != userid)) {
                            chatMessage.setLastMessage(false);
                        }
                        if (TimeUtil.isMoreThan5Min(message.getTimestamp_created(), chatMessages.get(i + 1).getTimestamp_created())) {//more than 5 minutes to the next message, therefore show timestamp
                            chatMessage.setLastMessage(true);
                            dateBreak = true;
                        }
                    }
                }
                listVChatMessage.add(chatMessage);

                if (dateBreak) {
                    // The header uses the next message's date and goes after the current entry, so
                    // it sits between the two messages across the gap.
                    listVChatMessage.add(new V7ChatMessage(true, TimeUtil.getSmartDate(true, chatMessages.get(i + 1).getTimestamp_created())));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs on every call, and an empty list makes it return at once.
        updateAllAsRead(listVChatMessage);

        return listVChatMessage;
    }

    @Override
    public CDProfile getCurrentUserProfile() {
        return PeopleUtil.getUserProfile(LocalStorageUtil.getIntVariable("userid"));
    }

    @Override
    public CDChatParticipant getChatParticipant(int channelid) {
        return PeopleUtil.getChatParticipantById(channelid, LocalStorageUtil.getIntVariable("userid"));
    }

    @Override
    public void postMessage(int channelId, String message, List<V7ChatMessage> mMessages) {
        // The response body is not read. On success a local entry is built from the typed text and
        // the current time, appended to the caller's mMessages list, and that same list is passed
        // to updateView.
        Injection.provideRetrofitService().createChatMessage(LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                channelId, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (response.body() != null) {
                                V7ChatMessage chatMessage = new V7ChatMessage();
                                chatMessage.setMessage(message);//create a new chatMessage for current user

                                // Dividing milliseconds by 1000 gives seconds, the unit of
                                // Timestamp_created used elsewhere here.
                                chatMessage.setTime(TimeUtil.getTimeFromTimeMillis(true, TimeUtil.getCurrentTimeMillis() / 1000, false));
                                chatMessage.setSender(true);//the message will be placed on the right
                                chatMessage.setLastMessage(true);

                                // This row gets only a creation time and no id, so the read task
                                // skips it.
                                CDChatMessage dataChatMessage = new CDChatMessage();
                                dataChatMessage.setTimestamp_created((int) (TimeUtil.getCurrentTimeMillis() / 1000));
                                chatMessage.setDate(TimeUtil.getSmartDate(true, (int) (TimeUtil.getCurrentTimeMillis() / 1000)));

                                chatMessage.setCdChatMessage(dataChatMessage);

                                boolean firstMessage = false;
                                // A header is added when the list is empty, when its last entry is
                                // null, or when the last entry is more than 5 minutes older than
                                // now.
                                if (mMessages.size() == 0) {
                                    firstMessage = true;
                                } else {
                                    V7ChatMessage lastMessage = mMessages.get(mMessages.size() - 1);
                                    if (lastMessage == null || TimeUtil.isMoreThan5Min(lastMessage.getCdChatMessage().getTimestamp_created(), TimeUtil.getCurrentTimeMillis() / 1000)) {
                                        firstMessage = true;
                                    }
                                }

                                if (firstMessage)
                                    mMessages.add(new V7ChatMessage(true, TimeUtil.getSmartDate(true, TimeUtil.getCurrentTimeMillis() / 1000)));

                                mMessages.add(chatMessage);
                                mView.updateView(mMessages);
                            }
                        },
                        error -> {
                            error.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(error);
                        }
                );
    }

    /**
     * It is called only from the read task's onPostExecute; it takes "unreadNotificationCount"
     * from the response and sets it as the app badge.
     */
    private void getUserUnreadCount() {

        Injection.provideRetrofitService().getUserNotificationsCount(LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        apiResponse -> {
                            if (apiResponse.body() != null) {
                                String jsonString = apiResponse.body().string();
                                JSONObject response = new JSONObject(jsonString);

                                int count = response.getInt("unreadNotificationCount");
                                GeneralUtil.setBadge(mContext, count);
                            }
                        },
                        error -> {
                            error.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(error);
                        }
                );
    }

    @Override
    public void blockChannel(int channelId, int channelBlocked) {
        Injection.provideRetrofitService().blockChatChannel(LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"), channelId, channelBlocked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.body() != null) {
                        String jsonString = response.body().string();
                        JSONObject data = new JSONObject(jsonString);

                        JSONObject chatParticipant = data.getJSONObject("chatparticipant");
                        ChatParticipantParser chatParticipantParser = new ChatParticipantParser();
                        chatParticipantParser.parse(chatParticipant);
                        boolean blocked = chatParticipant.getInt("timestamp_blocked") > 0;

                        if (blocked) {
                            mView.closeActivity();
                        } else {
                            mView.postMessage();
                        }

                    }
                }, error -> {
                    error.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(error);
                    GeneralUtil.toastShort(GeneralUtil.getTranslation(mContext.getString(R.string.error_chat_block_user)));
                });
    }

    private void updateAllAsRead(List<V7ChatMessage> listVChatMessage) {
        // A null or empty list starts no task and leaves any earlier task in the field.
        if (listVChatMessage == null || listVChatMessage.size() == 0) return;

        try {
            // While the app is not visible nothing is marked read.
            if (GeneralUtil.isAppVisible()) {
                updateAllReadStatusTask = new UpdateAllReadStatusTask(listVChatMessage);
                // THREAD_POOL_EXECUTOR lets this run in parallel with other AsyncTasks instead of
                // waiting on the default serial executor.
                updateAllReadStatusTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the stored messages behind the given entries as read in a worker thread, then
     * refreshes the unread badge on the main thread if the view is still attached.
     */
    private class UpdateAllReadStatusTask extends AsyncTask<Void, Void, Response> {
        List<V7ChatMessage> chatMessages;

        public UpdateAllReadStatusTask(List<V7ChatMessage> chatMessages) {
            this.chatMessages = chatMessages;
        }

        @Override
        protected Response doInBackground(Void... voids) {
            JSONArray messageIdsJSONArray = new JSONArray();
            Response response = null;
            try {
                for (V7ChatMessage chatMessage : chatMessages) {
                    CDChatMessage message = chatMessage.getCdChatMessage();
                    if(message == null) continue;
                    // A message needs a non-null id and a read flag that is null or false; header
                    // entries and locally posted messages fail this check.
                    if (message.getId() != null && (message.getRead() == null || !message.getRead())) {
                        // The long id is narrowed to int for both the read-status row and the
                        // request.
                        int messageid = message.getId().intValue();

                        message.setRead(true);
                        Dao.daoSession.update(message);

                        CDReadStatus cdReadStatus = new CDReadStatus((long) messageid, messageid, TYPE, true);
                        // The row is keyed by the message id, so repeated marking replaces the
                        // same row instead of adding one.
                        Dao.daoSession.insertOrReplace(cdReadStatus);

                        messageIdsJSONArray.put(messageid);
                    }
                }

                // Local rows are already flagged read by now, so if this request fails, the
                // exception is only logged and the flags stay set.
                if (messageIdsJSONArray.length() > 0) {
                    try {
                        JSONObject params = new JSONObject();

                        params.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
                        params.put("notificationids", messageIdsJSONArray);
                        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                        OkHttpClient client = new OkHttpClient();

                        RequestBody body = RequestBody.create(mediaType, params.toString());
                        Request request = new Request.Builder().url(Urls.UpdateNotificationAsRead).post(body).build();

                        // execute() blocks the worker thread, and the response is closed at once,
                        // so the value returned is closed or null and onPostExecute does not use
                        // it.
                        response = client.newCall(request).execute();
                        response.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);

            try {
                // onPostExecute runs on the main thread and is skipped if the task was cancelled;
                // a detached view also skips the badge refresh.
                if (mView == null) return;

                getUserUnreadCount();
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }
}
