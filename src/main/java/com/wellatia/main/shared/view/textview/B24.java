package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellatia.main.data.Injection;

/**
 *  Class used to create a bold text view that extends MpTextView.
 */
public class B24 extends MpTextView {
    /**
     * Constructor for B24
     */
    public B24(Context context){
        super(context);
    }

    /**
     * Constructor for B24
     */
    public B24(Context context, AttributeSet attrs) {
        // Bold at 24 sp with the neutral 500 pair. The event color is used only when XML sets
        // useEventColor to true.
        super(context, attrs, 24, Injection.provideColorUtil().getNeutral500Color(), ContextCompat.getColor(context, com.wellatia.main.R.color.colorNeutral500), true);
    }
}
