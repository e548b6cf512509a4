/*
 * Hosts a web page in an inflated layout with back, forward, full-screen and share buttons. Each
 * constructor inflates the layout, reads an optional URL and title from XML attributes, then calls
 * setWebframe, which configures the CWebViewTouch, loads mUrl and binds the buttons to that web
 * view. setUrl repeats this whole setup for a new address and makes the frame visible again, since
 * a load error hides it. Hosting code forwards its own pause and resume to pauseWebView and
 * resumeWebView.
 */
package com.wellatia.main.shared.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CWebViewTouch;
import com.wellatia.main.shared.view.FullWebView;

public class Webframe extends LinearLayout {
    /**
     * Kept when neither the XML attribute nor a later setUrl supplies an address.
     */
    private String mUrl = "about:blank";    // DEFAULT
    private String mTitle = "";

    public Webframe(Context context) {
        super(context);
        init(context, null);
    }

    public Webframe(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.segment_webframe, this, true);

        // The code-only constructor passes null attrs, so both defaults stay in place.
        if(attrs != null) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Webframe, 0, 0);
            try {
                String url = attributes.getString(R.styleable.Webframe_webUrl);
                String title = attributes.getString(R.styleable.Webframe_webTitle);
                if (url != null) mUrl = url;
                if (title != null) mTitle = title;
            } finally {
                // In finally so the TypedArray is recycled even if reading an attribute throws.
                attributes.recycle();
            }
        }

        setWebframe();
    }

    /**
     * Returns this so a caller can use the refreshed frame directly as a View.
     */
    public View refreshWebframe(String url, String title) {
        setTitle(title);
        setUrl(url);
        return this;
    }

    public void pauseWebView(){
        CWebViewTouch webViewTouch = findViewById(R.id.webview);
        webViewTouch.onPause();
    }

    public void resumeWebView(){
        CWebViewTouch webViewTouch = findViewById(R.id.webview);
        webViewTouch.onResume();
    }

    public void setUrl(String url) {
        mUrl = url;
        // Undoes the GONE set by onReceivedError, so a frame hidden after a failed load shows
        // again for the new address.
        setVisibility(View.VISIBLE);
        // Each call reapplies settings, installs a new WebViewClient and replaces the button
        // listeners, since setOnClickListener keeps only the newest.
        setWebframe();
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    private WebView setWebView(String url) {
        CWebViewTouch webViewTouch = findViewById(R.id.webview);
        WebSettings settings = webViewTouch.getSettings();
        // JavaScript on, pinch zoom on with the on-screen zoom buttons hidden, and pages start
        // zoomed out to fit the view's width.
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);

        webViewTouch.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Toasts "code: description" and hides the whole frame, not just the web view.
                GeneralUtil.toastShort(errorCode + ": " +description);
                Webframe.this.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Other links load in this same view. Returning true keeps the WebView from
                // handling it again. Streaming URLs ("rtsp" or ".m3u8") are handed to an
                // external viewer instead.
                if (url.contains("rtsp")||url.contains(".m3u8")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app can play this stream; the link is ignored.
                    }
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webViewTouch.loadUrl(url);
        webViewTouch.setScrollContainer(true);
        // Asks parent views not to intercept touches, so scroll and zoom gestures stay with the
        // page.
        webViewTouch.requestDisallowInterceptTouchEvent(true);
        return webViewTouch;
    }

    private void setWebframe() {
        // Every listener below captures this reference and calls getUrl() at click time, so full
        // screen and share use the page now shown after any navigation, not mUrl.
        final WebView webView = setWebView(mUrl);

        // CONTROL
        findViewById(R.id.btnLeft).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack())
                    webView.goBack();
            }
        });
        findViewById(R.id.btnRight).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoForward())
                    webView.goForward();
            }
        });
        findViewById(R.id.fullScreen).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), FullWebView.class);
                i.putExtra("url", webView.getUrl());
                i.putExtra("title", mTitle);
                getContext().startActivity(i);
            }
        });

        // Share is wired only when this setting is on; otherwise the button is removed from the
        // layout.
        if (GeneralUtil.getBooleanSetting("option_ipad_socialmediasharing")) {
            findViewById(R.id.sharefeed).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, webView.getUrl());
                    sharingIntent.setType("text/plain");
                    getContext().startActivity(sharingIntent);
                }
            });
        } else {
            findViewById(R.id.sharefeed).setVisibility(View.GONE);
        }
    }
}
