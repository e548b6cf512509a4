/*
 * Pill-shaped text view filled with the brand background color and drawn in the brand foreground
 * color. Only the code constructor exists, so it cannot be inflated from XML.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;

public class CBmInterestView extends MpTextView {

    private V7ColorUtil colorUtil;

    public CBmInterestView(Context context) {
        super(context);

        setBackgroundResource(R.drawable.rounded_corner_50dp);

        colorUtil        = Injection.provideColorUtil();

        // The cast requires rounded_corner_50dp to inflate as a GradientDrawable; otherwise
        // construction throws.
        final GradientDrawable background = (GradientDrawable) getBackground();
        background.setColor(colorUtil.getBrandBgColor());
        setBackground(background);

        setTextColor(colorUtil.getBrandFgColor());
    }
}
