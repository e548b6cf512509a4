package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellatia.main.data.Injection;

/**
 *  Class used to create a regular text view that extends MpTextView.
 */
public class R16 extends MpTextView {

    /**
     * Constructor for R16
     */
    public R16(Context context){
        super(context);
    }

    public R16(Context context, AttributeSet attrs) {
        // Regular weight at 16 sp, switching to the neutral 500 pair. An XML foregroundColor other
        // than white takes precedence.
        super(context, attrs, 16, Injection.provideColorUtil().getNeutral500Color(), ContextCompat.getColor(context, com.wellatia.main.R.color.colorNeutral500), false);
    }

}
