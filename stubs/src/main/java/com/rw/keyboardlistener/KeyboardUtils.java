/*
 * Keeps one instance per listener in a static map, each registered as a layout listener on the
 * activity's content view. After every layout it subtracts the visible frame's height from the
 * window height and calls the listener on the first layout and on each later change.
 */
package com.rw.keyboardlistener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the unserved android-keyboardlistener KeyboardUtils: tells listeners when the soft keyboard of an
 * activity opens or closes, judged from how much of the window the keyboard covers after each layout.
 */
public class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    /** Height (dp) of covered window above which the keyboard counts as shown. */
    private static final float KEYBOARD_MIN_HEIGHT_DP = 100;

    private static final Map<SoftKeyboardToggleListener, KeyboardUtils> listeners = new HashMap<>();

    private final View rootView;
    private final SoftKeyboardToggleListener listener;
    private Boolean wasVisible;

    private KeyboardUtils(Activity activity, SoftKeyboardToggleListener listener) {
        this.rootView = activity.findViewById(android.R.id.content);
        this.listener = listener;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        removeKeyboardToggleListener(listener);
        listeners.put(listener, new KeyboardUtils(activity, listener));
    }

    public static void removeAllKeyboardToggleListeners() {
        for (KeyboardUtils keyboardUtils : listeners.values()) {
            keyboardUtils.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardUtils);
        }
        listeners.clear();
    }

    private static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        KeyboardUtils keyboardUtils = listeners.remove(listener);
        if (keyboardUtils != null) {
            keyboardUtils.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardUtils);
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int covered = rootView.getRootView().getHeight() - visible.height();
        boolean isVisible = covered / rootView.getResources().getDisplayMetrics().density > KEYBOARD_MIN_HEIGHT_DP;
        if (wasVisible == null || wasVisible != isVisible) {
            wasVisible = isVisible;
            listener.onToggleSoftKeyboard(isVisible);
        }
    }
}
