/*
 * Opens Ana's notification inbox from the featured page's bell and follows where each kind of item
 * leads: an announcement's details, an event's details set to jump to an item, or an
 * organisation's profile with its own inbox. openInbox is the shared start. openAnnouncement
 * instead pushes AnnouncementDetailsFragment directly, with the arguments the inbox passes, so
 * that chosen titles and messages, including an empty title, can be tried. Results are read from
 * fragments found by tag, from their arguments, from Constant fields, from requests the server
 * kept, and from the dialogs Robolectric records.
 */
package com.wellatia.main.outside;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.wellatia.main.AppTest;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.notification.announcement_details.AnnouncementDetailsFragment;
import com.wellatia.main.v7_mvp.notification.outside_event.NotificationListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.wellatia.main.outside.OrganisationTest.clickId;
import static com.wellatia.main.outside.OrganisationTest.clickRow;
import static com.wellatia.main.outside.OrganisationTest.frag;
import static com.wellatia.main.outside.OrganisationTest.kept;
import static com.wellatia.main.outside.OrganisationTest.openFeatured;
import static com.wellatia.main.outside.OrganisationTest.textOf;
import static com.wellatia.main.outside.OrganisationTest.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The notification inbox outside an event and an announcement's details. */
public class NotificationInboxTest extends AppTest {

    @Test
    public void anAnnouncementOpensItsDetailsAndIsMarkedOpened() throws Exception {
        LandingActivity landing = openInbox();
        tick(() -> clickRow(frag(landing, "TAG_NOTIFICATION_LIST").getView(), R.id.rvNotification, "Welcome!"));
        tick(() -> frag(landing, "ANNOUNCEMENT_DETAILS_FRAGMENT") != null);
        String shown = textOf(frag(landing, "ANNOUNCEMENT_DETAILS_FRAGMENT").getView());
        assertTrue(shown, shown.contains("Harbour Tech Summit starts on 9 March.") && shown.contains("Harbour Tech Summit"));
        // Opening the announcement must also report it: the kept requests include notificationid 1
        // with opened 1.
        tick(() -> kept().contains("\"notificationid\":1,\"opened\":1"));
    }

    @Test
    public void anEventItemOpensItsEventToJumpToTheItem() throws Exception {
        LandingActivity landing = openInbox();
        // Saves the details view present before the click, if any, so the wait below can tell a
        // newly opened event's details from an older one.
        View before = frag(landing, "TAG_EVENT_DETAILS") == null ? null : frag(landing, "TAG_EVENT_DETAILS").getView();
        tick(() -> clickRow(frag(landing, "TAG_NOTIFICATION_LIST").getView(), R.id.rvNotification, "Opening keynote"));
        tick(() -> frag(landing, "TAG_EVENT_DETAILS") != null && frag(landing, "TAG_EVENT_DETAILS").getView() != before);
        // The arguments carry isJumpToEvent and the event id 1001, and
        // Constant.notificationIntentParam holds the item to jump to: type schedule, object 101.
        assertTrue(frag(landing, "TAG_EVENT_DETAILS").getArguments().getBoolean("isJumpToEvent"));
        assertEquals(1001, frag(landing, "TAG_EVENT_DETAILS").getArguments().getInt("instanceId"));
        assertEquals("schedule", Constant.notificationIntentParam.getType());
        assertEquals(101, Constant.notificationIntentParam.getObjectId());
    }

    @Test
    public void anOrganisationNotSubscribedToShowsNoInbox() throws Exception {
        LandingActivity landing = openInbox();
        tick(() -> clickRow(frag(landing, "TAG_NOTIFICATION_LIST").getView(), R.id.rvNotification, "Thanks for following Harbour Events."));
        tick(() -> frag(landing, "TAG_ORG_PROFILE") != null
                && frag(landing, "TAG_ORG_PROFILE").getView().findViewById(R.id.imgNotification).getVisibility() == View.VISIBLE);
        View inbox = frag(landing, "TAG_NOTIFICATION_LIST").getView();
        // Counts the loading dialogs shown so far; the existing comment below ties each inbox
        // request to one, so an unchanged count means the organisation's inbox made no request.
        long requests = loadingShown();
        clickId(frag(landing, "TAG_ORG_PROFILE").getView(), R.id.imgNotification);
        // A new view under the same tag shows that the organisation's inbox replaced the general
        // one.
        tick(() -> frag(landing, "TAG_NOTIFICATION_LIST").getView() != inbox);
        View orgInbox = frag(landing, "TAG_NOTIFICATION_LIST").getView();
        // The empty state is shown in place of a list.
        tick(() -> orgInbox.findViewById(R.id.llEmptyState).getVisibility() == View.VISIBLE);
        assertEquals(requests, loadingShown());        // each inbox request shows the loading dialog first
    }

