package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellatia.main.data.Injection;

/**
 *  Class used to create a regular text view that extends MpTextView.
 */
public class R12 extends MpTextView {

    /**
     * Constructor for R12
     */
    public R12(Context context){
        super(context);
    }

    public R12(Context context, AttributeSet attrs) {
        // Regular weight at 12 sp. The colorNeutral300 resource applies unless XML sets
        // useEventColor or a non-white foregroundColor.
        super(context, attrs, 12, Injection.provideColorUtil().getNeutral300Color(), ContextCompat.getColor(context, com.wellatia.main.R.color.colorNeutral300), false);
    }

}
