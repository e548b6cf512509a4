/*
 * Tests the web link module of event 1003. Each test calls venueGuide, which enters the event as
 * user 7 and taps "Venue guide" in the home's module grid. It then returns once a
 * FullWebViewFragment fills the main frame. The tests then read that fragment's web view through
 * its Robolectric shadow.
 */
package com.wellatia.main.engagement;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.FullWebViewFragment;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The web link module: event 1003's "Venue guide" opens its page from the home's grid. */
@Config(qualifiers = "w400dp-h3000dp")
public class WebLinkTest extends EngagementTest {

    @Test
    public void theModuleShowsItsPageWithoutTheEmptyState() throws Exception {
        SmNavigationActivity event = venueGuide();
        Fragment page = event.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
        WebView web = page.requireView().findViewById(R.id.webview);
        // Polls until the shadow records the venue page as the last loaded URL, since the load
        // does not finish within the click.
        waitFor(() -> "https://app.wellatia.co/data/files/venue.html".equals(shadowOf(web).getLastLoadedUrl()));
        assertFalse(screenText(event).contains("No Venue guide content available"));
    }

    @Test
    public void theRefreshButtonReloadsThePage() throws Exception {
        SmNavigationActivity event = venueGuide();
        View page = event.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe).requireView();
        page.findViewById(R.id.btnRefresh).performClick();
        // Checks right after the click, so the refresh must reload synchronously and only once.
        assertEquals(1, shadowOf((WebView) page.findViewById(R.id.webview)).getReloadInvocations());
    }

    /** Enters event 1003 and opens "Venue guide" from the home's grid, waiting for its web page. */
    private SmNavigationActivity venueGuide() throws Exception {
        SmNavigationActivity event = (SmNavigationActivity) enterEvent(7, 1003);
        // The grid fills after entering, so this waits for the tile before clicking it.
        waitFor(() -> find(event.findViewById(R.id.rvModulePreview), "Venue guide") != null);
        click(event.findViewById(R.id.rvModulePreview), "Venue guide");
        // Returning only after this check lets callers call requireView on the main frame's
        // fragment.
        waitFor(() -> event.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe) instanceof FullWebViewFragment);
        return event;
    }
}
