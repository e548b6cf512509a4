/*
 * Reports which Android release the device runs. It also loads colours and drawables through the
 * app-wide context held in Constant, using the theme-taking resource call where the platform
 * offers it and the older one-argument call otherwise.
 */
package com.wellatia.main.shared.util;

import android.graphics.drawable.Drawable;
import android.os.Build;

import com.wellatia.main.constant.Constant;

public class ResourceUtil {


    public static boolean isLollipopAndAbove() {
        boolean isLollipop = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            isLollipop = true;
        }

        return isLollipop;
    }

    public static boolean isMarshmallowAndAbove() {
        boolean isMarshmallow = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isMarshmallow = true;
        }

        return isMarshmallow;
    }

    public static boolean isNougatAndAbove() {
        boolean isNougat = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isNougat = true;
        }

        return isNougat;
    }


    public static int getColor(int resId) {
        int color;

        if (ResourceUtil.isMarshmallowAndAbove()) {
            // The two-argument getColor exists only from API 23. Passing a null theme means no
            // theme attributes are resolved.
            color = Constant.context.getResources().getColor(resId, null);
        }
        else {
            color = Constant.context.getResources().getColor(resId);
        }

        return color;
    }


    public static Drawable getDrawable(int resId) {
        Drawable drawable;
        if (ResourceUtil.isLollipopAndAbove()) {
            // getDrawable with a theme argument exists from API 21, so this check uses Lollipop
            // rather than Marshmallow.
            drawable = Constant.context.getResources().getDrawable(resId, null);
        }
        else {
            drawable = Constant.context.getResources().getDrawable(resId);
        }

        return drawable;
    }
}
