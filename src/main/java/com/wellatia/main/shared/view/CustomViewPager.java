package com.wellatia.main.shared.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off, or limited to going back to the pages on the left.
 * Pages set through setCurrentItem change whatever the limits.
 */
public class CustomViewPager extends ViewPager {

    /**
     * ALL allows swiping both ways. LEFT allows only going back to the page on the left, so a
     * swipe that would move on to the next page is ignored.
     */
    public enum SwipeDirection {
        ALL, LEFT
    }

    private boolean pagingEnabled = true;
    private SwipeDirection allowedSwipeDirection = SwipeDirection.ALL;
    private float downX;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        allowedSwipeDirection = direction;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    /**
     * A finger moving to the left brings in the next page, which LEFT does not allow.
     */
    private boolean isSwipeAllowed(MotionEvent event) {
        if (!pagingEnabled) return false;
        if (allowedSwipeDirection == SwipeDirection.ALL) return true;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return true;
        }
        return !(event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getX() - downX < 0);
    }
}
