package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellatia.main.data.Injection;

/**
 *  Class used to create a regular text view that extends MpTextView.
 */
public class R18 extends MpTextView {

    /**
     * Constructor for R18
     */
    public R18(Context context){
        super(context);
    }

    public R18(Context context, AttributeSet attrs) {
        // Regular weight at 18 sp with the neutral 500 pair. The event color is used only when XML
        // sets useEventColor.
        super(context, attrs, 18, Injection.provideColorUtil().getNeutral500Color(), ContextCompat.getColor(context, com.wellatia.main.R.color.colorNeutral500), false);
    }

}
