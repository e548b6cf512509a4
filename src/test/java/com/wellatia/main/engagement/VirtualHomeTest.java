package com.wellatia.main.engagement;

import android.Manifest;
import android.media.AudioManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wellatia.main.R;
import com.wellatia.main.event.EventManager;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.v7_mvp.virtual.virtual_home.VirtualHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * I30: the virtual home of event 1001 (link "virtualhome") with its live session, pushed over the
 * "eventroom" commands, and the video conference.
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
        user = userid;
        enterEvent(userid, 1001);
        // What the attendee's choice of "virtual" in the event-mode dialog stores.
        LocalStorageUtil.updateVariable("onsite", "virtual");
        VirtualHomeActivity home = open(VirtualHomeActivity.class, ModuleUtil.getGeneralIntent("virtualhome", 0));
        waitFor(() -> screenText(home).contains("Harbour Tech Summit online"));
        return home;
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
}
