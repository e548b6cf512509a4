/*
 * Stores the app's themable colors and paints views with them. Each color slot is an integer index
 * mapped to a V7Color, which pairs a settings key with a default color resource. getColor resolves
 * a slot by reading its setting through GeneralUtil, falling back to the resource when the setting
 * is empty or "0". The get*Color methods wrap getColor, and the set*Color methods apply those
 * colors to views by type, as text color, image color filter, background tint or card color. One
 * shared instance comes from getInstance; the light or dark defaults are fixed when an instance is
 * built, so switching theme goes through setLightTheme, which replaces the shared instance. The
 * same object also keeps a status-bar color and icon state, computed from a header color or from a
 * bitmap's Palette.
 */
package com.wellatia.main.shared.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.model.V7Color;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CSwitchButton;
import com.wellatia.main.shared.view.textview.MpTextView;

/**
 * Holds no view references. Each call reads the current settings again, so a changed setting shows
 * up on the next get or set call without rebuilding map. Theme-dependent fallback resources, by
 * contrast, only change when a new instance is built.
 */
public class V7ColorUtil {

    /**
     * Threshold shared by two checks: the relative luminance test in setStatusBarState and the HSL
     * lightness test in getStatusBarColorSync. At or above it, the status bar gets
     * View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
     */
    private static final double LIGHT_LEVEL = 0.7;
    /**
     * Saturation limit for Palette swatches in getStatusBarColorSync; a swatch at or below it also
     * gets the light-status-bar flag.
     */
    private static final double SATURATE_LEVEL = 0.3;

    /**
     * Lazily created shared instance, returned by getInstance and replaced by reset.
     */
    private static V7ColorUtil colorUtil;

    /**
     * Static hand-off read by the isLightTheme field initializer of the next instance built.
     * setLightTheme sets it just before reset and puts it back to true right after, so only that
     * one construction can see a dark value.
     */
    private static boolean lightThemeOnCreate = true;

    /**
     * Read during the constructor to choose between the light and Dark default resource of
     * theme-dependent slots; changing it later does not rebuild map.
     */
    private boolean isLightTheme = lightThemeOnCreate;

    /**
     * Last status-bar color chosen by getStatusBarColorSync or given to setStatusBarColor.
     */
    private int statusBarColor;
    /**
     * Icon state value, either View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or 8, as written by
     * setStatusBarState and getStatusBarColorSync.
     */
    private int statusBarIconState;

    /**
     * Slot keys for map, consecutive from 0. getIndex relies on the avatar slots staying
     * contiguous at 27 to 42.
     */
    private final int indexBrandBg = 0;
    private final int indexBrandFg = 1;
    private final int indexBrandOpacity = 2;
    private final int indexBrandShade = 3;
    private final int indexBrandTint = 4;
    private final int indexHeaderBg = 5;
    private final int indexHeaderFg = 6;
    private final int indexButtonBg = 7;
    private final int indexButtonFg = 8;
    private final int indexBg = 9;
    private final int indexFg = 10;
    private final int indexFgSecondary = 11;
    private final int indexFont = 12;
    private final int indexSuccess = 13;
    private final int indexError = 14;
    private final int indexWarning = 15;
    /**
     * The only public slot key, so outside callers can pass it straight to getColor or
     * getColorCode.
     */
    public final int indexInfo = 16;
    private final int indexNeutral50 = 17;
    private final int indexNeutral100 = 18;
    private final int indexNeutral200 = 19;
    private final int indexNeutral300 = 20;
    private final int indexNeutral400 = 21;
    private final int indexNeutral500 = 22;
    private final int indexHeaderFgOpacity = 23;
    private final int indexBorder = 24;
    private final int indexNeutral10 = 25;
    private final int indexShadow = 26;

    /**
     * Sixteen avatar slots, 27 through 42. getIndex only produces 28 through 42, so within this
     * class indexAvatar0 is reached only through the empty-name fallback in getAvatarColor or
     * getValueAvatar0.
     */
    private final int indexAvatar0 = 27;
    private final int indexAvatar1 = 28;
    private final int indexAvatar2 = 29;
    private final int indexAvatar3 = 30;
    private final int indexAvatar4 = 31;
    private final int indexAvatar5 = 32;
    private final int indexAvatar6 = 33;
    private final int indexAvatar7 = 34;
    private final int indexAvatar8 = 35;
    private final int indexAvatar9 = 36;
    private final int indexAvatar10 = 37;
    private final int indexAvatar11 = 38;
    private final int indexAvatar12 = 39;
    private final int indexAvatar13 = 40;
    private final int indexAvatar14 = 41;
    private final int indexAvatar15 = 42;

