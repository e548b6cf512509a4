/*
 * Keeps the swipe state in translationX: the surface sits between 0 and minus the drag view's
 * width, and the drag view rides just beside it. A horizontal move past the touch slop takes the
 * gesture from both children and parent. On release, the surface snaps open if more than half the
 * drag view shows.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the unserved daimajia SwipeLayout: its last child is the surface; dragging the surface towards the
 * left pulls in the view given to addDrag from the right edge, and letting go leaves it open or closed, whichever is
 * nearer. Other children stay out of sight on the right while closed.
 */
public class SwipeLayout extends FrameLayout {

    /** The edge a bottom view comes in from. */
    public enum DragEdge {
        Right
    }

    private final int touchSlop;
    private View dragView;
    private boolean swipeEnabled = true;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startOffset;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addDrag(DragEdge dragEdge, View child) {
        // The edge argument is ignored, so the view always comes in from the right; the library
        // places it at the given edge.
        dragView = child;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        if (!enabled) {
            close();
        }
    }

    public void close() {
        setOffset(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            child.layout(getWidth() - child.getMeasuredWidth(), child.getTop(), getWidth(), child.getBottom());
        }
        setOffset(getSurface() == null ? 0 : getSurface().getTranslationX());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canSwipe()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startOffset = getSurface().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSwipe()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startOffset = getSurface().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                setOffset(startOffset + event.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                setOffset(-getSurface().getTranslationX() > dragView.getWidth() / 2f ? -dragView.getWidth() : 0);
                return true;
            default:
                return true;
        }
    }

    private boolean canSwipe() {
        return swipeEnabled && dragView != null && getSurface() != null && getSurface() != dragView;
    }

    private View getSurface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** Moves the surface by offset (0 closed, minus the drag view's width open) and the bottom views with it. */
    private void setOffset(float offset) {
        View surface = getSurface();
        if (surface == null) {
            return;
        }
        float open = dragView == null ? 0 : dragView.getWidth();
        float x = Math.max(-open, Math.min(0, offset));
        surface.setTranslationX(x);
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            child.setTranslationX(child == dragView ? open + x : child.getWidth());
        }
    }
}
