package com.wellatia.main.engagement;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wellatia.main.R;
import com.wellatia.main.event.EventManager;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.v7_mvp.agenda.details.AgendaDetailsActivity;
import com.wellatia.main.v7_mvp.virtual.shared.tab_dialog.TabDialog;
import com.wellatia.main.v7_mvp.virtual.shared.tab_dialog.TabFragment;
import com.wellatia.main.v7_mvp.virtual.shared.tab_dialog.chat.VHChatFragment;
import com.wellatia.main.v7_mvp.virtual.virtual_home.VirtualHomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The virtual home of event 1001 (link "virtualhome") with its live session, pushed over the
 * "eventroom" commands, the video conference (also once a countdown is over), the session's tab sheet
 * with its chat (channel 1102), and the error of an event without a virtual home.
 */
@Config(shadows = VirtualHomeTest.DeviceAudio.class)
public class VirtualHomeTest extends EngagementTest {

    /** A phone's audio output properties, which Robolectric's AudioManager lacks (OpenTok's audio device reads them). */
    @Implements(AudioManager.class)
    public static class DeviceAudio extends ShadowAudioManager {
        @Implementation
        protected String getProperty(String key) {
            return AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE.equals(key) ? "48000"
                    : AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER.equals(key) ? "256" : null;
        }
    }

    private static int user;

    /** Stops the event manager that the test's event home started, as leaving the event does. */
    @After
    public void leaveEvent() {
        EventManager.reset();
    }

    /** Enters event 1001 as this user, taking part online, and opens the virtual home as its link does. */
    private static VirtualHomeActivity openVirtualHome(int userid) throws InterruptedException {
        VirtualHomeActivity home = virtualHome(userid).get();
        waitFor(() -> screenText(home).contains("Harbour Tech Summit online"));
        return home;
    }

    /** As openVirtualHome, without waiting for the answer; the controller moves the screen through its life. */
    private static ActivityController<VirtualHomeActivity> virtualHome(int userid) throws InterruptedException {
        user = userid;
        enterEvent(userid, 1001);
        // What the attendee's choice of "virtual" in the event-mode dialog stores.
        LocalStorageUtil.updateVariable("onsite", "virtual");
        return Robolectric.buildActivity(VirtualHomeActivity.class, ModuleUtil.getGeneralIntent("virtualhome", 0)).setup();
    }

    /** Pushes an "eventroom" command for the virtual home's screen 2302 to the user (so no other test sees it). */
    private static void push(String action, String... params) {
        JsonObject command = new JsonObject();
        command.addProperty("instanceid", "1001");
        command.addProperty("module", "eventroom");
        command.addProperty("action", action);
        command.addProperty("userid", user);
        JsonObject vars = new JsonObject();
        vars.addProperty("screenid", "2302");
        for (int i = 0; i < params.length; i += 2) vars.addProperty(params[i], params[i + 1]);
        command.add("params", vars);
        server.command(command);
    }

    private static String settings(String type) {
        return "{\"video_player_type\":\"" + type + "\",\"video_player_provider\":\"youtube\",\"video_player_video_id\":\"hts-keynote-live\","
                + "\"video_player_pre_recorded\":\"\",\"video_player_image\":\"https://app.wellatia.co/data/files/harbour-hall.png\"}";
    }

    @Test
    public void liveSessionShowsTheStreamItsCountdownAndTheHoldingImage() throws InterruptedException {
        VirtualHomeActivity home = openVirtualHome(7);
        RecyclerView stream = home.findViewById(R.id.mRecyclerView);
        waitFor(() -> stream.isShown() && stream.getAdapter().getItemCount() == 1);
        waitFor(() -> kept().contains("registerEventRoomConnection"));

        push("updateCountDownType", "countdownType", "2", "waitingTime", "90", "remainingTime", "3600");
        TextView countdown = home.findViewById(R.id.tvCountdownTime);
        waitWithClock(() -> countdown.isShown() && countdown.getText().toString().contains("minutes"));
        assertTrue(home.findViewById(R.id.ivBanner).isShown());
        assertTrue(!stream.isShown());
        // When the wait is over the stream comes back.
        waitWithClock(() -> stream.isShown());

        push("screenSettingUpdated", "screenSettings", settings("image"));
        waitWithClock(() -> home.findViewById(R.id.ivBanner).isShown() && !stream.isShown());
    }

