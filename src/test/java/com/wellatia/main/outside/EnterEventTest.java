/*
 * Drives the launcher as a signed-in user and checks what entering an event leaves behind: the
 * next started activity, stored settings and rows in the database. Each test stores a user (and
 * sometimes an event id), launches the landing screen, and uses tick until a visible effect
 * appears before asserting. Tests that provoke a failure add a fault to the server's fault list
 * and remove it in a finally block, so the fault is gone for the tests that follow even when an
 * assertion fails.
 */
package com.wellatia.main.outside;

import android.Manifest;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatia.main.AppTest;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.wellatia.main.outside.OrganisationTest.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Entering an event (its first half): enterEvent, then the event's data downloaded into the database. */
public class EnterEventTest extends AppTest {

    @Test
    public void enteringFromTheLauncherFillsTheDatabaseFromTheServersData() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signedIn(7);
        LandingActivity landing = launch();   // featured, Ana's first event, its Enter button
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity on the
        // next line can still read it.
        tick(() -> shadowOf(landing).peekNextStartedActivity() != null);

        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(SmNavigationActivity.class.getName(), next.getComponent().getClassName());
        // The stored event id and QR code show that the enterEvent answer for user 7 was saved;
        // the module and schedule counts below check the rows that were downloaded.
        assertEquals("1001", LocalStorageUtil.getStringVariable("instanceid"));
        assertEquals("HTS-USER-7", LocalStorageUtil.getStringVariable("qrcode"));
        assertEquals(21, Dao.daoSession.getCDModuleDao().count());
        List<String> titles = new ArrayList<>();
        for (CDSchedule s : Dao.daoSession.getCDScheduleDao().loadAll()) titles.add(s.getTitle());
        assertEquals(8, titles.size());
        assertTrue(titles.contains("Opening keynote"));
    }

    @Test
    public void aUserNotRegisteredIsTurnedAway() throws Exception {
        signedIn(8);
        LocalStorageUtil.updateVariable("instanceid", "1002");
        LandingActivity landing = launch();
        tick(() -> "You are not authorised to view this.".equals(ShadowToast.getTextOfLatestToast()));
        // Drains every started activity: any number may have started, but none may be the event's
        // navigation screen.
        for (Intent started; (started = shadowOf(landing).getNextStartedActivity()) != null; )
            assertNotEquals(SmNavigationActivity.class.getName(), started.getComponent().getClassName());
        // An empty module table shows that nothing of event 1002 was downloaded.
        assertEquals(0, Dao.daoSession.getCDModuleDao().count());
    }

    @Test
    public void aRejectedKeySignsTheUserOut() throws Exception {
        // The fault answers enterEvent with status 401 and type AUTH_ERROR; the test then waits
        // for the stored apikey to become empty and checks that the stored event id was cleared
        // too.
        JsonObject rejected = JsonParser.parseString("{'path':'/api/sp/enterEvent','status':401,"
                + "'body':{'error':'Invalid apikey','type':'AUTH_ERROR'}}").getAsJsonObject();
        server.faults().add(rejected);
        try {
            signedIn(7);
            LocalStorageUtil.updateVariable("instanceid", "1001");
            launch();
            tick(() -> LocalStorageUtil.getStringVariable("apikey").isEmpty());
            assertEquals("", LocalStorageUtil.getStringVariable("instanceid"));
        } finally {
            server.faults().remove(rejected);
        }
    }

    @Test
    public void aRefusedEntryClosesTheLoadingDialog() throws Exception {
        JsonObject refused = refusal("/api/sp/enterEvent", "GENERAL", "Busy");
        server.faults().add(refused);
        try {
            signedIn(7);
            LocalStorageUtil.updateVariable("instanceid", "1001");
            LandingActivity landing = launch();
            tick(() -> landing.getString(R.string.error_message_rest).equals(ShadowToast.getTextOfLatestToast()));
            // The latest dialog must be the loading dialog and must no longer be showing, so a
            // refused entry does not leave the spinner up.
            assertTrue(ShadowDialog.getLatestDialog() instanceof CustomTextLoadingDialog);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.faults().remove(refused);
        }
    }
}
