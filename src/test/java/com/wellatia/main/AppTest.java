package com.wellatia.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.RequestQueue;
import com.google.gson.JsonObject;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.standin.StandinServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the Robolectric host, with the stand-in server running where the app's host
 * name points on this machine (the hosts file and trust store that the build passes to the JVM). TLS is the
 * JVM's own (Conscrypt off), which serves the stand-in in the same JVM and trusts it through that trust store.
 */
@RunWith(AppTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class AppTest {
    protected static StandinServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandinServer.start(Paths.get(System.getProperty("standin.data")), 443,
                Paths.get(System.getProperty("standin.keystore")));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /**
     * Lets the app's requests still in flight and the background work that their answers start finish
     * within this test (at most 5 s), as a device ends the process between runs; otherwise a late answer
     * (a getsocial poll saving its timestamp) lands in the next test's app, which shares this JVM.
     */
    @After
    public void letInFlightWorkFinish() throws Exception {
        ThreadPoolExecutor background = (ThreadPoolExecutor) field(GeneralUtil.class, "backgroundExecutor", null);
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        } while ((inFlight("volleyQueueDefault") || inFlight("volleyQueueMultipart") || background.getActiveCount() > 0)
                && System.currentTimeMillis() < end);
    }

    /** A stand-in fault for server.faults(): the path answered with this status and body. */
    protected static JsonObject fault(String path, int status, JsonObject body) {
        JsonObject fault = new JsonObject();
        fault.addProperty("path", path);
        fault.addProperty("status", status);
        fault.add("body", body);
        return fault;
    }

    /** A stand-in fault refusing the path with HTTP 400 and this error type and text. */
    protected static JsonObject refusal(String path, String type, String error) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("type", type);
        return fault(path, 400, body);
    }

    private static boolean inFlight(String queueName) throws Exception {
        Object queue = field(RestUtil.class, queueName, null);
        if (queue == null) return false;
        java.util.Set<?> current = (java.util.Set<?>) field(RequestQueue.class, "mCurrentRequests", queue);
        synchronized (current) {
            return !current.isEmpty();
        }
    }

    protected static Object field(Class<?> type, String name, Object owner) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** How many receivers of this app broadcast (a BroadcastUtil type's name) are registered. */
    protected static int receivers(String action) throws Exception {
        java.util.Map<?, ?> actions = (java.util.Map<?, ?>) field(LocalBroadcastManager.class, "mActions",
                LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()));
        return actions.containsKey(action) ? ((java.util.List<?>) actions.get(action)).size() : 0;
    }

    /** Opens the launcher screen as the host does. */
    protected static LandingActivity launch() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(LandingActivity.class, launch).setup().get();
    }

    /** Stores a stand-in user's credentials as the app keeps them after a login (user 7 is Ana, 8 is Ben). */
    protected static void signedIn(int userid) {
        LocalStorageUtil.updateVariable("apikey", "key-" + userid);
        LocalStorageUtil.updateVariable("userid", userid);
    }

    /**
     * Enters an event as a returning user does: with the event stored, the launcher re-enters it
     * (PreEnterEventFragment: enterEvent, then the download into the database) and starts the next screen,
     * which this opens and returns.
     */
    protected static Activity enterEvent(int userid, int instanceId) throws InterruptedException {
        signedIn(userid);
        LocalStorageUtil.updateVariable("instanceid", String.valueOf(instanceId));
        LandingActivity landing = launch();
        waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null);
        Intent next = shadowOf(landing).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    protected static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after 20 seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 20 s");
            Thread.sleep(25);
        }
    }

    /**
     * As waitFor, with the main looper's clock moving on by step each round, so that the app's delayed posts and
     * animations run.
     */
    public static void waitFor(Duration step, BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            return condition.getAsBoolean();
        });
    }

    /** The text of every shown TextView under the activity's window, one line each. */
    protected static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
