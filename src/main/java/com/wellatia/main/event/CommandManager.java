/*
 * Routes pushed commands, each made of a module name, an action and a map of string variables, to
 * handlers that refresh data, open screens or broadcast changes. handleCommand looks the module up
 * in a table filled once at class load, and each handler then branches on the action, parsing JSON
 * held in the variables. The handlers share global state kept in Constant (top activity, live
 * slide activity, interactive fragment, open chat channel), so what a command does depends on
 * which of these are set when it arrives. Screens are started from Constant.topActivity, either
 * directly or through a gate for live slide commands.
 */
package com.wellatia.main.event;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.event.activity.EventAnnouncementActivity;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.misc.HttpCallback;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.NotificationUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.v7_mvp.interactive.model.InteractiveItem;
import com.wellatia.main.v7_mvp.interactive.view.InteractiveLiveActivity;
import com.wellatia.main.v7_mvp.live_slides.LiveSlideActivity;
import com.wellatia.main.v7_mvp.survey.content.SurveyQuestionActivity;
import com.wellatia.main.v7_mvp.virtual.shared.LiveSettings;
import com.wellatia.main.webservice.UpdateTask;
import com.wellatia.main.webservice.parser.ChatChannelParser;
import com.wellatia.main.webservice.parser.ChatMessageParser;
import com.wellatia.main.webservice.parser.ChatParticipantParser;
import com.wellatia.main.webservice.parser.SurveyParser;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CommandManager {

    static final String TAG = "CommandManager";
    /**
     * Module name to handler; keys are exact, case-sensitive strings, so "Chat" finds nothing
     * while "chat" does. The table is built only in the static initializer and is never changed
     * afterwards.
     */
    private static Map<String, Exec> mapping;

    static {
        // Each entry wraps one private handler in an Exec so that dispatch is a single map lookup;
        // "eventroom" is routed to handleVirtualHome.
        mapping = new HashMap<>();
        mapping.put("slides", new Exec() {
            @Override
            public void exec(String action, Map<String, String> vars) {
                handleSlides(action, vars);
            }
        });
        mapping.put("feedback", new Exec() {
            @Override
            public void exec(String action, Map<String, String> vars) {
                handleFeedback(action, vars);
            }
        });
        mapping.put("announcement", new Exec() {
            @Override
            public void exec(String action, Map<String, String> vars) {
                handleAnnouncement(action, vars);
            }
        });
        mapping.put("deactivate", new Exec() {
            @Override
            public void exec(String action, Map<String, String> vars) {
                handleDeactivate(action, vars);
            }
        });
        mapping.put("update", new Exec() {
            @Override
            public void exec(String action, Map<String, String> vars) {
                handleUpdate(action, vars);
            }
        });
        mapping.put("chat", new Exec() {
            @Override
            public void exec(String action, Map<String, String> vars) {
                handleChat(action, vars);
            }
        });
        mapping.put("feed", new Exec() {
            @Override
            public void exec(String action, Map<String, String> vars) {
                handleFeed(action, vars);
            }
        });
        mapping.put("general", new Exec() {
            @Override
            public void exec(String action, Map<String, String> vars) {
                handleGeneral(action, vars);
            }
        });
        mapping.put("live", new Exec() {
            @Override
            public void exec(String action, Map<String, String> vars) {
                handleLive(action, vars);
            }
        });
        mapping.put("admin", new Exec() {
            @Override
            public void exec(String action, Map<String, String> vars) {
                handleAdmin(action, vars);
            }
        });
        mapping.put("eventroom", new Exec() {
            @Override
            public void exec(String action, Map<String, String> vars) {
                handleVirtualHome(action, vars);
            }
        });
    }

    /**
     * Logs every variable before validating the module, so even rejected commands leave their
     * payload in the log. A null or empty module, or one with no table entry, is only logged;
     * nothing is thrown.
     */
    public static void handleCommand(String module, String action, Map<String, String> vars) {
        for (Map.Entry<String, String> entry : vars.entrySet()) {
            logWarning("\t\t" + entry.getKey() + " : " + entry.getValue());
        }
        if (module == null || "".equals(module)) {
            logWarning("Module not found.");
            return;
        }
        Exec commandExec = mapping.get(module);
        if (commandExec != null) {
            logWarning("Executing command: " + module);
            commandExec.exec(action, vars);
        } else {
            logWarning("Mapping not found for module: " + module);
        }
    }

    /**
     * A missing action is logged but not returned on; because the comparisons below put the
     * literal first, a null action matches no branch and the method does nothing.
     */
    private static void handleGeneral(String action, Map<String, String> vars) {
        if (action == null || action.isEmpty()) {
            logWarning("action not found for command");
        }

        if ("updateall".equals(action)) {
            // The dialog is created and shown on the calling thread before the background work
            // starts, and it cannot be dismissed by the user, so only the code below closes it.
            final ProgressDialog pd = new ProgressDialog(Constant.topActivity);
            pd.setIndeterminate(true);
            pd.setCanceledOnTouchOutside(false);
            pd.setMessage("Updating event...");
            pd.setCancelable(false);
            pd.show();
            GeneralUtil.runInBackground(new Runnable() {
                @Override
                public void run() {
                    // executeBlocking holds this background thread until the update finishes,
                    // which is why the dismissal after it runs only once the update is over.
                    new UpdateTask(Constant.topActivity, new HttpCallback() {
                        @Override
                        public void success(Object object) {

                        }

                        @Override
                        public void failure(String errorMessage) {
                            // On failure the dialog is closed here as well and a short toast is
                            // shown; the isShowing check lets the later dismissal skip a dialog
                            // that is already gone.
                            if (pd != null && pd.isShowing()) {
                                pd.dismiss();
                            }

                            GeneralUtil.toastShort("Update has encountered error due to connection problem.");
                        }
                    }).executeBlocking();
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            });

        } else if ("closeallpopups".equals(action)) {
            // Live content is told to close first; then the top activity is finished only when its
            // simple class name is one of the three listed, and any other screen stays open.
            BroadcastUtil.send(BroadcastUtil.Type.DEACTIVATE_LIVE);

            switch (Constant.topActivity.getClass().getSimpleName()) {
                case "FeedbackQuestionActivity":
                case "AddAnnotationActivity":
                case "PollResultActivity":
                    Constant.topActivity.finish();
                    break;
            }
        }

    }

    /**
     * Only "incomingfeed" does anything: it broadcasts FEED_UPDATE, and an exception from the
     * broadcast is printed rather than passed to the caller.
     */
    private static void handleFeed(String action, Map<String, String> vars) {
        if (action == null || "".equals(action)) {
            logWarning("action not found for command");
        }
        if ("incomingfeed".equals(action)) {
            try {
                BroadcastUtil.send(BroadcastUtil.Type.FEED_UPDATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void handleSlides(String action, Map<String, String> vars) {
        if (action == null || "".equals(action)) {
            logWarning("action not found for command");
        }
        // Whitelist of slide actions; a null action is not in the list, so it is rejected here as
        // well.
        if (!Arrays.asList("jump", "activate", "QAActivate", "QADeactivate", "FollowActivate", "FollowDeactivate", "ExitActivate", "ExitDeactivate", "ScrollActivate", "ScrollDeactivate", "closeallpopups").contains(action)) {
            logError("Unable to parse command");
            return;
        }
        // The action is copied into the variables because the map overload of
        // startActivityWithExtras reads it from the map, not from a parameter.
        vars.put("action", action);
        if ("closeallpopups".equals(action)) {
            // When slides are shown inside the slide module, the existing slide screen switches to
            // its empty state; otherwise a LiveSlideActivity on top is finished, and any other top
            // screen is left alone.
            if (Constant.isFromSlideModule) {
                Constant.mLiveSlideActivity.toggleEmptyState(true);
            } else {
                if (Constant.topActivity instanceof LiveSlideActivity) {
                    Constant.topActivity.finish();
                }
            }
        } else {
            startActivityWithExtras(LiveSlideActivity.class, vars);
        }
    }

    private static void handleFeedback(String action, Map<String, String> vars) {
        if (action == null || "".equals(action)) {
            logWarning("contentAction not found for command");
        }
        if ("display".equals(action)) {

            // parseInt throws NumberFormatException when "surveyid" is missing or not a number,
            // and that exception is not caught here.
            int surveyId = Integer.parseInt(vars.get("surveyid"));
            String surveyName = vars.get("surveyname");
            try {
                // The survey JSON is parsed and handed to SurveyParser before the screen opens; a
                // JSON error is printed and the screen still opens with whatever data was there
                // before.
                JSONObject jsonObject = new JSONObject(vars.get("feedback"));
                new SurveyParser().parse(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            boolean isForceCompletion = GeneralUtil.getBooleanSetting("option_ipad_forcecompletion");
            // A survey id of 0 skips the screen, so a payload with "surveyid" "0" only runs the
            // parse above.
            if (surveyId != 0) {
                Intent intent = new Intent(Constant.topActivity, SurveyQuestionActivity.class);
                intent.putExtra("surveyid", surveyId);
                intent.putExtra("forced", isForceCompletion);
                intent.putExtra("name", surveyName);
                Constant.topActivity.startActivity(intent);
            }
        }
    }

    private static void handleAnnouncement(String action, Map<String, String> vars) {
        // A missing message becomes an empty string so the announcement screen always receives the
        // extra.
        String message = vars.get("message");
        if (message == null) {
            message = "";
        }
        // Uses the varargs overload, which opens the screen directly from Constant.topActivity
        // rather than through the slide gate.
        startActivityWithExtras(EventAnnouncementActivity.class, "message", message);
    }

    private static void handleDeactivate(String action, Map<String, String> vars) {
        BroadcastUtil.send(BroadcastUtil.Type.DEACTIVATE_LIVE);
    }

    private static void handleUpdate(String action, Map<String, String> vars) {
        // Uses the application-wide Constant.context and no callback, so nothing here reacts to
        // the update's result.
        UpdateTask updateTask = new UpdateTask(Constant.context, null);
        updateTask.execute();
    }

    private static void handleChat(String action, Map<String, String> vars) {
        Log.w("socketCommandManager", action + '\n' + vars.toString());
        // Sender id for the participant actions below, read from the "chat_participant" JSON; it
        // stays 0 when that key is absent or its JSON does not parse.
        int userid = 0;
        if (vars.containsKey("chat_participant")) {
            try {
                JSONObject jsonObject = new JSONObject(vars.get("chat_participant"));
                userid = jsonObject.optInt("userid", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Action names are matched without regard to case, and a null action matches none of them.
        if ("incomingmessage".equalsIgnoreCase(action)) {

            // The message is stored through ChatMessageParser first; the same JSON is then read
            // again below only to decide on a notification.
            new ChatMessageParser().parse(vars, "chat_message");
            // The raw "chat_message" JSON text, read as it is so the values keep every character.
            String string = vars.get("chat_message");

            Intent intent = new Intent();
            intent.putExtra("type", "incomingmessage");

            // userid is reset so that a value taken from "chat_participant" cannot leak into a
            // message notification.
            userid = 0;
            int userid2 = 0, channelid = 0;
            long timestamp_created = 0;
            String message = "";
            CDProfile userProfile;
            try {
                JSONObject jsonObject = new JSONObject(string);
                jsonObject.has("channelid");
                message = jsonObject.getString("message");
                userid = jsonObject.getInt("userid");
                userid2 = jsonObject.getInt("userid2");
                if (jsonObject.has("channelid")) {
                    channelid = jsonObject.getInt("channelid");
                }
                timestamp_created = jsonObject.getLong("timestamp_created");
            } catch (Exception e) {
                e.printStackTrace();
            }
            userProfile = PeopleUtil.getUserProfile(userid);
            // A notification needs a known profile for userid that is not the local user, a
            // channel other than the one open on screen, and the local user among userid and
            // userid2. Example: local user 7 and a message with userid2 7 on channel 3 notifies
            // while channel 5 is open, but not while channel 3 is open.
            if (userProfile != null && userProfile.getUserid() != LocalStorageUtil.getIntVariable("userid")) {
                if (Constant.currentActiveChannelId != channelid && (userid == LocalStorageUtil.getIntVariable("userid") || userid2 == LocalStorageUtil.getIntVariable("userid"))) {
                    // Messages holding "%@" placeholders are rewritten by GeneralUtil before they
                    // are shown in the notification.
                    if (message.contains("%@")) {
                        message = GeneralUtil.processIncomingMessage(null, message, channelid, timestamp_created);
                    }
                    NotificationUtil.sendNotification(Constant.topActivity, userProfile.getFullName(), message, ModuleUtil.getGeneralIntent("chat", channelid, ""), "", "CommandManager");
                    BroadcastUtil.send(BroadcastUtil.Type.CHAT, intent);
                    NotificationUtil.send(NotificationUtil.NotificationType.CHAT);
                }
            }
        } else if ("joinedchannel".equalsIgnoreCase(action)) {
            // The participant actions all follow one pattern: store the participant, broadcast
            // CHANNEL_UPDATE with the action name and the sender id read above, then send a CHAT
            // notification.
            new ChatParticipantParser().parse(vars, "chat_participant");

            Intent intent = new Intent();
            intent.putExtra("type", "joinedchannel");
            intent.putExtra("userid", userid);
            BroadcastUtil.send(BroadcastUtil.Type.CHANNEL_UPDATE, intent);
            NotificationUtil.send(NotificationUtil.NotificationType.CHAT);
        } else if ("leftchannel".equalsIgnoreCase(action)) {
            new ChatParticipantParser().parse(vars, "chat_participant");

            Intent intent = new Intent();
            intent.putExtra("type", "leftchannel");
            intent.putExtra("userid", userid);
            BroadcastUtil.send(BroadcastUtil.Type.CHANNEL_UPDATE, intent);
            NotificationUtil.send(NotificationUtil.NotificationType.CHAT);
        } else if ("blockedchannel".equalsIgnoreCase(action)) {
            new ChatParticipantParser().parse(vars, "chat_participant");

            Intent intent = new Intent();
            intent.putExtra("type", "blockedchannel");
            intent.putExtra("userid", userid);
            BroadcastUtil.send(BroadcastUtil.Type.CHANNEL_UPDATE, intent);
            NotificationUtil.send(NotificationUtil.NotificationType.CHAT);
        } else if ("unblockedchannel".equalsIgnoreCase(action)) {
            new ChatParticipantParser().parse(vars, "chat_participant");

            Intent intent = new Intent();
            intent.putExtra("type", "unblockedchannel");
            intent.putExtra("userid", userid);
            BroadcastUtil.send(BroadcastUtil.Type.CHANNEL_UPDATE, intent);
            NotificationUtil.send(NotificationUtil.NotificationType.CHAT);
        } else if ("deletedchannel".equalsIgnoreCase(action)) {
            new ChatParticipantParser().parse(vars, "chat_participant");

            Intent intent = new Intent();
            intent.putExtra("type", "deletedchannel");
            intent.putExtra("userid", userid);
            BroadcastUtil.send(BroadcastUtil.Type.CHANNEL_UPDATE, intent);
            NotificationUtil.send(NotificationUtil.NotificationType.CHAT);
        } else if ("createdchannel".equalsIgnoreCase(action)) {
            // A new channel stores both the channel and its participant list, and the raw
            // participant JSON is passed on as "result"; unlike the participant actions, no CHAT
            // notification is sent.
            new ChatChannelParser().parse(vars, "chat_channel");
            new ChatParticipantParser().parse(vars, "chat_participants");

            Intent intent = new Intent();
            intent.putExtra("type", "createdchannel");
            intent.putExtra("result", vars.get("chat_participants"));
            BroadcastUtil.send(BroadcastUtil.Type.CHANNEL_UPDATE, intent);
        } else if ("invitedperson".equalsIgnoreCase(action)) {
            // Only the channel is stored and broadcast; no user id or notification goes with an
            // invitation.
            new ChatChannelParser().parse(vars, "chat_channel");

            Intent intent = new Intent();
            intent.putExtra("type", "invitedperson");
            BroadcastUtil.send(BroadcastUtil.Type.CHANNEL_UPDATE, intent);
        } else if ("acceptedinvitation".equalsIgnoreCase(action)) {
            // Invitation answers are broadcast on the CHAT type rather than CHANNEL_UPDATE, with
            // the sender id read from "chat_participant".
            new ChatParticipantParser().parse(vars, "chat_participant");

            Intent intent = new Intent();
            intent.putExtra("type", "acceptedinvitation");
            intent.putExtra("userid", userid);
            BroadcastUtil.send(BroadcastUtil.Type.CHAT, intent);
            NotificationUtil.send(NotificationUtil.NotificationType.CHAT);
        } else if ("rejectedinvitation".equalsIgnoreCase(action)) {
            new ChatParticipantParser().parse(vars, "chat_participant");

            Intent intent = new Intent();
            intent.putExtra("type", "rejectedinvitation");
            intent.putExtra("userid", userid);
            BroadcastUtil.send(BroadcastUtil.Type.CHAT, intent);
            NotificationUtil.send(NotificationUtil.NotificationType.CHAT);
        }
    }

    private static void handleLive(String action, Map<String, String> vars) {
        // The action is dereferenced directly, so a null action throws NullPointerException here.
        if (action.equalsIgnoreCase("startLive")) {
            // With no interactive fragment alive, a new InteractiveLiveActivity is opened; with
            // one alive, that fragment is refreshed in place.
            if (Constant.mInteractiveFragment == null) {
                InteractiveItem interactiveItem;
                JSONObject jsonObject;
                int timeAllowed;
                try {
                    // The same "live" JSON is read twice: once into InteractiveItem and once raw,
                    // for the poll time limit and the screen id.
                    interactiveItem = LoganSquare.parse(vars.get("live"), InteractiveItem.class);

                    jsonObject = new JSONObject(vars.get("live"));
                    // A payload without a "poll" object or its "timeallowed" field throws
                    // JSONException here, so no screen opens and no poll tab update is posted.
                    timeAllowed = jsonObject.getJSONObject("poll").getInt("timeallowed");
                    Intent intent = new Intent(Constant.topActivity, InteractiveLiveActivity.class);
                    intent.putExtra("liveID", interactiveItem.id);
                    intent.putExtra("type", interactiveItem.type);
                    intent.putExtra("timeAllowed", timeAllowed);
                    intent.putExtra("screenId", jsonObject.getInt("screenid"));
                    // by pass luckydraw push message
                    if (!interactiveItem.type.equalsIgnoreCase("luckydraw")) {
                        Constant.topActivity.startActivity(intent);
                    }
                    // Posted for every payload that parses, including lucky draws that never open
                    // a screen.
                    EventBus.getDefault().post("OnUpdatePollTabNotification");
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }


            } else {
                try {
                    InteractiveItem interactiveItem = LoganSquare.parse(vars.get("live"), InteractiveItem.class);
                    // by pass luckydraw push message
                    if (!interactiveItem.type.equalsIgnoreCase("luckydraw")) {
                        if (Constant.topActivity instanceof InteractiveLiveActivity) {
                            ((InteractiveLiveActivity) Constant.topActivity).setTitle(interactiveItem.type);
                            ((InteractiveLiveActivity) Constant.topActivity).timeAllowed = interactiveItem.pollItem.remainSeconds;
                        }
                        // The item id is narrowed to int before it is handed to the fragment,
                        // which then reloads its list for that id.
                        Constant.mInteractiveFragment.liveID = (int) interactiveItem.id;
                        Constant.mInteractiveFragment.getInteractiveList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (action.equalsIgnoreCase("hideLive")) {

            // Hiding closes the live screen if it is on top; otherwise an existing fragment
            // reloads its list, and with neither present nothing happens.
            if (Constant.topActivity instanceof InteractiveLiveActivity) {
                Constant.topActivity.finish();

            } else if (Constant.mInteractiveFragment != null) {
                Constant.mInteractiveFragment.getInteractiveList();

            }
        }
    }

    private static void handleAdmin(String action, Map<String, String> vars) {
        // A null action throws NullPointerException here; any action other than "updateEventRooms"
        // is ignored.
        if (action.equalsIgnoreCase("updateEventRooms")) {
            BroadcastUtil.send(BroadcastUtil.Type.PROJECTOR);
        }
    }

    private static void handleVirtualHome(String action, Map<String, String> vars) {
        Intent intent = new Intent();
        int userId = 0;
        // Integer.valueOf throws NumberFormatException when "screenid" is missing or not a number,
        // before any action is looked at.
        intent.putExtra("screenId", Integer.valueOf(vars.get("screenid")));

        // Switching on a null action throws NullPointerException; an unknown action still sends
        // the broadcast, carrying only the screen id and the action.
        switch (action) {
            case "joined":
            case "left":
                // The participant count is passed on as the raw string, not parsed.
                intent.putExtra("participantCount", vars.get("participantCount"));
                break;
            case "changedStageStatus":
                userId = Integer.valueOf(vars.get("userid"));
                intent.putExtra("userId", userId);
                intent.putExtra("status", Integer.valueOf(vars.get("status")));
                break;
            case "remoteAction":
                // forceMute is true only when the value is 1. The optional "action" variable,
                // separate from the action parameter, gives triggerMute, which is true only when
                // it is 0.
                intent.putExtra("forceMute", Integer.valueOf(vars.get("forceMute")) == 1);
                if (vars.containsKey("action")) {
                    intent.putExtra("triggerMute", Integer.valueOf(vars.get("action")) == 0);
                }
                break;
            case "screenSettingUpdated":
                LiveSettings settings = null;
                try {
                    // Screen settings JSON becomes LiveSettings, and its video player fields are
                    // copied one by one; a parse error is printed and the broadcast goes out
                    // without them.
                    settings = LoganSquare.parse(vars.get("screenSettings"), LiveSettings.class);
                    if (settings != null) {
                        intent.putExtra("type", settings.type);
                        intent.putExtra("video_player_provider", settings.video_player_provider);
                        intent.putExtra("video_player_video_id", settings.video_player_video_id);
                        intent.putExtra("video_player_pre_recorded", settings.video_player_pre_recorded);
                        intent.putExtra("video_player_image", settings.video_player_image);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "updateCountDownType":
                // All three countdown values must be present and numeric, otherwise
                // NumberFormatException is thrown and nothing is broadcast.
                intent.putExtra("countdownType", Integer.valueOf(vars.get("countdownType")));
                intent.putExtra("waitingTime", Integer.valueOf(vars.get("waitingTime")));
                intent.putExtra("remainingTime", Integer.valueOf(vars.get("remainingTime")));
                break;
            case "changeVideoPlayerTime":
                intent.putExtra("waitingTime", Integer.valueOf(vars.get("waitingTime")));
                intent.putExtra("remainingTime", Integer.valueOf(vars.get("remainingTime")));
                break;
            case "translatorChanged":
                // The translator's user id is passed on as a string, unlike the integer userId of
                // stage status changes.
                String userId1 = vars.get("userId");
                intent.putExtra("userId", userId1);
                intent.putExtra("screenLanguageId", Integer.valueOf(vars.get("screenLanguageId")));
                break;
            case "updateEventRoomSettings":
                intent.putExtra("settings", vars.get("settings"));
                break;
            case "startedRecording":
            case "stoppedRecording":
                // Replaces the integer screenId put above with the raw string value for recording
                // actions.
                intent.putExtra("screenId", vars.get("screenid"));
                break;
            default:
                break;
        }

        // The action name is always added last, so receivers can tell which of the fields above to
        // read.
        intent.putExtra("action", action);
        BroadcastUtil.send(BroadcastUtil.Type.VIRTUAL_HOME, intent);
    }

    /**
     * One handler per module, so the dispatch table can hold the static handlers as values.
     */
    private interface Exec {
        void exec(String action, Map<String, String> vars);
    }

    /**
     * Takes alternating keys and values; for example ("message", "hi") becomes a single extra
     * message=hi. An odd count throws IllegalStateException, and a repeated key keeps its last
     * value.
     */
    private static void startActivityWithExtras(Class<?> cls, String... extras) {
        if (extras.length % 2 != 0) {
            throw new IllegalStateException("Extras size not an even number");
        }
        Map<String, String> extrasMap = new HashMap<>();
        for (int i = 0; i < extras.length; i += 2) {
            extrasMap.put(extras[i], extras[i + 1]);
        }
        // Not a live slide command, so the screen is started as it is, without the slide gate below.
        Intent intent = new Intent(Constant.topActivity, cls);
        for (Map.Entry<String, String> entry : extrasMap.entrySet()) intent.putExtra(entry.getKey(), entry.getValue());
        Constant.topActivity.startActivity(intent);
    }

    private static void startActivityWithExtras(Class<?> cls, Map<String, String> extrasMap) {
        // With no top activity nothing can start a screen, so the command is dropped after
        // logging.
        if (Constant.topActivity == null) {
            logError("Current top activity is null.");
            return;
        }

        // With no live slide screen alive, only "activate" (position 7) opens one; the other slide
        // actions map to other positions and are dropped. A null action is dropped as well.
        if (Constant.mLiveSlideActivity == null) {
            String action = extrasMap.get("action");
            if (action != null) {
                int pos = -1;
                switch (action) {
                    case "jump":
                        pos = 0;
                        break;
                    case "QAActivate":
                        pos = 1;
                        break;
                    case "QADeactivate":
                        pos = 2;
                        break;
                    case "FollowActivate":
                        pos = 3;
                        break;
                    case "FollowDeactivate":
                        pos = 4;
                        break;
                    case "ScrollActivate":
                        pos = 5;
                        break;
                    case "ScrollDeactivate":
                        pos = 6;
                        break;
                    case "activate":
                        pos = 7;
                        break;
                }

                if (pos == 7) {
                    Intent intent = new Intent(Constant.topActivity, cls);
                    // REORDER_TO_FRONT brings an existing instance of the screen forward instead
                    // of stacking a second copy, and clearing isFromSlideModule makes a later
                    // "closeallpopups" finish the screen rather than toggle its empty state.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    for (Map.Entry<String, String> entry : extrasMap.entrySet()) {
                        intent.putExtra(entry.getKey(), entry.getValue());
                    }
                    Constant.isFromSlideModule = false;
                    Constant.topActivity.startActivity(intent);
                }
            }
        } else {
            // A live slide screen that already exists receives the whole variable map, action
            // included, and applies it itself.
            Constant.mLiveSlideActivity.setBundle(extrasMap);
        }
    }

    /**
     * Both log helpers write under the tag "EventManager".
     */
    private static void logWarning(String msg) {
        Log.w("EventManager", msg);
    }

    private static void logError(String msg) {
        Log.e("EventManager", msg);
    }

}
