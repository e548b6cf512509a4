/*
 * Robolectric tests of the exhibitor list and its category filter, an exhibitor's details page,
 * its pop-up, and the app's handling of server errors, all in event 1001 as InEventTest enters it.
 * Screens open through in-app links, and a list's rows are compared as the newline-joined text of
 * every visible text view. Server answers are replaced per test through answer and refuse, which
 * last until the test ends. standin posts the app's own form to the server and parses the JSON
 * reply, and withAnOthersCategoryFirst edits that reply before serving it.
 */
package com.wellatia.main.exhibitors;

import android.content.Intent;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.v7_mvp.exhibitor.details.ExhibitorDetailsActivity;
import com.wellatia.main.v7_mvp.exhibitor.list.ExhibitorListActivity;
import com.wellatia.main.v7_mvp.exhibitor.popup.ExhibitorPopUpDialog;
import com.wellatia.main.view.exhibitor.ExhibitorMapActivity;
import com.wellatia.main.view.exhibitor.ExhibitorMapFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exhibitors against the stand-in's event 1001: Northwind Labs (Platinum, booth A1) and Blue Finch (Start-ups). */
public class ExhibitorsTest extends InEventTest {

    @Test
    public void exhibitorsByCategoryAndFilter() throws Exception {
        // Set before the list opens, so that the list's fetch gets the edited answer.
        withAnOthersCategoryFirst();
        ExhibitorListActivity list = openLink("exhibitor", 0);
        RecyclerView rows = list.findViewById(R.id.rvExhibitorList);
        waitFor(() -> rowsText(rows).contains("Quayside Coffee Cart"));
        // "Others" first in order: its exhibitors stand without a header until a named category comes
        assertEquals("C2\nQuayside Coffee Cart\nPlatinum\nA1\nNorthwind Labs\nStart-ups\nB4\nBlue Finch\n", rowsText(rows));

        // The sort icon opens the category dialog; picking Start-ups and Others and tapping Apply
        // leaves only those categories' rows.
        list.findViewById(R.id.imgSort).performClick();
        tapInDialog("Start-ups");
        tapInDialog("Others");
        tapInDialog(list.getString(R.string.apply));
        waitFor(() -> !rowsText(rows).contains("Northwind Labs"));
        // a filtered list heads each category, "Others" too
        assertEquals("Start-ups\nB4\nBlue Finch\nOthers\nC2\nQuayside Coffee Cart\n", rowsText(rows));
    }

    @Test
    public void applyingTheFilterUnchangedKeepsIt() throws Exception {
        ExhibitorListActivity list = openLink("exhibitor", 0);
        RecyclerView rows = list.findViewById(R.id.rvExhibitorList);
        waitFor(() -> rowsText(rows).contains("Blue Finch"));
        list.findViewById(R.id.imgSort).performClick();
        tapInDialog("Start-ups");
        tapInDialog(list.getString(R.string.apply));
        waitFor(() -> !rowsText(rows).contains("Northwind Labs"));

        list.findViewById(R.id.imgSort).performClick();
        tapInDialog(list.getString(R.string.apply));
        // An always-true condition just lets the main looper and its clock run once, so any reload
        // caused by the second Apply lands before the check.
        waitFor(() -> true);
        assertEquals("Start-ups\nB4\nBlue Finch\n", rowsText(rows));
    }

    @Test
    public void serverErrors() throws Exception {
        // an error of no listed kind only tells; the stored list stays
        refuse("/api/sp2/getExhibitors", "GENERAL", "Busy");
        ExhibitorListActivity list = openLink("exhibitor", 0);
        // This general error shows the app's generic error toast, while the rows already stored
        // stay and the screen stays open.
        waitFor(() -> list.getString(R.string.error_message_rest).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rowsText(list.findViewById(R.id.rvExhibitorList)).contains("Northwind Labs"));
        assertFalse(list.isFinishing());

        // a withdrawn exhibitor shows the server's text, and OK closes its screen
        refuse("/api/sp2/getExhibitor", "INVALID_OBJECT", "Northwind Labs has left the event");
        ExhibitorDetailsActivity details = openLink("exhibitor", 901);
        // An INVALID_OBJECT refusal instead shows the server's own text in a dialog.
        waitFor(() -> dialogShows("Northwind Labs has left the event"));
        tapInDialog(details.getString(R.string.ok));
        waitFor(details::isFinishing);
    }

