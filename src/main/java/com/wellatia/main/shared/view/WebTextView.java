/*
 * Renders an HTML fragment inside a transparent, non-focusable WebView, so that it can be used
 * like a styled text label. Styling from XML attributes or setters is kept in the style map as CSS
 * properties. getStyledHtml combines that map with the stored body into one page, and every setter
 * reloads that page. Link taps never navigate the view itself: mail links open a send intent, tel
 * links open the dialer, and other valid URLs open FullWebView.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellatia.main.R;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class WebTextView extends WebView {

    /**
     * Holds whatever the next page load puts inside the body tag; starts empty, so a load before
     * setText shows only the styles.
     */
    private String htmlBody = "";
    /**
     * Maps CSS property names to values for the body rule; a key is replaced on each put, so each
     * property appears at most once.
     */
    private HashMap<String, String> style = new HashMap<>();

    public WebTextView(Context context){
        super(context);
        // A null attribute set skips the attribute loop in init, leaving only the defaults and the
        // link handling.
        init(null);
    }

    public WebTextView(Context context, AttributeSet attr) {
        super(context, attr);
        init(attr);
    }

    public WebTextView(Context context, AttributeSet attr, int defStyleAttr){
        super(context, attr, defStyleAttr);
        init(attr);
    }

    public void setText(String text) {
        // Wraps the text in a complete XML and HTML document, which getStyledHtml then places
        // inside its own body, so the final page holds this document nested in a second one.
        htmlBody = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /></head><body>" + text + "</body></html>";
        this.loadDataWithBaseURL(null, getStyledHtml(), "text/html", "utf-8", null);
    }

    public void setLineSpacing(float lineSpacingMultiplier) {
        putLineSpacing(lineSpacingMultiplier);
        this.loadDataWithBaseURL(null, getStyledHtml(), "text/html", "utf-8", null);
    }

    /**
     * Sets the WebView default font size rather than a style entry, so the size is not part of the
     * generated CSS.
     */
    public void setTextSize(int textSize) {
        getSettings().setDefaultFontSize(textSize);
        this.loadDataWithBaseURL(null, getStyledHtml(), "text/html", "utf-8", null);
    }

    public void setFontFamily(String fontFamily) {
        putFontFamily(fontFamily);
        this.loadDataWithBaseURL(null, getStyledHtml(), "text/html", "utf-8", null);
    }

    public void setTextColor(String textColor) {
        putTextColor(textColor);
        this.loadDataWithBaseURL(null, getStyledHtml(), "text/html", "utf-8", null);
    }

    public void setTextAlign(String textAlign) {
        putTextAlign(textAlign);
        this.loadDataWithBaseURL(null, getStyledHtml(), "text/html", "utf-8", null);
    }

    /**
     * Reads attributes into the style map before the first load, then installs the link and
     * console handlers and the settings, so later loads and link taps use them.
     */
    private void init(AttributeSet attributeSet) {
        WebSettings mWebSettings = getSettings();
        setBackgroundColor(android.graphics.Color.TRANSPARENT);
        mWebSettings.setFixedFontFamily("regular");

        if(attributeSet != null) {
            for (int i = 0; i < attributeSet.getAttributeCount(); i++) {
                if (attributeSet.getAttributeName(i) != null) {
                    attributeSet.getAttributeName(i);
                    if (attributeSet.getAttributeName(i).equals("text")) {
                        // htmlBody is still empty here, so this stores only an empty wrapped
                        // document; the attribute's value is not read.
                        htmlBody = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /></head><body>" + htmlBody + "</body></html>";
                    }

                    if (attributeSet.getAttributeName(i).equals("fontFamily")) {
                        putFontFamily(attributeSet.getAttributeValue(i));
                    }

                    if (attributeSet.getAttributeName(i).equals("textSize")) {
                        // Keeps only digits and dots before parsing, so "14.0sp" becomes 14.0 and
                        // rounds to 14; a value with no digits gives an empty string and
                        // Float.valueOf throws.
                        mWebSettings.setDefaultFontSize(
                                Math.round(
                                        Float.valueOf(
                                                attributeSet.getAttributeValue(i).replaceAll("[^\\.0123456789]", "")
                                        )
                                )
                        );
                    }

                    if (attributeSet.getAttributeName(i).equals("textColor")) {
                        // Expects a resource reference such as "@" followed by a resource id;
                        // stripping leaves the numeric id, which is resolved through getColor.
                        int colorInt = Integer.valueOf(
                                attributeSet.getAttributeValue(i).replaceAll("[^\\.0123456789]", "")
                        );
                        // toHexString gives the ARGB int without padding, so an opaque color
                        // yields eight digits with alpha first.
                        String colorHex = Integer.toHexString(getResources().getColor(colorInt));
                        putTextColor("#" + colorHex);
                    }

                    if (attributeSet.getAttributeName(i).equals("textAlign")) {
                        putTextAlign(attributeSet.getAttributeValue(i));
                    }

                    if (attributeSet.getAttributeName(i).equals("lineSpacingMultiplier")) {
                        // Calls the public setter, which also loads the page, so this load happens
                        // during the attribute loop, before the clients below are set.
                        setLineSpacing(attributeSet.getAttributeFloatValue(i, 1.0f));
                    }
                }
            }
        }

        // The "null" string passed here is ignored, as the override below always uses "mailto:" as
        // base.
        this.loadDataWithBaseURL("null", getStyledHtml(), "text/html", "UTF-8", null);

        setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.w("WebTextView", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                // Returning true marks the message as handled after it is logged.
                return true;
            }
        });

        setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.w("WebTextView", "href => " + url);
                // An empty URL falls through to return true, so nothing happens.
                if(!"".equals(url)) {
                    // Checked with contains, so any URL with "mailto" anywhere, even in a query,
                    // takes this branch before the others.
                    if(url.contains("mailto")) {
                        try {
                            url = URLDecoder.decode(url, "utf-8");
                            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
                            emailIntent.setData(Uri.parse(url));
                            // The extra gets the decoded address without its scheme; the intent is
                            // started only if some activity resolves it.
                            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, url.replace("mailto:", ""));
                            if (emailIntent.resolveActivity(getContext().getPackageManager()) != null) {
                                getContext().startActivity(emailIntent);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else if(url.contains("tel:")) {
                        try {
                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            // Dashes are removed before parsing, so "tel:12-34" dials "tel:1234";
                            // a failure to start shows a short toast.
                            callIntent.setData(Uri.parse(url.replace("-", "")));
                            getContext().startActivity(callIntent);
                        } catch (Exception e) {
                            GeneralUtil.toastShort(getContext().getString(R.string.error_message_noapps_operation));
                            e.printStackTrace();
                        }
                    } else if(URLUtil.isValidUrl(url)) {
                        //we handle it in full web view
                        url = url.replace("file:///android_asset/", "http://");

                        Intent txtWebViewIntent = new Intent(WebTextView.this.getContext(), FullWebView.class);
                        txtWebViewIntent.putExtra("url", url);
                        getContext().startActivity(txtWebViewIntent);
                    }
                }
                // Always true, so the WebView itself never loads any tapped link, even URLs that
                // match no branch.
                return true;
            }
        });

        // Bypass the cache
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //no zooms
        getSettings().setBuiltInZoomControls(false);
        getSettings().setDisplayZoomControls(false);

        // Keeps the view out of focus handling, matching the clearFocus call after every load.
        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    /**
     * Lowercases the name and falls back to "regular" for null, empty or unknown names, so "Bold"
     * maps to the bold file and "italic" to the regular one.
     */
    private void putFontFamily(String fontFamily) {
        Map<String, String> fontFamilies = new HashMap<>();
        fontFamilies.put("default", "fonts/Lato-Reg.ttf");
        fontFamilies.put("regular", "fonts/Lato-Reg.ttf");
        fontFamilies.put("bold", "fonts/Lato-Bol.ttf");
        fontFamilies.put("light", "fonts/Lato-Lig.ttf");
        fontFamilies.put("medium", "fonts/Lato-Reg.ttf");
        fontFamilies.put("regularbold", "fonts/Lato-Bol.ttf");
        fontFamilies.put("regularblack", "fonts/Lato-Bla.ttf");

        String fontFamilyClean = "regular";
        if (fontFamily != null && !fontFamily.isEmpty()) {
            fontFamilyClean = fontFamily.toLowerCase();
        }

        if (!fontFamilies.containsKey(fontFamilyClean)) {
            fontFamilyClean = "regular";
        }

        style.put("font-family", fontFamilies.get(fontFamilyClean));
    }

    /**
     * Only updates the map; the new color appears on the next load, for example through setText or
     * setTextColor.
     */
    public void putTextColor(String textColor) {
        style.put("color", textColor);
    }

    private void putLineSpacing(float lineSpacingMultiplier) {
        // Scales the multiplier by 120 and rounds it, so 1.5 gives "180%" and 1.0 gives "120%".
        String lineSpacing = Math.round(lineSpacingMultiplier * 120) + "%";
        style.put("line-height", lineSpacing);
    }

    private void putTextAlign(String textAlign) {
        // Null or empty input is stored as "left"; any other string is passed into the CSS
        // unchecked.
        if (textAlign == null || textAlign.isEmpty()) {
            textAlign = "left";
        }
        style.put("text-align", textAlign);
    }

    /**
     * Builds the head with viewport meta tags and a style block, then appends htmlBody inside a
     * new body.
     */
    private String getStyledHtml() {
        String html = "";

        html += "<meta name=\"viewport\" ";
        html += "content=\"width=device-width\">";

        html += "<meta name=\"HandheldFriendly\" ";
        html += "content=\"true\">";

        html += "<meta name=\"mobile-web-app-capable\" ";
        html += "content=\"yes\">";

        html += "<style type=\"text/css\">";
        html += "p, h1, h2, h3 { word-wrap: break-word; }";

        // The font entry holds an asset path, so it is declared under the name myFont and the body
        // rule refers to that name instead.
        if (style.containsKey("font-family")) {
            html += "@font-face { ";
            html += " font-family: myFont; ";
            html += " src: url(\"file:///android_asset/" + style.get("font-family") + "\"); ";
            html += "} ";
        }

        html += "body {";

        // HashMap iteration order is not fixed, so the order of the properties can change between
        // loads; each property name appears once.
        for (String key : style.keySet()) {
            if (key.equals("font-family")) {
                html += key + ": myFont; ";
            } else {
                html += key + ": " + style.get(key) + "; ";
            }

        }
        html += "margin: 0; ";
        html += "padding: 0; ";
        html += "}";

        final V7ColorUtil color = V7ColorUtil.getInstance();
        html += "a { ";
        // Link color comes from the shared V7ColorUtil instance at each build, so it follows that
        // helper's current value.
        html += "color:" + color.getColorCode(16) +" ;";
        html += "}";

        html += "</style>";

        html = "<html><head>" + html + "</head><body>";

        html += htmlBody;

        html += "</body></html>";

        return html;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        // Every load, including calls with a null base, uses "mailto:" as its base URL; it then
        // redraws and drops focus.
        super.loadDataWithBaseURL("mailto:", data, mimeType, encoding, historyUrl);
        this.invalidate();
        this.clearFocus();
    }

}