    /**
     * Settings keys passed to GeneralUtil.getSetting, one per slot. The stored value is expected
     * to be a color string Color.parseColor accepts, or empty or "0" to use the default resource.
     */
    private final String valueBrandBg = "colorBrandBg";
    private final String valueBrandFg = "colorBrandFg";
    private final String valueBrandOpacity = "colorBrandOpacity";
    private final String valueBrandShade = "colorBrandShade";
    private final String valueBrandTint = "colorBrandTint";
    private final String valueHeaderBg = "colorHeaderBg";
    private final String valueHeaderFg = "colorHeaderFg";
    private final String valueButtonBg = "colorButtonBg";
    private final String valueButtonFg = "colorButtonFg";
    private final String valueBg = "colorBg";
    private final String valueFg = "colorFg";
    private final String valueFgSecondary = "colorFgSecondary";
    private final String valueFont = "colorFont";
    private final String valueSuccess = "colorSuccess";
    private final String valueError = "colorError";
    private final String valueWarning = "colorWarning";
    private final String valueInfo = "colorInfo";
    private final String valueNeutral50 = "colorNeutral50";
    private final String valueNeutral100 = "colorNeutral100";
    private final String valueNeutral200 = "colorNeutral200";
    private final String valueNeutral300 = "colorNeutral300";
    private final String valueNeutral400 = "colorNeutral400";
    private final String valueNeutral500 = "colorNeutral500";
    /**
     * Same key as valueHeaderFg, so the header opacity slot reads the header foreground setting
     * and getColor adds an alpha prefix to it.
     */
    private final String valueHeaderFgOpacity = "colorHeaderFg";
    private final String valueBorder = "colorBorder";
    private final String valueNeutral10 = "colorNeutral10";
    private final String valueShadow = "colorShadow";

    private final String valueAvatar0 = "colorAvatar0";
    private final String valueAvatar1 = "colorAvatar1";
    private final String valueAvatar2 = "colorAvatar2";
    private final String valueAvatar3 = "colorAvatar3";
    private final String valueAvatar4 = "colorAvatar4";
    private final String valueAvatar5 = "colorAvatar5";
    private final String valueAvatar6 = "colorAvatar6";
    private final String valueAvatar7 = "colorAvatar7";
    private final String valueAvatar8 = "colorAvatar8";
    private final String valueAvatar9 = "colorAvatar9";
    private final String valueAvatar10 = "colorAvatar10";
    private final String valueAvatar11 = "colorAvatar11";
    private final String valueAvatar12 = "colorAvatar12";
    private final String valueAvatar13 = "colorAvatar13";
    private final String valueAvatar14 = "colorAvatar14";
    private final String valueAvatar15 = "colorAvatar15";
    private int counter;
    private int childCount;

    /**
     * Maps a slot index to its V7Color (settings key plus default color resource id). Filled once
     * in the constructor; getColorCode and getColor get a null entry, and fail, for any index not
     * put here.
     */
    private SparseArray<V7Color> map;

