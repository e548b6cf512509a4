/*
 * Tests the profile page reached from the featured list of signed-in user 7. openProfile taps the
 * avatar and waits until the page shows the user's e-mail, and save fills the three password
 * fields and presses Save. Results are checked through toasts, dialogs, the fragment going away,
 * local storage, and kept(), which reads back what the server keeps of the app's posts. The
 * helpers come in by static import from OrganisationTest and OutsideTest, so the class extends
 * AppTest directly.
 */
package com.wellatia.main.outside;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.wellatia.main.AppTest;
import com.wellatia.main.R;
import com.wellatia.main.shared.dialog.LogoutDialog;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.landing.LandingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.wellatia.main.outside.OrganisationTest.clickId;
import static com.wellatia.main.outside.OrganisationTest.frag;
import static com.wellatia.main.outside.OrganisationTest.kept;
import static com.wellatia.main.outside.OrganisationTest.openFeatured;
import static com.wellatia.main.outside.OrganisationTest.textOf;
import static com.wellatia.main.outside.OrganisationTest.tick;
import static com.wellatia.main.outside.OrganisationTest.type;
import static com.wellatia.main.outside.OutsideTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile outside an event: e-mail and version, change password, log out. */
public class ProfileTest extends AppTest {

    @Test
    public void changingThePasswordSavesItOnTheServer() throws Exception {
        LandingActivity landing = openFeatured(7);
        View profile = openProfile(landing);
        // textOf lists the shown texts in view order, one per line, so this pins the order of the
        // labels, hint, log-out entry and version line, not just their presence.
        assertTrue(textOf(profile).contains("Current password\nNew password\nConfirm new password\nPasswords are case-sensitive.\nLog out\nWellatia 8.16.4(3283)"));
        save(profile, "harbour-ana", "harbour-ana-2", "harbour-ana-2");
        tick(() -> "Password updated".equals(ShadowToast.getTextOfLatestToast()));
        tick(() -> frag(landing, "TAG_PROFILE") == null);
        // The toast and the page closing are waited for first, so the request has been sent before
        // the server's record is read.
        assertTrue(kept().contains("\"password\":\"harbour-ana-2\""));
    }

    @Test
    public void loggingOutWipesTheSessionAndOpensTheLauncher() throws Exception {
        LandingActivity landing = openFeatured(7);
        press(openProfile(landing), "Log out");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof LogoutDialog);
        // tvApply accepts the confirmation. The next lines check that the landing activity is
        // started again with a cleared task and that the stored apikey is empty.
        clickId(confirm.getWindow().getDecorView(), R.id.tvApply);

        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", LocalStorageUtil.getStringVariable("apikey"));
        // The logout request is waited for rather than assumed, so the server record is polled
        // until it is listed.
        tick(() -> kept().contains("logouts"));
    }

    @Test
    public void mismatchedOrWrongPasswordsAreRefused() throws Exception {
        LandingActivity landing = openFeatured(7);
        View profile = openProfile(landing);
        save(profile, "harbour-ana", "new-one", "new-two");
        // The two new passwords differ here, so Save is answered with this toast.
        tick(() -> "Passwords do not match.".equals(ShadowToast.getTextOfLatestToast()));

        // The same page is reused; save simply overwrites the three fields.
        save(profile, "not-my-password", "new-one", "new-one");
        tick(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && textOf(d.getWindow().getDecorView()).contains("Current password is incorrect");
        });
        // Neither refusal may leave the new password on the server.
        assertFalse(kept().contains("new-one"));
    }

    @Test
    public void leavingBeforeThePasswordAnswerComesKeepsTheAppRunning() throws Exception {
        LandingActivity landing = openFeatured(7);
        View profile = openProfile(landing);
        save(profile, "not-my-password", "new-one", "new-one");
        clickId(profile, R.id.imgBack);
        tick(() -> frag(landing, "TAG_PROFILE") == null);
        // The password request may still be in flight when the page closes. Letting it finish
        // shows that its late answer does not stop the app, and nothing is saved.
        letInFlightWorkFinish();
        assertFalse(kept().contains("new-one"));
    }

    /** The avatar on the featured list; the profile once it shows the user's e-mail. */
    private static View openProfile(LandingActivity landing) throws InterruptedException {
        clickId(frag(landing, "TAG_FEATURED").getView(), R.id.imgProfile);
        // Waiting for the e-mail, not just the fragment, ensures the profile has loaded before its
        // fields are typed into.
        tick(() -> frag(landing, "TAG_PROFILE") != null && textOf(frag(landing, "TAG_PROFILE").getView()).contains("ana@events.example"));
        return frag(landing, "TAG_PROFILE").getView();
    }

    private static void save(View profile, String current, String next, String verify) {
        type(profile, R.id.etCurrentPwd, current);
        type(profile, R.id.etNewPwd, next);
        type(profile, R.id.etVerifyPwd, verify);
        // press climbs from the Save text to its nearest clickable parent, so the label alone is
        // enough.
        press(profile, "Save");
    }
}
