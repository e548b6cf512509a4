/*
 * Checks the order of user 7's featured event list and that the first event's details open without
 * a click.
 */
package com.wellatia.main.outside;

import com.wellatia.main.R;
import com.wellatia.main.v7_mvp.landing.LandingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The featured page of a logged-in user: their upcoming and past events, and the first one opened. */
public class FeaturedTest extends OutsideTest {

    @Test
    public void featuredListsUpcomingThenPastEventsAndOpensTheFirst() throws Exception {
        signedIn(7);
        LandingActivity landing = launch();
        waitTicking(() -> shown(landing, "TAG_FEATURED") != null
                && rows(shown(landing, "TAG_FEATURED").getView(), R.id.rvEvents).contains("Winter Forum"));
        String rows = rows(shown(landing, "TAG_FEATURED").getView(), R.id.rvEvents);
        // The regex drops every line of the list text that does not start with a section header
        // ("My ") or one of the event names, so other row text does not affect the expected order.
        assertEquals("My upcoming events|Harbour Tech Summit|Harbour Workshop Day|Partner Day|My past events|Winter Forum",
                rows.replaceAll("(?m)^(?!My |Harbour T|Harbour W|Partner D|Winter F).*\\n", "").trim().replace('\n', '|'));
        waitFor(() -> shown(landing, "TAG_EVENT_DETAILS") != null
                && text(shown(landing, "TAG_EVENT_DETAILS").getView()).contains("Harbour Tech Summit"));
    }
}
