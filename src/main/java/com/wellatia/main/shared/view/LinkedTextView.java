/*
 * A text view that turns URLs in any text it is given into links through
 * GeneralUtil.getURLTextView and makes them tappable.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.view.textview.MpTextView;

public class LinkedTextView extends MpTextView {

    public LinkedTextView(Context context) {
        super(context);
    }

    public LinkedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type){

        // LinkMovementMethod is what lets taps on the link spans open them; it is set again on
        // every setText call.
        this.setMovementMethod(LinkMovementMethod.getInstance());
        super.setText(GeneralUtil.getURLTextView(text.toString(), getContext()), type);
    }
}
