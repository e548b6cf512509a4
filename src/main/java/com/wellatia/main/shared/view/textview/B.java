package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellatia.main.data.Injection;

/**
 *  Class used to create a bold text view that extends MpTextView.
 */
public class B extends MpTextView {

    Context mContext;

    /**
     * Constructor for B
     */
    public B(Context context){
        super(context);
        this.mContext = context;
    }

    /**
     * Constructor for B
     */
    public B(Context context, AttributeSet attrs) {
        // Bold at 10 sp with the neutral 300 colors, as in B10. com.wellatia.main.R is written out
        // because plain R here means the R view class.
        super(context, attrs, 10,
                Injection.provideColorUtil().getNeutral300Color(),
                ContextCompat.getColor(context, com.wellatia.main.R.color.colorNeutral300),
                true);
        this.mContext = context;
    }
}