    /**
     * Builds every slot. Entries written as isLightTheme ? light : dark pick their Dark resource
     * when the instance is created with isLightTheme false. Brand, header, button, status and
     * avatar slots use one resource for both themes.
     */
    public V7ColorUtil() {

        map = new SparseArray<>();

        map.put(indexBrandBg, new V7Color(valueBrandBg, R.color.colorBrandBg));
        map.put(indexBrandFg, new V7Color(valueBrandFg, isLightTheme ? R.color.colorBrandFg : R.color.colorBrandFgDark));
        map.put(indexBrandOpacity, new V7Color(valueBrandOpacity, R.color.colorBrandOpacity));
        map.put(indexBrandShade, new V7Color(valueBrandShade, R.color.colorBrandShade));
        map.put(indexBrandTint, new V7Color(valueBrandTint, R.color.colorBrandTint));
        map.put(indexHeaderBg, new V7Color(valueHeaderBg, R.color.colorHeaderBg));
        map.put(indexHeaderFg, new V7Color(valueHeaderFg, R.color.colorHeaderFg));
        map.put(indexButtonBg, new V7Color(valueButtonBg, R.color.colorButtonBg));
        map.put(indexButtonFg, new V7Color(valueButtonFg, R.color.colorButtonFg));
        map.put(indexBg, new V7Color(valueBg, isLightTheme ? R.color.colorBg : R.color.colorBgDark));
        map.put(indexFg, new V7Color(valueFg, isLightTheme ? R.color.colorFg : R.color.colorFgDark));
        map.put(indexFgSecondary, new V7Color(valueFgSecondary, isLightTheme ? R.color.colorFgSecondary : R.color.colorFgSecondaryDark));
        map.put(indexFont, new V7Color(valueFont, isLightTheme ? R.color.colorFont : R.color.colorFontDark));
        map.put(indexSuccess, new V7Color(valueSuccess, R.color.colorSuccess));
        map.put(indexError, new V7Color(valueError, R.color.colorError));
        map.put(indexWarning, new V7Color(valueWarning, R.color.colorWarning));
        map.put(indexInfo, new V7Color(valueInfo, R.color.colorInformations));
        map.put(indexNeutral50, new V7Color(valueNeutral50, isLightTheme ? R.color.colorNeutral50 : R.color.colorNeutral50Dark));
        map.put(indexNeutral100, new V7Color(valueNeutral100, isLightTheme ? R.color.colorNeutral100 : R.color.colorNeutral100Dark));
        map.put(indexNeutral200, new V7Color(valueNeutral200, isLightTheme ? R.color.colorNeutral200 : R.color.colorNeutral200Dark));
        map.put(indexNeutral300, new V7Color(valueNeutral300, isLightTheme ? R.color.colorNeutral300 : R.color.colorNeutral300Dark));
        map.put(indexNeutral400, new V7Color(valueNeutral400, isLightTheme ? R.color.colorNeutral400 : R.color.colorNeutral400Dark));
        map.put(indexNeutral500, new V7Color(valueNeutral500, isLightTheme ? R.color.colorNeutral500 : R.color.colorNeutral500Dark));
        // Its default resource differs from the header foreground one even though the settings key
        // is shared.
        map.put(indexHeaderFgOpacity, new V7Color(valueHeaderFgOpacity, R.color.colorHeaderOpacityFg));
        map.put(indexBorder, new V7Color(valueBorder, isLightTheme ? R.color.colorBorder : R.color.colorBorderDark));
        map.put(indexNeutral10, new V7Color(valueNeutral10, isLightTheme ? R.color.colorNeutral10 : R.color.colorNeutral10Dark));
        map.put(indexShadow, new V7Color(valueShadow, isLightTheme ? R.color.colorShadow : R.color.colorShadowDark));

        map.put(indexAvatar0, new V7Color(valueAvatar0, R.color.colorAvatar0));
        map.put(indexAvatar1, new V7Color(valueAvatar1, R.color.colorAvatar1));
        map.put(indexAvatar2, new V7Color(valueAvatar2, R.color.colorAvatar2));
        map.put(indexAvatar3, new V7Color(valueAvatar3, R.color.colorAvatar3));
        map.put(indexAvatar4, new V7Color(valueAvatar4, R.color.colorAvatar4));
        map.put(indexAvatar5, new V7Color(valueAvatar5, R.color.colorAvatar5));
        map.put(indexAvatar6, new V7Color(valueAvatar6, R.color.colorAvatar6));
        map.put(indexAvatar7, new V7Color(valueAvatar7, R.color.colorAvatar7));
        map.put(indexAvatar8, new V7Color(valueAvatar8, R.color.colorAvatar8));
        map.put(indexAvatar9, new V7Color(valueAvatar9, R.color.colorAvatar9));
        map.put(indexAvatar10, new V7Color(valueAvatar10, R.color.colorAvatar10));
        map.put(indexAvatar11, new V7Color(valueAvatar11, R.color.colorAvatar11));
        map.put(indexAvatar12, new V7Color(valueAvatar12, R.color.colorAvatar12));
        map.put(indexAvatar13, new V7Color(valueAvatar13, R.color.colorAvatar13));
        map.put(indexAvatar14, new V7Color(valueAvatar14, R.color.colorAvatar14));
        map.put(indexAvatar15, new V7Color(valueAvatar15, R.color.colorAvatar15));

    }


    /**
     * Synchronized so that concurrent first calls create only one instance. After reset or
     * setLightTheme, it returns the replacement.
     */
    public static synchronized V7ColorUtil getInstance() {
        if (colorUtil == null) {
            colorUtil = new V7ColorUtil();
        }
        return colorUtil;
    }

    /**
     * The flag is set on the receiver, which then stops being the shared instance; the replacement
     * takes its theme from lightThemeOnCreate, not from this flag. Code still holding the old
     * reference keeps using the old map.
     */
    public void reset() {
        isLightTheme = true;
        colorUtil = new V7ColorUtil();
    }

    /**
     * Returns the raw settings string for the slot, which may be empty or "0". The key is trimmed
     * before lookup.
     */
    public String getColorCode(int index) {
        String code = GeneralUtil.getSetting(map.get(index).getColorSettingsName().trim());
        return code;
    }

    /**
     * Masks off the alpha byte and prints the remaining 24 bits as six upper-case hex digits, e.g.
     * 0x80FF8800 becomes "#FF8800".
     */
    public String getColorStr(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }

    /**
     * Resolves a slot to an ARGB int: the setting when present, otherwise the slot's default
     * resource read through the injected context.
     */
    public int getColor(int index) {
        V7Color v7Color = map.get(index);
        String color = getColorCode(index);

        // matches("") is true only for the empty string; together with "0" it marks an unset
        // color.
        if (color.matches("") || color.equalsIgnoreCase("0"))
            return ContextCompat.getColor(Injection.provideContext(), v7Color.getDefaultColorCode());

        // The setting's leading '#' is replaced by "#96", giving an #AARRGGBB string with 0x96 as
        // alpha, e.g. "#FFFFFF" becomes "#96FFFFFF". This parses only when the setting is a
        // six-digit #RRGGBB value.
        if (index == indexHeaderFgOpacity) {
            return Color.parseColor("#96" + color.substring(1));
        }

        // Any other value goes to Color.parseColor, which throws IllegalArgumentException for
        // strings it cannot read.
        return Color.parseColor(color.trim());
    }

