/*
 * Exercises the info-page list, a page's content rows and the password screen, each started
 * through ModuleUtil.getGeneralIntent with module id 7. Results are judged from on-screen text,
 * started intents and the JSON text kept() returns. Page 704 is walked row by row, refreshed and
 * refused; page 705 must stay hidden until the right password comes back through the page's
 * activity result, and must then open again without a prompt; page 706 holds room links.
 * passwordAsked and typePassword replay the result round trip by hand: the password screen is
 * started separately and its result is fed back with receiveResult.
 */
package com.wellatia.main.content;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import com.wellatia.main.R;
import com.wellatia.main.exhibitors.InEventTest;
import com.wellatia.main.shared.activity.PasswordActivity;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.v7_mvp.canvas.v7CanvasListActivity;
import com.wellatia.main.v7_mvp.discussion.room.DiscussionRoomFragment;
import com.wellatia.main.v7_mvp.discussion.room.RoomActivity;
import com.wellatia.main.v7_mvp.infopage.content.InfoContentActivity;
import com.wellatia.main.v7_mvp.infopage.content.InfoContentFragment;
import com.wellatia.main.v7_mvp.infopage.list.ArticlesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Info pages and the shared content renderer (ContentAdapter) against the stand-in's event 1001: page 704
 * "Visitor guide" holds one content of each kind, page 705 "Speaker lounge" asks for the password lounge-2030.
 */
public class InfoPagesTest extends InEventTest {

