/*
 * Replaces a TextView's default link handling so that a tapped link opens inside the app. When a
 * finger lifts over a URL span, web links start FullWebView with the address, plus a title for
 * terms or privacy pages, and tel links open the dialer. Activities are started from the shared
 * Constant.context, and touches that hit no link go to LinkMovementMethod.
 */
package com.wellatia.main.shared.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.shared.view.FullWebView;

public class CustomLinkMovementMethod extends LinkMovementMethod {
    private static Context movementContext;

    private static CustomLinkMovementMethod linkMovementMethod = new CustomLinkMovementMethod();

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event
                .getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns the touch point into layout coordinates by removing padding and adding scroll.
            // Example: x 120 with left padding 20 and scrollX 0 gives 100, which then locates the
            // line and the character offset.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-width range returns every URLSpan covering that character; only the first is
            // used.
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

            if (link.length != 0) {
                String url = link[0].getURL();
                if (URLUtil.isValidUrl(url)) {
                    Intent intent = new Intent(Constant.context, FullWebView.class);
                    intent.putExtra("url", url);

                    if (url.endsWith("terms-conditions") ||
                            url.endsWith("privacy")) {
                        intent.putExtra("title", (url.endsWith("terms-conditions") ?
                                Constant.context.getString(R.string.terms_of_service) :
                                Constant.context.getString(R.string.privacy_policy)));
                    }
                    // NEW_TASK is needed to start an activity from a non-Activity context such as
                    // Constant.context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Constant.context.startActivity(intent);
                } else if (url.startsWith("tel")) {

                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Constant.context.startActivity(intent);
                } else if (url.startsWith("mailto")) {

                }
                // Any link hit consumes the touch, even a URL that no branch matched, so super
                // never sees it.
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
