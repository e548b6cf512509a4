/*
 * Checks where the app's links lead: each test enters event 1001 as a user, builds a link with
 * ModuleUtil.getGeneralIntent or opens a module, and waits for the target screen's text or state.
 * Refusal tests register fault objects with server.faults(), wait until the fault has gained a
 * hits count, and remove it in finally, so later tests get normal answers even when an assertion
 * fails. Pull-to-refresh is imitated by setting the spinner on and calling the SwipeRefreshLayout
 * listener, read from its mListener field, as a drag would.
 */
package com.wellatia.main.engagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.wellatia.main.R;
import com.wellatia.main.shared.activity.RedirectionActivity;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.main.v7_mvp.gamification.list.GamificationListFragment;
import com.wellatia.main.v7_mvp.projector.ProjectorListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The screen chooser and redirection, missions and their tasks, the web link (FullWebView). */
public class LinkedScreensTest extends EngagementTest {

    @Test
    public void roomLinkIsRedirectedIntoItsRoom() throws Exception {
        enterEvent(7, 1001);
        // A room link for room 301 with roomType 1 is built to go through RedirectionActivity,
        // which then has to show that room's messages.
        Intent link = ModuleUtil.getGeneralIntent("room", 301, "{\"roomType\":1}");
        assertEquals(RedirectionActivity.class.getName(), link.getComponent().getClassName());
        Activity redirected = open(RedirectionActivity.class, link);
        waitFor(() -> screenText(redirected).contains("Will the keynote slides be shared?"));
    }

    @Test
    public void screenChooserOpensTheOnlyRoom() throws Exception {
        enterEvent(7, 1001);
        // A discussion link with id 0 and no parameters goes to the screen chooser instead of a
        // room.
        Intent link = ModuleUtil.getGeneralIntent("discussion", 0, "");
        assertEquals(ProjectorListActivity.class.getName(), link.getComponent().getClassName());
        Activity chooser = open(ProjectorListActivity.class, link);
        // one screen with one discussion room: the chooser opens that room
        waitFor(() -> screenText(chooser).contains("Ask the speakers")
                && screenText(chooser).contains("Will the keynote slides be shared?"));
    }

    /** A pull-to-refresh on the chooser, then Back before its spinner stops (2 s later). */
    @Test
    public void leavingTheChooserWhileItRefreshesDoesNotCrash() throws Exception {
        enterEvent(7, 1001);
        // The controller is kept so the test can drive pause, stop and destroy itself.
        ActivityController<ProjectorListActivity> chooser = Robolectric.buildActivity(ProjectorListActivity.class,
                ModuleUtil.getGeneralIntent("discussion", 0, "")).setup();
        waitFor(() -> screenText(chooser.get()).contains("Will the keynote slides be shared?"));
        Fragment list = chooser.get().getSupportFragmentManager().findFragmentByTag("projector");
        SwipeRefreshLayout swipe = list.requireView().findViewById(R.id.mSwipeRefreshLayout);
        // setRefreshing only shows the spinner and does not call the listener, so onRefresh is
        // invoked directly on the next line.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) field(SwipeRefreshLayout.class, "mListener", swipe)).onRefresh();
        // The activity is torn down while the refresh is running; idling 3 s then runs the work
        // queued 2 s after the refresh, and the test passes as long as nothing throws.
        chooser.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void missionShowsItsTasks() throws Exception {
        Fragment mission = openModule(7, "ipad_module_mission");
        waitFor(() -> screenText(mission.requireActivity()).contains("Visit a booth")
                && screenText(mission.requireActivity()).contains("Read the welcome pack"));
    }

    /** A mission whose content and tasks the server refuses takes its loading notice away. */
    @Test
    public void aRefusedMissionStopsLoading() throws Exception {
        JsonObject tasks = refusal("/api/sp/getSessionMissionTasks", "GENERAL", "Server error"),
                contents = refusal("/api/sp2/getContents", "GENERAL", "Server error");
        // Both mission requests are refused, for its tasks and for its contents.
        server.faults().add(tasks);
        server.faults().add(contents);
        try {
            openModule(7, "ipad_module_mission");
            // hits on both faults shows both requests were refused; the loading dialog must then
            // be closed.
            waitFor(() -> tasks.has("hits") && contents.has("hits") && !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.faults().remove(tasks);
            server.faults().remove(contents);
        }
    }

    /** A pull-to-refresh of the mission list that the server refuses stops its spinner and shows the app's error. */
    @Test
    public void aRefusedMissionRefreshStopsSpinning() throws Exception {
        FragmentActivity event = (FragmentActivity) enterEvent(7, 1001);
        JsonObject missions = refusal("/api/sp2/getMissions", "GENERAL", "Server error");
        server.faults().add(missions);
        try {
            Fragment list = GamificationListFragment.newInstance();
            // commitNow builds the fragment's view at once, so requireView works on the next line.
            event.getSupportFragmentManager().beginTransaction().replace(R.id.activity_mainframe, list).commitNow();
            SwipeRefreshLayout swipe = list.requireView().findViewById(R.id.mSwipeRefreshLayout);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) field(SwipeRefreshLayout.class, "mListener", swipe)).onRefresh();
            // The wait lasts until the refused request has been hit twice and the spinner has
            // stopped.
            waitFor(() -> missions.has("hits") && missions.get("hits").getAsInt() == 2 && !swipe.isRefreshing());
            // The toast must be the app's generic REST error text.
            assertEquals(event.getString(R.string.error_message_rest), toast());
        } finally {
            server.faults().remove(missions);
        }
    }

    @Test
    public void webLinkOpensItsPage() throws Exception {
        enterEvent(7, 1001);
        // For a weblink the third argument carries the page address that the web screen loads.
        Intent link = ModuleUtil.getGeneralIntent("weblink", 0, "https://app.wellatia.co/data/files/welcome.html");
        Activity page = open(FullWebView.class, link);
        WebView web = findWebView(page.getWindow().getDecorView());
        // The shadow WebView records the last URL handed to it, since nothing is really fetched.
        waitFor(() -> "https://app.wellatia.co/data/files/welcome.html".equals(shadowOf(web).getLastLoadedUrl()));
    }

    /**
     * Depth-first search for the first WebView under v; returns null when there is none.
     */
    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
