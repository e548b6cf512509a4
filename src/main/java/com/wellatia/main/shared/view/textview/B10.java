package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellatia.main.data.Injection;

/**
 *  Class used to create a bold text view that extends MpTextView.
 */
public class B10 extends MpTextView {
    /**
     * Constructor for B10
     */
    public B10(Context context){
        super(context);
    }

    /**
     * Constructor for B10
     */
    public B10(Context context, AttributeSet attrs) {
        // Bold at 10 sp. Without useEventColor or a non-white foregroundColor in XML, the text
        // takes the colorNeutral300 resource.
        super(context, attrs, 10, Injection.provideColorUtil().getNeutral300Color(), ContextCompat.getColor(context, com.wellatia.main.R.color.colorNeutral300), true);
    }
}
