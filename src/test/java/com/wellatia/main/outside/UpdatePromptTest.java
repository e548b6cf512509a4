/*
 * Checks the update dialog that appears on launch when the version check answers with a newer
 * version code. Before each test, a private static counter on the base activity is set to zero
 * through reflection, so screens still started by earlier tests do not count. promptFor registers
 * a canned 200 answer for the version-check path with the given compulsory flag, launches, and
 * waits until an update dialog is the latest dialog and showing. It removes that answer again in a
 * finally block. With flag 1 there is no cancel control, back leaves the dialog open and Update
 * starts a view intent for the offered address. With flag 0, Cancel closes the dialog.
 */
package com.wellatia.main.outside;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatia.main.AppTest;
import com.wellatia.main.R;
import com.wellatia.main.base.CBasicActivity;
import com.wellatia.main.shared.dialog.NotifyUpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static com.wellatia.main.outside.OrganisationTest.clickId;
import static com.wellatia.main.outside.OrganisationTest.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update prompt when the app comes to the front and the server offers a newer version. */
public class UpdatePromptTest extends AppTest {

    /** No other screen of the app is in front (earlier tests' screens stay started in this JVM). */
    @Before
    public void appInTheBackground() throws Exception {
        Field depth = CBasicActivity.class.getDeclaredField("sessionDepth");
        depth.setAccessible(true);
        // The target is null because the field is static, and setAccessible above is needed
        // because the field is private.
        depth.setInt(null, 0);
    }

    @Test
    public void aCompulsoryUpdateCannotBeDismissed() throws Exception {
        NotifyUpdateDialog prompt = promptFor(1);
        assertEquals(View.GONE, prompt.findViewById(R.id.tvCancel).getVisibility());
        assertFalse(shadowOf(prompt).isCancelable());
        // Back is sent straight to the dialog, which must stay showing because it is not
        // cancelable.
        prompt.onBackPressed();
        assertTrue(prompt.isShowing());

        clickId(prompt.getWindow().getDecorView(), R.id.tvUpdate);
        // The store intent is read from the application's record of started activities, not from
        // an activity built here.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://downloads.events.example/app", store.getDataString());
    }

    @Test
    public void anOptionalUpdateCanBePostponed() throws Exception {
        NotifyUpdateDialog prompt = promptFor(0);
        clickId(prompt.getWindow().getDecorView(), R.id.tvCancel);
        assertFalse(prompt.isShowing());
    }

    /** The launcher with the server offering version 3284 (this build is 3283). */
    private static NotifyUpdateDialog promptFor(int compulsory) throws InterruptedException {
        // 3284 is one above this build's version code, so the check sees a newer version. The
        // compulsory value 0 or 1 is spliced into the JSON.
        JsonObject newer = JsonParser.parseString("{'path':'/api/mp/versionCheck','status':200,'body':{'version':"
                + "{'versionCode':3284,'versionName':'8.17.0','compulsory':" + compulsory
                + ",'url':'https://downloads.events.example/app'}}}").getAsJsonObject();
        server.faults().add(newer);
        try {
            launch();
            tick(() -> ShadowDialog.getLatestDialog() instanceof NotifyUpdateDialog && ShadowDialog.getLatestDialog().isShowing());
            return (NotifyUpdateDialog) ShadowDialog.getLatestDialog();
        } finally {
            server.faults().remove(newer);
        }
    }
}
