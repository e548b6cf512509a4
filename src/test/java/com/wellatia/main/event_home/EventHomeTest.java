package com.wellatia.main.event_home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatia.main.AppTest;
import com.wellatia.main.R;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.home.HomeFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Base of the in-event home tests: a tall screen (so the feed's rows are laid out) and finding shown text. */
@Config(qualifiers = "w400dp-h3000dp")
public abstract class EventHomeTest extends AppTest {

    /** Enters event 1001 as Ana and waits for the home's feed. */
    protected static SmNavigationActivity home() throws InterruptedException {
        SmNavigationActivity activity = (SmNavigationActivity) enterEvent(7, 1001);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe) instanceof HomeFragment
                && screenText(activity).contains("Badges are at the Quay Street entrance."));
        return activity;
    }

    /** Enters event 1004 through the launcher and answers the mode question; returns the intent started next. */
    protected static Intent enterHybridEvent(int userid, int answer) throws InterruptedException {
        signedIn(userid);
        LocalStorageUtil.updateVariable("instanceid", "1004");
        LandingActivity landing = launch();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(answer) != null);
        assertEquals("hybrid", LocalStorageUtil.getStringVariable("onsite"));
        Dialog modeDialog = ShadowDialog.getLatestDialog();
        modeDialog.findViewById(answer).performClick();
        waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null);
        return shadowOf(landing).getNextStartedActivity();
    }

    /** Runs the main looper with its clock moving on (lists lay out new rows on the next frame) until the condition holds. */
    protected static void settle(BooleanSupplier condition) throws InterruptedException {
        waitFor(Duration.ofMillis(50), condition);
    }

    /** The shown TextView whose text is exactly this, or null. */
    protected static TextView shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text, false);
    }

    /** The first shown TextView under this view whose text holds this, or null. */
    protected static TextView showing(View root, String text) {
        return find(root, text, true);
    }

    /** The shown TextView under this view whose text is exactly this, or null. */
    protected static TextView shown(View root, String text) {
        return find(root, text, false);
    }

    /** The first shown TextView whose text holds this, or null. */
    protected static TextView showing(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text, true);
    }

    private static TextView find(View view, String text, boolean part) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && (part ? ((TextView) view).getText().toString().contains(text)
                : text.contentEquals(((TextView) view).getText()))) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text, part);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The feed row (the item view of the home's feed list) that shows this text. */
    protected static View feedRow(Activity activity, String text) {
        return row(shown(activity, text));
    }

    /** The list row that shows a text holding this. */
    protected static View rowWith(Activity activity, String text) {
        return row(showing(activity, text));
    }

    private static View row(View v) {
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
