package com.wellatia.main.outside;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wellatia.main.R;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.event_details.EventDetailsFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.login.request_password.RequestPasswordDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

/** O1: logging in by e-mail on the launcher's login page (issue 10, 11). */
public class LoginTest extends OutsideTest {

    /** The launcher's login page with the e-mail typed and Login clicked. */
    private static LandingActivity loginWith(String email) throws InterruptedException {
        LandingActivity landing = launch();
        waitFor(() -> shown(landing, "TAG_LOGIN") != null);
        View page = shown(landing, "TAG_LOGIN").getView();
        type(page, R.id.etEmail, email);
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
        assertEquals("key-7", LocalStorageUtil.getStringVariable("apikey"));
    }

    @Test
    public void oneTimeCodeLogsIn() throws Exception {
        LandingActivity landing = loginWith("ben@events.example");
        View box = passwordDialog();
        click(box, R.id.tvSendOTP);
        type(box, R.id.etInput, "246810");
        click(box, R.id.cbSubmit);
        waitTicking(() -> shown(landing, "TAG_FEATURED") != null);
        assertEquals("key-8", LocalStorageUtil.getStringVariable("apikey"));
    }

    @Test
    public void guestLoginFromAnEventRegistersAndReturnsToIt() throws Exception {
        // The event's page as a notification opens it for someone not logged in.
        Intent open = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("isFromNotification", true).putExtra("isRedirectToEvent", true).putExtra("instanceId", "1001");
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, open).setup().get();
        waitFor(() -> shown(landing, "TAG_EVENT_DETAILS") != null
                && text(shown(landing, "TAG_EVENT_DETAILS").getView()).contains("Harbour Tech Summit"));
        // Its login step, as the page's "Log in to enter" button runs it (EventDetailsFragment.proceedToLogin).
        Method toLogin = EventDetailsFragment.class.getDeclaredMethod("proceedToLogin");
        toLogin.setAccessible(true);
        toLogin.invoke(shown(landing, "TAG_EVENT_DETAILS"));
        waitFor(() -> shown(landing, "TAG_LOGIN") != null);
        click(shown(landing, "TAG_LOGIN").getView(), R.id.tvLoginAsGuest);
        waitTicking(() -> shown(landing, "TAG_LOGIN") == null);
        assertTrue(LocalStorageUtil.getStringVariable("apikey").startsWith("key-"));
    }

    @Test
    public void passwordDialogShowsWhatTheServerRefuses() throws Exception {
        loginWith("ana@events.example");
        View box = passwordDialog();
        type(box, R.id.etInput, "harbour-ben");
        click(box, R.id.cbSubmit);
        waitTicking(() -> info(box).equals("Incorrect password"));
        click(box, R.id.tvSendOTP);
        type(box, R.id.etInput, "111111");
        click(box, R.id.cbSubmit);
        waitTicking(() -> info(box).equals("Invalid one-time password"));
        assertFalse(LocalStorageUtil.getStringVariable("apikey").startsWith("key-"));
    }

    @Test
    public void emailIsCheckedOnThePageAndByTheServer() throws Exception {
        LandingActivity landing = loginWith("");
        View page = shown(landing, "TAG_LOGIN").getView();
        waitTicking(() -> true);
        assertEquals("Email", info(page));
        assertNull(dialog(RequestPasswordDialog.class));
        type(page, R.id.etEmail, "ana@events");
        click(page, R.id.cbLogin);
        assertEquals("Invalid email address.", info(page));
        type(page, R.id.etEmail, "nobody@events.example");
        click(page, R.id.cbLogin);
        waitTicking(() -> info(page).equals("Email address not registered"));
        assertNull(dialog(RequestPasswordDialog.class));
    }
}
