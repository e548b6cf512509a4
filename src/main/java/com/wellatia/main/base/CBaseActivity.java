/*
 * Builds the activity theme lazily on the first getTheme call and caches it. It reads the
 * themeName attribute, applies the dark or light base style according to the settings, then layers
 * the transparent or no-action-bar style on top. If an exception occurs, it returns the unmodified
 * platform theme.
 */
package com.wellatia.main.base;

import android.content.res.Resources;
import android.util.TypedValue;

import com.wellatia.main.R;
import com.wellatia.main.shared.util.GeneralUtil;

public class CBaseActivity extends CBasicActivity {
    private Resources.Theme theme;

    @Override
    public Resources.Theme getTheme() {
        try {
            if (theme == null) {
                TypedValue outValue = new TypedValue();
                theme = super.getTheme();
                theme.resolveAttribute(R.attr.themeName, outValue, true);
                boolean transparent = false;
                boolean noActionBar = false;
                // At most one overlay is chosen. "transparent" is checked first.
                if (outValue.string != null) {
                    if (outValue.string.equals("transparent")) transparent = true;
                    else if (outValue.string.equals("noActionBar")) noActionBar = true;
                }
                // Dark when brandtheme is "1" or colorTheme is "2", otherwise light. It is applied
                // before the overlays, so their attributes win.
                if(GeneralUtil.getSetting("brandtheme").equals("1") || GeneralUtil.getSetting("colorTheme").equals("2") ) {
                    theme.applyStyle(R.style.Theme_dark, true) ;
                }
                else {
                    theme.applyStyle(R.style.Theme_light,true);
                }
                if (transparent)
                    theme.applyStyle(R.style.Theme_Transparent, true);
                if(noActionBar)
                    theme.applyStyle(R.style.ACITheme_NoActionBar, true);
            }
            return this.theme;
        } catch (Exception e) {
            return super.getTheme();
        }
    }
}
