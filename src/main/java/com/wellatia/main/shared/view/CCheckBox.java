/*
 * CheckBox that sets its font at construction. The single-argument constructor uses FontUtil's
 * overload without attributes, while the attribute constructors pass attrs so XML can choose the
 * font.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.wellatia.main.shared.util.FontUtil;

public class CCheckBox extends CheckBox{

    public CCheckBox(Context context) {
        super(context);

        FontUtil.setFontFamily(this);
    }

    public CCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        FontUtil.setFontFamily(this, attrs);
    }

    public CCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        FontUtil.setFontFamily(this, attrs);
    }
}
