/*
 * Drives the chat module as user 7: the existing channel 1101 with user 8, sending, blocking and
 * unblocking, a new channel started from the attendee list in event 1005, and server refusals.
 * Outcomes are read from screen text, dialogs, started intents and the JSON text kept() returns.
 * Refusals are added to server.faults() and removed in finally blocks. Tests that need a refusal
 * to have been used wait until the refusal object gains a "hits" member, reading it while holding
 * the lock on server.store().
 */
package com.wellatia.main.engagement;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.wellatia.main.R;
import com.wellatia.main.v7_mvp.attendee.list.AttendeeListFragment;
import com.wellatia.main.v7_mvp.attendee.profile.AttendeeProfileActivity;
import com.wellatia.main.v7_mvp.chat.UnblockChatRoomDialog;
import com.wellatia.main.v7_mvp.chat.room.ChatRoomActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Chat: channel list, a channel's messages, send, block and unblock, a new chat from the attendee list, and a
 * message the server refuses.
 */
public class ChatTest extends EngagementTest {

    /** Answers the latest yes/no confirmation with yes. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void messageIsSentThenTheChannelBlockedAndUnblocked() throws Exception {
        Fragment channels = openModule(7, "ipad_module_chat");
        clickRow(channels.requireView().findViewById(R.id.rvChatHistory), "Ben Okafor");
        Activity room = next(channels.requireActivity());
        assertTrue(room instanceof ChatRoomActivity);
        waitFor(() -> screenText(room).contains("Hi Ana, shall we meet at the Northwind booth?"));

        ((EditText) room.findViewById(R.id.etChat)).setText("Yes, at ten.");
        room.findViewById(R.id.tvPost).performClick();
        waitFor(() -> screenText(room).contains("Yes, at ten."));
        // Once the message shows, its channel id and text must be adjacent in what kept() returns.
        assertTrue(kept().matches("(?s).*\"channelid\":1101,\"message\":\"Yes, at ten.\".*"));

        room.findViewById(R.id.imgMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBlock).performClick();
        confirm();
        // Blocking stores status 2 for user 7 with a blocked timestamp whose first digit is 1 to
        // 9, which rules out 0.
        waitFor(() -> kept().matches("(?s).*\"channelid\":1101,\"userid\":7,\"status\":2,[^}]*\"timestamp_blocked\":[1-9].*"));

        // While blocked, sending offers to unblock first; once unblocked the message goes out.
        ((EditText) room.findViewById(R.id.etChat)).setText("Sorry, wrong button.");
        room.findViewById(R.id.tvPost).performClick();
        // Posting while blocked must not send; it opens UnblockChatRoomDialog, whose tvBlock
        // button here starts the unblock.
        assertTrue(ShadowDialog.getLatestDialog() instanceof UnblockChatRoomDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBlock).performClick();
        confirm();
        // Unblocking stores status 1 again and resets timestamp_blocked to 0.
        waitFor(() -> kept().matches("(?s).*\"channelid\":1101,\"userid\":7,\"status\":1,[^}]*\"timestamp_blocked\":0.*"));
        // The text is still in the field after the unblock, so a second post sends it without
        // retyping.
        room.findViewById(R.id.tvPost).performClick();
        waitFor(() -> kept().contains("\"channelid\":1101,\"message\":\"Sorry, wrong button.\""));
    }

    /** The channel list and a channel, once closed, leave no receiver of channel updates behind. */
    @Test
    public void closedChatScreensKeepNoChannelUpdateReceiver() throws Exception {
        // The count is taken before any chat screen opens, so the final check compares against
        // receivers that were already registered.
        int before = receivers("CHANNEL_UPDATE");
        Fragment channels = openModule(7, "ipad_module_chat");
        FragmentActivity event = channels.requireActivity();
        clickRow(channels.requireView().findViewById(R.id.rvChatHistory), "Ben Okafor");
        FragmentActivity room = (FragmentActivity) next(event);
        waitFor(() -> screenText(room).contains("Hi Ana, shall we meet at the Northwind booth?"));
        // commitNow removes each fragment synchronously, so the receiver count can be checked
        // right after.
        room.getSupportFragmentManager().beginTransaction().remove(room.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe)).commitNow();
        channels.getParentFragmentManager().beginTransaction().remove(channels).commitNow();
        assertEquals(before, receivers("CHANNEL_UPDATE"));
    }

    /** A pull to refresh that the server refuses still ends the list's refresh spinner. */
    @Test
    public void aRefusedRefreshStopsTheSpinner() throws Exception {
        Fragment channels = openModule(7, "ipad_module_chat");
        RecyclerView list = channels.requireView().findViewById(R.id.rvChatHistory);
        waitFor(() -> listShows(list, "Ben Okafor"));
        JsonObject refused = refusal("/api/sp2/getChatChannels", "GENERAL", "Try again later");
        server.faults().add(refused);
        try {
            SwipeRefreshLayout swipe = channels.requireView().findViewById(R.id.mSwipeRefreshLayout);
            // setRefreshing(true) and a direct onRefresh call stand for a pull gesture; the
            // fragment itself is the refresh listener.
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) channels).onRefresh();
            waitFor(() -> {
                synchronized (server.store()) {
                    // The wait ends only once the refused request has been made, so the spinner
                    // check below covers that request and not an earlier state.
                    return refused.has("hits");
                }
            });
            waitFor(() -> !swipe.isRefreshing());
            // Rows loaded before the refused refresh must still be listed.
            assertTrue(listShows(list, "Ben Okafor"));
        } finally {
            server.faults().remove(refused);
        }
    }

    /** Event 1005: Ana and Ben have no channel there yet. A tall screen lays out the attendee list under its header. */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    public void newChatIsStartedFromTheAttendeeList() throws Exception {
        Fragment channels = openModule(7, 1005, "ipad_module_chat");
        FragmentActivity event = channels.requireActivity();
        channels.requireView().findViewById(R.id.rlSearch).performClick();
        waitFor(() -> event.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe) instanceof AttendeeListFragment);
        RecyclerView attendees = event.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe).requireView().findViewById(R.id.rvAttendee);
        clickRow(attendees, "Ben Okafor");
        Intent profileIntent = started(AttendeeProfileActivity.class);
        FragmentActivity profile = open(AttendeeProfileActivity.class, profileIntent);
        waitFor(() -> profile.findViewById(R.id.llChatWrapper).isShown());
        profile.findViewById(R.id.llChatWrapper).performClick();

        Intent chat = started(ChatRoomActivity.class);
        // Tapping chat must create a channel for users 7 and 8 inside event 1005's stored data
        // before the room opens.
        assertTrue(kept().matches("(?s).*\"1005\":\\{.*\"channels\":\\[\\{[^}]*\"userid\":7,\"userid2\":8.*"));
        Activity room = open(ChatRoomActivity.class, chat);
        ((EditText) room.findViewById(R.id.etChat)).setText("Hello from the meetup!");
        room.findViewById(R.id.tvPost).performClick();
        waitFor(() -> screenText(room).contains("Hello from the meetup!"));
        // The message must be sent on the channel id the room was started with.
        assertTrue(kept().contains("\"channelid\":" + chat.getIntExtra("channelId", 0) + ",\"message\":\"Hello from the meetup!\""));
        // The chat history extra must point at user 8's profile.
        assertEquals(8, ((com.wellatia.main.shared.model.V7ChatHistory) chat.getParcelableExtra("chatHistory")).getProfileId());
    }

    /**
     * A message the server refuses is dropped: it never shows as sent (the app shows no error for it either), while
     * the next one, accepted, does.
     */
    @Test
    public void aRefusedMessageIsNotShownAsSent() throws Exception {
        Fragment channels = openModule(7, "ipad_module_chat");
        clickRow(channels.requireView().findViewById(R.id.rvChatHistory), "Ben Okafor");
        Activity room = next(channels.requireActivity());
        waitFor(() -> screenText(room).contains("Hi Ana, shall we meet at the Northwind booth?"));

        JsonObject refused = refusal("/api/sp/createChatMessage", "INVALID_OBJECT_ACCESS", "This chat is blocked");
        server.faults().add(refused);
        try {
            ((EditText) room.findViewById(R.id.etChat)).setText("Are you still there?");
            room.findViewById(R.id.tvPost).performClick();
            // The fault is removed only after the refused post has reached the server, so that
            // post cannot slip through after removal and be accepted.
            waitFor(() -> {
                synchronized (server.store()) {
                    return refused.has("hits");
                }
            });
        } finally {
            server.faults().remove(refused);
        }
        ((EditText) room.findViewById(R.id.etChat)).setText("Found you.");
        room.findViewById(R.id.tvPost).performClick();
        waitFor(() -> screenText(room).contains("Found you."));
        // Only the accepted message may appear: the refused text must be missing both on screen
        // and in what kept() returns.
        assertFalse(screenText(room).contains("Are you still there?"));
        assertFalse(kept().contains("Are you still there?"));
    }
}
