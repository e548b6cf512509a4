/*
 * Checks the ways a user leaves or re-enters an event: refresh, my profile and exit from the tab
 * host's settings dialog, back on the welcome page, and 401 or 403 answers from the server. tabs()
 * answers the hybrid event's mode question as virtual and builds each following activity from the
 * intent the previous one queued, because Robolectric records started activities instead of
 * launching them. startedLanding() searches the application's queue for the landing intent, and
 * exits() asks the server how many exits it has been sent. Tests compare that count before and
 * after, so exits from earlier tests do not matter.
 */
package com.wellatia.main.event_home;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.home.feed.PostFeedActivity;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.onboard.welcome_page.WelcomeActivity;
import com.wellatia.main.v7_mvp.profile.event_profile.AdvEditProfileActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.main.v7_mvp.tab_mode.settings_dialog.TabSettingsDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Refresh, my profile and exit the event from the tab host's settings, leaving from the welcome page, and the 401/403 answers. */
public class SessionTest extends EventHomeTest {

    /** Enters the hybrid tab-mode event 1004 as Ana (virtual) and passes its two welcome pages into the tab host. */
    private static BottomNavigationActivity tabs() throws InterruptedException {
        // The virtual answer leads to the welcome pages; the on-site answer is used by the
        // back-press test below.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, enterHybridEvent(7, R.id.ivVirtual)).setup().get();
        welcome.findViewById(R.id.tvEnter).performClick();
        // The second click passes the second welcome page, after which the next screen is queued.
        welcome.findViewById(R.id.tvEnter).performClick();
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        BottomNavigationActivity tabs = Robolectric.buildActivity(BottomNavigationActivity.class, next).setup().get();
        // The tab text only shows once the tab host has loaded the event's content.
        settle(() -> screenText(tabs).contains("PHOTO WALL"));
        return tabs;
    }

