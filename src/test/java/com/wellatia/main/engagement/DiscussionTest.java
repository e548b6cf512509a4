/*
 * Drives the discussion module of event 1001 as user 7 through its own views and checks both the
 * list on screen and the JSON that kept() returns for each post or like. Every test first opens
 * the module from the home grid with openModule, then waits for the seeded question before acting.
 * Post checks use regexes over kept(): (?s) lets .* run across lines, and [^}]* keeps two fields
 * inside one JSON object. row() climbs from the matched text to the list's direct child, so that
 * row's own like and comment buttons can be found.
 */
package com.wellatia.main.engagement;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Discussion rooms: messages, post (empty refused), like, an anonymous post and a comment thread. */
public class DiscussionTest extends EngagementTest {

    @Test
    public void postAppearsInTheRoomAndAnEmptyOneIsRefused() throws Exception {
        Fragment room = openModule(7, "ipad_module_discussion");
        waitFor(() -> screenText(room.requireActivity()).contains("Will the keynote slides be shared?"));
        room.requireView().findViewById(R.id.tvSubmitButton).performClick();
        // Tapping submit while the question box is still empty must produce the empty-post toast;
        // waitFor polls until it appears.
        waitFor(() -> toast().equals(room.getString(R.string.discussion_toast_emptypost)));

        ((EditText) room.requireView().findViewById(R.id.editQuestion)).setText("Is there coffee on the terrace?");
        room.requireView().findViewById(R.id.tvSubmitButton).performClick();
        RecyclerView messages = room.requireView().findViewById(R.id.rvMessages);
        waitFor(() -> listShows(messages, "Is there coffee on the terrace?"));
        // The escaped \\? matches the literal question mark, and [^}]* ties anonymous 0 to this
        // same message object.
        assertTrue(kept().matches("(?s).*\"message\":\"Is there coffee on the terrace\\?\"[^}]*\"anonymous\":0.*"));
    }

    @Test
    public void anAnonymousChoiceHoldsWhenTheRoomIsOpenedAgain() throws Exception {
        Fragment room = openModule(7, "ipad_module_discussion");
        room.requireView().findViewById(R.id.ivChangeIdentity).performClick();
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Anonymous") != null);
        clickInDialog("Anonymous");
        room.requireActivity().onBackPressed();
        // The first room must stop being resumed, so the next openModule builds a fresh room and
        // the anonymous choice has to outlast closing it.
        waitFor(() -> !room.isResumed());

        Fragment again = openModule(7, "ipad_module_discussion");
        ((EditText) again.requireView().findViewById(R.id.editQuestion)).setText("Is the cloakroom free?");
        again.requireView().findViewById(R.id.tvSubmitButton).performClick();
        waitFor(() -> kept().contains("Is the cloakroom free?"));
        // A parentid of 0 marks a top-level post rather than a reply.
        assertTrue(kept().matches("(?s).*\"message\":\"Is the cloakroom free\\?\",\"parentid\":0,[^}]*\"anonymous\":1.*"));
    }

    /** The list row that shows this text. */
    private static View row(RecyclerView list, String text) {
        // The text must already be shown in the list, which is why every caller waits for it
        // first.
        View view = find(list, text);
        while (view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    @Test
    public void likeAnonymousPostAndCommentThread() throws Exception {
        Fragment room = openModule(7, "ipad_module_discussion");
        View view = room.requireView();
        RecyclerView messages = view.findViewById(R.id.rvMessages);
        String question = "Will the keynote slides be shared?";
        waitFor(() -> listShows(messages, question));

        // Ana liked it before: the first tap takes her like back, the second gives it again.
        row(messages, question).findViewById(R.id.ivLike).performClick();
        // The existing like record 3201 (user 7, message 3001) comes back with deleted 1, so the
        // first tap withdraws it and the count text empties.
        waitFor(() -> kept().matches("(?s).*\"id\":3201,\"userid\":7,\"type\":\"message\",\"objectid\":3001,\"deleted\":1.*"));
        assertEquals("", ((TextView) row(messages, question).findViewById(R.id.tvLike)).getText().toString());
        row(messages, question).findViewById(R.id.ivLike).performClick();
        // Here the id comes after objectid, so the pattern matches a like record laid out
        // differently from 3201, which starts with its id; the count then reads 1.
        waitFor(() -> kept().matches("(?s).*\"userid\":7,\"type\":\"message\",\"objectid\":3001,\"id\":.*"));
        assertEquals("1", ((TextView) row(messages, question).findViewById(R.id.tvLike)).getText().toString());

        view.findViewById(R.id.ivChangeIdentity).performClick();
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Anonymous") != null);
        clickInDialog("Anonymous");
        ((EditText) view.findViewById(R.id.editQuestion)).setText("Who speaks after lunch?");
        view.findViewById(R.id.tvSubmitButton).performClick();
        waitFor(() -> listShows(messages, "Who speaks after lunch?"));
        assertTrue(kept().matches("(?s).*\"message\":\"Who speaks after lunch\\?\",\"parentid\":0,[^}]*\"anonymous\":1.*"));

        // Called only for its scrolling, so the question's row is laid out again before row()
        // searches for it.
        listShows(messages, question);
        row(messages, question).findViewById(R.id.ivComment).performClick();
        // The thread view shows the reply and no longer lists the question itself, so both
        // conditions mark the switch into the thread.
        waitFor(() -> listShows(messages, "Yes, they are under Documents after the session.") && !listShows(messages, question));
        ((EditText) view.findViewById(R.id.editQuestion)).setText("Thanks, found them.");
        view.findViewById(R.id.tvSubmitButton).performClick();
        waitFor(() -> listShows(messages, "Thanks, found them."));
        // parentid 3001 is the question's message id, the objectid its likes use, so the comment
        // is stored as a reply to that question.
        assertTrue(kept().matches("(?s).*\"message\":\"Thanks, found them.\",\"parentid\":3001,.*"));
    }
}