    @Test
    public void videoConferenceConnectsAndPutsTheAttendeeOnStage() throws InterruptedException {
        VirtualHomeActivity home = openVirtualHome(8);
        push("screenSettingUpdated", "screenSettings", settings("conference"));
        // Once the session has connected, the unmoderated stage offers to take part.
        waitWithClock(() -> home.findViewById(R.id.tvParticipate) != null
                && "Participate".equals(((TextView) home.findViewById(R.id.tvParticipate)).getText().toString()));
        TextView participate = home.findViewById(R.id.tvParticipate);

        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        participate.performClick();
        // On stage: his own tile under his name, the call controls, and the stage status sent.
        waitFor(() -> home.findViewById(R.id.llCallActions).isShown() && screenText(home).contains("Ben Okafor")
                && kept().contains("\"status\":1,\"userid\":8"));
        home.findViewById(R.id.llEndCall).performClick();
        waitFor(() -> participate.isShown() && !screenText(home).contains("Ben Okafor")
                && kept().contains("\"status\":0,\"userid\":8"));
    }

    /** A session whose stream starts a few seconds ahead: once its countdown is over, the conference stage offers to take part. */
    @Test
    public void theStageOffersToTakePartOnceTheCountdownIsOver() throws InterruptedException {
        VirtualHomeActivity home = openVirtualHome(8);
        RecyclerView stream = home.findViewById(R.id.mRecyclerView);
        waitFor(() -> kept().contains("registerEventRoomConnection"));
        push("updateCountDownType", "countdownType", "2", "waitingTime", "3", "remainingTime", "3600");
        waitWithClock(() -> home.findViewById(R.id.tvCountdownTime).isShown());
        waitWithClock(() -> stream.isShown());
        push("screenSettingUpdated", "screenSettings", settings("conference"));
        waitWithClock(() -> home.findViewById(R.id.tvParticipate) != null && home.findViewById(R.id.tvParticipate).isShown()
                && "Participate".equals(((TextView) home.findViewById(R.id.tvParticipate)).getText().toString()));
    }