    /** The left action of the tab host: back while a screen is stacked on the tab, then the settings dialog. */
    private static Dialog settings(BottomNavigationActivity tabs) throws InterruptedException {
        // The left action goes back while a screen is stacked on the tab, so screens are popped
        // one at a time, waiting each time for the count to drop.
        while (tabs.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            int stacked = tabs.getSupportFragmentManager().getBackStackEntryCount();
            tabs.findViewById(R.id.imgLeftActionBar).performClick();
            settle(() -> tabs.getSupportFragmentManager().getBackStackEntryCount() < stacked);
        }
        tabs.findViewById(R.id.imgLeftActionBar).performClick();
        settle(() -> ShadowDialog.getLatestDialog() instanceof TabSettingsDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the dialog's option that shows this text. */
    private static void click(Dialog dialog, String text) {
        // Throws NullPointerException if no option with exactly this text is shown.
        shown(dialog.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void refreshFromTheTabSettingsEntersTheEventAgainInTabs() throws Exception {
        BottomNavigationActivity tabs = tabs();
        click(settings(tabs), "Refresh");
        // Refresh finishes the tab host at once and starts the event again from the landing
        // screen.
        assertTrue(tabs.isFinishing());
        Intent landing = startedLanding();
        assertTrue(landing.getBooleanExtra("isRefreshEvent", false));
        LandingActivity again = Robolectric.buildActivity(LandingActivity.class, landing).setup().get();
        // The landing screen, built from the refresh intent, starts the next screen without asking
        // the mode question again.
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());
        BottomNavigationActivity tabsAgain = Robolectric.buildActivity(BottomNavigationActivity.class, next).setup().get();
        settle(() -> screenText(tabsAgain).contains("PHOTO WALL"));
    }

    @Test
    public void myProfileFromTheTabSettingsOpensTheProfile() throws Exception {
        BottomNavigationActivity tabs = tabs();
        click(settings(tabs), "My profile");
        assertEquals(AdvEditProfileActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitFromTheTabSettingsLeavesTheEventOnceConfirmed() throws Exception {
        BottomNavigationActivity tabs = tabs();
        int before = exits();
        click(settings(tabs), "Exit event");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Clicking "Exit event" only opens a confirmation; the event is still stored until it is
        // answered.
        assertEquals("1004", LocalStorageUtil.getStringVariable("instanceid"));   // nothing happens before the answer
        confirm.findViewById(R.id.tvApply).performClick();
        // Confirming clears the stored event at once, on the same click.
        assertEquals("", LocalStorageUtil.getStringVariable("instanceid"));
        Intent landing = startedLanding();
        assertTrue(landing.getBooleanExtra("isRedirectToEvent", false));
        assertEquals("1004", landing.getStringExtra("instanceId"));
        // The exit reaches the server in the background, so the count is awaited rather than
        // checked at once.
        settle(() -> exits() == before + 1);
    }

    @Test
    public void backOnTheWelcomePageLeavesTheEvent() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, enterHybridEvent(7, R.id.ivOnSite)).setup().get();
        int before = exits();
        welcome.onBackPressed();
        assertTrue(welcome.isFinishing());
        assertEquals("", LocalStorageUtil.getStringVariable("instanceid"));
        // Leaving also clears the stored mode answer, so the next entry asks the question again.
        assertEquals("", LocalStorageUtil.getStringVariable("onsite"));
        assertEquals("1004", startedLanding().getStringExtra("instanceId"));
        settle(() -> exits() == before + 1);
    }

    /** A 401 to a Retrofit call (the home's feed) logs the user out. */
    @Test
    public void anUnauthorisedAnswerLogsOut() throws Exception {
        JsonObject refused = JsonParser.parseString("{'path':'/api/sp2/getFeeds','status':401,"
                + "'body':{'error':'Invalid apikey','type':'AUTH_ERROR'}}").getAsJsonObject();
        server.faults().add(refused);
        try {
            enterEvent(7, 1001);
            // An empty API key is the sign that the logout has happened.
            settle(() -> LocalStorageUtil.getStringVariable("apikey").isEmpty());
        } finally {
            server.faults().remove(refused);
        }
        assertEquals("", LocalStorageUtil.getStringVariable("instanceid"));
        Intent landing = startedLanding();
        // Masking keeps the check to the clear-task flag, whatever other flags the landing intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, landing.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /** A 403 to a Volley call (posting to the feed) leaves the event and wipes its data. */
    @Test
    public void aForbiddenAnswerLeavesTheEventAndWipesIt() throws Exception {
        SmNavigationActivity home = home();
        JsonObject refused = JsonParser.parseString("{'path':'/api/sp/postFeedMessage','status':403,"
                + "'body':{'error':'No access to this event','type':'ACCESS_FORBIDDEN'}}").getAsJsonObject();
        server.faults().add(refused);
        try {
            home.findViewById(R.id.llPost).performClick();
            PostFeedActivity post = Robolectric.buildActivity(PostFeedActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            ((EditText) post.findViewById(R.id.etFeedMessage)).setText("Is the cloakroom open?");
            post.findViewById(R.id.tvPost).performClick();
            // The stored event id is emptied once the 403 has been handled.
            settle(() -> LocalStorageUtil.getStringVariable("instanceid").isEmpty());
        } finally {
            server.faults().remove(refused);
        }
        // The event's cached feed and modules are wiped, while the key stays, so the user is still
        // signed in and only leaves the event.
        assertEquals(0, Dao.daoSession.getCDFeedDao().count());
        assertEquals(0, Dao.daoSession.getCDModuleDao().count());
        assertEquals("key-7", LocalStorageUtil.getStringVariable("apikey"));
        assertEquals(LandingActivity.class.getName(), startedLanding().getComponent().getClassName());
    }

    private static Intent startedLanding() {
        Intent next;
        // getNextStartedActivity removes each intent it returns, so intents before the landing one
        // are dropped; an empty queue ends the loop.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
            if (LandingActivity.class.getName().equals(next.getComponent().getClassName())) return next;
        throw new AssertionError("the landing screen was not started");
    }

    /** How many event exits the stand-in has been told of (GET /standin/kept). */
    private static int exits() {
        try (InputStream in = new URL("https://app.wellatia.co/standin/kept").openStream()) {
            int n = 0;
            // Every top-level object with an "exits" array adds that array's size; entries that
            // are not objects are skipped.
            for (Map.Entry<String, JsonElement> part : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().entrySet())
                if (part.getValue().isJsonObject() && part.getValue().getAsJsonObject().has("exits"))
                    n += part.getValue().getAsJsonObject().getAsJsonArray("exits").size();
            return n;
        } catch (IOException e) {
            // Wrapped as unchecked so settle()'s condition lambda, which cannot throw checked
            // exceptions, can call this.
            throw new UncheckedIOException(e);
        }
    }
}
