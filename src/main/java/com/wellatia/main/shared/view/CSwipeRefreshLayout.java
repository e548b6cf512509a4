/*
 * A SwipeRefreshLayout whose refresh spinner cycles through four fixed colors: blue, green, yellow
 * and red. Both constructors set them, so instances made in code and instances inflated from XML
 * look the same.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellatia.main.R;

public class CSwipeRefreshLayout extends SwipeRefreshLayout {

    public CSwipeRefreshLayout(Context context) {
        super(context);
        setColorSchemeResources(R.color.material_blue, R.color.material_green, R.color.material_yellow, R.color.material_red);
    }

    public CSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.material_blue, R.color.material_green, R.color.material_yellow, R.color.material_red);
    }

}
