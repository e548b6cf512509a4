package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellatia.main.data.Injection;

/**
 *  Class used to create a bold text view that extends MpTextView.
 */
public class B20 extends MpTextView {
    /**
     * Constructor for B20
     */
    public B20(Context context){
        super(context);
    }

    /**
     * Constructor for B20
     */
    public B20(Context context, AttributeSet attrs) {
        // Bold at 20 sp with the neutral 500 pair. The colorNeutral500 resource applies only when
        // foregroundColor is unset or white.
        super(context, attrs, 20, Injection.provideColorUtil().getNeutral500Color(), ContextCompat.getColor(context, com.wellatia.main.R.color.colorNeutral500), true);
    }
}
