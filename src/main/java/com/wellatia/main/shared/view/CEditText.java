/*
 * When created, this edit text translates its hint, applies a font from its attributes and
 * replaces a neutral text color from the layout with the color util's runtime value for the same
 * shade. All three constructors go through init, so fields built in code and fields inflated from
 * XML get the same treatment. Pressing back while the keyboard is up also drops focus.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.FontUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

public class CEditText extends AppCompatEditText {

    V7ColorUtil colorUtil = Injection.provideColorUtil();

    public CEditText(Context context) {
        super(context);
        init(getContext(), null);
    }

    public CEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(getContext(), attrs);
    }

    public CEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getContext(), attrs);
    }

    /**
     * Initializes the component, including font, color and hint.
     */
    private void init(Context context, AttributeSet attrs) {
        // A null or empty hint is left as it is, so only real hint text goes through translation.
        if (getHint() != null && getHint().length() > 0) {
            setHint(GeneralUtil.getTranslation(getHint().toString()));
        }
        FontUtil.setFontFamily(this, attrs);
        // Runs after the font is applied and reads the text color the layout or style gave the
        // field.
        initColor(context);
    }

    public void setFontFamily(String fontFamily) {
        FontUtil.setFontFamily(this, fontFamily);
    }

    public void setBrandColor(String hexColor) {
        FontUtil.setBrandColor(this, hexColor);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back arrives here before the keyboard consumes it. Clearing focus removes the cursor as
        // the keyboard closes, and super still handles the key and decides the return value.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * The cast sends the call to the inherited CharSequence overload instead of back into this
     * String one.
     */
    public void setHint(String hint) {
        setHint((CharSequence) GeneralUtil.getTranslation(hint));
    }

    /**
     * Compares the field's default text color with the light and dark resource values of each
     * neutral shade, from 50 to 500 in that order. The first match is replaced by the color util's
     * current value for that shade, and a color that matches none is kept. For example, a field
     * declared with colorNeutral300Dark gets getNeutral300Color.
     */
    private void initColor(Context context) {
        // set text
        if (getResources().getColor(R.color.colorNeutral50)
                == getTextColors().getDefaultColor()
                || getResources().getColor(R.color.colorNeutral50Dark)
                == getTextColors().getDefaultColor()) {
            setTextColor(colorUtil.getNeutral50Color());
        } else if (getResources().getColor(R.color.colorNeutral100)
                == getTextColors().getDefaultColor()
                || getResources().getColor(R.color.colorNeutral100Dark)
                == getTextColors().getDefaultColor()) {
            setTextColor(colorUtil.getNeutral100Color());
        } else if (getResources().getColor(R.color.colorNeutral200)
                == getTextColors().getDefaultColor()
                || getResources().getColor(R.color.colorNeutral200Dark)
                == getTextColors().getDefaultColor()) {
            setTextColor(colorUtil.getNeutral200Color());
        } else if (getResources().getColor(R.color.colorNeutral300)
                == getTextColors().getDefaultColor()
                || getResources().getColor(R.color.colorNeutral300Dark)
                == getTextColors().getDefaultColor()) {
            setTextColor(colorUtil.getNeutral300Color());
        } else if (getResources().getColor(R.color.colorNeutral400)
                == getTextColors().getDefaultColor()
                || getResources().getColor(R.color.colorNeutral400Dark)
                == getTextColors().getDefaultColor()) {
            setTextColor(colorUtil.getNeutral400Color());
        } else if (getResources().getColor(R.color.colorNeutral500)
                == getTextColors().getDefaultColor()
                || getResources().getColor(R.color.colorNeutral500Dark)
                == getTextColors().getDefaultColor()) {
            setTextColor(colorUtil.getNeutral500Color());
        }
        // set hint
        setHintTextColor(colorUtil.getNeutral200Color());
    }
}
