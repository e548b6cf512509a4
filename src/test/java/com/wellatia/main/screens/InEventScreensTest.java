package com.wellatia.main.screens;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.wellatia.main.R;
import com.wellatia.main.firebase.WellatiaFCMListenerService;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.main.v7_mvp.agenda.details.AgendaDetailsActivity;
import com.wellatia.main.v7_mvp.canvas.v7CanvasListActivity;
import com.wellatia.main.v7_mvp.exhibitor.list.ExhibitorListActivity;
import com.wellatia.main.v7_mvp.floorplan.floorplanView.FloorplanViewActivity;
import com.wellatia.main.v7_mvp.notification.NotificationRedirectActivity;
import com.wellatia.main.v7_mvp.virtual.shared.tab_dialog.TabDialog;
import com.wellatia.main.v7_mvp.virtual.shared.tab_dialog.VHDiscussionFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens that the app opens inside an event (Ana in event 1001), each from the Intent the app's own code sends:
 * a push tap, the in-app links of ModuleUtil, a photo-wall room, and the Q&A tab of a virtual session.
 */
@Config(qualifiers = "w411dp-h891dp")
public class InEventScreensTest extends ScreenTest {

    private Activity home;

    @Before
    public void inEvent() throws InterruptedException {
        home = enterEvent(7, 1001);
    }

    /**
     * Screens that draw their own header (the side-menu host, a session's details) have no window action bar over it;
     * a screen whose header is the bar's custom view (a floor plan) keeps the bar.
     */
    @Test
    public void ownHeaderScreensHaveNoWindowActionBar() throws Exception {
        assertNull(((AppCompatActivity) home).getSupportActionBar());
        AppCompatActivity session = start(new Intent(RuntimeEnvironment.getApplication(), AgendaDetailsActivity.class)
                .putExtra("type", 0).putExtra("scheduleid", 101).putExtra("name", "Agenda").putExtra("activityFrom", "Agenda"));
        waitFor(() -> shows(session, "Opening keynote"));
        assertNull(session.getSupportActionBar());
        AppCompatActivity plan = start(ModuleUtil.getGeneralIntent("floorplan", 951L));
        waitFor(() -> shows(plan, "Exhibition hall"));
        assertTrue(plan.getSupportActionBar() != null && plan.getSupportActionBar().isShowing());
    }

    /** A tapped push opens NotificationRedirectActivity, which opens its target in the current event: the exhibitors. */
    @Test
    public void pushTapOpensTheExhibitorList() throws Exception {
        WellatiaFCMListenerService service = Robolectric.buildService(WellatiaFCMListenerService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender").addData("accountid", "90")
                .addData("actiontype", "exhibitor").addData("type", "exhibitor").addData("objectid", "0")
                .addData("instanceid", "1001").addData("title", "Exhibitors").addData("message", "Meet them at the hall").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(NotificationRedirectActivity.class.getName(), tap.getComponent().getClassName());

        Activity redirect = start(tap);
        assertTrue(redirect.isFinishing());
        ExhibitorListActivity list = next(redirect);
        waitFor(() -> shows(list, "Northwind Labs") && shows(list, "Blue Finch"));
    }

    /** A floor-plan link opens the plan with its booths. */
    @Test
    public void floorplanLinkOpensThePlan() throws Exception {
        FloorplanViewActivity plan = start(ModuleUtil.getGeneralIntent("floorplan", 951L));
        waitFor(() -> shows(plan, "Exhibition hall"));
    }

    /** A web link opens FullWebView, which loads the page. */
    @Test
    public void webLinkOpensInFullWebView() throws Exception {
        FullWebView web = start(ModuleUtil.getGeneralIntent("weblink", 0, "{\"url\": \"https://app.wellatia.co/data/files/venue.html\"}"));
        waitFor(() -> web.findViewById(R.id.webview) != null);
        WebView view = web.findViewById(R.id.webview);
        assertEquals("https://app.wellatia.co/data/files/venue.html", shadowOf(view).getLastLoadedUrl());
    }

    /** A photo-wall room link goes through RedirectionActivity to the room's wall, which shows its posts. */
    @Test
    public void photoWallRoomShowsItsPosts() throws Exception {
        Activity redirect = start(ModuleUtil.getGeneralIntent("room", 302, "{\"roomType\": 2}"));
        v7CanvasListActivity wall = next(redirect);
        waitFor(() -> shows(wall, "Morning view from the terrace"));
    }

    /** A virtual session's tab opens its dialog, whose Q&A tab shows the questions of the session's room. */
    @Test
    public void virtualSessionQandATabShowsTheQuestions() throws Exception {
        LocalStorageUtil.updateVariable("hasVirtualApp", true);
        FragmentActivity session = start(new Intent(RuntimeEnvironment.getApplication(), AgendaDetailsActivity.class)
                .putExtra("type", 0).putExtra("scheduleid", 101).putExtra("name", "Agenda").putExtra("activityFrom", "Agenda"));
        waitFor(() -> session.findViewById(R.id.ivTab) != null);
        session.findViewById(R.id.ivTab).performClick();
        waitFor(() -> tabs(session) != null && tabs(session).getTabCount() == 3);
        TabLayout tabs = tabs(session);
        assertEquals("Q&A", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).view.performClick();
        Fragment dialog = session.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TabDialog).findFirst().get();
        waitFor(() -> dialog.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VHDiscussionFragment
                && f.isResumed() && textOf(f.getView()).contains("Will the keynote slides be shared?")));
    }

    private static TabLayout tabs(FragmentActivity session) {
        Fragment dialog = session.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabDialog).findFirst().orElse(null);
        return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(R.id.tlVirtualHome);
    }

    private static String textOf(android.view.View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(android.view.View view, StringBuilder out) {
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }
}
