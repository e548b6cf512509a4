package com.wellatia.main.engagement;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.wellatia.main.AppTest;
import com.wellatia.main.R;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.home.HomeFragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the engagement tests: enters event 1001 as Ana (user 7) and opens a module as the
 * home grid does, or the next screen an activity started.
 */
public abstract class EngagementTest extends AppTest {

    /** Enters event 1001 as the given user and opens the module with this setting name from the home grid. */
    protected static Fragment openModule(int userid, String settingname) throws InterruptedException {
        return openModule(userid, 1001, settingname);
    }

    /** Enters the event as the given user and opens the module with this setting name from the home grid. */
    protected static Fragment openModule(int userid, int instanceId, String settingname) throws InterruptedException {
        FragmentActivity event = (FragmentActivity) enterEvent(userid, instanceId);
        // Room modules open directly only once the activity has loaded the event's screens in the background.
        waitFor(() -> ((SmNavigationActivity) event).screenCount > 0);
        event.getSupportFragmentManager().executePendingTransactions();
        HomeFragment home = (HomeFragment) event.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
        CDModule module = null;
        for (CDModule m : ModuleUtil.getAvailableModules()) {
            if (m.getSettingname().equals(settingname)) module = m;
        }
        home.onModuleClicked(module);
        waitFor(() -> !(event.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe) instanceof HomeFragment));
        return event.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
    }

    /** Like waitFor, but lets the app's clock run a second a round, so its timers and pollers fire. */
    protected static void waitWithClock(java.util.function.BooleanSupplier condition) throws InterruptedException {
        waitFor(java.time.Duration.ofSeconds(1), condition);
    }

    /** Waits until the activity starts another one and opens it. */
    protected static Activity next(Activity from) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    /** Waits until the app starts an activity of this class (from anywhere) and returns its intent. */
    protected static Intent started(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitWithClock(() -> {
            Intent next;
            while (found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens an activity with the intent the app's code builds. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the shown view with this text, or its nearest clickable parent. */
    protected static void click(View root, String text) {
        View view = find(root, text, true);
        if (view == null) throw new AssertionError("no view that a tap reaches shows \"" + text + "\"");
        view.performClick();
    }

    /** Scrolls the list until a row shows this text and clicks it. */
    protected static void clickRow(RecyclerView list, String text) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount() && find(list, text) == null; i++) {
            list.scrollToPosition(i);
            waitFor(() -> true);
        }
        click(list, text);
    }

    /** Whether a row of the list shows this text, scrolling through it. */
    protected static boolean listShows(RecyclerView list, String text) {
        if (list.getAdapter() == null) return false;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (find(list, text) != null) return true;
        }
        return false;
    }

    /** Clicks the shown view with this text in the latest dialog. */
    protected static void clickInDialog(String text) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The shown view with this text under root, or null. */
    protected static View find(View root, String text) {
        return find(root, text, false);
    }

    /** As find; with tappable, the clickable view or parent that a tap on the text reaches (not a dialog's title). */
    private static View find(View root, String text, boolean tappable) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            if (!tappable) return root;
            View tapped = root;
            while (!tapped.isClickable() && tapped.getParent() instanceof View) tapped = (View) tapped.getParent();
            if (tapped.isClickable()) return tapped;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text, tappable);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The latest toast's text, or "". */
    protected static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text.toString();
    }

    /** What the stand-in kept of the app's posts (GET /standin/kept). */
    protected static String kept() {
        try (InputStream in = new URL("https://app.wellatia.co/standin/kept").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
