/*
 * Page transformer for a ViewPager that sets each page's horizontal scroll from its position
 * instead of animating it.
 */
package com.wellatia.main.shared.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class NoPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View view, float position) {

        // Both branches reduce to width times position, since -(-position) equals position; a
        // 1080-pixel page at -0.5 gets scrollX -540, at 0.5 gets 540.
        if (position < 0f) {
            view.setScrollX((int)(view.getWidth() * (position)));
        }
        else if (position > 0f) {
            view.setScrollX((int)(view.getWidth() * -(-position)));
        }
        else {
            view.setScrollX(0);
        }
    }
}
