package com.wellatia.main.screens;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.wellatia.main.AppTest;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Base of the tests of single screens: starts the activity an Intent of the app names and waits on its content. */
public abstract class ScreenTest extends AppTest {

    /** As AppTest.waitFor, but moves the main looper's clock on too, so that animations end and delayed posts run. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        AppTest.waitFor(Duration.ofMillis(50), condition);
    }

    /** Starts the activity that an intent of the app names, as the host does. */
    protected static <T extends Activity> T start(Intent intent) {
        @SuppressWarnings("unchecked") Class<T> type = (Class<T>) classOf(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one started last. */
    protected static <T extends Activity> T next(Activity from) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Whether the activity's window shows this text. */
    protected static boolean shows(Activity activity, String text) {
        return screenText(activity).contains(text);
    }

    /** Whether a view and all its parents are shown. */
    protected static boolean isShown(View view) {
        return view != null && view.isShown();
    }
}
