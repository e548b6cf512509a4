/*
 * Button that applies a font, translates its text through GeneralUtil.getTranslation and takes the
 * brand button colors in two cases. The tint is applied when the XML background is one of three
 * green drawables, or when the isGreenButton attribute is true. The single-argument constructor
 * passes null attrs, so only the styled-attribute pass runs and the background check is skipped.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.FontUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

public class CButton extends AppCompatButton {
    private V7ColorUtil colorUtil;

    public CButton(Context context) {
        super(context);
        init(context, null);
    }

    public CButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        FontUtil.setFontFamily(this, attrs);

        setBackgroundColor(context, attrs);
    }

    public void setFontFamily(String fontFamily) {
        FontUtil.setFontFamily(this, fontFamily);
    }


    /**
     * colorUtil is assigned here, so every tint below needs this method to have run first.
     */
    private void setBackgroundColor(Context context, AttributeSet attrs) {
        colorUtil        = Injection.provideColorUtil();

        if (attrs != null) {
            // Reads the raw android:background resource id; -1 means the attribute is absent or
            // not a resource reference, which matches none of the green drawables.
            int value = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "background", -1);

            if (value == R.drawable.custom_button_lessrounded_green
                    || value == R.drawable.custom_button_morerounded_green
                    || value == R.drawable.custom_button_rounded_green)
            {
                setTextColor(colorUtil.getButtonFgColor());
                // SRC_ATOP paints the button color only where the drawable is opaque, keeping its
                // rounded shape.
                getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);

                // Remove button's automatic z translation when pressed
                setStateListAnimator(null);
            }
        }

        // getIndex walks only the attributes actually present, so an unset isGreenButton leaves
        // the button untinted.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CButton);
        int n = a.getIndexCount();

        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);

            switch (attr) {
                // isGreenButton is read as a boolean. When true, the same brand tint as above is
                // applied. A restricted context only triggers a toast; the attribute is still read.
                case R.styleable.CButton_isGreenButton:
                    if (context.isRestricted()) {
                        GeneralUtil.toastShort("The " + getClass().getCanonicalName() + ": required attribute cannot be used within a restricted context");
                    }
                    boolean isGreenButton = a.getBoolean(attr, false);

                    // Unlike the background-id branch, this path leaves the press elevation
                    // animator in place.
                    if (isGreenButton) {
                        setTextColor(colorUtil.getButtonFgColor());
                        getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
                    }
                    break;
            }
        }
        // The TypedArray must be recycled after its last read.
        a.recycle();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Runs on every setText, including the XML android:text applied during the superclass
        // constructor.
        String t = GeneralUtil.getTranslation(text.toString());

        super.setText(t, type);
    }
}
