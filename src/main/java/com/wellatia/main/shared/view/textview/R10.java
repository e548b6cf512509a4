/*
 * Regular-weight 10 sp text view that uses the neutral 300 color both as its event color and as
 * its default color.
 */
package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellatia.main.data.Injection;

/**
 *  Class used to create a regular text view that extends MpTextView.
 */
public class R10 extends MpTextView {

    /**
     * Constructor for R10
     */
    public R10(Context context){
        super(context);
        this.mContext = context;
    }

    public R10(Context context, AttributeSet attrs) {
        super(context, attrs, 10, Injection.provideColorUtil().getNeutral300Color(), ContextCompat.getColor(context, com.wellatia.main.R.color.colorNeutral300), false);
    }

    public R10(Context context, AttributeSet attrs, int defStyle) {
        // This path skips the MpFont attributes and the size, color and typeface setup, so
        // AppCompatTextView styling applies.
        super(context, attrs, defStyle);
    }

}