    /**
     * Scales only the HSV value (brightness), keeping hue and saturation; e.g. factor 0.5 turns
     * value 0.8 into 0.4, a darker color. HSVToColor(float[]) returns a fully opaque color, so the
     * input's alpha is not kept.
     */
    public int getShadedColor(int color, float factor) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= factor;
        color = Color.HSVToColor(hsv);
        return color;
    }

    /**
     * A positive id picks the slot through getIndex; otherwise the first code point of fullName
     * does, e.g. "Anna" gives 65 % 15 = 5, slot 33, colorAvatar6. An empty name falls back to
     * colorAvatar0.
     */
    int getAvatarColor(int id, String fullName) {
        // The same id always lands on the same slot, e.g. id 17 gives 17 % 15 = 2, slot 30,
        // colorAvatar3.
        if (id > 0)
            return getColor(getIndex(id));

        return !fullName.isEmpty() ? getColor(getIndex(fullName.codePointAt(0))) : getValueAvatar0();
    }

    /**
     * Input is never negative here, since ids arrive only when positive and code points are
     * non-negative. The remainder is therefore 0 to 14 and the result 28 to 42.
     */
    private int getIndex(int index) {
        index = index % 15; //modulus of 15 to fit in the range avatar color 15
        return (index + 28); // offset past colorAvatar0 so the result lands on colorAvatar1..colorAvatar15
    }

    /**
     * Each getter below is a named shortcut for getColor on one slot. None caches, so every call
     * reads the setting again.
     */
    public int getBrandBgColor() {
        return getColor(indexBrandBg);
    }

    public int getBrandFgColor() {
        return getColor(indexBrandFg);
    }

    public int getOpacityColor() {
        return getColor(indexBrandOpacity);
    }

    public int getHeaderFgOpacityColor() {
        return getColor(indexHeaderFgOpacity);
    }


    public int getShadeColor() {
        return getColor(indexBrandShade);
    }

    public int getTintColor() {
        return getColor(indexBrandTint);
    }

    public int getHeaderBgColor() {
        return getColor((indexHeaderBg));
    }

    public int getHeaderFgColor() {
        return getColor(indexHeaderFg);
    }

    public int getButtonBgColor() {
        return getColor(indexButtonBg);
    }

    public int getButtonFgColor() {
        return getColor(indexButtonFg);
    }

    public int getBackgroundColor() {
        return getColor(indexBg);
    }

    public int getForegroundColor() {
        return getColor(indexFg);
    }

    public int getSecondaryForegroundColor() {
        return getColor(indexFgSecondary);
    }

    public int getFontColor() {
        return getColor(indexFont);
    }

    public int getSuccessColor() {
        return getColor(indexSuccess);
    }

    public int getErrorColor() {
        return getColor(indexError);
    }

    public int getWarningColor() {
        return getColor(indexWarning);
    }

    public int getInfoColor() {
        return getColor(indexInfo);
    }

    public int getNeutral10Color() {
        return getColor(indexNeutral10);
    }

    public int getNeutral50Color() {
        return getColor(indexNeutral50);
    }

    public int getNeutral100Color() {
        return getColor(indexNeutral100);
    }

    public int getNeutral200Color() {
        return getColor(indexNeutral200);
    }

    public int getNeutral300Color() {
        return getColor(indexNeutral300);
    }

    public int getNeutral400Color() {
        return getColor(indexNeutral400);
    }

    public int getNeutral500Color() {
        return getColor(indexNeutral500);
    }

    public int getBorderColor() {
        return getColor(indexBorder);
    }

    public int getShadowColor() {
        return getColor(indexShadow);
    }


    /**
     * Fixed-slot avatar getters; getAvatarColor reaches slots 28 to 42 through getIndex instead.
     */
    public int getValueAvatar0() {
        return getColor(indexAvatar0);
    }

    public int getValueAvatar1() {
        return getColor(indexAvatar1);
    }

    public int getValueAvatar2() {
        return getColor(indexAvatar2);
    }

    public int getValueAvatar3() {
        return getColor(indexAvatar3);
    }

    public int getValueAvatar4() {
        return getColor(indexAvatar4);
    }

    public int getValueAvatar5() { return getColor(indexAvatar5); }

    public int getValueAvatar6() { return getColor(indexAvatar6); }

    public int getValueAvatar7() {
        return getColor(indexAvatar7);
    }

    public int getValueAvatar8() {
        return getColor(indexAvatar8);
    }

    public int getValueAvatar9() {
        return getColor(indexAvatar9);
    }

    public int getValueAvatar10() {
        return getColor(indexAvatar10);
    }

    public int getValueAvatar11() {
        return getColor(indexAvatar11);
    }

    public int getValueAvatar12() {
        return getColor(indexAvatar12);
    }

    public int getValueAvatar13() {
        return getColor(indexAvatar13);
    }

    public int getValueAvatar14() {
        return getColor(indexAvatar14);
    }

    public int getValueAvatar15() {
        return getColor(indexAvatar15);
    }

    /**
     * Applies the brand background color to each view by type, and the first matching branch wins.
     */
    public void setBrandBgColor(View... views) {
        for (View view : views) {
            // Image views are tinted through their color filter, and their background is never
            // touched.
            if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(getBrandBgColor());
                continue;
            }
            // Without a background, text views get the color as text and CSwitchButton as its
            // active color. Other views get a plain color background.
            if (view.getBackground() == null) {
                if (view instanceof MpTextView) {
                    ((MpTextView) view).setTextColor(getBrandBgColor());
                } else if (view instanceof TextView) {
                    ((TextView) view).setTextColor(getBrandBgColor());
                } else if (view instanceof CSwitchButton) {
                    ((CSwitchButton) view).setActiveColor(getBrandBgColor());
                } else {
                    view.setBackgroundColor(getBrandBgColor());
                }
            } else if (view.getBackground() instanceof ColorDrawable) {
                // An existing ColorDrawable is recolored in place rather than replaced.
                ColorDrawable background = (ColorDrawable) view.getBackground();
                background.setColor(getBrandBgColor());
            } else {
                // Other drawables keep their shape: from API 21 the color goes through a
                // background tint list, below that through an SRC_ATOP color filter on the
                // drawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.setBackgroundTintList(ColorStateList.valueOf(getBrandBgColor()));
                } else {
                    view.getBackground().setColorFilter(getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }

    /**
     * Only MpTextView and ImageView are handled, and any other view type is left unchanged.
     * setOpacityColor, setHeaderFgOpacityColor, setTintColor, setHeaderFgColor and
     * setButtonFgColor follow the same pattern with their own slot.
     */
    public void setBrandFgColor(View... views) {
        for (View view : views) {
            if (view instanceof MpTextView) {
                ((MpTextView) view).setTextColor(getBrandFgColor());
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(getBrandFgColor());
            }
        }
    }

    public void setOpacityColor(View... views) {
        for (View view : views) {
            if (view instanceof MpTextView) {
                ((MpTextView) view).setTextColor(getOpacityColor());
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(getOpacityColor());
            }
        }
    }

    public void setHeaderFgOpacityColor(View... views) {
        for (View view : views) {
            if (view instanceof MpTextView) {
                ((MpTextView) view).setTextColor(getHeaderFgOpacityColor());
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(getHeaderFgOpacityColor());
            }
        }
    }

    /**
     * A view with a background gets the shade color as an SRC_ATOP filter, whatever its type.
     * Without one, image views take the shade color, but text views take the brand foreground
     * color instead.
     */
    public void setShadeColor(View... views) {

        for (View view : views) {
            if (view.getBackground() != null) {
                view.getBackground().setColorFilter(getShadeColor(), PorterDuff.Mode.SRC_ATOP);
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(getShadeColor());
            } else if (view instanceof TextView) {
                ((TextView) view).setTextColor(getBrandFgColor());
            } else if (view instanceof MpTextView) {
                ((MpTextView) view).setTextColor(getBrandFgColor());
            }
        }
    }

    public void setTintColor(View... views) {
        for (View view : views) {
            if (view instanceof MpTextView) {
                ((MpTextView) view).setTextColor(getTintColor());
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(getTintColor());
            }
        }
    }

    /**
     * parentView receives the header background, and each child is given the header foreground
     * according to its type.
     */
    public void setHeaderBgColor(View parentView, View... views) {
        parentView.setBackgroundColor(getHeaderBgColor());
        for (View view : views) {
            // First match wins. A TabLayout gets unselected text in the header opacity color,
            // selected text and indicator in header foreground, and its ripple removed by passing
            // null.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getHeaderFgColor());
            } else if (view instanceof MpTextView) {
                ((MpTextView) view).setTextColor(getHeaderFgColor());
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(getHeaderFgColor());
            } else if (view instanceof TabLayout) {
                ((TabLayout) view).setTabTextColors(getHeaderFgOpacityColor(), getHeaderFgColor());
                ((TabLayout) view).setSelectedTabIndicatorColor(getHeaderFgColor());
                ((TabLayout) view).setTabRippleColor(null);
            } else {
                // Any unmatched child gets the header foreground as its background color.
                view.setBackgroundColor(getHeaderFgColor());
            }
        }
    }

    public void setHeaderFgColor(View... views) {
        for (View view : views) {
            if (view instanceof MpTextView) {
                ((MpTextView) view).setTextColor(getHeaderFgColor());
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(getHeaderFgColor());
            }
        }
    }

    /**
     * Sets background and text as a pair: the button background slot for the surface and the
     * button foreground slot for the text.
     */
    public void setButtonBgColor(View... views) {
        for (View view : views) {
            // With no background, a plain color background is created, and text views also get the
            // button foreground as text.
            if (view.getBackground() == null) {
                if (view instanceof MpTextView) {
                    ((MpTextView) view).setTextColor(getButtonFgColor());
                    view.setBackgroundColor(getButtonBgColor());
                } else if (view instanceof TextView) {
                    ((TextView) view).setTextColor(getButtonFgColor());
                    view.setBackgroundColor(getButtonBgColor());
                } else {
                    view.setBackgroundColor(getButtonBgColor());
                }
            } else {
                // An existing background drawable keeps its shape and is tinted with SRC_ATOP. The
                // text color is then set by type, with CButton and Button checked before the text
                // view types.
                view.getBackground().setColorFilter(getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);

                if (view instanceof CButton) {
                    ((CButton) view).setTextColor(getButtonFgColor());
                } else if (view instanceof Button) {
                    ((Button) view).setTextColor(getButtonFgColor());
                } else if (view instanceof MpTextView) {
                    ((MpTextView) view).setTextColor(getButtonFgColor());
                } else if (view instanceof TextView) {
                    ((TextView) view).setTextColor(getButtonFgColor());
                }
            }
        }
    }

    public void setButtonFgColor(View... views) {
        for (View view : views) {
            if (view instanceof MpTextView) {
                ((MpTextView) view).setTextColor(getButtonFgColor());
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(getButtonFgColor());
            }
        }
    }

    /**
     * Views without a background get a new color background.
     */
    public void setBackgroundColor(View... views) {
        for (View view : views) {
            if (view.getBackground() == null) {
                view.setBackgroundColor(getBackgroundColor());
            } else {
                // CardView goes through its card background API, and AppBarLayout has its
                // background replaced outright. Any other existing drawable is tinted with
                // SRC_ATOP.
                if (view instanceof CardView) {
                    ((CardView) view).setCardBackgroundColor(getBackgroundColor());
                } else if (view instanceof AppBarLayout) {
                    view.setBackgroundColor(getBackgroundColor());
                } else {
                    view.getBackground().setColorFilter(getBackgroundColor(), PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }

    /**
     * Background only: either a new color background or an SRC_ATOP tint on the existing drawable.
     * setSecondaryForegroundColor works the same way.
     */
    public void setForegroundColor(View... views) {
        for (View view : views) {
            if (view.getBackground() == null) {
                view.setBackgroundColor(getForegroundColor());
            } else {
                view.getBackground().setColorFilter(getForegroundColor(), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Same as setForegroundColor, but the color is the light colorFg resource read through
     * Constant.context, so neither the setting nor the dark theme affects it.
     */
    public void setDefaultForegroundColor(View... views) {
        for (View view : views) {
            if (view.getBackground() == null) {
                view.setBackgroundColor(Constant.context.getResources().getColor(R.color.colorFg));
            } else {
                view.getBackground().setColorFilter(Constant.context.getResources().getColor(R.color.colorFg), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public void setSecondaryForegroundColor(View... views) {
        for (View view : views) {
            if (view.getBackground() == null) {
                view.setBackgroundColor(getSecondaryForegroundColor());
            } else {
                view.getBackground().setColorFilter(getSecondaryForegroundColor(), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Status-color pattern, shared with setErrorColor and setWarningColor. A view without a
     * background only has its icon colored (for errors, also MpTextView text). A view with a
     * background gets the status color as a background tint and its text set to the colorNeutral50
     * resource.
     */
    public void setSuccessColor(View... views) {
        for (View view : views) {
            if (view.getBackground() == null) {
                if (view instanceof ImageView) {
                    ((ImageView) view).setColorFilter(getSuccessColor());
                }
            } else {
                if (view instanceof MpTextView) {
                    // On every API level the text takes the light colorNeutral50 resource, not the
                    // themed setting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((MpTextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    } else {
                        ((MpTextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    }
                } else if (view instanceof TextView) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    } else {
                        ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    }
                } else if (view instanceof ImageView) {
                    ((ImageView) view).setColorFilter(getSuccessColor());
                }
                // The tint goes onto the background drawable itself, after the text color is set.
                view.getBackground().setColorFilter(getSuccessColor(), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public void setErrorColor(View... views) {
        for (View view : views) {
            // Unlike success and warning, an MpTextView without a background gets the error color
            // as its text.
            if (view.getBackground() == null) {
                if (view instanceof MpTextView) {
                    ((MpTextView) view).setTextColor(getErrorColor());
                } else if (view instanceof ImageView) {
                    ((ImageView) view).setColorFilter(getErrorColor());
                }
            } else {
                if (view instanceof MpTextView) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((MpTextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    } else {
                        ((MpTextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    }
                } else if (view instanceof TextView) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    } else {
                        ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    }
                } else if (view instanceof ImageView) {
                    ((ImageView) view).setColorFilter(getErrorColor());
                }
                view.getBackground().setColorFilter(getErrorColor(), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public void setWarningColor(View... views) {
        for (View view : views) {
            if (view.getBackground() == null) {
                if (view instanceof ImageView) {
                    ((ImageView) view).setColorFilter(getWarningColor());
                }
            } else {
                if (view instanceof MpTextView) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((MpTextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    } else {
                        ((MpTextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    }
                } else if (view instanceof TextView) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    } else {
                        ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    }
                } else if (view instanceof ImageView) {
                    ((ImageView) view).setColorFilter(getWarningColor());
                }
                view.getBackground().setColorFilter(getWarningColor(), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Text and image views only; other view types are left unchanged.
     */
    public void setInfoColor(View... views) {
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getInfoColor());
            } else if (view instanceof MpTextView) {
                ((MpTextView) view).setTextColor(getInfoColor());
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(getInfoColor());
            }
        }
    }

    /**
     * Every neutral setter delegates to setColorForDifferentViews with the resolved color.
     */
    public void setNeutral10Color(View... views) {
        setColorForDifferentViews(getNeutral10Color(), views);
    }

    public void setNeutral50Color(View... views) {
        setColorForDifferentViews(getNeutral50Color(), views);
    }

    public void setNeutral100Color(View... views) {
        setColorForDifferentViews(getNeutral100Color(), views);
    }

    public void setNeutral200Color(View... views) {
        setColorForDifferentViews(getNeutral200Color(), views);
    }

    public void setNeutral300Color(View... views) {
        setColorForDifferentViews(getNeutral300Color(), views);
    }

    public void setNeutral400Color(View... views) {
        setColorForDifferentViews(getNeutral400Color(), views);
    }

    public void setNeutral500Color(View... views) {
        setColorForDifferentViews(getNeutral500Color(), views);
    }

    /**
     * Checks view types in order, and the first match wins. A view matching none of the branches
     * gets the color as its background.
     */
    public void setColorForDifferentViews(int color, View... views) {
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(color);
            } else if (view instanceof MpTextView) {
                ((MpTextView) view).setTextColor(color);
            } else if (view instanceof CEditText) {
                ((CEditText) view).setTextColor(color);
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(color);
            } else if (view instanceof ExpandableTextView) {
                ((ExpandableTextView) view).setTextColor(color);
            } else if (view instanceof TextView) {
                ((TextView) view).setTextColor(color);
            } else {
                view.setBackgroundColor(color);
            }
        }
    }

    public void setBorderColor(View... views) {
        for (View view : views) {
            // Each call adds a new vertical divider drawn with a ColorDrawable in the border
            // color. Earlier decorations are not removed, so repeated calls add further dividers.
            if (view instanceof RecyclerView) {
                DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getContext(),
                        DividerItemDecoration.VERTICAL);
                mDividerItemDecoration.setDrawable(new ColorDrawable(getBorderColor()));
                ((RecyclerView) view).addItemDecoration(mDividerItemDecoration);
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(getBorderColor());
            } else if (view instanceof CardView) {
                ((CardView) view).setCardBackgroundColor(getBorderColor());
            } else {
                view.setBackgroundColor(getBorderColor());
            }
        }
    }

    /**
     * Uses the relative slots (start, top, end, bottom) and skips empty ones. Each drawable gets a
     * new SRC_ATOP filter with the given color.
     */
    public void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            }
        }
    }

    /**
     * KeyPath(keyPath, "**") matches the named layer and all its descendants. The callback returns
     * an SRC_IN filter for every frame, so matched content is drawn in the given color while
     * keeping its own alpha.
     */
    public void setLottieAnimationColor(LottieAnimationView lottieAnimationView, String keyPath, final int color) {
        lottieAnimationView.addValueCallback(new KeyPath(keyPath, "**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
            @Override
            public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        });
    }

    /**
     * A stored "colorTheme" of "2" turns the flag off. Any other value leaves the flag as it was,
     * so once false it stays false until refreshThemeColor runs or a new instance is built.
     */
    public boolean isLightTheme() {
        if (GeneralUtil.getSetting("colorTheme").equalsIgnoreCase("2"))
            isLightTheme = false;

        return isLightTheme;
    }

    /**
     * Recomputes the flag both ways: true unless the setting is "2". It does not rebuild map, so
     * the fallback resources stay the ones chosen at construction.
     */
    public void refreshThemeColor() {
        isLightTheme = !GeneralUtil.getSetting("colorTheme").equalsIgnoreCase("2");
    }

    /**
     * getInstance must have run first, since this calls reset on the shared instance.
     * lightThemeOnCreate has to hold the new value while reset builds the replacement, and is
     * restored to true afterwards. If this object is the shared instance, reset sets its own flag
     * back to true; the requested theme lives on in the new instance from getInstance.
     */
    public void setLightTheme(boolean lightTheme) {
        isLightTheme = lightTheme;

        lightThemeOnCreate = lightTheme;
        colorUtil.reset();
        lightThemeOnCreate = true;
    }

    /**
     * Picks the status-bar icon state from a color string's luminance. An empty value falls back
     * to the header background setting.
     */
    public void setStatusBarState(String value) {

        if (value.matches(""))
            value = GeneralUtil.getSetting("colorHeaderBg");

        // Still empty or "0" means there is no color to measure, so the previous icon state is
        // kept.
        if (value.matches("") || value.matches("0")) return;

        // Relative luminance runs from 0 to 1, e.g. "#FFFFFF" gives 1.0 and the light-status-bar
        // flag, while "#000000" gives 0.0 and 8.
        double luminance = ColorUtils.calculateLuminance(Color.parseColor(value));

        if (luminance >= LIGHT_LEVEL) {
            setStatusBarIconState(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            setStatusBarIconState(8);
        }
    }

    public void setShadowLayer(View... views) {
        for (View view : views) {
            // The outline shadow color setters need API 28, so elevation 6dp with colored shadows
            // applies there, and older devices get 3dp elevation only.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                view.setElevation(GeneralUtil.dipToPixels(6));
                view.setOutlineAmbientShadowColor(getShadowColor());
                view.setOutlineSpotShadowColor(getShadowColor());
            } else {
                view.setElevation(GeneralUtil.dipToPixels(3));
            }

        }
    }

    /**
     * Generates the palette synchronously on the calling thread.
     */
    private Palette createPaletteSync(Bitmap bitmap) {
        return Palette.from(bitmap).generate();
    }

    /**
     * Picks a status-bar color from the bitmap and sets statusBarIconState as a side effect.
     * Callers read the icon state through getStatusBarIconState afterwards.
     */
    public int getStatusBarColorSync(Bitmap bitmap) {
        Palette p = createPaletteSync(bitmap);

        // These defaults are overwritten by whichever branch below runs.
        statusBarColor = ContextCompat.getColor(getContext(), R.color.light_grey);
        setStatusBarIconState(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Swatches are tried in a fixed order: light vibrant, vibrant, light muted, muted, dark
        // muted, dark vibrant, then the top-left pixel.
        if (p.getLightVibrantSwatch() != null) {
            statusBarColor = p.getLightVibrantSwatch().getRgb();
            float[] s = p.getLightVibrantSwatch().getHsl();

            // getHsl gives hue, saturation and lightness. A swatch with saturation of at most 0.3
            // or lightness of at least 0.7 gets the light flag, e.g. (200, 0.6, 0.75) is light by
            // lightness, while (200, 0.6, 0.4) gets 8.
            if (s[1] <= SATURATE_LEVEL
                    || s[2] >= LIGHT_LEVEL) {
                setStatusBarIconState(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                setStatusBarIconState(8);
            }

        } else if (p.getVibrantSwatch() != null) {
            statusBarColor = p.getVibrantSwatch().getRgb();
            float[] s = p.getVibrantSwatch().getHsl();

            if (s[1] <= SATURATE_LEVEL
                    || s[2] >= LIGHT_LEVEL) {
                setStatusBarIconState(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                setStatusBarIconState(8);
            }

        } else if (p.getLightMutedSwatch() != null) {
            statusBarColor = p.getLightMutedSwatch().getRgb();
            float[] s = p.getLightMutedSwatch().getHsl();

            if (s[1] <= SATURATE_LEVEL
                    || s[2] >= LIGHT_LEVEL) {
                setStatusBarIconState(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                setStatusBarIconState(8);
            }

        } else if (p.getMutedSwatch() != null) {
            statusBarColor = p.getMutedSwatch().getRgb();
            float[] s = p.getMutedSwatch().getHsl();

            if (s[1] <= SATURATE_LEVEL
                    || s[2] >= LIGHT_LEVEL) {
                setStatusBarIconState(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                setStatusBarIconState(8);
            }
        } else if (p.getDarkMutedSwatch() != null) {
            // Dark swatches always give 8, without checking saturation or lightness.
            statusBarColor = p.getDarkMutedSwatch().getRgb();
            setStatusBarIconState(8);
        } else if (p.getDarkVibrantSwatch() != null) {
            statusBarColor = p.getDarkVibrantSwatch().getRgb();
            setStatusBarIconState(8);
        } else {
            // With no swatch at all, the pixel at (0, 0) is used. Only exactly opaque black gives
            // 8; any other color gives the light flag.
            statusBarColor = bitmap.getPixel(0, 0);
            if (statusBarColor == Color.BLACK)
                setStatusBarIconState(8);
            else
                setStatusBarIconState(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return statusBarColor;
    }

    /**
     * Stores the color only and leaves the icon state as it is.
     */
    public void setStatusBarColor(int color) {
        statusBarColor = color;
    }

    public int getStatusBarIconState() {
        return statusBarIconState;
    }

    public void setStatusBarIconState(int statusBarIconState) {
        this.statusBarIconState = statusBarIconState;
    }

    /**
     * Every context lookup in this class goes through Injection, apart from
     * setDefaultForegroundColor, which uses Constant.context.
     */
    private Context getContext() {
        return Injection.provideContext();
    }

    /**
     * Each view's background must already be a GradientDrawable, or the cast throws
     * ClassCastException. The drawable is changed in place, with a 1-pixel stroke in strokeColor
     * and a fill of fillColor.
     */
    public void setCustomGradientDrawable(int strokeColor, int fillColor, View... views) {
        for (View view : views) {
            GradientDrawable drawable = (GradientDrawable) view.getBackground();
            drawable.setStroke(1, strokeColor);
            drawable.setColor(fillColor);
        }
    }
}
