/*
 * Calls onScroll whenever a downward scroll reaches the bottom of the NestedScrollView's last
 * child.
 */
package com.wellatia.main.shared.util;

import androidx.core.widget.NestedScrollView;

public abstract class NestedScrollViewListener implements NestedScrollView.OnScrollChangeListener {

    public abstract void onScroll();

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (view.getChildAt(view.getChildCount() - 1) != null) {
            // For example, with a child 2000px tall in an 800px view, it fires on every downward
            // move once scrollY is 1200 or more.
            if (scrollY >= (view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight()) &&
                    scrollY > oldScrollY) {
                onScroll();
            }
        }
    }
}
