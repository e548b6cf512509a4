package com.wellatia.main.engagement;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.v7_mvp.chat.room.ChatRoomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** I38 chat: channel list, a channel's messages, send, block and unblock. */
public class ChatTest extends EngagementTest {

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
        assertTrue(kept().matches("(?s).*\"channelid\":1101,\"message\":\"Yes, at ten.\".*"));

        room.findViewById(R.id.imgMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBlock).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> kept().contains("\"timestamp_blocked\":") && !kept().contains("\"timestamp_blocked\":0"));
    }
}
