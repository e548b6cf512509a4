package com.wellatia.main.event_home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.wellatia.main.R;
import com.wellatia.main.v7_mvp.home.comment.HomeCommentFragment;
import com.wellatia.main.v7_mvp.home.feed.PostFeedActivity;
import com.wellatia.main.v7_mvp.likes.LikesActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I2 post to the feed, I3 comment and delete a comment, the feed's like and I4 who liked. */
public class FeedTest extends EventHomeTest {

    static final String BENS_POST = "Looking forward to the keynote!";

    @Test
    public void aPostIsRefusedEmptyAndAppearsInTheFeedOnceSent() throws Exception {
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
        // the home's next load (here: back from a module) lists the post first
        settle(() -> home.getSupportFragmentManager().getBackStackEntryCount() == 0 && shown(home, "Agenda") != null);
        View grid = home.findViewById(R.id.rvModulePreview);
        View agenda = shown(grid, "Agenda");
        while (agenda.getParent() != grid) agenda = (View) agenda.getParent();
        agenda.performClick();
        settle(() -> home.getSupportFragmentManager().getBackStackEntryCount() == 1);
        home.onBackPressed();
        settle(() -> showing(home, "Coffee at booth A1 after the keynote?") != null);
        assertTrue(rowWith(home, "Coffee at booth A1 after the keynote?").getTop() < feedRow(home, "Opening keynote at 09:00 in the Main Hall").getTop());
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

    @Test
    public void aCommentIsPostedAndDeleted() throws Exception {
        SmNavigationActivity home = home();
        feedRow(home, BENS_POST).findViewById(R.id.llComment).performClick();
        settle(() -> home.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe) instanceof HomeCommentFragment
                && showing(home, "Me too, see you in the Main Hall.") != null);
        View comments = home.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe).getView();
        ((EditText) comments.findViewById(R.id.etComment)).setText("Which hall is it in?");
        comments.findViewById(R.id.tvPost).performClick();
        settle(() -> showing(home, "Which hall is it in?") != null);
        waitFor(() -> "Comment posted".equals(ShadowToast.getTextOfLatestToast()));
        View mine = showing(home, "Which hall is it in?");
        while (mine.findViewById(R.id.imgDelete) == null) mine = (View) mine.getParent();
        mine.findViewById(R.id.imgDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> showing(home, "Which hall is it in?") == null);
        waitFor(() -> "Comment deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(showing(home, "Which hall is it in?"));
    }
}
