/*
 * Meant for a WebView inside a scrolling container that would otherwise take the gesture, so drags
 * and taps stay with the page. It does the opposite of CWebView.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

// This custom webview keeps parent views from intercepting its touch events.
public class CWebViewTouch extends WebView {
    public CWebViewTouch(Context context) {
        super(context);
    }

    public CWebViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CWebViewTouch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The request is repeated on every event, before WebView's own handling, because a parent
        // ViewGroup clears the disallow flag when a new gesture starts with ACTION_DOWN.
        this.requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(ev);
    }
}
