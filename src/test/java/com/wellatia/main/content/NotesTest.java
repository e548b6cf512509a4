/*
 * Opens the note-taking module from the event's home screen and drives the add-note form. Saving
 * with no text must show the empty-note toast. Back with typed text must raise a
 * DiscardChangesDialog whose cancel keeps the form, and the save that follows must put the text
 * into what kept() returns.
 */
package com.wellatia.main.content;

import android.widget.EditText;

import com.wellatia.main.R;
import com.wellatia.main.exhibitors.InEventTest;
import com.wellatia.main.shared.dialog.DiscardChangesDialog;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.note_taking.create_note.v7AddNoteFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/** Note taking in the event's screen, against the stand-in's event 1001 (Ana has one note). */
public class NotesTest extends InEventTest {

    @Test
    public void writeANoteRefusingAnEmptyOneAndAskingBeforeDiscarding() throws Exception {
        SmNavigationActivity home = start(eventHome);
        openModule(home, "ipad_module_notetaking");
        waitFor(() -> screenText(home).contains("Ask Dana about the offline queue."));

        home.findViewById(R.id.fabAddNote).performClick();
        // isResumed is awaited along with the fragment type, so the click below reaches a form
        // that is fully up.
        waitFor(() -> shown(home) instanceof v7AddNoteFragment && shown(home).isResumed());
        String empty = home.getString(R.string.msg_note_is_empty);
        home.findViewById(R.id.tvRightTextButton).performClick();
        waitFor(() -> empty.equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) home.findViewById(R.id.etContent)).setText("Bring the venue adapter");
        home.onBackPressed();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DiscardChangesDialog && ShadowDialog.getLatestDialog().isShowing());
        // Cancel must leave the add-note fragment on top with its text intact, so the later save
        // still has content to send.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertTrue(shown(home) instanceof v7AddNoteFragment);

        home.findViewById(R.id.tvRightTextButton).performClick();
        waitFor(() -> kept().contains("Bring the venue adapter"));
    }
}
