/*
 * Walks a user from the launcher into an event's details and through what those details can demand
 * before the Enter button works: an event password, a login, or a refusal from the server.
 * openPartnerDay is the common start: it signs the user in, waits for the first event's details,
 * checks their Enter button, then clicks the Partner Day row and waits for a different details
 * view. The helpers find views by fragment tag or, for the password screen, by class, and button
 * reads the details' btnJoin, whose text and visibility most tests assert.
 */
package com.wellatia.main.outside;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatia.main.AppTest;
import com.wellatia.main.R;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.event_details.event_password.EventPasswordFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.login.request_password.RequestPasswordDialog;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.wellatia.main.outside.OrganisationTest.clickId;
import static com.wellatia.main.outside.OrganisationTest.clickRow;
import static com.wellatia.main.outside.OrganisationTest.frag;
import static com.wellatia.main.outside.OrganisationTest.textOf;
import static com.wellatia.main.outside.OrganisationTest.tick;
import static com.wellatia.main.outside.OrganisationTest.type;
import static com.wellatia.main.outside.OutsideTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An event's details, its button (a login first when not logged in), and the password an event may ask for. */
public class EventDetailsTest extends AppTest {

    @Test
    public void aPasswordEventAsksForItsPasswordAndOpensWithTheRightOne() throws Exception {
        LandingActivity landing = openPartnerDay(7);
        View password = passwordScreen(landing);

        clickId(password, R.id.btnEnter);                       // nothing typed: nothing sent
        type(password, R.id.tvPassword, "partners");
        clickId(password, R.id.btnEnter);
        // "partners" is a wrong password: the server's message appears as a toast and the password
        // fragment stays.
        tick(() -> "Invalid event password".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(passwordFragment(landing));

        type(password, R.id.tvPassword, "partners-2030");
        clickId(password, R.id.btnEnter);
        // The right password removes the password fragment and shows Partner Day with an Enter
        // button; the password is then stored under eventPassword followed by the event id.
        tick(() -> passwordFragment(landing) == null && textOf(details(landing)).contains("Partner Day"));
        assertEquals("Enter event", button(details(landing)).getText().toString());
        assertEquals("partners-2030", LocalStorageUtil.getStringVariable("eventPassword1002"));
    }

    @Test
    public void aUserNotRegisteredGetsNoButton() throws Exception {
        LandingActivity landing = openPartnerDay(8);
        type(passwordScreen(landing), R.id.tvPassword, "partners-2030");
        clickId(passwordScreen(landing), R.id.btnEnter);
        tick(() -> passwordFragment(landing) == null && textOf(details(landing)).contains("Partner Day"));
        // User 8 gets past the password, but because the user is not registered the join button is
        // GONE.
        assertEquals(View.GONE, button(details(landing)).getVisibility());
    }

    @Test
    public void aRefusalShowsTheServersWordsAndLeavesTheEvent() throws Exception {
        // The fault matches /api/mp/event only for instanceid 1002, so the first event still loads
        // and the refusal hits Partner Day.
        JsonObject refusal = JsonParser.parseString("{'path':'/api/mp/event','instanceid':'1002','status':400,"
                + "'body':{'error':'This event is closed','type':'INVALID_OBJECT'}}").getAsJsonObject();
        server.faults().add(refusal);
        try {
            LandingActivity landing = openPartnerDay(7);
            tick(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && textOf(d.getWindow().getDecorView()).contains("This event is closed");
            });
            // Dismissing the refusal dialog must bring the details back to Harbour Tech Summit,
            // the event the user came from.
            ShadowDialog.getLatestDialog().dismiss();
            tick(() -> textOf(details(landing)).contains("Harbour Tech Summit"));
        } finally {
            server.faults().remove(refusal);
        }
    }

    @Test
    public void notLoggedInTheButtonAsksForALoginAndTheEventIsEntered() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LandingActivity landing = SearchTest.searchPage();
        View search = SearchTest.searchBox(landing);
        type(search, R.id.etSearch, "Harbour");
        // clickRow is retried inside tick until the search results contain the row and the click
        // succeeds.
        tick(() -> clickRow(search, R.id.rvEvents, "Harbour Tech Summit"));
        tick(() -> frag(landing, "TAG_EVENT_DETAILS") != null && button(details(landing)).getVisibility() == View.VISIBLE);
        press(details(landing), "Log in to enter");
        tick(() -> frag(landing, "TAG_LOGIN") != null);
        type(frag(landing, "TAG_LOGIN").getView(), R.id.etEmail, "ana@events.example");
        press(frag(landing, "TAG_LOGIN").getView(), "Continue");
        tick(() -> ShadowDialog.getLatestDialog() instanceof RequestPasswordDialog);
        View box = ShadowDialog.getLatestDialog().findViewById(R.id.root);
        type(box, R.id.etInput, "harbour-ana");
        clickId(box, R.id.cbSubmit);
        // After the password dialog is submitted, the login fragment goes away and the same
        // details screen switches its button from "Log in to enter" to "Enter event".
        tick(() -> frag(landing, "TAG_LOGIN") == null && "Enter event".contentEquals(button(details(landing)).getText()));
        press(details(landing), "Enter event");
        tick(() -> shadowOf(landing).peekNextStartedActivity() != null);
        assertEquals(SmNavigationActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        assertEquals("key-7", LocalStorageUtil.getStringVariable("apikey"));
    }

    /** The launcher opens the user's first event; its "other events" row leads to Partner Day. */
    static LandingActivity openPartnerDay(int userid) throws InterruptedException {
        signedIn(userid);
        LandingActivity landing = launch();
        // Waiting for the "Other events from Harbour Events" text means the details have loaded
        // the list that holds the Partner Day row.
        tick(() -> frag(landing, "TAG_EVENT_DETAILS") != null && textOf(frag(landing, "TAG_EVENT_DETAILS").getView()).contains("Other events from Harbour Events"));
        View summit = frag(landing, "TAG_EVENT_DETAILS").getView();
        assertTrue(textOf(summit).contains("Harbour Tech Summit"));
        assertEquals("Enter event", button(summit).getText().toString());
        assertTrue(clickRow(summit, R.id.rvEvents, "Partner Day"));
        // Views are compared by identity: the tag is reused, so only a new view object shows that
        // Partner Day's details replaced the summit's.
        tick(() -> details(landing) != summit);
        return landing;
    }

    /** The event details shown last. */
    private static View details(LandingActivity landing) {
        // The lookup by tag runs on each call and returns whichever details fragment holds
        // TAG_EVENT_DETAILS now; it throws NullPointerException if none is attached.
        return frag(landing, "TAG_EVENT_DETAILS").getView();
    }

    private static View passwordScreen(LandingActivity landing) throws InterruptedException {
        // Waits for both the fragment and its view, since the fragment can be attached before its
        // view exists.
        tick(() -> passwordFragment(landing) != null && passwordFragment(landing).getView() != null);
        return passwordFragment(landing).getView();
    }

    /**
     * Found by class, not by tag; returns null once the password fragment is removed, which the
     * tests treat as the password being accepted.
     */
    private static Fragment passwordFragment(LandingActivity landing) {
        for (Fragment f : landing.getSupportFragmentManager().getFragments())
            if (f instanceof EventPasswordFragment) return f;
        return null;
    }

    private static TextView button(View details) {
        return details.findViewById(R.id.btnJoin);
    }
}
