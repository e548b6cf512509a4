/*
 * Drives a support request through the screen shown after a crash. supportForm signs in user 7,
 * builds the crash activity and clicks its report control. It then builds the support activity
 * from the intent that click started and returns that activity's root view. Each test types into
 * the content field and presses Submit, then checks one outcome. A real message ends up in the
 * kept data and a confirmation dialog appears. A whitespace-only message gets an inline prompt,
 * and nothing about support requests is kept. An error answer registered for the support path
 * leaves the typed text in the form, and that registration is removed again in a finally block.
 */
package com.wellatia.main.outside;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.wellatia.main.AppTest;
import com.wellatia.main.R;
import com.wellatia.main.v7_mvp.CrashHandlerActivity;
import com.wellatia.main.view.support_wellatia.SupportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static com.wellatia.main.outside.OrganisationTest.clickId;
import static com.wellatia.main.outside.OrganisationTest.kept;
import static com.wellatia.main.outside.OrganisationTest.textOf;
import static com.wellatia.main.outside.OrganisationTest.tick;
import static com.wellatia.main.outside.OrganisationTest.type;
import static com.wellatia.main.outside.OutsideTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A support request from the crash screen. Nothing in this build starts the crash screen (its crash library is
 * not configured), so the test opens it as that library would, then goes on as the user does.
 */
public class SupportTest extends AppTest {

    @Test
    public void reportingFromTheCrashScreenSendsTheRequest() throws Exception {
        View form = supportForm();
        type(form, R.id.etSupportContent, "The agenda stays empty after the crash.");
        press(form, "Submit");
        // Both checks are polled because the request and its result arrive later. The dialog's
        // text is read from its own window, since it is not part of the form.
        tick(() -> kept().contains("The agenda stays empty after the crash."));
        tick(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && textOf(d.getWindow().getDecorView()).contains("Message sent");
        });
    }

    @Test
    public void aBlankMessageIsNotSent() throws Exception {
        View form = supportForm();
        // Checked first so the later assertion proves the prompt came from pressing Submit and was
        // not there from the start.
        assertFalse(textOf(form).contains("Please enter a message."));
        // Three spaces, so the field is not empty but the message still counts as blank.
        type(form, R.id.etSupportContent, "   ");
        press(form, "Submit");
        assertTrue(textOf(form).contains("Please enter a message."));
        assertFalse(kept().contains("supportrequests"));
    }

    /** A refused request keeps the typed message, so it can be sent again. */
    @Test
    public void aRefusedRequestKeepsTheMessage() throws Exception {
        View form = supportForm();
        JsonObject refused = fault("/api/sp/supportRequest", 500, new JsonObject());
        server.faults().add(refused);
        try {
            type(form, R.id.etSupportContent, "The agenda stays empty after the crash.");
            press(form, "Submit");
            // The dialog that is current right after Submit is the one expected to close once the
            // request has failed.
            Dialog loading = ShadowDialog.getLatestDialog();
            // The wait needs both conditions: the registered error answer has recorded a hit, and
            // that dialog is closed. Only then does the assertion see the form after the failure
            // was handled.
            tick(() -> refused.has("hits") && !loading.isShowing());
            assertTrue(textOf(form).contains("The agenda stays empty after the crash."));
        } finally {
            server.faults().remove(refused);
        }
    }

    /** The crash screen's Report button and the support form it opens. */
    private static View supportForm() throws InterruptedException {
        signedIn(7);
        CrashHandlerActivity crash = Robolectric.buildActivity(CrashHandlerActivity.class).setup().get();
        clickId(crash.getWindow().getDecorView(), R.id.tvReport);
        Intent next = shadowOf(crash).getNextStartedActivity();
        // Fails at once if the report control starts any other screen. The same intent then builds
        // the support activity, so its extras carry over.
        assertEquals(SupportActivity.class.getName(), next.getComponent().getClassName());
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class, next).setup().get();
        tick(() -> support.findViewById(R.id.tvSupportSubmit) != null);
        return support.getWindow().getDecorView();
    }
}
