/*
 * A Robolectric test of the bookmark module in event 1001. It opens the module from the event
 * home, finds the session bookmark on the first tab and the document bookmark on the "Documents"
 * tab, and removes the session bookmark in edit mode. It checks the removal both on screen and in
 * the text kept() returns.
 */
package com.wellatia.main.content;

import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.R;
import com.wellatia.main.exhibitors.InEventTest;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** My bookmarks against the stand-in's event 1001: Ana bookmarked the session "Opening keynote" and the document "Session timetable". */
public class BookmarksTest extends InEventTest {

    @Test
    public void bookmarksByKindAndUnbookmarkASession() throws Exception {
        SmNavigationActivity home = start(eventHome);
        openModule(home, "ipad_module_bookmark");
        waitFor(() -> screenText(home).contains("Opening keynote"));

        TabLayout tabs = home.findViewById(R.id.tlBookmark);
        // The Documents tab is found by its label rather than by position.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Documents".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        waitFor(() -> screenText(home).contains("Session timetable"));

        tabs.getTabAt(0).select();
        waitFor(() -> screenText(home).contains("Opening keynote"));
        // tvEdit turns on edit mode, which shows imgCancel on the listed bookmark.
        home.findViewById(R.id.tvEdit).performClick();
        waitFor(() -> home.findViewById(R.id.imgCancel) != null && home.findViewById(R.id.imgCancel).isShown());
        home.findViewById(R.id.imgCancel).performClick();
        waitFor(() -> !screenText(home).contains("Opening keynote"));
        // (?s) lets "." match line breaks, and [^}]* keeps both keys in one JSON object. Bookmark
        // 1601 itself must therefore carry "deleted":1.
        waitFor(() -> kept().matches("(?s).*\"bookmarkid\":1601,[^}]*\"deleted\":1.*"));
    }
}
