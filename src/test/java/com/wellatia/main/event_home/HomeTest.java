/*
 * Drives the event home built by the shared home() helper and checks what it shows and what each
 * control opens: banner pager, module grid and its "More" dialog, feed order, the chat badge
 * brought by the menu poll, a compulsory update offer, search with its history, and the
 * notification bell. Screens that start an activity are only recorded by Robolectric, so tests
 * read the queued intent and build that activity themselves when they need it. Tests that put a
 * canned answer into server.faults() remove it in a finally block, so later tests get normal
 * answers again. settle() keeps the looper's clock moving until a condition holds, which is how
 * every step waits for loads and list layout.
 */
package com.wellatia.main.event_home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatia.main.R;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.shared.dialog.NotifyUpdateDialog;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.v7_mvp.home.HomeFragment;
import com.wellatia.main.v7_mvp.live_slides.LiveSlideActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.notification.inside_event.NotificationActivity;
import com.wellatia.main.v7_mvp.search_content.SearchContentFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The event's home in the side-menu host (bell, banners, module grid and "More", feed), search, inbox. */
public class HomeTest extends EventHomeTest {

    @Test
    public void homeShowsBannersModulesAndFeed() throws Exception {
        SmNavigationActivity home = home();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vpBanner)).getAdapter().getCount());
        RecyclerView grid = home.findViewById(R.id.rvModulePreview);
        // The grid only has children once the RecyclerView has laid out its rows; the tall screen
        // of the base class lets all eight fit at once.
        settle(() -> grid.getChildCount() == 8);
        List<String> tiles = Arrays.asList("Agenda", "Attendees", "Speakers", "Exhibitors", "Floor plan", "About", "Documents", "More");
        // Tiles are checked by position, so this also fixes the order, with "More" last.
        for (int i = 0; i < 8; i++)
            assertEquals(tiles.get(i), ((TextView) grid.getChildAt(i).findViewById(R.id.tvModuleTitle)).getText().toString());
        String feed = screenText(home);
        assertTrue(feed.indexOf("Opening keynote at 09:00") < feed.indexOf(FeedTest.BENS_POST));
        assertTrue(feed.indexOf(FeedTest.BENS_POST) < feed.indexOf("Badges are at the Quay Street entrance."));
    }

    /** Every module of the grid and of "More" opens its screen (1001 has one screen, one room of each kind, one floor plan, one mission). */
    @Test
    public void eachModuleOpensItsScreen() throws Exception {
        SmNavigationActivity home = home();
        // Waits until the home's counts match event 1001's data, so the available modules are
        // final before the loop starts clicking.
        settle(() -> home.screenCount == 1 && home.messageRoomCount == 1 && home.canvasRoomCount == 1);
        // A TreeMap keeps both maps sorted by setting name, so a failed comparison prints the two
        // side by side in the same order.
        Map<String, String> opened = new TreeMap<>();
        for (CDModule module : ModuleUtil.getAvailableModules()) {
            String setting = module.getSettingname();
            // These settings are skipped and are absent from the expected map, so any other
            // available module must appear there.
            if (Arrays.asList("ipad_module_homepage", "ipad_module_profile", "ipad_module_logout", "ipad_module_refresh").contains(setting))
                continue;
            // The previous round may have pressed back, so each round first waits for the bare
            // home with its "More" tile.
            settle(() -> homeShown(home) && tile(home.findViewById(R.id.rvModulePreview), "More") != null);
            View tile = tile(home.findViewById(R.id.rvModulePreview), module.getModulename());
            // A module missing from the grid preview is looked for in the "More" dialog instead.
            if (tile == null) {
                tile(home.findViewById(R.id.rvModulePreview), "More").performClick();
                Dialog more = ShadowDialog.getLatestDialog();
                settle(() -> more.isShowing() && tile(more.getWindow().getDecorView(), module.getModulename()) != null);
                tile = tile(more.getWindow().getDecorView(), module.getModulename());
            }
            // Both queues are cleared so the intent read after the click can only come from this
            // tile.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            shadowOf(home).clearNextStartedActivities();
            tile.performClick();
            // Either a fragment has replaced the home, or an activity start has been queued.
            settle(() -> !homeShown(home) || shadowOf(home).peekNextStartedActivity() != null);
            Intent started = shadowOf(home).getNextStartedActivity();
            // An activity is recorded by its class name through classOf; otherwise the fragment
            // now in the main frame is recorded.
            opened.put(setting, started != null ? classOf(started).getSimpleName()
                    : home.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe).getClass().getSimpleName());
            int[] frames = {0};
            // The single-element array lets the lambda count its calls; the condition becomes true
            // on its 30th check, giving the screen that many settle steps.
            settle(() -> ++frames[0] == 30);   // the screen loads its data before the user goes back
            // A dialog left open by the screen would get in the way of the next tile click.
            if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
            // Only fragment screens need a back press; a started activity was only recorded, so
            // the home never left.
            if (started == null) home.onBackPressed();
        }
        Map<String, String> expected = new TreeMap<>();
        String[] pairs = {"agenda", "AgendaListFragment", "attendee", "AttendeeListFragment", "personnel", "V7PersonnelListFragment",
                "exhibitor", "ExhibitorListFragment", "floorplan", "FloorplanViewFragment", "delegate", "DelegateFragment", "introduction", "ArticlesFragment",
                "project", "FolderListFragment", "survey", "SurveyListFragment", "quiz", "QuizListFragment",
                "interactive", "InteractiveFragment", "discussion", "DiscussionRoomFragment", "chat", "ChatRoomListFragment",
                "canvas", "v7CanvasListFragment", "bookmark", "BookmarkFragment", "notetaking", "v7NoteMainFragment",
                "checkin", "CheckInMainFragment", "businessmatching", "BmHistoryFragment", "mission", "GamificationContentFragment",
                "liveslide", LiveSlideActivity.class.getSimpleName()};
        // The pairs alternate setting suffix and class name, so stepping by two builds keys such
        // as "ipad_module_agenda".
        for (int i = 0; i < pairs.length; i += 2) expected.put("ipad_module_" + pairs[i], pairs[i + 1]);
        assertEquals(expected, opened);
    }

    /**
     * True only when the home fragment is in the main frame and nothing is stacked above it.
     */
    private static boolean homeShown(SmNavigationActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe) instanceof HomeFragment
                && home.getSupportFragmentManager().getBackStackEntryCount() == 0;
    }

    /** The row of a list under this view that shows this text. */
    private static View tile(View root, String text) {
        // Exact text match; the climb stops at the child of the RecyclerView, the tile's row, and
        // returns null if the text is not shown.
        View v = shown(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The 7-second menu poll brings a chat message that arrives while the home is open to the Chat module's badge. */
    @Test
    public void theMenuPollBadgesTheChatModule() throws Exception {
        SmNavigationActivity home = home();
        tile(home.findViewById(R.id.rvModulePreview), "More").performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        settle(() -> more.isShowing() && tile(more.getWindow().getDecorView(), "Chat") != null);
        View badge = tile(more.getWindow().getDecorView(), "Chat").findViewById(R.id.notificationBadge);
        // Waiting for the first poll makes the GONE check below a polled state rather than one not
        // loaded yet.
        settle(() -> home.screenCount == 1);   // the first poll has run
        assertEquals(View.GONE, badge.getVisibility());
        // Sent with another user's key to channel 1101 of event 1001; the echoed message text
        // shows the server took it.
        String sent = post("/api/sp/createChatMessage", "apikey=key-8&instanceid=1001&channelid=1101&message=Coffee%3F");
        assertTrue(sent, sent.contains("Coffee?"));
        // The tile is looked up again on each check, since the list may have rebound its rows by
        // the time the next poll arrives.
        settle(() -> tile(more.getWindow().getDecorView(), "Chat").findViewById(R.id.notificationBadge).getVisibility() == View.VISIBLE);
    }

    /** A form POST to the stand-in as another user of the event would send it; returns the answer. */
    private static String post(String path, String form) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://app.wellatia.co" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The body is the form already URL-encoded by the caller, sent as UTF-8 bytes.
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // For an error status, HttpURLConnection throws an IOException here instead of returning a
        // stream.
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The home checks for a newer version on opening; a compulsory one cannot be dismissed. */
    @Test
    public void theHomeOffersACompulsoryUpdate() throws Exception {
        // Gson's parser accepts the single quotes; compulsory is 1, which is what makes the offer
        // refuse dismissal.
        JsonObject newer = JsonParser.parseString("{'path':'/api/mp/versionCheck','status':200,'body':{'version':"
                + "{'versionCode':3284,'versionName':'8.17.0','compulsory':1,'url':''}}}").getAsJsonObject();
        server.faults().add(newer);
        try {
            // home() is not used because it waits for the feed's text, which the offer does not
            // need.
            SmNavigationActivity home = (SmNavigationActivity) enterEvent(7, 1001);
            settle(() -> updateOffer(home) != null);
            Dialog offer = updateOffer(home);
            // A back press on the compulsory offer must leave it showing.
            offer.onBackPressed();
            assertTrue(offer.isShowing());
        } finally {
            server.faults().remove(newer);
        }
    }

    private static Dialog updateOffer(SmNavigationActivity home) {
        // Other shown dialogs may belong to other activities, so each one's context is unwrapped
        // to see whether it belongs to this home.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            while (c != home && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (d instanceof NotifyUpdateDialog && d.isShowing() && c == home) return d;
        }
        return null;
    }

    /** One character shows the history, two search the event; the term joins the history, which can be cleared. */
    @Test
    public void searchNeedsTwoCharactersAndKeepsItsHistory() throws Exception {
        SmNavigationActivity home = home();
        home.findViewById(R.id.clSearch).performClick();
        // The search page is a fragment in the drawer, and its view appears only after the
        // fragment is created.
        settle(() -> search(home) != null && search(home).getView() != null);
        View page = search(home).getView();
        EditText field = page.findViewById(R.id.etSearch);
        field.setText("k");
        // One character only brings up the clear icon.
        settle(() -> page.findViewById(R.id.imgClear).getVisibility() == View.VISIBLE);
        field.setText("offline");
        // Two or more characters run the search; the result is shown under its module's heading.
        settle(() -> shown(page, "Opening keynote") != null && shown(page, "Agenda") != null);   // the session, under its module
        field.setText("");
        // An empty field shows the history again, now holding the searched term with its clear
        // action.
        settle(() -> shown(page, "offline") != null && page.findViewById(R.id.tvClear).getVisibility() == View.VISIBLE);
        assertNull(shown(page, "k"));   // one character searched nothing, so it is not in the history
        page.findViewById(R.id.tvClear).performClick();
        // Clearing empties the history and hides the clear action.
        settle(() -> shown(page, "offline") == null && page.findViewById(R.id.tvClear).getVisibility() != View.VISIBLE);
    }

    private static SearchContentFragment search(SmNavigationActivity home) {
        return (SearchContentFragment) home.getSupportFragmentManager().findFragmentById(R.id.dlDrawer);
    }

    /** The bell opens the event's notification inbox and clears its count. */
    @Test
    public void theBellOpensTheEventsNotifications() throws Exception {
        SmNavigationActivity home = home();
        TextView bell = home.findViewById(R.id.tvNotificationCount);
        settle(() -> bell.getVisibility() == View.VISIBLE);
        // The bell shows two unread notifications for this event.
        assertEquals("2", bell.getText().toString());
        home.findViewById(R.id.rlNotification).performClick();
        // The count is hidden as soon as the bell is clicked, before the inbox has loaded.
        assertEquals(View.GONE, bell.getVisibility());
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), intent.getComponent().getClassName());
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        settle(() -> screenText(inbox).contains("Harbour Tech Summit starts on 9 March.")
                && screenText(inbox).contains("The keynote starts at 09:00 in the Main Hall."));
        // A message that does not belong to this event stays out of its inbox.
        assertFalse(screenText(inbox).contains("Thanks for following Harbour Events."));
    }
}
