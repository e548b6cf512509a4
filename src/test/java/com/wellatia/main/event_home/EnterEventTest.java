package com.wellatia.main.event_home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;

import com.wellatia.main.R;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.projector.ProjectorListFragment;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.onboard.rsvp.RsvpOnboardActivity;
import com.wellatia.main.v7_mvp.onboard.welcome_page.WelcomeActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Entering an event fills the database from the download and opens the screen the event's settings name:
 * the side-menu home (1001), or for the hybrid tab-mode event 1004 the mode question, its two welcome pages and the tabs,
 * or the onboarding forms for a user not yet onboarded.
 */
public class EnterEventTest extends EventHomeTest {

    @Test
    public void enteringAnEventFillsTheDatabaseAndOpensItsHome() throws Exception {
        Activity next = home();
        assertTrue(next instanceof SmNavigationActivity);
        assertEquals(21, Dao.daoSession.getCDModuleDao().queryBuilder()
                .where(CDModuleDao.Properties.Instanceid.eq("1001")).count());
    }

    @Test
    public void hybridTabEventAsksTheModeThenWelcomesThenOpensOneTabPerModule() throws Exception {
        Intent next = enterHybridEvent(7, R.id.ivVirtual);
        assertEquals("virtual", LocalStorageUtil.getStringVariable("onsite"));
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        settle(() -> welcome.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe)
                instanceof com.wellatia.main.v7_mvp.infopage.content.InfoContentFragment
                && screenText(welcome).contains("Welcome to the workshop day."));
        // Enter shows the second welcome page over the first, on screen.
        welcome.findViewById(R.id.tvEnter).performClick();
        settle(() -> showing(welcome, "The studio is on the first floor.") != null
                && showing(welcome, "The studio is on the first floor.").getGlobalVisibleRect(new Rect()));
        welcome.findViewById(R.id.tvEnter).performClick();
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent tabsIntent = shadowOf(welcome).getNextStartedActivity();
        assertEquals(BottomNavigationActivity.class.getName(), tabsIntent.getComponent().getClassName());
        BottomNavigationActivity tabs = Robolectric.buildActivity(BottomNavigationActivity.class, tabsIntent).setup().get();
        waitFor(() -> screenText(tabs).contains("PHOTO WALL"));
        // each tab opens its module's screen list, which with the one studio screen (and one room of each kind) opens it
        String[][] tabModules = {{"Q&A", "ipad_module_discussion", "DiscussionRoomFragment"},
                {"PHOTO WALL", "ipad_module_canvas", "v7CanvasListFragment"}, {"LIVE POLLS", "ipad_module_interactive", "InteractiveFragment"}};
        for (String[] tab : tabModules) {
            assertTrue(tab[0], feedRow(tabs, tab[0]).getWidth() > 0);   // a tab a person can see and tap
            feedRow(tabs, tab[0]).performClick();
            settle(() -> tabs.getSupportFragmentManager().findFragmentByTag(tab[1]) instanceof ProjectorListFragment
                    && tabs.getSupportFragmentManager().findFragmentByTag(tab[2]) != null
                    && tabs.getSupportFragmentManager().findFragmentByTag(tab[2]).isVisible());
        }
        assertEquals(1, tabs.getSupportFragmentManager().getBackStackEntryCount());   // a tab opens at its root
    }

    @Test
    public void aUserNotYetOnboardedGetsTheOnboardingForms() throws Exception {
        Intent next = enterHybridEvent(8, R.id.ivOnSite);
        assertEquals("onsite", LocalStorageUtil.getStringVariable("onsite"));
        assertEquals(RsvpOnboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("requiredEventOnboard", false));
    }
}
