package com.wellatia.main.outside;

import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.event.PreEnterEventFragment;
import com.wellatia.main.v7_mvp.featured.FeaturedFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The start: App.onCreate runs whole, and the launcher routes by what is stored (no key: StartTest). */
public class LandingRoutingTest extends OutsideTest {

    @Test
    public void appStartRunsEveryStepOfItsTryBlock() {
        // A step that throws skips the rest (the token request, the foreground notification) and prints its trace.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            RuntimeEnvironment.getApplication().onCreate();
        } finally {
            System.setErr(err);
        }
        for (String trace : printed.toString().split("\n(?=\\S)")) {
            // (the database's CloseGuard notes of earlier runs are no exception of this one)
            assertFalse(trace, trace.contains("at com.wellatia.main.App.onCreate") && !trace.contains("CloseGuard"));
        }
    }

    @Test
    public void storedApiKeyOpensFeaturedEvents() throws Exception {
        signedIn(7);
        LandingActivity landing = launch();
        waitFor(() -> shown(landing, "TAG_FEATURED") instanceof FeaturedFragment);
    }

    @Test
    public void storedApiKeyAndEventReentersTheEvent() throws Exception {
        signedIn(7);
        LocalStorageUtil.updateVariable("instanceid", "1001");
        LandingActivity landing = launch();
        waitFor(() -> shown(landing, "TAG_EVENT_NAV") instanceof PreEnterEventFragment);
        waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null);
    }
}
