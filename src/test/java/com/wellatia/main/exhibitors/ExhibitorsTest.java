package com.wellatia.main.exhibitors;

import android.content.Intent;

import com.wellatia.main.R;
import com.wellatia.main.v7_mvp.exhibitor.details.ExhibitorDetailsActivity;
import com.wellatia.main.v7_mvp.exhibitor.list.ExhibitorListActivity;
import com.wellatia.main.view.exhibitor.ExhibitorMapActivity;
import com.wellatia.main.view.exhibitor.ExhibitorMapFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exhibitors (I18, I19) against the stand-in's event 1001: Northwind Labs (Platinum, booth A1) and Blue Finch (Start-ups). */
public class ExhibitorsTest extends InEventTest {

    @Test
    public void exhibitorsByCategoryAndFilter() throws Exception {
        ExhibitorListActivity list = openLink("exhibitor", 0);
        waitFor(() -> screenText(list).contains("Blue Finch"));
        assertTrue(screenText(list).matches("(?s).*Platinum\nA1\nNorthwind Labs\nStart-ups\nB4\nBlue Finch\n.*"));

        list.findViewById(R.id.imgSort).performClick();
        tapInDialog("Start-ups");
        tapInDialog(list.getString(R.string.apply));
        waitFor(() -> !screenText(list).contains("Northwind Labs"));
        assertTrue(screenText(list).contains("Blue Finch"));
    }

    @Test
    public void exhibitorDetailsContactsProductsInterestChatAndBooth() throws Exception {
        ExhibitorDetailsActivity details = openLink("exhibitor", 901);
        waitDrawn(details, () -> screenText(details).contains("Product Lead"));
        String text = screenText(details);
        assertTrue(text, text.contains("Northwind Labs") && text.contains("hello@northwind.example")
                && text.contains("+44 20 7946 0901") && text.contains("Software") && text.contains("Exhibition hall"));

        tap(details.getWindow().getDecorView(), details.getString(R.string.exhibitor_interested));
        tapInDialog(details.getString(R.string.yes));
        waitFor(() -> screenText(details).contains(details.getString(R.string.exhibitor_contact_shared)));
        waitFor(() -> kept().matches("(?s).*\"interests\".*\"exhibitorid\":901.*"));

        details.findViewById(R.id.tvChat).performClick();
        waitFor(() -> details.getSupportFragmentManager().findFragmentByTag("representativeChat") != null);

        tap(details.getWindow().getDecorView(), "Exhibition hall");
        Intent map = shadowOf(details).getNextStartedActivity();
        assertEquals(961, map.getIntExtra("boothid", 0));
        ExhibitorMapActivity shown = start(map);
        assertFalse(shown.isFinishing());
        assertTrue(shown.getSupportFragmentManager().findFragmentById(R.id.llContent) instanceof ExhibitorMapFragment);
    }
}