    @Test
    public void anAnnouncementWithAnEmptyTitleOpens() throws Exception {
        LandingActivity landing = openInbox();
        // An empty title must not stop the details from opening or from showing the message.
        openAnnouncement(landing, "", "Doors open at nine.");
        assertTrue(textOf(frag(landing, "ANNOUNCEMENT_DETAILS_FRAGMENT").getView()).contains("Doors open at nine."));
    }

    @Test
    public void anAnnouncementWithoutAnEventStaysOpenOnItsEventRow() throws Exception {
        LandingActivity landing = openInbox();
        openAnnouncement(landing, "Doors", "Doors open at nine.");
        clickId(frag(landing, "ANNOUNCEMENT_DETAILS_FRAGMENT").getView(), R.id.rlEventWrapper);
        // Runs pending fragment transactions now, so any replace caused by the click is already
        // visible to the asserts below.
        landing.getSupportFragmentManager().executePendingTransactions();
        // With isInEvent false and no event in the arguments, clicking the event row opens no
        // event details and leaves the announcement open.
        assertNull(frag(landing, "TAG_EVENT_DETAILS"));
        assertNotNull(frag(landing, "ANNOUNCEMENT_DETAILS_FRAGMENT"));
    }

    /** Opened as the tab host's bell opens it, the inbox shows without its own toolbar. */
    @Test
    public void theInboxOpenedWithHideToolbarShowsNoToolbar() throws Exception {
        LandingActivity landing = openFeatured(7);
        Bundle args = new Bundle();
        args.putBoolean("hideToolbar", true);
        Fragment inbox = new NotificationListFragment();
        inbox.setArguments(args);
        // The inbox is added into the landing container over the featured page; the wait below
        // checks that the list has loaded before rlToolbar is read.
        landing.getSupportFragmentManager().beginTransaction().add(R.id.container_landing, inbox, "TAG_NOTIFICATION_LIST").commit();
        tick(() -> frag(landing, "TAG_NOTIFICATION_LIST") != null && textOf(inbox.getView()).contains("Harbour Events"));
        assertEquals(View.GONE, inbox.getView().findViewById(R.id.rlToolbar).getVisibility());
    }

    /** An announcement from outside an event that carries no event, opened as the inbox opens one. */
    private static void openAnnouncement(LandingActivity landing, String title, String message) throws InterruptedException {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInEvent", false);
        bundle.putString("title", title);
        bundle.putString("message", message);
        // isInEvent is false, and addToBackStack lets Back return to the screen underneath.
        Fragment fragment = new AnnouncementDetailsFragment();
        fragment.setArguments(bundle);
        landing.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_landing, fragment, "ANNOUNCEMENT_DETAILS_FRAGMENT")
                .addToBackStack("")
                .commit();
        tick(() -> frag(landing, "ANNOUNCEMENT_DETAILS_FRAGMENT") != null);
    }

    private static long loadingShown() {
        // Counts every loading dialog Robolectric recorded as shown, including ones already
        // dismissed.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CustomTextLoadingDialog).count();
    }

    /** Ana's featured list, then its bell. */
    private static LandingActivity openInbox() throws InterruptedException {
        LandingActivity landing = openFeatured(7);
        // rlNotification is the featured page's bell; the inbox counts as loaded once its text
        // contains "Harbour Events".
        clickId(frag(landing, "TAG_FEATURED").getView(), R.id.rlNotification);
        tick(() -> frag(landing, "TAG_NOTIFICATION_LIST") != null && textOf(frag(landing, "TAG_NOTIFICATION_LIST").getView()).contains("Harbour Events"));
        return landing;
    }
}
