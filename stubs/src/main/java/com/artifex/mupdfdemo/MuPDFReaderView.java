package com.artifex.mupdfdemo;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the MuPDF viewer's MuPDFReaderView (the viewer is not served): shows the current page of its adapter
 * and turns pages on a horizontal fling or when asked. onMoveToChild tells subclasses the page shown.
 */
public class MuPDFReaderView extends FrameLayout {

    private MuPDFPageAdapter adapter;
    private MuPDFPageView pageView;
    private int current;
    private boolean tapDisabled;
    private final GestureDetector gestureDetector;

    public MuPDFReaderView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                if (velocityX < 0) {
                    smartMoveForwards();
                } else {
                    smartMoveBackwards();
                }
                return true;
            }
        });
    }

    public void setAdapter(MuPDFPageAdapter adapter) {
        this.adapter = adapter;
        showPage(current);
    }

    public int getDisplayedViewIndex() {
        return current;
    }

    public int getmCurrent() {
        return current;
    }

    /** Shows page i (0-based) when the document has it. */
    public void setDisplayedViewIndex(int i) {
        if (adapter != null && i >= 0 && i < adapter.getCount()) {
            showPage(i);
        }
    }

    public void smartMoveForwards() {
        setDisplayedViewIndex(current + 1);
    }

    public void smartMoveBackwards() {
        setDisplayedViewIndex(current - 1);
    }

    /** Goes back from the given (1-based) page to the first page. */
    public void smartMoveBackwardsToBegin(int page) {
        setDisplayedViewIndex(0);
    }

    /** While set, flings don't turn pages. */
    public void setTapDisabled(boolean tapDisabled) {
        this.tapDisabled = tapDisabled;
    }

    /** Draws the current page again. */
    public void refresh(boolean reflow) {
        showPage(current);
    }

    /** The view showing page i, or null when that page isn't shown. */
    public View getView(int i) {
        return pageView != null && pageView.getPage() == i ? pageView : null;
    }

    protected void onMoveToChild(int i) {
    }

    private void showPage(int i) {
        current = i;
        if (adapter == null || i >= adapter.getCount()) {
            return;
        }
        View view = adapter.getView(i, pageView, this);
        if (view != pageView) {
            if (pageView != null) {
                removeView(pageView);
            }
            pageView = (MuPDFPageView) view;
            addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onMoveToChild(i);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !tapDisabled && gestureDetector.onTouchEvent(event);
    }
}
