/*
 * A lazily created, process-wide instance wraps one Handler bound to the main looper, so post and
 * postDelayed queue runnables there from any thread.
 */
package com.wellatia.main.shared.util.threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main (UI) thread, now or after a delay.
 */
public class MainUiThread {

    private static MainUiThread instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainUiThread() {
    }

    /**
     * synchronized stops two threads on first use from each creating an instance.
     */
    public static synchronized MainUiThread getInstance() {
        if (instance == null) {
            instance = new MainUiThread();
        }
        return instance;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
