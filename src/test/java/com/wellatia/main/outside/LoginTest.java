/*
 * Exercises the launcher's e-mail login: a password or a one-time code in the request-password
 * dialog, a guest login reached from a scanned event, and the messages shown when the page or the
 * server refuses. loginWith is the shared start: it types the e-mail on the login page and clicks
 * Login, and passwordDialog then waits for the dialog and returns its root view. Success is judged
 * by the featured list or navigation screen appearing and by the stored apikey; refusals are
 * judged by the tvInfo text and the progress bars.
 */
package com.wellatia.main.outside;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellatia.main.R;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.login.request_password.RequestPasswordDialog;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.sign_up.SignUpDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Logging in by e-mail on the launcher's login page. */
public class LoginTest extends OutsideTest {

    /** The launcher's login page with the e-mail typed and Login clicked. */
    private static LandingActivity loginWith(String email) throws InterruptedException {
        LandingActivity landing = launch();
        waitFor(() -> shown(landing, "TAG_LOGIN") != null);
        View page = shown(landing, "TAG_LOGIN").getView();
        type(page, R.id.etEmail, email);
        // Returns right after the click; callers wait for whatever the server's answer produces.
        click(page, R.id.cbLogin);
        return landing;
    }

    private static View passwordDialog() throws InterruptedException {
        waitFor(() -> dialog(RequestPasswordDialog.class) != null);
        return dialog(RequestPasswordDialog.class).findViewById(R.id.root);
    }

    private static String info(View root) {
        return ((TextView) root.findViewById(R.id.tvInfo)).getText().toString();
    }

    @Test
    public void passwordLoginReachesTheUsersFeaturedEvents() throws Exception {
        LandingActivity landing = loginWith("ana@events.example");
        View box = passwordDialog();
        type(box, R.id.etInput, "harbour-ana");
        click(box, R.id.cbSubmit);
        waitTicking(() -> shown(landing, "TAG_FEATURED") != null
                && rows(shown(landing, "TAG_FEATURED").getView(), R.id.rvEvents).contains("Harbour Tech Summit"));
        // Ana's password login leaves key-7 stored as apikey.
        assertEquals("key-7", LocalStorageUtil.getStringVariable("apikey"));
    }

    @Test
    public void oneTimeCodeLogsIn() throws Exception {
        LandingActivity landing = loginWith("ben@events.example");
        View box = passwordDialog();
        // Asks for a one-time code first; the code typed after that logs Ben in with key-8.
        click(box, R.id.tvSendOTP);
        type(box, R.id.etInput, "246810");
        click(box, R.id.cbSubmit);
        waitTicking(() -> shown(landing, "TAG_FEATURED") != null);
        assertEquals("key-8", LocalStorageUtil.getStringVariable("apikey"));
    }

    @Test
    public void guestLoginFromAnEventRegistersAndEntersIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The event's QR code, scanned on the search page by someone not logged in, opens its details.
        LocalStorageUtil.updateVariable("tempLogin", 1);
        // With tempLogin set and no stored key, the launcher is expected to open the search page.
        LandingActivity landing = launch();
        waitFor(() -> shown(landing, "TAG_SEARCH") != null);
        QrLoginTest.scan(landing, "TAG_SEARCH", "HARBOUR-EVENT-1001");
        shadowOf(landing).getNextStartedActivity();             // the scanner, started and done
        waitTicking(() -> shown(landing, "TAG_EVENT_DETAILS") != null
                && text(shown(landing, "TAG_EVENT_DETAILS").getView()).contains("Log in to enter"));
        press(shown(landing, "TAG_EVENT_DETAILS").getView(), "Log in to enter");
        waitFor(() -> shown(landing, "TAG_LOGIN") != null);
        // The event's sign-up link opens the sign-up form.
        press(shown(landing, "TAG_LOGIN").getView(), "Register");
        waitFor(() -> dialog(SignUpDialog.class) != null);
        dialog(SignUpDialog.class).dismiss();
        // Guest logs in without a password and goes straight into the event reached this way: the
        // navigation screen starts and event id 1001 is stored.
        press(shown(landing, "TAG_LOGIN").getView(), "Guest");
        waitTicking(() -> shadowOf(landing).peekNextStartedActivity() != null);
        assertEquals(SmNavigationActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        // Only the prefix is checked; the exact key the guest receives is not asserted.
        assertTrue(LocalStorageUtil.getStringVariable("apikey").startsWith("key-"));
        assertEquals("1001", LocalStorageUtil.getStringVariable("instanceid"));
    }

