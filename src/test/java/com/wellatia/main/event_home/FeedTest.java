package com.wellatia.main.event_home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.wellatia.main.R;
import com.wellatia.main.event.EventManager;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.v7_mvp.home.comment.HomeCommentFragment;
import com.wellatia.main.v7_mvp.home.feed.PostFeedActivity;
import com.wellatia.main.v7_mvp.likes.LikesActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Post to the feed, comment and delete a comment, the feed's like and who liked. */
public class FeedTest extends EventHomeTest {

    static final String BENS_POST = "Looking forward to the keynote!";

    /**
     * As on a phone, in a new process: its windows in touch mode (no row holds focus, so a list keeps its place as
     * on the device), and no event manager left by an earlier test of this JVM (its poll, which brings the home the
     * feed's changes, would not run again).
     */
    @Before
    public void freshPhone() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        EventManager.reset();
    }

    @Test
    public void aPostIsRefusedEmptyAndEachSentPostShowsInTheOpenHome() throws Exception {
        SmNavigationActivity home = home();
        home.findViewById(R.id.llPost).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        PostFeedActivity post = Robolectric.buildActivity(PostFeedActivity.class, intent).setup().get();
        ((EditText) post.findViewById(R.id.etFeedMessage)).setText("   ");
        post.findViewById(R.id.tvPost).performClick();
        waitFor(() -> "Please write something.".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) post.findViewById(R.id.etFeedMessage)).setText("Coffee at booth A1 after the keynote?");
        post.findViewById(R.id.tvPost).performClick();
        waitFor(post::isFinishing);
        waitFor(() -> "Posted".equals(ShadowToast.getTextOfLatestToast()));
        // the home, open all along, lists the post first
        settle(() -> showing(home, "Coffee at booth A1 after the keynote?") != null);
        assertTrue(rowWith(home, "Coffee at booth A1 after the keynote?").getTop() < feedRow(home, "Opening keynote at 09:00 in the Main Hall").getTop());
        // a second post shows too: it matches the first in kind, counts and time, only its id differs
        home.findViewById(R.id.llPost).performClick();
        PostFeedActivity post2 = Robolectric.buildActivity(PostFeedActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) post2.findViewById(R.id.etFeedMessage)).setText("Lunch on the terrace?");
        post2.findViewById(R.id.tvPost).performClick();
        waitFor(post2::isFinishing);
        settle(() -> showing(home, "Lunch on the terrace?") != null);
    }

    @Test
    public void aLikeCountsAndTheLikersAreListed() throws Exception {
        SmNavigationActivity home = home();
        View row = feedRow(home, BENS_POST);
        TextView likes = row.findViewById(R.id.tvLikesCount);
        assertEquals("1", likes.getText().toString());
        row.findViewById(R.id.imgLike).performClick();     // Ana liked it already: this takes her like back
        waitFor(() -> likes.getText().length() == 0);
        row.findViewById(R.id.imgLike).performClick();
        waitFor(() -> "1".contentEquals(likes.getText()));
        likes.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("feed", intent.getStringExtra("type"));
        assertEquals(5002, intent.getIntExtra("objectId", 0));
        LikesActivity likers = Robolectric.buildActivity(LikesActivity.class, intent).setup().get();
        waitFor(() -> screenText(likers).contains("Ana"));
    }

    /** A refused list of likers ends its loading instead of leaving the screen blocked. */
    @Test
    public void aRefusedLikersListEndsItsLoading() throws Exception {
        SmNavigationActivity home = home();
        JsonObject refused = refusal("/api/sp/getLikeProfiles", "INVALID_OBJECT", "Post not found");
        server.faults().add(refused);
        try {
            feedRow(home, BENS_POST).findViewById(R.id.tvLikesCount).performClick();
            Robolectric.buildActivity(LikesActivity.class, shadowOf(home).getNextStartedActivity()).setup();
            Dialog loading = ShadowDialog.getLatestDialog();    // shown as the list starts loading
            assertTrue(loading instanceof CustomTextLoadingDialog);
            waitFor(() -> !loading.isShowing());
        } finally {
            server.faults().remove(refused);
        }
    }

    @Test
    public void aCommentIsPostedCountedInTheOpenHomeAndDeleted() throws Exception {
        SmNavigationActivity home = home();
        assertEquals("1", commentCount(home));
        feedRow(home, BENS_POST).findViewById(R.id.llComment).performClick();
        settle(() -> home.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe) instanceof HomeCommentFragment
                && showing(home, "Me too, see you in the Main Hall.") != null);
        View comments = home.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe).getView();
        ((EditText) comments.findViewById(R.id.etComment)).setText("Which hall is it in?");
        comments.findViewById(R.id.tvPost).performClick();
        settle(() -> showing(home, "Which hall is it in?") != null);
        waitFor(() -> "Comment posted".equals(ShadowToast.getTextOfLatestToast()));
        // the home under the comments, open all along, counts the new comment
        home.onBackPressed();
        settle(() -> home.getSupportFragmentManager().getBackStackEntryCount() == 0 && "2".equals(commentCount(home)));
        feedRow(home, BENS_POST).findViewById(R.id.llComment).performClick();
        settle(() -> showing(home, "Which hall is it in?") != null);
        View mine = showing(home, "Which hall is it in?");
        while (mine.findViewById(R.id.imgDelete) == null) mine = (View) mine.getParent();
        mine.findViewById(R.id.imgDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> showing(home, "Which hall is it in?") == null);
        waitFor(() -> "Comment deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(showing(home, "Which hall is it in?"));
    }

    /** The comment count shown on Ben's post in the home's feed. */
    private static String commentCount(SmNavigationActivity home) {
        return ((TextView) feedRow(home, BENS_POST).findViewById(R.id.tvCommentCount)).getText().toString();
    }
}
