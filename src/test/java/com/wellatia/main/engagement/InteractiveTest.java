/*
 * Exercises the interactive module of event 1001: a poll answer, a word-cloud answer and a live
 * poll pushed by the server. The first two open the module with openModule, act inside the list
 * row that holds the item, and check what kept() returns. The live test sends a command through
 * server.command, catches the started InteractiveLiveActivity intent with started() and opens it
 * itself.
 */
package com.wellatia.main.engagement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wellatia.main.R;
import com.wellatia.main.v7_mvp.interactive.PollResultActivity;
import com.wellatia.main.v7_mvp.interactive.view.InteractiveLiveActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Live polls and word clouds: answer, results (PollResultActivity), a pushed live poll. */
public class InteractiveTest extends EngagementTest {

    /** The list row that holds the view showing this text. */
    private static View row(RecyclerView list, String text) {
        // The text must be shown in the list; callers wait for it first.
        View view = find(list, text);
        while (view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    @Test
    public void pollAnswerIsCountedInItsResults() throws Exception {
        Fragment polls = openModule(7, "ipad_module_interactive");
        RecyclerView list = polls.requireView().findViewById(R.id.rvInteractive);
        waitFor(() -> find(list, "Workshops") != null);
        // click taps the nearest clickable view or parent over the choice's text, which selects
        // it.
        click(list, "Workshops");
        // The submit control is looked up inside the same row as the choice, so the answer that is
        // sent belongs to this poll.
        row(list, "Workshops").findViewById(R.id.clSubmitWrapper).performClick();
        waitFor(() -> {
            try {
                // Matches a votes entry for poll 481 whose choices field is a string holding the
                // array [4812].
                return kept().matches("(?s).*\"votes\".*\"pollid\":481,\"choices\":\"\\[4812\\]\".*");
            } catch (Exception e) {
                // Any failure reading kept() is rethrown as an assertion error, so the test fails
                // instead of going on polling.
                throw new AssertionError(e);
            }
        });
        // waitWithClock advances the app's clock one second per round, so timers that reveal the
        // results button can fire.
        waitWithClock(() -> row(list, "Which part did you enjoy most?").findViewById(R.id.tvShowResult).isShown());
        row(list, "Which part did you enjoy most?").findViewById(R.id.tvShowResult).performClick();
        // next waits for the activity the tap started and builds it through setup.
        Activity result = next(polls.requireActivity());
        assertTrue(result instanceof PollResultActivity);
        waitFor(() -> screenText(result).contains("100%"));
    }

    @Test
    public void wordCloudAnswerIsKept() throws Exception {
        Fragment polls = openModule(7, "ipad_module_interactive");
        RecyclerView list = polls.requireView().findViewById(R.id.rvInteractive);
        waitFor(() -> listShows(list, "One word for today?"));
        View cloud = row(list, "One word for today?");
        ((EditText) cloud.findViewById(R.id.etWord)).setText("harbour");
        cloud.findViewById(R.id.clSubmitWrapper).performClick();
        waitFor(() -> {
            try {
                return kept().contains("\"answer\":\"harbour\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void liveCommandOpensTheLivePoll() throws Exception {
        // Earlier tests in this JVM leave app statics behind: a polls screen that stays resumed (it would
        // take the push instead) and an event poller whose looper task the host reset; start both afresh.
        com.wellatia.main.constant.Constant.mInteractiveFragment = null;
        com.wellatia.main.event.EventPoller.stopPolling();
        enterEvent(7, 1001);
        JsonObject command = new JsonObject();
        command.addProperty("instanceid", "1001");
        command.addProperty("module", "live");
        command.addProperty("action", "startLive");
        command.addProperty("liveid", 491);
        // The command targets instance 1001, module live, action startLive and live poll 491.
        server.command(command);
        Intent live = started(InteractiveLiveActivity.class);
        // The intent carries the live id as a long under liveID; the default 0 would show a
        // missing extra.
        assertEquals(491L, live.getLongExtra("liveID", 0));
        InteractiveLiveActivity activity = open(InteractiveLiveActivity.class, live);
        waitFor(() -> screenText(activity).contains("Which part did you enjoy most?"));
    }
}
