/*
 * Drives the e-mail dialog screen, started with "type" and "contentId" extras, through two flows
 * and checks each one through the text that kept() returns. Type 1 with content 603 must refuse a
 * blank address with the required-address toast before it accepts a real one. Type 5 with content
 * 0 sends notes, and with the remember box ticked a second dialog opens with the address already
 * filled in.
 */
package com.wellatia.main.content;

import android.content.Intent;
import android.widget.EditText;

import com.wellatia.main.R;
import com.wellatia.main.exhibitors.InEventTest;
import com.wellatia.main.v7_mvp.email_dialog.EmailDialogActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** E-mail to myself: the content's e-mail button and the notes' "e-mail my notes" send to the stand-in. */
public class EmailTest extends InEventTest {

    /**
     * Each call builds a fresh intent, so the second open in the notes test gets a new screen
     * whose field can only be filled from what the first send stored.
     */
    private EmailDialogActivity open(int type, int contentId) {
        return start(new Intent(RuntimeEnvironment.getApplication(), EmailDialogActivity.class)
                .putExtra("type", type).putExtra("contentId", contentId));
    }

    @Test
    public void emailAContentToMyselfRefusingAnEmptyAddress() throws Exception {
        EmailDialogActivity email = open(1, 603);
        ((EditText) email.findViewById(R.id.etEmail)).setText(" ");
        // The field holds only a space here, and the send must still end in the required-address
        // toast rather than a request.
        email.findViewById(R.id.tvSend).performClick();
        waitFor(() -> email.getString(R.string.error_email_required).equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) email.findViewById(R.id.etEmail)).setText("ana@events.example");
        email.findViewById(R.id.tvSend).performClick();
        // (?s) lets the dots cross line breaks, and the kind, address and content id must appear
        // as adjacent keys in that order.
        waitFor(() -> kept().matches("(?s).*\"kind\":\"emailContent\",\"email\":\"ana@events.example\",\"contentid\":603.*"));
    }

    @Test
    public void emailMyNotesRemembersTheAddress() throws Exception {
        EmailDialogActivity first = open(5, 0);
        ((EditText) first.findViewById(R.id.etEmail)).setText("ana@events.example");
        ((android.widget.CheckBox) first.findViewById(R.id.chkRememberEmail)).setChecked(true);
        first.findViewById(R.id.tvSend).performClick();
        waitFor(() -> kept().contains("\"kind\":\"emailNotes\""));
        assertEquals("ana@events.example", ((EditText) open(5, 0).findViewById(R.id.etEmail)).getText().toString());
    }
}
