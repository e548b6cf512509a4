/*
 * Drives the app's live-command handling end to end: each test enters event 1001 as user 7, has
 * the server push a module/action command or posts to the server as user 8, then advances the main
 * looper with ticks until the expected effect appears, such as a started activity with its extras,
 * a stored row, a progress dialog or a broadcast. The private helpers wrap repeated steps:
 * updateAll pushes general/updateall and waits for its progress dialog to close, startLive pushes
 * a live command with the id at the top level, feeds counts stored feed rows with a message, and
 * shows searches a view tree for exact text.
 */
package com.wellatia.main.live;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.event.activity.EventAnnouncementActivity;
import com.wellatia.main.greendao.CDChatMessageDao;
import com.wellatia.main.greendao.CDFeedDao;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.v7_mvp.interactive.view.InteractiveLiveActivity;
import com.wellatia.main.v7_mvp.live_slides.LiveSlideActivity;
import com.wellatia.main.v7_mvp.survey.content.SurveyQuestionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Each command kind that CommandManager handles, pushed from the stand-in, reaches its screen or refresh. */
public class CommandsTest extends LiveTest {

    @Test
    public void announcementOpensThePopupWithItsMessage() throws Exception {
        enterEvent(7, 1001);
        push("announcement", "show", "{\"message\":\"Keynote moves to Hall B\"}");
        // The popup is opened with the intent the app built, so the layout shows the message
        // carried in that intent.
        EventAnnouncementActivity popup = open(EventAnnouncementActivity.class, started(EventAnnouncementActivity.class));
        assertTrue(screenText(popup).contains("Keynote moves to Hall B"));
        // Clicking the close button must finish the popup.
        popup.findViewById(R.id.announcement_close_btn).performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void slidesActivateOpensTheLiveSlidesAtThePresentersPage() throws Exception {
        enterEvent(7, 1001);
        // The params carry numbers, yet the started intent must hold contentID and pageNum as
        // strings, while the survey push below must give an int surveyid.
        push("slides", "activate", "{\"contentID\":601,\"pageNum\":2,\"QAActive\":0}");
        Intent slides = started(LiveSlideActivity.class);
        assertEquals("activate", slides.getStringExtra("action"));
        assertEquals("601", slides.getStringExtra("contentID"));
        assertEquals("2", slides.getStringExtra("pageNum"));
    }

    @Test
    public void feedbackDisplayOpensTheSurvey() throws Exception {
        enterEvent(7, 1001);
        push("feedback", "display", "{\"surveyid\":402}");
        Intent survey = started(SurveyQuestionActivity.class);
        assertEquals(402, survey.getIntExtra("surveyid", 0));
        // The name is not in the pushed params, so it must come from what the app already holds
        // for survey 402.
        assertEquals("Venue check", survey.getStringExtra("name"));
    }

    @Test
    public void chatMessageFromAnotherUserArrivesOverTheSocket() throws Exception {
        enterEvent(7, 1001);
        // Waits until the stored wsSessionId is positive before user 8 posts, so the message is
        // sent only after that session value exists.
        ticks(() -> com.wellatia.main.shared.util.LocalStorageUtil.getIntVariable("wsSessionId") > 0);
        post(8, "/api/sp/createChatMessage", "channelid=1101&message=See+you+at+booth+A1");
        // Requiring a count of exactly 1 with user 8's id also fails if the message is stored
        // twice.
        ticks(() -> Dao.daoSession.getCDChatMessageDao().queryBuilder()
                .where(CDChatMessageDao.Properties.Message.eq("See you at booth A1"),
                        CDChatMessageDao.Properties.Userid.eq(8)).count() == 1);
    }

    @Test
    public void updateDownloadsWhatChangedOnTheServer() throws Exception {
        enterEvent(7, 1001);
        // The post only changes the server's data; the update/all push is what must make the app
        // download it.
        post(8, "/api/sp/postFeedMessage", "message=Coffee+is+served");
        push("update", "all", "{}");
        ticks(() -> Dao.daoSession.getCDFeedDao().queryBuilder()
                .where(CDFeedDao.Properties.Message.eq("Coffee is served")).count() == 1);
    }

    @Test
    public void generalUpdateAllShowsProgressWhileTheEventUpdates() throws Exception {
        enterEvent(7, 1001);
        post(8, "/api/sp/postFeedMessage", "message=Lunch+on+the+terrace");
        push("general", "updateall", "{}");
        ticks(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Dialog progress = ShadowDialog.getLatestDialog();
        // The dialog's message is found by walking its decor view, since only the window's views
        // show what the user sees.
        assertTrue(shows(progress.getWindow().getDecorView(), "Updating event..."));
        // Counting only after the dialog closes makes sure the update's download has finished.
        ticks(() -> !progress.isShowing());
        assertEquals(1, Dao.daoSession.getCDFeedDao().queryBuilder()
                .where(CDFeedDao.Properties.Message.eq("Lunch on the terrace")).count());
    }

    @Test
    public void generalUpdateAllClosesItsProgressWhenTheDownloadFails() throws Exception {
        enterEvent(7, 1001);
        // The fault refuses /api/download/all with a GENERAL "Busy" answer; removing it in the
        // finally keeps later tests' downloads working even when this one fails.
        JsonObject refused = refusal("/api/download/all", "GENERAL", "Busy");
        server.faults().add(refused);
        try {
            // Passes only if the progress dialog still closes after the refused download;
            // otherwise the wait inside updateAll does not succeed.
            updateAll();
        } finally {
            server.faults().remove(refused);
        }
    }

    @Test
    public void aPostInTheSameSecondAsTheLastUpdateArrivesWithTheNext() throws Exception {
        enterEvent(7, 1001);
        // begun at the start of a second, so that the second post falls in the second of the first (the newest the app has)
        while (System.currentTimeMillis() % 1000 > 100) Thread.sleep(5);
        post(8, "/api/sp/postFeedMessage", "message=Doors+open");
        updateAll();
        assertEquals(1, feeds("Doors open"));
        post(8, "/api/sp/postFeedMessage", "message=Coffee+in+the+foyer");
        updateAll();
        // The second post, in the same second as the last update, must still be downloaded by the
        // next update, and only once.
        assertEquals(1, feeds("Coffee in the foyer"));
    }

    /** Pushes general/updateall and waits until its progress dialog closes, the event's update done. */
    private static void updateAll() throws InterruptedException {
        // The previous dialog is kept so that a progress dialog left from an earlier update is not
        // mistaken for this one.
        Dialog before = ShadowDialog.getLatestDialog();
        push("general", "updateall", "{}");
        ticks(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
    }

    /** Pushes live/startLive for a live item; its id goes at the command's top level, where the app reads it. */
    private static void startLive(int liveid) {
        // The app reads liveid at the command's top level, so this command is built by hand
        // instead of through push, which nests values under params.
        JsonObject start = new JsonObject();
        start.addProperty("instanceid", "1001");
        start.addProperty("module", "live");
        start.addProperty("action", "startLive");
        start.addProperty("liveid", liveid);
        server.command(start);
    }

    private static long feeds(String message) {
        return Dao.daoSession.getCDFeedDao().queryBuilder().where(CDFeedDao.Properties.Message.eq(message)).count();
    }

    private static boolean shows(android.view.View view, String text) {
        // contentEquals compares against any CharSequence, so styled text with the same characters
        // also matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        // Searches children depth-first and stops at the first match.
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void liveStartOpensThePollAndHideLiveClosesIt() throws Exception {
        enterEvent(7, 1001);
        startLive(491);
        InteractiveLiveActivity live = open(InteractiveLiveActivity.class, started(InteractiveLiveActivity.class));
        push("live", "hideLive", "{}");
        // hideLive must finish the live screen that startLive opened.
        ticks(live::isFinishing);
    }

    @Test
    public void aPushedWordCloudOpensTheLiveScreen() throws Exception {
        enterEvent(7, 1001);
        startLive(492);
        // The push carries only the id, so the wordcloud type must come from what the app holds
        // for item 492.
        assertEquals("wordcloud", started(InteractiveLiveActivity.class).getStringExtra("type"));
    }

    /** Commands that screens take as broadcasts: the broadcast each sends, with what its receivers read. */
    @Test
    public void broadcastCommandsReachTheirReceivers() throws Exception {
        enterEvent(7, 1001);
        // by action: the event's own poll may send FEED_UPDATE too, at any time
        Map<String, Intent> got = new ConcurrentHashMap<>();
        BroadcastReceiver keep = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // putIfAbsent keeps the first intent for each action, so a later FEED_UPDATE from
                // the event's own poll does not replace the one this push caused.
                got.putIfAbsent(intent.getAction(), intent);
            }
        };
        BroadcastUtil.Type[] types = {BroadcastUtil.Type.PROJECTOR, BroadcastUtil.Type.VIRTUAL_HOME,
                BroadcastUtil.Type.FEED_UPDATE, BroadcastUtil.Type.DEACTIVATE_LIVE};
        // BroadcastUtil keeps one receiver an owner, so one owner a type.
        Object[] owners = new Object[types.length];
        // A separate owner object per type, so each of the four receivers stays registered.
        for (int i = 0; i < types.length; i++) {
            owners[i] = new Object();
            BroadcastUtil.register(owners[i], types[i], keep);
        }
        try {
            push("admin", "updateEventRooms", "{}");
            push("eventroom", "joined", "{\"screenid\":351,\"participantCount\":12}");
            push("feed", "incomingfeed", "{}");
            push("deactivate", "slides", "{}");
            // Waits for four distinct actions, one for each of the four pushes.
            ticks(() -> got.size() >= 4);
        } finally {
            // Unregistering in the finally stops the receivers from outliving the test even when
            // the wait fails.
            for (Object owner : owners) BroadcastUtil.unregister(owner);
        }
        // Intents are stored by action, and the lookup uses the type's name as that action.
        Intent room = got.get(BroadcastUtil.Type.VIRTUAL_HOME.name());
        // screenid arrives as the int extra screenId, while participantCount arrives as a string.
        assertEquals(351, room.getIntExtra("screenId", 0));
        assertEquals("12", room.getStringExtra("participantCount"));
        assertEquals("joined", room.getStringExtra("action"));
    }
}
