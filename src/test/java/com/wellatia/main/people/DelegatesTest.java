/*
 * Exercises the delegate module of event 1001 as user 7, with three delegates. Both tests enter
 * the event, open the module and wait on People.column until the rows are there. The right header
 * icon opens a sort menu listing "Last Name" and the field "Country". The first test checks the
 * default order, a search that matches text outside the names, and both sorts. The second sorts by
 * last name, then checks that a search finding nobody shows the empty state and that clearing it
 * returns all three rows in last-name order.
 */
package com.wellatia.main.people;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.AppTest;
import com.wellatia.main.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static com.wellatia.main.agenda.Screen.openModule;
import static com.wellatia.main.agenda.Screen.row;
import static com.wellatia.main.agenda.Screen.shows;
import static com.wellatia.main.agenda.Screen.text;
import static com.wellatia.main.people.People.column;
import static com.wellatia.main.people.People.dialogRoot;
import static com.wellatia.main.people.People.settle;
import static com.wellatia.main.people.People.visible;
import static org.junit.Assert.assertTrue;

/** The delegate list on event 1001 of the stand-in: three delegates with a "Country" field. */
@Config(qualifiers = "w411dp-h2400dp")
public class DelegatesTest extends AppTest {

    /** The delegates by first name with their fields, searched by company, then sorted by last name and by a field. */
    @Test
    public void delegateListWithSearchAndSort() throws Exception {
        Activity activity = enterEvent(7, 1001);
        openModule(activity, "ipad_module_delegate");
        RecyclerView list = activity.findViewById(R.id.rvDelegate);
        // Default order, with the delegate whose Country is Sweden then checked inside its own
        // row.
        settle(() -> column(list, R.id.tvName).equals(Arrays.asList("Dr. Ines Moreau", "Karl Berg", "Maya Abbott")));
        assertTrue(shows(row(list, "Karl Berg"), "Sweden"));

        ((EditText) activity.findViewById(R.id.etSearch)).setText("anchor");
        // "anchor" is in none of the names, yet one row stays, so the search looks beyond the
        // name.
        settle(() -> column(list, R.id.tvName).equals(Arrays.asList("Karl Berg")));
        ((EditText) activity.findViewById(R.id.etSearch)).setText("");
        settle(() -> column(list, R.id.tvName).size() == 3);

        activity.findViewById(R.id.imgRightIcon).performClick();
        // The menu's entries are awaited before the tap, since the menu is a dialog that fills
        // after it opens.
        settle(() -> shows(dialogRoot(), "Last Name"));
        text(dialogRoot(), "Last Name").performClick();
        // Last-name order: Abbott, Berg, Moreau.
        settle(() -> column(list, R.id.tvName).equals(Arrays.asList("Maya Abbott", "Karl Berg", "Dr. Ines Moreau")));
        activity.findViewById(R.id.imgRightIcon).performClick();
        settle(() -> shows(dialogRoot(), "Country"));
        text(dialogRoot(), "Country").performClick();
        // Sorting by the Country field gives an order that differs from both name orders.
        settle(() -> column(list, R.id.tvName).equals(Arrays.asList("Maya Abbott", "Dr. Ines Moreau", "Karl Berg")));
    }

    /** A search that finds nobody shows the empty state; clearing it brings back everyone in the chosen order. */
    @Test
    public void searchWithoutMatchThenCleared() throws Exception {
        Activity activity = enterEvent(7, 1001);
        openModule(activity, "ipad_module_delegate");
        RecyclerView list = activity.findViewById(R.id.rvDelegate);
        settle(() -> column(list, R.id.tvName).size() == 3);
        activity.findViewById(R.id.imgRightIcon).performClick();
        settle(() -> shows(dialogRoot(), "Last Name"));
        // The last-name sort is chosen before any search, so the final check proves it outlives
        // the searches.
        text(dialogRoot(), "Last Name").performClick();

        EditText search = activity.findViewById(R.id.etSearch);
        search.setText("berg");
        settle(() -> column(list, R.id.tvName).equals(Arrays.asList("Karl Berg")));
        search.setText("nobody here");
        // With no match the empty state shows and the tvDelegateNo view is hidden.
        settle(() -> visible(activity.findViewById(R.id.llEmptyState)) && !visible(activity.findViewById(R.id.tvDelegateNo)));
        search.setText("");
        // One wait covers both parts: the empty state is gone and the three rows are back in
        // last-name order.
        settle(() -> !visible(activity.findViewById(R.id.llEmptyState)) && visible(list)
                && column(list, R.id.tvName).equals(Arrays.asList("Maya Abbott", "Karl Berg", "Dr. Ines Moreau")));
    }
}
