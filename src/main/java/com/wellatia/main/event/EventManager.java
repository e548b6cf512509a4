/*
 * Receives server events from a websocket client and a normal polling client, turns each JSON
 * message into an Event, and either queues it for EventPoller or, for certain chat and feedback
 * actions, applies it directly on a background AsyncTask that updates local data and sends an app
 * broadcast. A single shared instance is created by getInstance(activity). start() registers an
 * app-status receiver and starts both clients plus EventPoller, and stop() tears them down again.
 * Both clients report back through one OnActionBundle listener, which parses messages and records
 * which client is alive, so EventPoller can stop once neither is. App-status broadcasts pause and
 * resume everything through isPaused.
 */
package com.wellatia.main.event;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDSurvey;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.ChatChannelParser;
import com.wellatia.main.webservice.parser.ChatMessageParser;
import com.wellatia.main.webservice.parser.ChatParticipantParser;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventManager {
    private final String MODULE_CHAT = "chat";
    private final String MODULE_FEEDBACK = "feedback";
    private final String ACTION_FEEDBACK_TOGGLE = "toggle";
    /**
     * Error text from the server that, besides failing the parse, also triggers a toast asking the
     * user to refresh.
     */
    private static final String WS_UNAUTHORIZED = "request is unauthorized";
    private static EventManager self;
    private WSManager websocketManager;
    private NormalPollManager normalPollManager;
    private ParseChatDataTask parseChatDataTask;
    private ParseFeedbackDataTask parseFeedbackDataTask;
    /**
     * Set while the app is ending; events parsed while it is true are not queued, and only a
     * paused manager restarts on is_starting.
     */
    private boolean isPaused;
    /**
     * The alive flags are written only through the listener's setters, by the clients that were
     * given onActionListener.
     */
    private boolean isWebsocketAlive;
    private boolean isNormalPollerAlive;

    /**
     * Callback surface passed to both clients; the String overload parses the text to JSON and
     * forwards it to the JSONObject overload.
     */
    public interface OnActionBundle {
        void onMessageAction(JSONObject message);
        void onMessageAction(String message);
        void onCloseAction();
        void onErrorAction();
        void setWebsocketAlive(boolean isWebsocketAlive);
        void setNormalPollerAlive(boolean isNormalPollerAlive);
    }

    private EventManager(Activity activity) { }

    /**
     * Read by EventPoller on each run; false makes it stop its recurring task.
     */
    public boolean hasActivePollers() {
        return isWebsocketAlive || isNormalPollerAlive;
    }

    /**
     * Does nothing when offline, so no receiver is registered and no client or poller starts; the
     * normal poller starts before the websocket, and EventPoller starts last.
     */
    public void start() {
        if (!GeneralUtil.isInternetConnected()) return;

        // The receiver forwards the message extra of APP_STATUS broadcasts to onBroadcastMessage,
        // which pauses or resumes.
        BroadcastUtil.register(EventManager.class, BroadcastUtil.Type.APP_STATUS, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                EventManager.this.onBroadcastMessage(intent.getStringExtra("message"));
            }
        });

        // Only note whether an api key is stored; the key itself is not logged
        w("apikey " + (LocalStorageUtil.getStringVariable("apikey") != null ? "present" : "missing"));
        startNormalPolling();
        startWebsocket();
        EventPoller.startPolling();
    }

    /**
     * Runs the reverse of start; EventPoller.stopPolling also clears any events still queued.
     */
    public void stop() {
        BroadcastUtil.unregister(this);
        stopWebsocket();
        stopNormalPolling();
        EventPoller.stopPolling();
    }

    /**
     * Reuses a client if one is held; only stopWebsocket clears the field, so a start after a stop
     * builds a fresh WSManager.
     */
    private void startWebsocket() {
        if (this.websocketManager == null) {
            this.websocketManager = new WSManager(onActionListener);
        }
        this.websocketManager.start();
    }

    private void stopWebsocket() {
        if (this.websocketManager == null) {
            w("Websocket client is null. Nothing done.");
            return;
        }
        this.websocketManager.stop();
        // Dropping the reference makes sendThroughWebsocket answer false until the websocket is
        // started again.
        this.websocketManager = null;
    }

    private void startNormalPolling() {
        if (this.normalPollManager == null) {
            this.normalPollManager = new NormalPollManager(onActionListener);
        }
        this.normalPollManager.start();
    }

    private void stopNormalPolling() {
        if (this.normalPollManager == null) {
            w("Normal polling client is null. Nothing done.");
            return;
        }
        this.normalPollManager.stop();
        this.normalPollManager = null;
    }

    /**
     * Any message other than is_starting or is_ending is ignored.
     */
    private void onBroadcastMessage(String msg) {
        if ("is_starting".equals(msg)) {
            if (isPaused) {
                w("Pollers resumed");
                start();
                isPaused = false;
            }
        } else if ("is_ending".equals(msg)) {
            // The flag is raised before stop() so messages arriving while the clients shut down
            // are dropped rather than queued.
            isPaused = true;
            stop();
            w("Pollers paused");
        }
    }

    private OnActionBundle onActionListener = new OnActionBundle() {

        public void onMessageAction(JSONObject message) {
            try {
                w("New event received: " + message.toString());
                Event event = parseEvent(message);
                // Events are dropped after reset() or while paused. parseEvent answers null for
                // chat and feedback events that it hands to a task, so those are never queued.
                if (self != null && !isPaused && event != null) {
                    EventQueue.enqueueEvent(event);
                }
            } catch (Exception e) {
                // Exceptions escaping parseEvent, such as a params value that cannot be read as an
                // object, are logged here so the client callback keeps running.
                logError("Exception in onMessage: " + e.getMessage());
                e.printStackTrace();
            }
        }

        // A payload that is not valid JSON is logged and the user is told to restart; nothing is
        // queued.
        public void onMessageAction(String message) {
            try {
                onMessageAction(new JSONObject(message));
            } catch (JSONException e) {
                e.printStackTrace();
                logError("JSON return value cannot be parsed");
                GeneralUtil.toastShort("Error encountered when getting message. Please restart the apps.");
            }
        }

        public void onCloseAction() {
            w("Poller closed");
        }

        public void onErrorAction() {
            w("Poller error");
        }

        public void setWebsocketAlive(boolean isAlive) {
            isWebsocketAlive = isAlive;
        }

        public void setNormalPollerAlive(boolean isAlive) {
            isNormalPollerAlive = isAlive;
        }
    };

    /**
     * Returns null when the event has been handed to a background task, otherwise an Event
     * carrying the ids, module, action, optional type and instanceid, and params flattened to a
     * string map. A JSONException in the header section is logged and parsing still goes on to
     * params, so an error message or one without a module still yields an Event holding the fields
     * read before the failure.
     */
    private Event parseEvent(JSONObject data) throws JSONException {
        Event event = new Event();
        try {
            if (data.has("error")) {
                if (data.getString("error").equals(WS_UNAUTHORIZED)) {
                    GeneralUtil.toastShort("There seems to be a connection problem. Please refresh your apps.");
                }
                // Thrown so the catch below logs the raw payload; the fields after this point stay
                // unset.
                throw new JSONException(data.getString("error"));
            }

            // isNull is true both for an absent key and for an explicit JSON null, so either
            // leaves the field unset.
            if (!data.isNull("broadcastid")) {
                event.setBroadcastid(data.getLong("broadcastid"));
            }
            if (!data.isNull("timestamp_updated")) {
                event.setTimestampUpdated(data.getLong("timestamp_updated"));
            }
            if (!data.isNull("userid")) {
                event.setUserId(data.getLong("userid"));
            }

            String module = data.getString("module");
            String action = data.getString("action");

            if (data.has("type")) {
                event.setType(data.getString("type"));
            }
            // An absent instanceid becomes null, and EventQueue accepts only events whose
            // instanceid matches the stored one.
            event.setInstanceid(data.optString("instanceid", null));
            event.setModule(module);
            event.setAction(action);

            switch (module) {
                case MODULE_FEEDBACK:
                    // The lookahead matches any action that contains toggle anywhere, for example
                    // toggle or hidetoggle; the task itself only updates surveys when the action
                    // is exactly toggle.
                    if (Pattern.compile("(?=.*" +ACTION_FEEDBACK_TOGGLE+ ")").matcher(action).find()) {
                        parseFeedbackDataTask = new ParseFeedbackDataTask(data, action);
                        parseFeedbackDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        return null;
                    }
                    break;
                case MODULE_CHAT:
                    // Only these four chat actions, compared ignoring case and surrounding spaces,
                    // bypass the queue; every other chat action is queued like any other module.
                    if (action.trim().equalsIgnoreCase("blockedchannel")
                            || action.trim().equalsIgnoreCase("unblockedchannel")
                            || action.trim().equalsIgnoreCase("incomingmessage")
                            || action.trim().equalsIgnoreCase("createdchannel")) {
                        parseChatDataTask = new ParseChatDataTask(data, action);
                        parseChatDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        return null;
                    }
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            logError(data.toString());
        }

        // Without a params key the map stays empty rather than null, so EventPoller can always
        // print it.
        Map<String, String> params = new HashMap<>();
        JSONObject paramsObj = new JSONObject();
        try {
            if (data.has("params")) {
                paramsObj = data.getJSONObject("params");
            }
        } catch (JSONException e) {
            // Reached when params holds a string rather than an object; its text is parsed as an
            // object, and if that fails the exception leaves parseEvent.
            paramsObj = new JSONObject(data.getString("params"));
        }
        Iterator<String> iter = paramsObj.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            // Each value is stored as text, so a number 5 becomes the string 5.
            params.put(key, paramsObj.getString(key));
        }
        event.setParams(params);
        return event;
    }

    static void w(String msg) {
        Log.w("EventManager", msg);
    }

    private static void logError(String msg) {
        Log.e("EventManager", msg);
    }

    /**
     * Applies a feedback toggle to stored surveys off the main thread, then announces it with a
     * SURVEY_UPDATE broadcast.
     */
    private class ParseFeedbackDataTask extends AsyncTask<Void, Void, Void> {
        JSONObject jsonObject;
        String action;

        public ParseFeedbackDataTask(JSONObject jsonObject, String action) {
            this.jsonObject = jsonObject;
            this.action = action;
        }

        protected Void doInBackground(Void... params) {
            try {
                if (jsonObject.has("params")) {
                    // getString yields JSON text whether params was sent as a string or as an
                    // object, so both forms are reparsed here.
                    JSONObject parameter = new JSONObject(jsonObject.getString("params"));
                    switch (action) {
                        case ACTION_FEEDBACK_TOGGLE:
                            // Defaults are no survey ids and hidden 0, so a toggle without hidden
                            // sets each listed survey to 0.
                            int[] surveyIds = new int[0];
                            int hiddenValue = 0;
                            if (parameter.has("surveyIds")) {
                                JSONArray surveyIdsArray = parameter.optJSONArray("surveyIds");
                                surveyIds = new int[surveyIdsArray.length()];
                                for (int i = 0; i < surveyIdsArray.length(); i++) {
                                    surveyIds[i] = surveyIdsArray.optInt(i);
                                }
                            }
                            if (parameter.has("hidden")) {
                                hiddenValue = parameter.getInt("hidden");
                            }
                            if(surveyIds.length > 0) {
                                JSONArray array = new JSONArray();
                                for (int i = 0; i < surveyIds.length; i++) {
                                    // Each id is looked up on its own and ids with no stored
                                    // survey are skipped. Example: ids [4, 9] with hidden 1 where
                                    // only 4 is stored sets survey 4 to hidden 1 and ignores 9.
                                    CDSurvey survey = Dao.daoSession.getCDSurveyDao()
                                            .queryBuilder()
                                            .where(CDSurveyDao.Properties.Surveyid.eq(surveyIds[i]))
                                            .limit(1)
                                            .unique();
                                    if (survey == null) continue;
                                    survey.setHidden(hiddenValue);
                                    Dao.daoSession.update(survey);
                                }
                            }
                            break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread after doInBackground and sends even when nothing was updated.
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Intent intent = new Intent();
            intent.putExtra("type", action);
            BroadcastUtil.send(BroadcastUtil.Type.SURVEY_UPDATE, intent);
        }
    }

    /**
     * Stores the chat participant, message and channel data carried by one event, then returns the
     * participant's channel id, or -1 when none was given.
     */
    private class ParseChatDataTask extends AsyncTask<Void, Integer, Integer> {
        JSONObject jsonObject;
        String action;

        public ParseChatDataTask(JSONObject jsonObject, String action) {
            this.jsonObject = jsonObject;
            this.action = action;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            int channelId = -1;
            JSONObject parameter = new JSONObject();
            if (jsonObject.has("params")) {
                try {
                    // params may arrive as JSON text or as an object; any other type leaves
                    // parameter empty, so nothing is parsed.
                    if (jsonObject.get("params") instanceof String)
                        parameter = new JSONObject(jsonObject.getString("params"));
                    else if (jsonObject.get("params") instanceof JSONObject)
                        parameter = jsonObject.getJSONObject("params");
                    } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (parameter.has("chat_participant")) {
                    new ChatParticipantParser().parse(parameter.optJSONObject("chat_participant"));
                    // optInt yields 0 when channelid cannot be read as a number, so the result can
                    // be 0 rather than -1.
                    if (parameter.optJSONObject("chat_participant").has("channelid"))
                        channelId = parameter.optJSONObject("chat_participant").optInt("channelid");
                }

                if (parameter.has("chat_message")) {
                    JSONObject chatMessage = parameter.optJSONObject("chat_message");
                    JSONArray chatMsgArr = new JSONArray();
                    // The single message is wrapped in a one-element array and passed as text, the
                    // form this parser's parse call takes.
                    chatMsgArr.put(chatMessage);

                    ChatMessageParser chatMessageParser = new ChatMessageParser();
                    chatMessageParser.setBroadcastUpdate(true);
                    chatMessageParser.parse(chatMsgArr.toString());
                }

                if (parameter.has("chat_channel")) {
                    new ChatChannelParser().parse(parameter.optJSONObject("chat_channel"));
                }
            }
            return channelId;
        }

        @Override
        protected void onPostExecute(Integer channelId) {
            super.onPostExecute(channelId);

            Intent intent = new Intent();
            intent.putExtra("type", action);
            // -1 means no channel id was found, and the extra is then left out.
            if (channelId != -1)
                intent.putExtra("channelId", channelId);
            // Both broadcasts are sent for every handled chat action, whether or not any data was
            // stored.
            BroadcastUtil.send(BroadcastUtil.Type.CHANNEL_UPDATE, intent);
            BroadcastUtil.send(BroadcastUtil.Type.CHAT);
        }
    }

    /**
     * Answers false when no instance exists or the websocket is stopped; otherwise returns the
     * client's own send result.
     */
    public static boolean sendThroughWebsocket(String message) {
        if (getInstance() != null && getInstance().websocketManager != null) return getInstance().websocketManager.send(message);
        else return false;
    }

    /**
     * Creates the instance on the first call; later calls return it unchanged whichever activity
     * they pass.
     */
    public static EventManager getInstance(Activity activity) {
        if (self == null) {
            self = new EventManager(activity);
        }
        return self;
    }

    /**
     * May return null before the first getInstance(activity) call or after reset().
     */
    public static EventManager getInstance() {
        return self;
    }

    /**
     * Nulling self after stop also makes the listener drop events still arriving from the old
     * clients.
     */
    public static void reset() {
        if (self != null) self.stop();
        self = null;
    }
}