    /** The session's tab button opens the tab sheet; its chat tab shows the session chat and sends to it. */
    @Test
    public void theTabSheetOpensOnTheSessionChatWhichTakesAMessage() throws InterruptedException {
        VirtualHomeActivity home = openVirtualHome(7);
        // The room has been entered, which names its chat channel.
        waitFor(() -> tabs(home) != null && tabs(home).tabDialog != null);
        TabFragment tab = tabs(home);
        tab.getView().findViewById(R.id.ivTab).performClick();
        waitWithClock(() -> tab.tabDialog.getDialog() != null && tab.tabDialog.getDialog().isShowing()
                && sheet(tab.tabDialog).contains("The keynote starts in ten minutes."));
        assertTrue(sheet(tab.tabDialog).startsWith("Chat\nQ&A\nPoll\n"));

        View sheet = tab.tabDialog.getDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.tvText)).setText("Is the keynote recorded?");
        sheet.findViewById(R.id.btnSubmit).performClick();
        waitWithClock(() -> sheet(tab.tabDialog).contains("Is the keynote recorded?"));
        assertTrue(kept().contains("\"channelid\":1102,\"message\":\"Is the keynote recorded?\""));
    }

    /** A chat message that the server refuses is not lost without a word: the sender is told it failed. */
    @Test
    public void aRefusedChatMessageIsToldToTheSender() throws InterruptedException {
        VirtualHomeActivity home = openVirtualHome(7);
        waitFor(() -> tabs(home) != null && tabs(home).tabDialog != null);
        TabFragment tab = tabs(home);
        tab.getView().findViewById(R.id.ivTab).performClick();
        waitWithClock(() -> tab.tabDialog.getDialog() != null && sheet(tab.tabDialog).contains("The keynote starts in ten minutes."));
        JsonObject refused = fault("/api/sp2/createChatMessage", 500, new JsonObject());
        server.faults().add(refused);
        try {
            View sheet = tab.tabDialog.getDialog().getWindow().getDecorView();
            ((EditText) sheet.findViewById(R.id.tvText)).setText("Is the keynote recorded?");
            sheet.findViewById(R.id.btnSubmit).performClick();
            waitWithClock(() -> toast().equals(home.getString(R.string.error_message_rest)));
        } finally {
            server.faults().remove(refused);
        }
    }

    /** A sheet closed as soon as it opens, before it turns to the tab of the last message, leaves the screen working. */
    @Test
    public void aTabSheetClosedAsSoonAsItOpensLeavesTheScreenWorking() throws InterruptedException {
        VirtualHomeActivity home = openVirtualHome(7);
        waitFor(() -> tabs(home) != null && tabs(home).tabDialog != null);
        TabFragment tab = tabs(home);
        // What a chat message from another user posts: the next sheet opens on the chat tab.
        EventBus.getDefault().post("OnUpdateChatTabNotification");
        tab.getView().findViewById(R.id.ivTab).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        tab.tabDialog.dismiss();
        home.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(home.isFinishing());
    }

    /** The tab sheet, once closed, leaves no receiver of chat updates behind. */
    @Test
    public void aClosedTabSheetKeepsNoChatReceiver() throws Exception {
        int before = receivers("CHAT");
        VirtualHomeActivity home = openVirtualHome(7);
        waitFor(() -> tabs(home) != null && tabs(home).tabDialog != null);
        TabFragment tab = tabs(home);
        tab.getView().findViewById(R.id.ivTab).performClick();
        waitWithClock(() -> tab.tabDialog.getDialog() != null && sheet(tab.tabDialog).contains("The keynote starts in ten minutes."));
        tab.tabDialog.dismiss();
        home.getSupportFragmentManager().executePendingTransactions();
        assertEquals(before, receivers("CHAT"));
    }

    /** A session's tab sheet, open while the screen turns, comes back with its tabs, and once closed leaves none of them behind. */
    @Test
    public void aTabSheetOpenWhileTheScreenTurnsComesBackAndClosesWhole() throws InterruptedException {
        enterEvent(7, 1001);
        LocalStorageUtil.updateVariable("hasVirtualApp", true);
        ActivityController<AgendaDetailsActivity> session = Robolectric.buildActivity(AgendaDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AgendaDetailsActivity.class).putExtra("type", 0)
                        .putExtra("scheduleid", 101).putExtra("name", "Agenda").putExtra("activityFrom", "Agenda")).setup();
        waitFor(() -> session.get().findViewById(R.id.ivTab) != null);
        session.get().findViewById(R.id.ivTab).performClick();
        waitWithClock(() -> sheet(session.get()) != null);
        session.recreate();
        waitWithClock(() -> sheet(session.get()) != null && sheet(sheet(session.get())).startsWith("Chat\nQ&A\nPoll\n"));
        sheet(session.get()).dismiss();
        session.get().getSupportFragmentManager().executePendingTransactions();
        assertFalse(session.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VHChatFragment));
    }

    /** The shown tab sheet of a screen, or null. */
    private static TabDialog sheet(FragmentActivity screen) {
        return (TabDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabDialog && ((TabDialog) f).getDialog() != null && ((TabDialog) f).getDialog().isShowing())
                .findFirst().orElse(null);
    }

    /** The session's tab button, under the virtual home. */
    private static TabFragment tabs(VirtualHomeActivity home) {
        return (TabFragment) home.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe)
                .getChildFragmentManager().findFragmentById(R.id.tabDialog);
    }

    private static String sheet(TabDialog tabs) {
        return text(tabs.getDialog().getWindow().getDecorView());
    }

    /** The shown text under a dialog's window, one line a view. */
    private static String text(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Leaving the virtual home before the server has answered leaves no error behind. */
    @Test
    public void leavingBeforeTheAnswerShowsNoError() throws InterruptedException {
        enterEvent(7, 1001);
        // The server answers only once the attendee has left.
        synchronized (server.store()) {
            Robolectric.buildActivity(VirtualHomeActivity.class, ModuleUtil.getGeneralIntent("virtualhome", 0)).setup()
                    .pause().stop().destroy();
        }
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("", toast());
    }

    /** An answer that arrives once the app has gone to the background (its state saved) renders the page, with no error. */
    @Test
    public void anAnswerArrivingInTheBackgroundRendersThePage() throws InterruptedException {
        enterEvent(7, 1001);
        LocalStorageUtil.updateVariable("onsite", "virtual");
        ActivityController<VirtualHomeActivity> home;
        synchronized (server.store()) {
            home = Robolectric.buildActivity(VirtualHomeActivity.class, ModuleUtil.getGeneralIntent("virtualhome", 0)).setup()
                    .pause().stop().saveInstanceState(new Bundle());
        }
        waitFor(() -> home.get().findViewById(R.id.llEventDesc).getVisibility() == View.VISIBLE || !toast().isEmpty());
        assertEquals("", toast());
        home.restart().resume();
        waitFor(() -> home.get().findViewById(R.id.mRecyclerView).isShown());
    }

    /** A session's virtual answer that arrives once the app has gone to the background (its state saved) still shows the session's tabs. */
    @Test
    public void aSessionAnswerArrivingInTheBackgroundShowsItsTabs() throws InterruptedException {
        enterEvent(7, 1001);
        LocalStorageUtil.updateVariable("hasVirtualApp", true);
        ActivityController<AgendaDetailsActivity> session;
        synchronized (server.store()) {
            session = Robolectric.buildActivity(AgendaDetailsActivity.class, new Intent().putExtra("scheduleid", 101).putExtra("type", 0))
                    .setup().pause().stop().saveInstanceState(new Bundle());
        }
        waitFor(() -> session.get().findViewById(R.id.tabDialog).getVisibility() == View.VISIBLE);
    }

    /** A recreated virtual home (a change of the device's settings) shows its live session again. */
    @Test
    public void aRecreatedVirtualHomeShowsItsLiveSession() throws InterruptedException {
        ActivityController<VirtualHomeActivity> home = virtualHome(7);
        waitFor(() -> home.get().findViewById(R.id.mRecyclerView).isShown());
        home.recreate();
        waitFor(() -> home.get().findViewById(R.id.mRecyclerView).isShown());
    }

    /** With a session's details open over the virtual home, a live session that the virtual home cannot show hides its own panel, not the session's. */
    @Test
    public void eachLivePanelAnswersToItsOwnScreen() throws InterruptedException {
        VirtualHomeActivity home = openVirtualHome(7);
        LocalStorageUtil.updateVariable("hasVirtualApp", true);
        FragmentActivity session = (FragmentActivity) Robolectric.buildActivity(AgendaDetailsActivity.class,
                new Intent().putExtra("scheduleid", 101).putExtra("type", 0)).setup().get();
        waitFor(() -> session.findViewById(R.id.flLive).isShown());
        push("screenSettingUpdated", "screenSettings", settings("none"));
        waitWithClock(() -> !home.findViewById(R.id.flLive).isShown());
        assertTrue(session.findViewById(R.id.flLive).isShown());
    }

    /** A switch to the conference while the app is in the background (its state saved) opens the stage. */
    @Test
    public void aConferenceSwitchInTheBackgroundOpensTheStage() throws InterruptedException {
        ActivityController<VirtualHomeActivity> home = virtualHome(7);
        waitFor(() -> home.get().findViewById(R.id.mRecyclerView).isShown());
        waitFor(() -> kept().contains("registerEventRoomConnection"));
        home.pause().stop().saveInstanceState(new Bundle());
        push("screenSettingUpdated", "screenSettings", settings("conference"));
        waitWithClock(() -> home.get().findViewById(R.id.flLiveStream).getVisibility() == View.VISIBLE);
    }

    /** A session room without a holding image (2301) shows a countdown pushed to it with the placeholder picture. */
    @Test
    public void aCountdownInARoomWithoutAHoldingImageShowsThePlaceholder() throws InterruptedException {
        user = 7;
        enterEvent(7, 1001);
        LocalStorageUtil.updateVariable("onsite", "virtual");
        LocalStorageUtil.updateVariable("hasVirtualApp", true);
        FragmentActivity session = (FragmentActivity) Robolectric.buildActivity(AgendaDetailsActivity.class,
                new Intent().putExtra("scheduleid", 101).putExtra("type", 0)).setup().get();
        waitFor(() -> session.findViewById(R.id.flLive).isShown());
        waitFor(() -> kept().contains("registerEventRoomConnection"));
        push("updateCountDownType", "countdownType", "2", "waitingTime", "90", "remainingTime", "3600");
        waitWithClock(() -> session.findViewById(R.id.tvCountdownTime).isShown() && session.findViewById(R.id.ivVideo).isShown());
    }

    /** An event without a virtual home (1005) answers the link with the server's error in a dialog, and nothing is shown. */
    @Test
    public void anEventWithoutAVirtualHomeShowsTheError() throws InterruptedException {
        enterEvent(7, 1005);
        VirtualHomeActivity home = open(VirtualHomeActivity.class, ModuleUtil.getGeneralIntent("virtualhome", 0));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CBaseCustomDialog && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("This event has no virtual home"));
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(text(error.getWindow().getDecorView()).contains(home.getString(R.string.error) + "\n"));
        assertFalse(home.findViewById(R.id.llEventDesc).isShown());
        clickInDialog(home.getString(R.string.ok));
        waitFor(() -> !error.isShowing());
    }
}
