/*
 * Button that applies a font and replaces its text with the Constant.translation entry keyed by
 * the upper-cased text; it applies no colors.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.shared.util.FontUtil;

public class CButtonPlain extends AppCompatButton {

    public CButtonPlain(Context context) {
        super(context);
        init(context, null);
    }

    public CButtonPlain(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CButtonPlain(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        FontUtil.setFontFamily(this, attrs);
    }

    public void setFontFamily(String fontFamily) {
        FontUtil.setFontFamily(this, fontFamily);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // For example "save" looks up "SAVE"; an empty map or a missing key keeps the original
        // text. This also runs for XML text set during construction.
        CharSequence t = (Constant.translation.size() > 0) && Constant.translation.containsKey(text.toString().toUpperCase()) ? Constant.translation.get(text.toString().toUpperCase()) : text;

        super.setText(t, type);
    }
}
