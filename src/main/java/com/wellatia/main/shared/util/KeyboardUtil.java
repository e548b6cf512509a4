/*
 * Adds a global-layout listener to the window's decor view at construction and again each time the
 * content view attaches, and removes it on detach. On every layout pass the listener works out the
 * keyboard height from the visible frame and changes only the content view's bottom padding.
 */
package com.wellatia.main.shared.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps a view above the soft keyboard: while the keyboard shows, the view gets a bottom padding
 * as tall as the keyboard.
 */
public class KeyboardUtil {

    private final View decorView;
    private final View contentView;

    public KeyboardUtil(Activity activity, View contentView) {
        this.decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing first keeps a single registration when attaching follows the
                // constructor's own add.
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        });
    }

    /**
     * Instance fields are initialised before the constructor body runs, so this listener exists
     * when the constructor registers it.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            decorView.getWindowVisibleDisplayFrame(visible);
            int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
            // Example: heightPixels 2000 and visible bottom 1200 give 800; a visible bottom at or
            // beyond the screen height clamps to 0.
            int keyboardHeight = Math.max(screenHeight - visible.bottom, 0);
            // Equal values are skipped, avoiding setPadding calls that could start another layout
            // pass and run this listener again.
            if (contentView.getPaddingBottom() != keyboardHeight) {
                contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), keyboardHeight);
            }
        }
    };
}