    @Test
    public void exhibitorDetailsContactsProductsInterestChatAndBooth() throws Exception {
        ExhibitorDetailsActivity details = openLink("exhibitor", 901);
        // waitDrawn is used because this screen renders its content only when its enter animation
        // ends, and that needs drawing.
        waitDrawn(details, () -> screenText(details).contains("Product Lead"));
        String text = screenText(details);
        assertTrue(text, text.contains("Northwind Labs") && text.contains("hello@northwind.example")
                && text.contains("+44 20 7946 0901") && text.contains("Software") && text.contains("Exhibition hall"));

        tap(details.getWindow().getDecorView(), details.getString(R.string.exhibitor_interested));
        tapInDialog(details.getString(R.string.yes));
        waitFor(() -> screenText(details).contains(details.getString(R.string.exhibitor_contact_shared)));
        // (?s) lets the dot cross newlines, so this matches any kept post text where "interests"
        // comes before exhibitor id 901.
        waitFor(() -> kept().matches("(?s).*\"interests\".*\"exhibitorid\":901.*"));

        details.findViewById(R.id.tvChat).performClick();
        waitFor(() -> details.getSupportFragmentManager().findFragmentByTag("representativeChat") != null);

        // Tapping the booth's plan name starts the map screen for booth 961, which is then built
        // to check that it holds the map fragment.
        tap(details.getWindow().getDecorView(), "Exhibition hall");
        Intent map = shadowOf(details).getNextStartedActivity();
        assertEquals(961, map.getIntExtra("boothid", 0));
        ExhibitorMapActivity shown = start(map);
        assertFalse(shown.isFinishing());
        assertTrue(shown.getSupportFragmentManager().findFragmentById(R.id.llContent) instanceof ExhibitorMapFragment);
    }

    @Test
    public void anExhibitorAnswerWithoutBoothItemsKeepsTheStoredRows() throws Exception {
        JsonObject partial = standin("getExhibitor", "exhibitorid=901&reload=0");
        // The real answer without its boothitems array is served, to check that a missing array
        // does not wipe the stored rows.
        partial.remove("boothitems");
        JsonObject served = answer("/api/sp2/getExhibitor", 200, partial);
        openLink("exhibitor", 901);
        // The "hits" field is set once the app's request has been answered.
        waitFor(() -> served.has("hits"));
        // A one-second pause lets any storing set off by the answer finish before the counts are
        // read.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        // Two booth items and two products were stored before; both counts must be unchanged.
        assertEquals(2, Dao.daoSession.getCDBoothItemDao().count());
        assertEquals(2, Dao.daoSession.getCDExhibitorProductDao().count());
    }

    @Test
    public void thePopUpShowsTheExhibitorOrNothingForAnUnknownOne() throws Exception {
        ExhibitorListActivity list = openLink("exhibitor", 0);
        ExhibitorPopUpDialog popUp = new ExhibitorPopUpDialog(list, 901);
        popUp.show();
        waitFor(() -> dialogShows("Northwind Labs"));
        // Exhibitor 999 does not exist, yet its dialog still shows rather than failing.
        ExhibitorPopUpDialog unknown = new ExhibitorPopUpDialog(list, 999);
        unknown.show();
        assertTrue(unknown.isShowing());
    }

    /** Has the stand-in answer the list with its rows and a category "Others", first in order, holding Quayside Coffee Cart. */
    private void withAnOthersCategoryFirst() throws java.io.IOException {
        JsonObject list = standin("getExhibitors", "moduleid=0&reload=0");
        // The new category copies the first one's fields, then gets id 3, the name Others and
        // displayorder 0, which puts it first.
        JsonObject others = list.getAsJsonArray("exhibitorcategories").get(0).getAsJsonObject().deepCopy();
        others.addProperty("id", 3);
        others.addProperty("name", "Others");
        others.addProperty("displayorder", 0);
        list.getAsJsonArray("exhibitorcategories").add(others);
        // The added exhibitor copies the first one's fields and is given id 904, category 3 and
        // booth C2.
        JsonObject cart = list.getAsJsonArray("exhibitors").get(0).getAsJsonObject().deepCopy();
        cart.addProperty("exhibitorid", 904);
        cart.addProperty("name", "Quayside Coffee Cart");
        cart.addProperty("exhibitorcategoryid", 3);
        cart.addProperty("boothname", "C2");
        list.getAsJsonArray("exhibitors").add(cart);
        answer("/api/sp2/getExhibitors", 200, list);
    }

    /** The stand-in's answer to Ana's post of this form to the path in event 1001. */
    private static JsonObject standin(String path, String form) throws java.io.IOException {
        // Asks the server directly, in event 1001 with languageid 0, for the answer the app would
        // get to this form.
        HttpURLConnection post = (HttpURLConnection) new URL("https://app.wellatia.co/api/sp2/" + path).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        post.getOutputStream().write(("apikey=key-7&instanceid=1001&languageid=0&" + form).getBytes(StandardCharsets.UTF_8));
        // Reads the body as UTF-8 JSON; a body that is not a JSON object fails here.
        return JsonParser.parseReader(new InputStreamReader(post.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
