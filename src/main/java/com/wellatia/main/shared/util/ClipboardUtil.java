/*
 * Wraps the system clipboard behind one lazily created shared instance and picks the legacy
 * android.text or the android.content clipboard API by SDK level. Copying writes plain text
 * labelled with the app's message string and reports success as a boolean. Reading returns the
 * legacy clipboard's text on old devices and otherwise inspects the primary clip.
 */
package com.wellatia.main.shared.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.wellatia.main.R;

public class ClipboardUtil {
    private static ClipboardUtil clipboardUtil = null;

    /**
     * Synchronized so that two threads calling at the same moment cannot both see null and build
     * separate instances. The instance is created on the first call and then kept for the life of
     * the process.
     */
    public static synchronized ClipboardUtil getInstance() {
        if (clipboardUtil == null) {
            clipboardUtil = new ClipboardUtil();
        }

        return clipboardUtil;
    }

    /**
     * Any exception while getting the service or setting the text, such as a failed cast or a null
     * service, is caught and reported as false instead of being thrown.
     */
    public boolean copyToClipboard(Context context, String text) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The label comes from R.string.message and only names the clip; the copied
                // payload is the text argument.
                android.content.ClipData clip =
                    android.content.ClipData.newPlainText(context.getResources().getString(R.string.message), text);
                clipboard.setPrimaryClip(clip);
            }
            return true;
        }catch (Exception e){
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    public String readFromClipboard(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
            return clipboard.getText().toString();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);

            // Gets a content resolver instance
            ContentResolver cr = context.getContentResolver();

            // Gets the clipboard data from the clipboard
            android.content.ClipData clip = clipboard.getPrimaryClip();

            if (clip != null) {
                // Gets the first item from the clipboard data
                android.content.ClipData.Item item = clip.getItemAt(0);

                // Gets the item's contents as a URI
                Uri uri = item.getUri();

                return null;
            } else {
                // Without a primary clip the caller gets an empty string, not null.
                return "";
            }
        }
    }
}