    @Test
    public void passwordDialogShowsWhatTheServerRefuses() throws Exception {
        refusePasswordThenCode(box -> { });
        // Neither refusal may leave a key stored, and any key a successful login would store here
        // starts with "key-".
        assertFalse(LocalStorageUtil.getStringVariable("apikey").startsWith("key-"));
    }

    /** A wrong password and then a wrong code each leave the dialog's button ready for another try. */
    @Test
    public void aRefusedPasswordOrCodeLeavesTheButtonReady() throws Exception {
        // A hidden pbSubmit after each refusal means the submit spinner was taken down again.
        refusePasswordThenCode(box -> assertFalse(box.findViewById(R.id.pbSubmit).isShown()));
    }

    /** Ana types Ben's password, then a wrong one-time code; afterEach looks at the dialog once each is refused. */
    private static void refusePasswordThenCode(Consumer<View> afterEach) throws InterruptedException {
        loginWith("ana@events.example");
        View box = passwordDialog();
        type(box, R.id.etInput, "harbour-ben");
        click(box, R.id.cbSubmit);
        // harbour-ben is Ben's password and is wrong for Ana, so tvInfo shows the server's
        // "Incorrect password".
        waitTicking(() -> info(box).equals("Incorrect password"));
        afterEach.accept(box);
        click(box, R.id.tvSendOTP);
        type(box, R.id.etInput, "111111");
        click(box, R.id.cbSubmit);
        // The code 111111 is refused with "Invalid one-time password".
        waitTicking(() -> info(box).equals("Invalid one-time password"));
        afterEach.accept(box);
    }

    /** Cara has no password: when the server refuses her login, the login button is ready again. */
    @Test
    public void aRefusedLoginLeavesTheButtonReady() throws Exception {
        JsonObject refused = refusal("/api/sp/validateLoginPassword", "GENERAL", "Busy");
        server.faults().add(refused);
        try {
            View page = shown(loginWith("cara@events.example"), "TAG_LOGIN").getView();
            // After the fault refuses validateLoginPassword, the login progress bar must
            // disappear.
            waitTicking(() -> !page.findViewById(R.id.pbLogin).isShown());
        } finally {
            server.faults().remove(refused);
        }
    }

    @Test
    public void emailIsCheckedOnThePageAndByTheServer() throws Exception {
        LandingActivity landing = loginWith("");
        View page = shown(landing, "TAG_LOGIN").getView();
        // An empty e-mail is refused on the page: after pending work runs, tvInfo reads "Email"
        // and no password dialog has opened.
        waitTicking(() -> true);
        assertEquals("Email", info(page));
        assertNull(dialog(RequestPasswordDialog.class));
        type(page, R.id.etEmail, "ana@events");
        click(page, R.id.cbLogin);
        // This message is asserted at once, with no waiting, so the check happens on the page
        // before any request.
        assertEquals("Invalid email address.", info(page));
        type(page, R.id.etEmail, "nobody@events.example");
        click(page, R.id.cbLogin);
        // A well-formed but unregistered address is refused by the server, and again no password
        // dialog opens.
        waitTicking(() -> info(page).equals("Email address not registered"));
        assertNull(dialog(RequestPasswordDialog.class));
    }
}
