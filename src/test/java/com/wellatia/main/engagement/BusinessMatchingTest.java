/*
 * Drives business-matching screens as users 7 and 8 of event 1001, opening meetings through the
 * same "bm-meeting" link intent the app builds. Outcomes are read from screen text, dialogs,
 * started intents and the JSON text kept() returns. The status numbers in those checks follow the
 * flows: 1 after confirming, 0 for a sent request, -1 after declining and -2 after cancelling.
 * Refusals are added to server.faults() and removed in finally blocks, so a failing assertion does
 * not leave them active. top() reads the fragment in the main frame, and each step waits on it
 * before touching its views.
 */
package com.wellatia.main.engagement;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wellatia.main.R;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.v7_mvp.business_matching.create_meeting.BMNewMeetingsFragment;
import com.wellatia.main.v7_mvp.business_matching.create_meeting.MeetingSuggestionActivity;
import com.wellatia.main.v7_mvp.business_matching.finding_matches.BMFindingFragment;
import com.wellatia.main.v7_mvp.business_matching.view_meeting.BMMeetingsActivity;
import com.wellatia.main.v7_mvp.business_matching.view_meeting.BMMeetingsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Business matching: the meeting history, finding matches, requesting a meeting at a picked date
 * and time (which reaches Ben, who declines it), confirming, cancelling and rating meetings; a slot taken
 * meanwhile (the server's suggested times, one chosen), an unanswered request past its time, a meeting
 * rated before, and a confirmed meeting put into the calendar.
 */
public class BusinessMatchingTest extends EngagementTest {

    /** The fragment on top of the activity's main frame. */
    private static Fragment top(FragmentActivity activity) {
        // This is null when nothing is attached to that container, which is why callers wait on
        // its type before calling requireView.
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
    }

    /** Opens a meeting as a link to it does. */
    private static FragmentActivity meeting(int userid, int meetingId) throws InterruptedException {
        // The user enters event 1001 first, so the meeting opens in that user's context; the link
        // must resolve to BMMeetingsActivity.
        enterEvent(userid, 1001);
        Intent link = ModuleUtil.getGeneralIntent("bm-meeting", meetingId, "");
        assertEquals(BMMeetingsActivity.class.getName(), link.getComponent().getClassName());
        return open(BMMeetingsActivity.class, link);
    }

    /** Gives a reason in the cancel/decline dialog and sends it. */
    private static void giveReason(String reason) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etReasonMessage)).setText(reason);
        // tvCancelMeeting is the send button of this dialog for both cancelling and declining, and
        // both flows below use it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancelMeeting).performClick();
    }

    /** From a meeting's screen, asks Ben for a new 30-minute meeting on this day at this morning time. */
    private static void requestAt(FragmentActivity meeting, String day, String time) throws InterruptedException {
        waitFor(() -> meeting.findViewById(R.id.rlBmNewMeeting).isShown());
        meeting.findViewById(R.id.rlBmNewMeeting).performClick();
        // Each picker choice appears only after the one before it, so every click first waits for
        // its own text; the "AM" wait makes sure the time slots are drawn before a time is
        // clicked.
        waitFor(() -> find(top(meeting).requireView(), "30 minutes") != null);
        click(top(meeting).requireView(), "30 minutes");
        waitFor(() -> find(top(meeting).requireView(), day) != null);
        click(top(meeting).requireView(), day);
        waitFor(() -> find(top(meeting).requireView(), "AM") != null);
        click(top(meeting).requireView(), time);
        // The request form is on top only after a time is picked, so callers can fill in etMessage
        // as soon as this returns.
        waitFor(() -> top(meeting) instanceof BMNewMeetingsFragment);
    }

    /** Writes the request's message and sends it. */
    private static void send(FragmentActivity meeting, String message) {
        ((EditText) top(meeting).requireView().findViewById(R.id.etMessage)).setText(message);
        top(meeting).requireView().findViewById(R.id.btnSend).performClick();
    }

    @Test
    public void receivedRequestIsConfirmed() throws Exception {
        Activity meeting = meeting(7, 1201);
        waitFor(() -> screenText(meeting).contains("A quick chat about partnerships?"));
        meeting.findViewById(R.id.tvBtnBmSend).performClick();
        // Confirming meeting 1201 must store status 1 in the same JSON object as its id.
        waitFor(() -> kept().matches("(?s).*\"bmmeetingid\":1201,[^}]*\"status\":1.*"));
    }

    @Test
    public void historyCancellingAndFindingMatches() throws Exception {
        Fragment history = openModule(7, "ipad_module_businessmatching");
        FragmentActivity event = history.requireActivity();
        RecyclerView records = history.requireView().findViewById(R.id.rvRecords);
        // Both a completed entry and the meeting at point 4 must be listed before a row is
        // clicked.
        waitFor(() -> listShows(records, "Completed") && listShows(records, "Meeting point 4"));

        clickRow(records, "Meeting point 4");
        waitFor(() -> top(event) instanceof BMMeetingsFragment && find(top(event).requireView(), "Coffee and a product demo") != null);
        assertTrue(find(top(event).requireView(), "Confirmed") != null);
        top(event).requireView().findViewById(R.id.rlCancelMeeting).performClick();
        giveReason("Flight moved.");
        // Cancelling meeting 1202 must store status -2 together with the typed reason, all inside
        // one JSON object.
        waitFor(() -> kept().matches("(?s).*\"bmmeetingid\":1202,[^}]*\"status\":-2,[^}]*\"reason\":\"Flight moved.\".*"));
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Meeting Cancelled") != null);
        clickInDialog("Close");
        // After the dialog closes, the same meeting screen must show the new state and the reason
        // without being reopened.
        waitFor(() -> find(top(event).requireView(), "Cancelled") != null && find(top(event).requireView(), "Flight moved.") != null);

        event.onBackPressed();
        // Back must return to the very same history fragment instance, whose list then shows the
        // cancelled entry.
        waitFor(() -> top(event) == history && listShows(records, "Cancelled"));
        history.requireView().findViewById(R.id.rlBmMatches).performClick();
        waitFor(() -> top(event) instanceof BMFindingFragment && find(top(event).requireView(), "Found 1 match") != null);
        Fragment matches = top(event);
        click(matches.requireView(), "View Meeting");
        waitFor(() -> top(event) instanceof BMMeetingsFragment && find(top(event).requireView(), "Ben Okafor") != null);
    }

    /** Matches the server refuses end the "Retrieving" wait with the app's error instead of spinning on. */
    @Test
    public void refusedMatchesEndTheWaitWithTheAppsError() throws Exception {
        Fragment history = openModule(7, "ipad_module_businessmatching");
        FragmentActivity event = history.requireActivity();
        JsonObject refused = refusal("/api/web/getBMMatches", "GENERAL", "Matching is closed");
        server.faults().add(refused);
        try {
            history.requireView().findViewById(R.id.rlBmMatches).performClick();
            waitFor(() -> top(event) instanceof BMFindingFragment);
            View matches = top(event).requireView();
            // After the error toast, neither the progress bar nor the header may still be showing,
            // so the screen is not left waiting.
            waitFor(() -> toast().equals(event.getString(R.string.error_message_rest)));
            assertFalse(matches.findViewById(R.id.progressBar).isShown());
            assertFalse(matches.findViewById(R.id.mHeader).isShown());
        } finally {
            server.faults().remove(refused);
        }
    }

    /** A meeting not stored (no such id) whose sync the server refuses ends the loading wait with the app's error. */
    @Test
    public void meetingWhoseSyncFailsEndsTheWaitWithTheAppsError() throws Exception {
        JsonObject refused = refusal("/api/sp/getsocial", "GENERAL", "Server error");
        server.faults().add(refused);
        try {
            // Meeting 1299 is not stored, so opening it needs a sync, and here the server refuses
            // that sync.
            FragmentActivity meeting = meeting(7, 1299);
            waitFor(() -> toast().equals(meeting.getString(R.string.error_message_rest)));
            // The loading dialog must have been dismissed rather than left up behind the toast.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.faults().remove(refused);
        }
    }

    /** A meeting that the sync does not bring (no such id) ends the loading wait with the app's error. */
    @Test
    public void meetingTheSyncDoesNotBringEndsTheWaitWithTheAppsError() throws Exception {
        // With no refusal the sync succeeds but does not bring meeting 1299, and the open must
        // still end in the error toast.
        FragmentActivity meeting = meeting(7, 1299);
        waitFor(() -> toast().equals(meeting.getString(R.string.error_message_rest)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void completedMeetingIsRatedOnce() throws Exception {
        FragmentActivity meeting = meeting(7, 1203);
        // Waiting for the submit button also confirms the meeting has no rating yet.
        waitFor(() -> screenText(meeting).contains("Completed") && meeting.findViewById(R.id.tvSubmitRating).isShown());
        ((RatingBar) meeting.findViewById(R.id.rbBmMeeting)).setRating(4);
        ((EditText) meeting.findViewById(R.id.etBmRating)).setText("Useful talk.");
        meeting.findViewById(R.id.tvSubmitRating).performClick();
        waitFor(() -> kept().matches("(?s).*\"bmmeetingid\":1203,\"ratingvalue\":4,[^}]*\"comment\":\"Useful talk.\".*"));
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your rating has been submitted") != null);
        // Hiding the submit button and comment field after one submit is what keeps the meeting
        // from being rated twice.
        assertFalse(meeting.findViewById(R.id.tvSubmitRating).isShown());
        assertFalse(meeting.findViewById(R.id.etBmRating).isShown());
    }

    @Test
    public void requestAtAPickedTimeReachesBenWhoDeclinesIt() throws Exception {
        FragmentActivity meeting = meeting(7, 1203);
        requestAt(meeting, "Tuesday", "11:00 am");

        View send = top(meeting).requireView().findViewById(R.id.btnSend);
        // Send stays disabled until a message has been typed.
        assertFalse(send.isEnabled());
        ((EditText) top(meeting).requireView().findViewById(R.id.etMessage)).setText("Shall we compare notes on sync?");
        send.performClick();
        // The question mark is escaped in the regex, and requester 7 and requestee 8 must sit next
        // to status 0 in that order.
        waitFor(() -> kept().matches("(?s).*\"duration\":30,[^}]*\"message\":\"Shall we compare notes on sync\\?\",[^}]*"
                + "\"requestor_userid\":7,\"requestee_userid\":8,\"status\":0.*"));
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your meeting request has been sent.") != null);
        clickInDialog("Close");
        waitFor(() -> top(meeting) instanceof BMMeetingsFragment && find(top(meeting).requireView(), "Pending") != null);

        // As user 8, the same request must be listed under "To Respond" and open with its message.
        Fragment history = openModule(8, "ipad_module_businessmatching");
        RecyclerView records = history.requireView().findViewById(R.id.rvRecords);
        clickRow(records, "To Respond");
        FragmentActivity event = history.requireActivity();
        waitFor(() -> top(event) instanceof BMMeetingsFragment && find(top(event).requireView(), "Shall we compare notes on sync?") != null);
        top(event).requireView().findViewById(R.id.tvBtnBmDecline).performClick();
        giveReason("Fully booked that day.");
        // The decline is matched by the request's message together with status -1 and the reason.
        waitFor(() -> kept().matches("(?s).*\"message\":\"Shall we compare notes on sync\\?\",[^}]*\"status\":-1,[^}]*\"reason\":\"Fully booked that day.\".*"));
    }

    @Test
    public void takenSlotOffersOtherTimesAndTheRequestGoesAtTheChosenOne() throws Exception {
        FragmentActivity composing = meeting(7, 1203);
        requestAt(composing, "Wednesday", "11:00 am");
        // A second screen for the same meeting books the Wednesday 11:00 slot first, so the slot
        // is already taken when the first screen sends.
        FragmentActivity other = meeting(7, 1203);
        requestAt(other, "Wednesday", "11:00 am");
        send(other, "Booked from the other screen.");
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your meeting request has been sent.") != null);

        send(composing, "Can we meet then?");
        // Sending into a taken slot must start MeetingSuggestionActivity carrying the request's
        // 30-minute duration.
        Intent offer = started(MeetingSuggestionActivity.class);
        assertEquals(30, offer.getIntExtra("duration", 0));
        MeetingSuggestionActivity suggestions = open(MeetingSuggestionActivity.class, offer);
        click(suggestions.getWindow().getDecorView(), "Tue 9 Mar 2027 11:30 am");
        suggestions.findViewById(R.id.tvReschedule).performClick();
        // Reschedule must finish the suggestions screen at once, and its result is then handed
        // back to the composing screen by hand.
        assertTrue(suggestions.isFinishing());
        shadowOf(composing).receiveResult(offer, shadowOf(suggestions).getResultCode(), shadowOf(suggestions).getResultIntent());
        waitFor(() -> find(top(composing).requireView(), "Tue 9 Mar 2027 11:30 am") != null);
        top(composing).requireView().findViewById(R.id.btnSend).performClick();
        // The request must go out at the suggested time that was chosen, stored as timestamp_start
        // in seconds, and still carry its message and status 0.
        waitFor(() -> kept().matches("(?s).*\"timestamp_start\":1804591800,[^}]*\"message\":\"Can we meet then\\?\",[^}]*\"status\":0.*"));
    }

    @Test
    public void unansweredRequestPastItsTimeHasExpired() throws Exception {
        FragmentActivity meeting = meeting(7, 1205);
        waitFor(() -> screenText(meeting).contains("Any slot after lunch?"));
        assertTrue(find(meeting.getWindow().getDecorView(), "Expired") != null);
        assertTrue(meeting.findViewById(R.id.rlBmNewMeeting).isShown());
        // An expired request offers only a new meeting: cancel, accept and decline are all hidden.
        assertFalse(meeting.findViewById(R.id.rlCancelMeeting).isShown());
        assertFalse(meeting.findViewById(R.id.tvBtnBmSend).isShown());
        assertFalse(meeting.findViewById(R.id.tvBtnBmDecline).isShown());
    }

    @Test
    public void meetingRatedBeforeShowsItsRatingLocked() throws Exception {
        FragmentActivity meeting = meeting(7, 1204);
        waitFor(() -> screenText(meeting).contains("Roadmap swap") && meeting.findViewById(R.id.llBmRating).isShown());
        assertTrue(find(meeting.getWindow().getDecorView(), "You Rated") != null);
        RatingBar stars = meeting.findViewById(R.id.rbBmMeeting);
        assertEquals(5f, stars.getRating(), 0f);
        // isIndicator true means the stars can no longer be changed by touch.
        assertTrue(stars.isIndicator());
        assertFalse(meeting.findViewById(R.id.tvSubmitRating).isShown());
        assertFalse(meeting.findViewById(R.id.etBmRating).isShown());
    }

    @Test
    public void confirmedMeetingGoesIntoTheCalendar() throws Exception {
        FragmentActivity meeting = meeting(7, 1206);
        waitFor(() -> find(meeting.getWindow().getDecorView(), "Add To Calendar") != null);
        assertTrue(find(meeting.getWindow().getDecorView(), "Confirmed") != null);
        click(meeting.getWindow().getDecorView(), "Add To Calendar");
        Intent calendar = shadowOf(meeting).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Meeting with Ben Okafor", calendar.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Meeting point 6", calendar.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        assertEquals("Pairing on the sync bug", calendar.getStringExtra(CalendarContract.Events.DESCRIPTION));
        // The begin and end extras are in milliseconds: 1804696200000 minus 1804694400000 is
        // 1800000 ms, the 30 minutes of the meeting.
        assertEquals(1804694400000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(1804696200000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
    }
}
