/*
 * Exercises the search result page reached from the search page's box. searchBox opens it, and
 * typing into etSearch starts a search. rows creates and binds a holder for every adapter item, so
 * the tests read the whole list, not just the rows laid out. events keeps only the event-name
 * lines of those rows and joins them with bars, so the order can be compared after each sort. A
 * refusal added to the server makes the search fail, and finally removes it so later tests see a
 * normal server.
 */
package com.wellatia.main.outside;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.wellatia.main.R;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.landing.LandingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Searching events and organisations from the landing search page, and sorting the events. */
public class SearchTest extends OutsideTest {

    /** The search page (landing route for a user who is not logged in) with its search box opened. */
    static View searchBox(LandingActivity landing) throws InterruptedException {
        waitFor(() -> shown(landing, "TAG_SEARCH") != null);
        click(shown(landing, "TAG_SEARCH").getView(), R.id.clSearch);
        waitFor(() -> shown(landing, "TAG_SEARCH_RESULT") != null);
        return shown(landing, "TAG_SEARCH_RESULT").getView();
    }

    static LandingActivity searchPage() {
        LocalStorageUtil.updateVariable("tempLogin", 1);
        return launch();
    }

    /** Event names in the order the list shows them. */
    private static String events(View page) {
        // The regex drops every line that does not start with one of the four name prefixes. For
        // example, rows "X\nY\n" where only X starts with a prefix leave "X\n", and trim plus
        // replace give "X"; several names become "A|B|C".
        return rows(page, R.id.rvEvents).replaceAll("(?m)^(?!Harbour T|Harbour W|Partner D|Winter F).*\\n", "").trim().replace('\n', '|');
    }

    @Test
    public void searchFindsEventsAndOrganisationsAndSorts() throws Exception {
        LandingActivity landing = searchPage();
        View page = searchBox(landing);
        type(page, R.id.etSearch, "Harbour");
        // Sorting needs both lists filled, so the wait checks the four events and the organisation
        // row together.
        waitTicking(() -> events(page).split("\\|").length == 4 && rows(page, R.id.rvOrganisations).contains("Harbour Events"));
        click(page, R.id.imgSort);
        waitFor(() -> shown(landing, "TAG_SEARCH_RESULT_SORT") != null);
        click(shown(landing, "TAG_SEARCH_RESULT_SORT").getView(), R.id.tvName);
        // Sorted by name, the four events come in alphabetical order.
        waitFor(() -> events(page).equals("Harbour Tech Summit|Harbour Workshop Day|Partner Day|Winter Forum"));
        click(page, R.id.imgSort);
        waitFor(() -> shown(landing, "TAG_SEARCH_RESULT_SORT") != null);
        click(shown(landing, "TAG_SEARCH_RESULT_SORT").getView(), R.id.tvDate);
        // Sorted by date, Winter Forum moves to the front and the other three keep their order.
        waitFor(() -> events(page).equals("Winter Forum|Harbour Tech Summit|Harbour Workshop Day|Partner Day"));
    }

    @Test
    public void shortKeywordsWaitAndNoMatchShowsTheEmptyState() throws Exception {
        View page = searchBox(searchPage());
        type(page, R.id.etSearch, "Ha");
        // A two-letter keyword starts no search: three seconds of looper time pass and the list
        // stays empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("", rows(page, R.id.rvEvents));
        type(page, R.id.etSearch, "Nowhere Fest");
        waitTicking(() -> page.findViewById(R.id.llEmptyState).getVisibility() == View.VISIBLE);
        assertEquals("", events(page));
    }

    /** A refused search ends its progress bar and says so. */
    @Test
    public void aRefusedSearchEndsItsProgressWithAMessage() throws Exception {
        View page = searchBox(searchPage());
        // The refusal is added only after the page has opened, so it affects just the search call
        // that typing starts.
        JsonObject refused = refusal("/api/mp/search", "GENERAL", "Refused");
        server.faults().add(refused);
        try {
            type(page, R.id.etSearch, "Harbour");
            waitTicking(() -> page.getContext().getString(R.string.error_message_rest).equals(ShadowToast.getTextOfLatestToast()));
            // Once the error toast has shown, the progress bar must be GONE, not merely invisible.
            assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());
        } finally {
            server.faults().remove(refused);
        }
    }
}
