package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

/**
 *  Class used to create a regular text view that extends MpTextView.
 */
public class R extends MpTextView {

    Context mContext;

    /**
     * Constructor for R
     */
    public R(Context context){
        super(context);
        this.mContext = context;
    }

    public R(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }
}
