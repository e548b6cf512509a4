/*
 * An ImageView that tints every drawable it receives through setImageDrawable with the brand
 * colour, and routes setImageResource through the same method so resource icons are tinted too.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.wellatia.main.shared.util.V7ColorUtil;

public class IconImageView extends ImageView {

    public IconImageView(Context context) {
        super(context);
        init(context, null);
    }

    public IconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IconImageView(Context context, AttributeSet attrs, int defStyleArr) {
        super(context, attrs, defStyleArr);
        init(context, attrs);
    }

    public IconImageView(Context context, AttributeSet attrs, int defStyleArr, int defStyleRes) {
        super(context, attrs, defStyleArr, defStyleRes);
        init(context, attrs);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Tint the icon with the brand colour
        if (drawable != null) {
            // mutate gives this drawable its own state, so the colour filter does not spread to
            // other drawables loaded from the same resource; SRC_ATOP keeps the icon's alpha and
            // replaces its colours with the brand colour.
            drawable.mutate();
            drawable.setColorFilter(V7ColorUtil.getInstance().getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
        }
        // A null drawable is passed through untinted, which clears the image.
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        setImageDrawable(drawable);

    }

    private void init(Context context, AttributeSet attrs) {

        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {

                if (attrs.getAttributeName(i) == null) {
                    continue;
                }

                if (attrs.getAttributeName(i).equals("src")) {
                }
            }
        }
    }

}