    @Test
    public void aPageShowsEachKindOfContent() throws Exception {
        // Id 0 opens the list screen (ArticlesActivity), while the later starts with ids 704, 705
        // and 706 open InfoContentActivity directly.
        ArticlesActivity pages = start(ModuleUtil.getGeneralIntent("page", 0, "{\"moduleid\":7}"));
        tapRow(pages.findViewById(R.id.rvArticle), "Visitor guide");
        waitDrawn(pages, () -> shown(pages) instanceof InfoContentFragment
                && screenText(pages).contains("Cloakroom on the ground floor"));
        RecyclerView rows = shown(pages).getView().findViewById(R.id.rvInfoPage);
        // Ten adapter items are expected, one per content row, and the loop below walks exactly
        // that many.
        assertEquals(10, rows.getAdapter().getItemCount());
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            int at = i;
            // A row off screen has no view holder until the list scrolls to it, so each pass
            // scrolls and retries until the holder at that position exists.
            waitFor(() -> {
                rows.scrollToPosition(at);
                return rows.findViewHolderForAdapterPosition(at) != null;
            });
            // A holder class named EmptyHolder would mean that row's kind was not rendered, so
            // each of the ten rows must use another class.
            assertNotEquals("row " + i, "EmptyHolder", rows.findViewHolderForAdapterPosition(at).getClass().getSimpleName());
            // The text is collected after each scroll, because rows scrolled away are recycled and
            // a single read at the end would miss them.
            text.append(screenText(pages));
        }
        for (String shown : new String[]{"Cloakroom on the ground floor", "Write to the organisers", "team@harbour.example",
                "Summit website", "Welcome video", "Visitor guide", "Why live events need offline-first apps", "Dana Reyes", "Remind me at the venue"}) {
            assertTrue(shown + " in\n" + text, text.toString().contains(shown));
        }
        // the bookmark trigger bookmarks the content
        tap(rows.findViewHolderForAdapterPosition(9).itemView, "Remind me at the venue");
        // [^}]* keeps the match inside one JSON object, so the content type and object id 620 must
        // belong to the same record.
        waitFor(() -> kept().matches("(?s).*\"type\":\"content\",[^}]*\"objectid\":620.*"));
    }

    /** A pull to refresh binds the page's video again: its player view keeps one listener that releases the player on detach. */
    @Test
    public void aRefreshedVideoKeepsOneReleaseOnDetach() throws Exception {
        InfoContentActivity page = start(ModuleUtil.getGeneralIntent("page", 704, "{\"moduleid\":7}"));
        waitDrawn(page, () -> screenText(page).contains("Cloakroom on the ground floor"));
        RecyclerView rows = shown(page).getView().findViewById(R.id.rvInfoPage);
        waitFor(() -> {
            rows.scrollToPosition(5);   // "Welcome video"
            return rows.findViewHolderForAdapterPosition(5) != null;
        });
        // The player from before the refresh is kept so that the wait below can tell when the row
        // has been bound again with a new player.
        Player first = ((PlayerView) rows.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.exoplayer)).getPlayer();
        SwipeRefreshLayout swipe = shown(page).getView().findViewById(R.id.swipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) field(SwipeRefreshLayout.class, "mListener", swipe)).onRefresh();
        PlayerView[] video = new PlayerView[1];
        // The one-element array lets the lambda hand the re-bound PlayerView to the assertions;
        // the wait ends only when position 5 shows a player other than the first.
        waitFor(() -> rows.findViewHolderForAdapterPosition(5) != null
                && (video[0] = rows.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.exoplayer)).getPlayer() != first);
        // mListenerInfo and its mOnAttachStateChangeListeners list are private View internals read
        // by reflection; a size of 1 means the second bind did not add a second detach listener.
        Object listeners = field(View.class, "mListenerInfo", video[0]);
        assertEquals(1, ((List<?>) field(listeners.getClass(), "mOnAttachStateChangeListeners", listeners)).size());
    }

    @Test
    public void aProtectedPageShowsItsContentsOnlyWithItsPassword() throws Exception {
        ArticlesActivity pages = start(ModuleUtil.getGeneralIntent("page", 0, "{\"moduleid\":7}"));
        tapRow(pages.findViewById(R.id.rvArticle), "Speaker lounge");
        // The wrong password must bring the prompt back, and the next typePassword call proves it
        // by waiting for a fresh password intent.
        typePassword(pages, "guess");
        typePassword(pages, "lounge-2030");   // asked again after the wrong one
        waitDrawn(pages, () -> screenText(pages).contains("Lounge Wi-Fi: harbour-speakers"));
        // The right password is kept: the page opens again without asking for it.
        InfoContentActivity again = start(ModuleUtil.getGeneralIntent("page", 705, "{\"moduleid\":7}"));
        waitDrawn(again, () -> screenText(again).contains("Lounge Wi-Fi: harbour-speakers"));
        // Pending work finishes first, so a password request that started late would still show up
        // in the check below.
        letInFlightWorkFinish();
        // A null here means no activity was started for a result, so the stored password let the
        // page open without asking.
        assertNull(shadowOf(again).getNextStartedActivityForResult());
    }

    /** The keyboard's Done key sends the typed password as OK does. */
    @Test
    public void theKeyboardsDoneKeySendsThePassword() throws Exception {
        ArticlesActivity pages = start(ModuleUtil.getGeneralIntent("page", 0, "{\"moduleid\":7}"));
        tapRow(pages.findViewById(R.id.rvArticle), "Speaker lounge");
        Intent ask = passwordAsked(pages);
        PasswordActivity password = start(ask);
        // started for a result, as the page does
        shadowOf(password).setCallingActivity(pages.getComponentName());
        EditText typed = password.findViewById(R.id.etPassword);
        typed.setText("lounge-2030");
        // IME_ACTION_DONE goes straight to the field and OK is never tapped, so the screen has to
        // finish from the editor action alone.
        typed.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(password::isFinishing);
        // The password screen's result code and data are delivered to the list screen as the
        // result for the intent that asked.
        shadowOf(pages).receiveResult(ask, shadowOf(password).getResultCode(), shadowOf(password).getResultIntent());
        waitDrawn(pages, () -> screenText(pages).contains("Lounge Wi-Fi: harbour-speakers"));
    }

    /** Waits for the page to start the password screen for a result, and returns that screen's intent. */
    private static Intent passwordAsked(ArticlesActivity pages) throws InterruptedException {
        Intent[] ask = new Intent[1];
        waitDrawn(pages, () -> {
            ShadowActivity.IntentForResult next;
            // Started-for-result intents are drained in order until one targets PasswordActivity,
            // and other intents are skipped; once one is found the loop stops consuming, so later
            // polls keep that answer.
            while (ask[0] == null && (next = shadowOf(pages).getNextStartedActivityForResult()) != null)
                if (PasswordActivity.class.getName().equals(next.intent.getComponent().getClassName())) ask[0] = next.intent;
            return ask[0] != null;
        });
        return ask[0];
    }

    /** Waits for the page to ask for its password, showing none of its contents, then types one and taps OK. */
    private static void typePassword(ArticlesActivity pages, String typed) throws InterruptedException {
        Intent ask = passwordAsked(pages);
        // The contents must still be hidden at every prompt, including the one that follows a
        // wrong password.
        assertFalse(screenText(pages).contains("Lounge Wi-Fi: harbour-speakers"));
        PasswordActivity password = start(ask);
        ((EditText) password.findViewById(R.id.etPassword)).setText(typed);
        password.findViewById(R.id.tvOkay).performClick();
        waitFor(password::isFinishing);
        shadowOf(pages).receiveResult(ask, shadowOf(password).getResultCode(), shadowOf(password).getResultIntent());
    }

    /** The list still shows its module's pages after the system recreates the screen. */
    @Test
    public void theListKeepsItsModulesPagesWhenRecreated() throws Exception {
        ActivityController<ArticlesActivity> screen = Robolectric.buildActivity(ArticlesActivity.class,
                ModuleUtil.getGeneralIntent("page", 0, "{\"moduleid\":7}")).setup();
        waitFor(() -> rowsText(screen.get().findViewById(R.id.rvArticle)).contains("Visitor guide"));
        // recreate() replaces the activity instance, so the list is read again from screen.get()
        // rather than from the old reference.
        screen.recreate();
        ArticlesActivity pages = screen.get();
        waitFor(() -> rowsText(pages.findViewById(R.id.rvArticle)).contains("Visitor guide"));
    }

    @Test
    public void roomLinksOpenTheirRooms() throws Exception {
        InfoContentActivity page = start(ModuleUtil.getGeneralIntent("page", 706, "{\"moduleid\":7}"));
        tap(page.getWindow().getDecorView(), "Ask the speakers");
        // The screen opened by the first link must end up showing a DiscussionRoomFragment.
        RoomActivity room = next(page);
        waitFor(() -> shown(room) != null);
        assertTrue(String.valueOf(shown(room)), shown(room) instanceof DiscussionRoomFragment);

        tap(page.getWindow().getDecorView(), "Photo wall");
        // The second link is checked only by its intent: it must target the canvas list with room
        // id 302, and the default of 0 would fail the check.
        Intent photos = shadowOf(page).getNextStartedActivity();
        assertEquals(v7CanvasListActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(302, photos.getIntExtra("roomid", 0));
    }

    /** An image content whose file name has a space is loaded from that file, the space escaped in its path. */
    @Test
    public void anImageWithASpaceInItsFileNameIsLoadedFromThatFile() throws Exception {
        // The page's single content is an image whose URL holds a raw space; the wait passes only
        // once the server has a host record for the %20-escaped path.
        answerOneContent(602, "image/png", 701, 1, "The venue", "https://app.wellatia.co/data/files/Harbour hall.png");
        InfoContentActivity page = start(ModuleUtil.getGeneralIntent("page", 701, "{\"moduleid\":7}"));
        waitDrawn(page, () -> server.host("/data/files/Harbour%20hall.png") != null);
    }

    @Test
    public void aRefusedPageShowsNoContentAndCloses() throws Exception {
        // With the contents request refused as an invalid object, the page must show the
        // no-content dialog and finish once OK is tapped.
        refuse("/api/sp2/getContents", "INVALID_OBJECT", "page not found");
        InfoContentActivity page = start(ModuleUtil.getGeneralIntent("page", 704, "{\"moduleid\":7}"));
        waitFor(() -> dialogShows(page.getString(R.string.no_content_available)));
        tapInDialog(page.getString(R.string.ok));
        waitFor(page::isFinishing);
    }
}
