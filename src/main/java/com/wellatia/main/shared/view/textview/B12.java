package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellatia.main.data.Injection;

/**
 *  Class used to create a bold text view that extends MpTextView.
 */
public class B12 extends MpTextView {
    /**
     * Constructor for B12
     */
    public B12(Context context){
        super(context);
    }

    /**
     * Constructor for B12
     */
    public B12(Context context, AttributeSet attrs) {
        // Bold at 12 sp. Unless XML sets useEventColor or a non-white foregroundColor, the
        // colorNeutral300 resource is used.
        super(context, attrs, 12, Injection.provideColorUtil().getNeutral300Color(), ContextCompat.getColor(context, com.wellatia.main.R.color.colorNeutral300), true);
    }
}
