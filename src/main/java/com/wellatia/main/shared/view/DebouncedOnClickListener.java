package com.wellatia.main.shared.view;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores clicks coming sooner than the given interval after the last
 * handled one, so a double tap opens a screen only once.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {

    private final long minimumIntervalMillis;
    private long lastClickMillis = 0;

    public DebouncedOnClickListener(long minimumIntervalMillis) {
        this.minimumIntervalMillis = minimumIntervalMillis;
    }

    public abstract void onDebouncedClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (lastClickMillis == 0 || now - lastClickMillis >= minimumIntervalMillis) {
            lastClickMillis = now;
            onDebouncedClick(v);
        }
    }
}
