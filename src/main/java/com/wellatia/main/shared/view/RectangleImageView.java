/*
 * Image view whose height is forced to 70 percent of its measured width after the superclass
 * measures it. Both the layout params and the measured size are updated, so a 400-pixel-wide view
 * becomes 280 pixels tall.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;

public class RectangleImageView extends SquareImageView {
    public RectangleImageView(Context context) {
        super(context);
    }

    public RectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no layout params yet, the dereference throws, and the catch keeps the superclass
        // measurement.
        try {
            this.getLayoutParams().height = (int) Math.round(getMeasuredWidth() * 0.7);
            this.getLayoutParams().width = getMeasuredWidth();
            this.setMinimumHeight((int) Math.round(getMeasuredWidth() * 0.7));
            // Rounds width times 0.7 for the height, e.g. 333 pixels wide gives 233.
            this.setMeasuredDimension(getMeasuredWidth(), (int) Math.round(getMeasuredWidth() * 0.7));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
