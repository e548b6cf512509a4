/*
 * A RecyclerView that works like the standard one, except that a NullPointerException thrown while
 * stopping a scroll is caught and dropped.
 */
package com.wellatia.main.shared.view.recyclerview.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class HotFixRecyclerView extends RecyclerView {

    public HotFixRecyclerView(Context context) {
        super(context);
    }

    public HotFixRecyclerView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public HotFixRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void stopScroll() {
        try {
            super.stopScroll();

        } catch (NullPointerException e) {
        }
    }
}
