/*
 * A text view styled as a rounded button, with its background tinted in the brand background color
 * and its text in the brand foreground color, both read from the injected color util when it is
 * constructed.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.PorterDuff;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.view.textview.MpTextView;

public class CFloorplanButtonView extends MpTextView {
    public CFloorplanButtonView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.bg_button_rounded);
        getBackground().setColorFilter(Injection.provideColorUtil().getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
        setTextColor(Injection.provideColorUtil().getBrandFgColor());
    }
}
