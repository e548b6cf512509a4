package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellatia.main.data.Injection;

/**
 *  Class used to create a bold text view that extends MpTextView.
 */
public class B16 extends MpTextView {
    /**
     * Constructor for B16
     */
    public B16(Context context){
        super(context);
    }

    /**
     * Constructor for B16
     */
    public B16(Context context, AttributeSet attrs) {
        // Bold at 16 sp with the neutral 500 pair. An XML foregroundColor other than white takes
        // precedence over the resource color.
        super(context, attrs, 16, Injection.provideColorUtil().getNeutral500Color(), ContextCompat.getColor(context, com.wellatia.main.R.color.colorNeutral500), true);
    }
}
