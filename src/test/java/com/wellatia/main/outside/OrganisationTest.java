package com.wellatia.main.outside;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.wellatia.main.AppTest;
import com.wellatia.main.R;
import com.wellatia.main.v7_mvp.landing.LandingActivity;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An organisation's profile from the notification inbox, with subscribe and unsubscribe. */
public class OrganisationTest extends AppTest {

    @Test
    public void subscribingShowsOnTheNextLoadAndUnsubscribingToo() throws Exception {
        LandingActivity landing = openFeatured(7);
        clickId(frag(landing, "TAG_FEATURED").getView(), R.id.rlNotification);
        TextView button = openOrganisation(landing);
        assertEquals("Subscribe", button.getText().toString());
        assertTrue(textOf(frag(landing, "TAG_ORG_PROFILE").getView()).contains("Harbour Tech Summit"));

        button.performClick();
        tick(() -> kept().contains("\"key\":\"7/90\""));
        landing.onBackPressed();
        button = openOrganisation(landing);
        assertEquals("  Subscribed", button.getText().toString());

        button.performClick();
        tick(() -> kept().contains("\"deleted\":1"));
        landing.onBackPressed();
        assertEquals("Subscribe", openOrganisation(landing).getText().toString());
    }

    /** Ana signed in: the launcher opens her featured list (and her first event over it, which she closes). */
    static LandingActivity openFeatured(int userid) throws InterruptedException {
        signedIn(userid);
        LandingActivity landing = launch();
        tick(() -> frag(landing, "TAG_EVENT_DETAILS") != null && textOf(frag(landing, "TAG_EVENT_DETAILS").getView()).contains("Organised by"));
        landing.onBackPressed();
        tick(() -> frag(landing, "TAG_EVENT_DETAILS") == null);
        return landing;
    }

    /** From the inbox, the organisation's notification; returns its subscribe button once the profile has loaded. */
    private static TextView openOrganisation(LandingActivity landing) throws InterruptedException {
        tick(() -> frag(landing, "TAG_NOTIFICATION_LIST") != null
                && clickRow(frag(landing, "TAG_NOTIFICATION_LIST").getView(), R.id.rvNotification, "Thanks for following Harbour Events."));
        tick(() -> frag(landing, "TAG_ORG_PROFILE") != null
                && frag(landing, "TAG_ORG_PROFILE").getView().findViewById(R.id.sflSkeletonView).getVisibility() != View.VISIBLE);
        return frag(landing, "TAG_ORG_PROFILE").getView().findViewById(R.id.btnSubscribe);
    }

    /** Runs the main looper, its clock moving on (the app posts some steps with a delay), until the condition holds. */
    static void tick(BooleanSupplier condition) throws InterruptedException {
        waitFor(Duration.ofMillis(100), condition);
    }

    /** The fragment held under that tag, once it has its view. */
    static Fragment frag(FragmentActivity activity, String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.getView() != null ? f : null;
    }

    static void clickId(View root, int id) {
        root.findViewById(id).performClick();
    }

    static void type(View root, int id, String s) {
        ((TextView) root.findViewById(id)).setText(s);
    }

    /** The text of every shown TextView under the view, one line each. */
    static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** Lays the list out on a large area (so rows past the screen's edge exist) and clicks the row showing that text. */
    static boolean clickRow(View root, int listId, String s) {
        View list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View row = ((ViewGroup) list).getChildAt(i);
            if (textOf(row).contains(s)) return clickable(row).performClick();
        }
        return false;
    }

    /** The view itself or the first under it that takes clicks (a row's own click target). */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        return null;
    }

    /** What the stand-in keeps of the app's posts (GET /standin/kept). */
    static String kept() {
        try (InputStream in = new URL("https://app.wellatia.co/standin/kept").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
