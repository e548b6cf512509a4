/*
 * Estimates how far a smooth scroll must travel from the first child's height and the number of
 * rows between the first visible item and the target. It hands that distance to its own scroller,
 * which turns it into a total time and spreads that time over each step in proportion to the
 * pixels moved.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager whose smooth scrolls take a time based on the scroll distance;
 * long distances use the given fixed duration instead.
 */

public class ScrollingLinearLayoutManager extends LinearLayoutManager
{
    private final int duration;

    public ScrollingLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int duration)
    {
        super(context, orientation, reverseLayout);
        this.duration = duration;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position)
    {
        // With no children laid out there is nothing to measure, so the call does nothing.
        View child = recyclerView.getChildAt(0);
        if (child == null)
        {
            return;
        }

        int childSize = child.getHeight();
        // This assumes rows of equal height. Example: first visible 2, target 7 and rows of 300 px
        // give 1500 px.
        int distance = Math.abs((findFirstVisibleItemPosition() - position) * childSize);

        // When the target is already the first visible item, position 0 jumps without animation,
        // and any other position uses the first child's offset from the top.
        if (distance == 0)
        {
            if (position == 0)
            {
                scrollToPosition(0);
                return;
            }
            else
            {
                distance = (int)Math.abs(child.getY());
            }
        }

        SmoothScroller smoothScroller = new SmoothScroller(recyclerView.getContext(), distance, duration);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class SmoothScroller extends LinearSmoothScroller
    {
        private static final int TARGET_SEEK_SCROLL_DISTANCE_PX = 10000;
        private final float distanceInPixels;
        private final float duration;

        public SmoothScroller(Context context, int distance, int duration)
        {
            super(context);

            this.distanceInPixels = distance;
            float millisecondsPerPx = calculateSpeedPerPixel(context.getResources().getDisplayMetrics());
            this.duration = distance < TARGET_SEEK_SCROLL_DISTANCE_PX ?
                    (int) (Math.abs(distance) * millisecondsPerPx) :
                    duration;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition)
        {
            return ScrollingLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int calculateTimeForScrolling(int dx)
        {
            // Example: a total of 400 ms over 2000 px gives a 500 px step 100 ms.
            float proportion = dx / distanceInPixels;
            return (int) (duration * proportion);
        }
    }
}
