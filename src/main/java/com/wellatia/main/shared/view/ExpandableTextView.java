package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the served expandable text view (at.blogc), which does all the work.
 */
public class ExpandableTextView extends at.blogc.android.views.ExpandableTextView {

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the style (Typeface.NORMAL, BOLD...) of the current font.
     */
    public void setTypeface(int style) {
        setTypeface(getTypeface(), style);
    }
}
