/*
 * View that fills itself with the theme border color unless a background was already set, for
 * example through android:background in XML. Every constructor performs the same check.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.wellatia.main.shared.util.V7ColorUtil;

public class CBorder extends View {
    public CBorder(Context context) {
        super(context);

        if (getBackground() == null) {
            setBackgroundColor(V7ColorUtil.getInstance().getBorderColor());
        }
    }

    public CBorder(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (getBackground() == null) {
            setBackgroundColor(V7ColorUtil.getInstance().getBorderColor());
        }
    }

    public CBorder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (getBackground() == null) {
            setBackgroundColor(V7ColorUtil.getInstance().getBorderColor());
        }
    }
}
