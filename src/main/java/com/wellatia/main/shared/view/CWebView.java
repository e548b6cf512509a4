/*
 * A WebView that, on each touch event it handles, lets its parents intercept touch events again
 * before the normal WebView handling runs.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class CWebView extends WebView {
    public CWebView(Context context) {
        super(context);
    }

    public CWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Passing false up the parent chain lets an enclosing scrolling parent take over the
        // gesture instead of it staying in the page.
        this.requestDisallowInterceptTouchEvent(false);
        return super.onTouchEvent(ev);
    }
}
