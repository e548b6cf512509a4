/*
 * Picks a status bar colour from an image and records whether the icons should use the
 * light-status-bar flag or the value 8. getStatusBarColorSync runs a Palette analysis and walks
 * the swatches in a fixed priority. It stores both the colour and the icon state in fields, but
 * returns only the colour. Callers read the icon state through getStatusBarIconState after that
 * call, and each instance keeps the result of its last analysis.
 */
package com.wellatia.main.shared.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import com.wellatia.main.R;

public class StatusBar {
    private static final double SATURATE_LEVEL = 0.3;
    private static final double LIGHT_LEVEL = 0.7;


    /**
     * Sync Method to create Palette
     *
     * @param bitmap the image to analyse
     * @return Palette
     */
    private Palette createPaletteSync(Bitmap bitmap) {
        // Generation runs on the calling thread, so whoever calls getStatusBarColorSync pays its
        // full cost.
        return Palette.from(bitmap).generate();
    }

    /**
     * Sync Method to  calculate a suitable status bar colour.
     *
     * @param bitmap the image to analyse
     * @return the top-priority swatch colour
     */
    public int getStatusBarColorSync(Bitmap bitmap, Context context) {
        // Swatches are tried in this order: light vibrant, vibrant, light muted, muted, dark
        // muted, dark vibrant, then the image's top-left pixel. The first non-null swatch decides
        // both colour and icon state.
        Palette palette = createPaletteSync(bitmap);
        statusBarColor = ContextCompat.getColor(context, R.color.light_grey);
        setStatusBarIconState(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        if (palette.getLightVibrantSwatch() != null) {
            statusBarColor = palette.getLightVibrantSwatch().getRgb();
            float hsl[] = palette.getLightVibrantSwatch().getHsl();
            // hsl[1] is saturation and hsl[2] is lightness, both from 0 to 1, and a pale or
            // washed-out colour takes the light-status-bar flag. For example, {210, 0.25, 0.5}
            // passes because 0.25 <= 0.3, while {210, 0.6, 0.5} fails both tests and gets 8.
            if (hsl[1] <= SATURATE_LEVEL || hsl[2] >= LIGHT_LEVEL) {
                setStatusBarIconState(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                setStatusBarIconState(8);
            }
        } else if (palette.getVibrantSwatch() != null) {
            statusBarColor = palette.getVibrantSwatch().getRgb();
            float hsl[] = palette.getVibrantSwatch().getHsl();
            if (hsl[1] <= SATURATE_LEVEL || hsl[2] >= LIGHT_LEVEL) {
                setStatusBarIconState(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                setStatusBarIconState(8);
            }
        } else if (palette.getLightMutedSwatch() != null) {
            statusBarColor = palette.getLightMutedSwatch().getRgb();
            float hsl[] = palette.getLightMutedSwatch().getHsl();
            if (hsl[1] <= SATURATE_LEVEL || hsl[2] >= LIGHT_LEVEL) {
                setStatusBarIconState(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                setStatusBarIconState(8);
            }
        } else if (palette.getMutedSwatch() != null) {
            statusBarColor = palette.getMutedSwatch().getRgb();
            float hsl[] = palette.getMutedSwatch().getHsl();
            if (hsl[1] <= SATURATE_LEVEL || hsl[2] >= LIGHT_LEVEL) {
                setStatusBarIconState(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                setStatusBarIconState(8);
            }
        } else if (palette.getDarkMutedSwatch() != null) {
            // The two dark swatches skip the HSL test and always take 8.
            statusBarColor = palette.getDarkMutedSwatch().getRgb();
            setStatusBarIconState(8);
        } else if (palette.getDarkVibrantSwatch() != null) {
            statusBarColor = palette.getDarkVibrantSwatch().getRgb();
            setStatusBarIconState(8);
        } else {
            // This is reached only when Palette found no swatch. Only exact opaque black gets 8,
            // so a near-black pixel such as 0xFF010101 still takes the light-status-bar flag.
            statusBarColor = bitmap.getPixel(0, 0);
            if (statusBarColor == Color.BLACK) {
                setStatusBarIconState(8);
            } else {
                setStatusBarIconState(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        return statusBarColor;
    }

    /**
     * Every path of getStatusBarColorSync overwrites this, so a value from setStatusBarColor lasts
     * only until the next analysis.
     */
    int statusBarColor;

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    int statusBarIconState;

    public int getStatusBarIconState() {
        return statusBarIconState;
    }

    public void setStatusBarIconState(int statusBarIconState) {
        this.statusBarIconState = statusBarIconState;
    }
}
