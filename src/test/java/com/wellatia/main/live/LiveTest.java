package com.wellatia.main.live;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatia.main.AppTest;
import com.wellatia.main.event.EventManager;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the live-machinery tests: enters event 1001, pushes commands from the stand-in, and lets the app's
 * timed pollers run on Robolectric's clock (the event queue's 200 ms ticks, the 8 s getsocial poll).
 */
public abstract class LiveTest extends AppTest {

    /** Stops the event manager that the test's event home started, as leaving the event does. */
    @After
    public void leaveEvent() {
        EventManager.reset();
    }

    /** Runs the main looper, moving its clock by step each round, until the condition holds; fails after 20 s. */
    protected static void within(Duration step, BooleanSupplier condition) throws InterruptedException {
        waitFor(step, condition);
    }

    /** Runs the main looper in the event queue's 200 ms ticks until the condition holds. */
    protected static void ticks(BooleanSupplier condition) throws InterruptedException {
        within(Duration.ofMillis(200), condition);
    }

    /** Pushes a command for event 1001 from the stand-in (over /ws and getsocial's broadcast). */
    protected static JsonObject push(String module, String action, String params) {
        return push("1001", module, action, params);
    }

    /** Pushes a command for an event from the stand-in. */
    protected static JsonObject push(String instanceid, String module, String action, String params) {
        JsonObject command = new JsonObject();
        command.addProperty("instanceid", instanceid);
        command.addProperty("module", module);
        command.addProperty("action", action);
        command.add("params", JsonParser.parseString(params));
        return server.command(command);
    }

    /** Runs the pollers until the app starts an activity of this class (from anywhere) and returns its intent. */
    protected static Intent started(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        ticks(() -> {
            Intent next;
            while (found[0] == null
                    && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName()))
                    found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens an activity with the intent the app's code built. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Posts to the stand-in as another user's app does (form parameters, that user's apikey). */
    protected static String post(int userid, String path, String form) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL("https://app.wellatia.co" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(("apikey=key-" + userid + "&instanceid=1001&" + form).getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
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
