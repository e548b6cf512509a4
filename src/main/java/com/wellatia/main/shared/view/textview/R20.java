package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellatia.main.data.Injection;

/**
 *  Class used to create a regular text view that extends MpTextView.
 */
public class R20 extends MpTextView {

    /**
     * Constructor for R20
     */
    public R20(Context context){
        super(context);
        this.mContext = context;
    }

    public R20(Context context, AttributeSet attrs) {
        // Regular weight at 20 sp with the neutral 500 pair. The colorNeutral500 resource applies
        // only when foregroundColor is unset or white.
        super(context, attrs, 20, Injection.provideColorUtil().getNeutral500Color(), ContextCompat.getColor(context, com.wellatia.main.R.color.colorNeutral500), false);
    }
}
