/*
 * Applies the app's Lato typefaces and brand colors to TextViews. Style names map to asset font
 * files, and each loaded Typeface is kept in a static cache keyed by style name, so an asset is
 * read once per style. The AttributeSet overload picks out the fontFamily and brandColor
 * attributes and passes them on to the String overload and setBrandColor. setBrandColor looks up
 * the color by its setting name.
 */
package com.wellatia.main.shared.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.wellatia.main.constant.Constant;

import java.util.HashMap;
import java.util.Map;

public class FontUtil {
    private static HashMap<String, Typeface> fontCache = new HashMap<String, Typeface>();
    private static Map<String, String> fontFiles = new HashMap<String, String>();
    static {
        fontFiles.put("regular", "fonts/Lato-Reg.ttf");
        fontFiles.put("bold", "fonts/Lato-Bol.ttf");
        fontFiles.put("light", "fonts/Lato-Lig.ttf");
        fontFiles.put("medium", "fonts/Lato-Reg.ttf");
        fontFiles.put("regularbold", "fonts/Lato-Bol.ttf");
        fontFiles.put("regularblack", "fonts/Lato-Bla.ttf");
    }

    public static void setFontFamily(TextView textView) {
        // The cast selects the String overload; a null style name resolves to "regular".
        setFontFamily(textView, (String) null);
    }

    public static void setFontFamily(TextView textView, AttributeSet attrs) {
        String fontStyle = null;
        String color = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (attrs.getAttributeName(i) != null) {
                    // Matches attributes by name alone, whatever their namespace; the last match
                    // wins if an attribute appears twice.
                    if (attrs.getAttributeName(i).equals("fontFamily")) {
                        fontStyle = attrs.getAttributeValue(i);
                    } else if (attrs.getAttributeName(i).equals("brandColor")) {
                        color = attrs.getAttributeValue(i);
                    }
                }
            }
        }

        setFontFamily(textView, fontStyle);
        if (color != null) {
            setBrandColor(textView, color);
        }
    }

    public static void setFontFamily(TextView textView, String stylename) {
        // Skips the layout editor preview, where the asset fonts are not loaded.
        if (textView != null && !textView.isInEditMode()) {
            String validStylename = "regular";
            String lowerName;
            if (stylename == null) {
                lowerName = validStylename;
            } else {
                lowerName = stylename.toLowerCase();
            }
            // Unknown names fall back to "regular": "Bold" lowercases to "bold" and is kept, while
            // "italic" becomes "regular".
            if (fontFiles.containsKey(lowerName)) {
                validStylename = lowerName;
            }

            // The cache is keyed by style, not by file, so "medium" and "regular" each load
            // Lato-Reg.ttf once on their own.
            if (fontCache.containsKey(validStylename)) {
                textView.setTypeface(fontCache.get(validStylename));
            } else {
                Typeface font = Typeface.createFromAsset(textView.getContext().getAssets(), fontFiles.get(validStylename));
                fontCache.put(validStylename, font);
                textView.setTypeface(font);
            }
            // Sets a 1.2 line-height multiplier with no extra spacing on every styled view.
            textView.setLineSpacing(0.0f, 1.2f);
        }
    }

    public static void setBrandColor(TextView textView, String name) {
        if (name != null) {
            // The setting value must be a color string Color.parseColor accepts, such as
            // "#RRGGBB", or it throws IllegalArgumentException.
            textView.setTextColor(Color.parseColor(GeneralUtil.getSetting(name)));
        }
    }

    public static Typeface getTypeface(String stylename) {
        // Unlike setFontFamily, the name is used as given, with no lowercasing or fallback, so it
        // must be an exact key such as "bold"; it loads through the app-wide Constant.context.
        if (!fontCache.containsKey(stylename)) {
            Typeface font = Typeface.createFromAsset(Constant.context.getAssets(), fontFiles.get(stylename));
            fontCache.put(stylename, font);
        }
        return fontCache.get(stylename);
    }
}
