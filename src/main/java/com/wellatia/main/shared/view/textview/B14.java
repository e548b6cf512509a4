package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellatia.main.data.Injection;

/**
 *  Class used to create a bold text view that extends MpTextView.
 */
public class B14 extends MpTextView {

    /**
     * Constructor for B14
     */
    public B14(Context context){
        super(context);
        this.mContext = context;
    }

    /**
     * Constructor for B14
     */
    public B14(Context context, AttributeSet attrs) {
        // Bold at 14 sp, using the neutral 500 pair. Instances built with the one-argument
        // constructor get none of this styling.
        super(context, attrs, 14,
                Injection.provideColorUtil().getNeutral500Color(),
                ContextCompat.getColor(context, com.wellatia.main.R.color.colorNeutral500),
                true);
    }

}
