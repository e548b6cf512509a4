package com.wellatia.main.exhibitors;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.wellatia.main.AppTest;
import com.wellatia.main.R;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests of the event's modules: Ana (user 7) re-enters event 1001 as AppTest.enterEvent does, and the
 * test waits until the download has filled the database and the launcher starts the event's screen; the screens
 * are then opened from the links (ModuleUtil.getGeneralIntent) and fragments that the app's own code uses.
 */
public abstract class InEventTest extends AppTest {
    /** The event's screen that the launcher starts once the event's data is in (SmNavigationActivity). */
    protected Intent eventHome;

    @Before
    public void enterEventData() throws InterruptedException {
        signedIn(7);
        com.wellatia.main.shared.util.LocalStorageUtil.updateVariable("instanceid", "1001");
        LandingActivity landing = launch();
        waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null);
        eventHome = shadowOf(landing).getNextStartedActivity();
    }

    private final java.util.List<com.google.gson.JsonObject> refusals = new java.util.ArrayList<>();

    /** Makes the stand-in answer a path with HTTP 400 and this error type and text until the test ends. */
    protected void refuse(String path, String type, String error) {
        keep(refusal(path, type, error));
    }

    /** Makes the stand-in answer a path with this status and body until the test ends; returns that answer (its "hits" tells it came in). */
    protected com.google.gson.JsonObject answer(String path, int status, com.google.gson.JsonObject body) {
        return keep(fault(path, status, body));
    }

    /** Makes the stand-in answer the contents fetch, until the test ends, with this one content of a session, page or folder (parenttype 1, 2 or 4). */
    protected void answerOneContent(int contentid, String type, int parentid, int parenttype, String title, String file) {
        com.google.gson.JsonObject contents = new com.google.gson.JsonObject();
        for (String key : new String[]{"schedules", "infopages", "personnels", "rooms", "surveys", "quizzes", "projects",
                "projectfolders", "exhibitors", "floorplans"}) contents.add(key, new com.google.gson.JsonArray());
        contents.add("contents", com.google.gson.JsonParser.parseString("[{'contentid': " + contentid + ", 'instanceid': 1001, 'type': '"
                + type + "', 'extension': '" + file.substring(file.lastIndexOf('.') + 1) + "', 'groupid': 0, 'privateid': 0, "
                + "'contentorder': 1, 'parentscheduleid': " + parentid + ", 'parenttype': " + parenttype + ", 'size': 1024, 'title': '"
                + title + "', 'details': '', 'file': '" + file + "', 'width': '0', 'height': '0', 'url': '', 'extra': '{}', 'hidden': 0, "
                + "'canemail': 1, 'canshare': 0, 'canrate': 0, 'cansharenote': 0, 'canreplynote': 0, 'canannotatenote': 1, "
                + "'timestamp_updated': 1735689600, 'timestamp_read': 0}]"));
        answer("/api/sp2/getContents", 200, contents);
    }

    private com.google.gson.JsonObject keep(com.google.gson.JsonObject fault) {
        refusals.add(fault);
        server.faults().add(fault);
        return fault;
    }

    @After
    public void endRefusals() {
        server.faults().removeAll(refusals);
    }

    /** Opens a module in the event's main frame as a tap on the home's grid does (HomeFragment.onModuleClicked). */
    protected static Fragment openModule(SmNavigationActivity home, String settingName) throws InterruptedException {
        Fragment fragment = ModuleUtil.createNewFragment(home, ModuleUtil.getModule(settingName));
        home.getSupportFragmentManager().beginTransaction().replace(R.id.activity_mainframe, fragment, "")
                .addToBackStack("").commitAllowingStateLoss();
        ModuleUtil.updateActionBarTitle(settingName, home);
        waitFor(fragment::isResumed);
        return fragment;
    }

    /**
     * As AppTest.waitFor, but also moves the main looper's clock on, so that animations end (some screens,
     * like the exhibitor's details, render when their enter animation ends) and delayed posts run.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        AppTest.waitFor(Duration.ofMillis(50), condition);
    }

    /** As waitFor, while drawing the activity's window as the host does each frame (view animations run when drawn). */
    protected static void waitDrawn(Activity activity, BooleanSupplier condition) throws InterruptedException {
        Bitmap frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        waitFor(() -> {
            activity.getWindow().getDecorView().draw(new Canvas(frame));
            return condition.getAsBoolean();
        });
    }

    /** Starts the activity that an intent of the app names. */
    protected static <T extends Activity> T start(Intent intent) {
        @SuppressWarnings("unchecked") Class<T> type = (Class<T>) classOf(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen of an in-app link (type, objectid) as a tap on it does. */
    protected static <T extends Activity> T openLink(String type, long objectid) {
        return start(ModuleUtil.getGeneralIntent(type, objectid, ""));
    }

    /** The fragment shown in a host's main frame. */
    protected static Fragment shown(FragmentActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
    }

    /** Taps the shown view that shows this text (or the nearest ancestor that takes taps); fails if none shows it. */
    protected static void tap(View root, String text) throws InterruptedException {
        waitFor(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Taps the row of a list that shows this text, scrolling the list to it. */
    protected static void tapRow(androidx.recyclerview.widget.RecyclerView list, String text) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; find(list, text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tap(list, text);
    }

    /** Taps what shows this text in the dialog shown last. */
    protected static void tapInDialog(String text) throws InterruptedException {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The text of every row of a list, one line a text, scrolling through it. */
    protected static String rowsText(androidx.recyclerview.widget.RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) collect(row.itemView, out);
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Whether the dialog shown last is showing and shows this text. */
    protected static boolean dialogShows(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the stand-in kept of the app's posts (GET /standin/kept). */
    protected static String kept() {
        try (InputStream in = new URL("https://app.wellatia.co/standin/kept").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The activity that the screen started last, started in turn. */
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity started");
        return start(intent);
    }
}
