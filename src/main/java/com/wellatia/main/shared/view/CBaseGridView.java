/*
 * GridView whose height is measured with an AT_MOST limit of 750 pixels, so it grows with its rows
 * up to that cap and scrolls past it. The limit is in raw pixels, not dp.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CBaseGridView extends GridView {
    public CBaseGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CBaseGridView(Context context) {
        super(context);
    }

    public CBaseGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int expandSpec = MeasureSpec.makeMeasureSpec(
                750, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
