/*
 * AutoCompleteTextView that applies a font from XML attributes, translates its hint through
 * Constant.translation and opens the suggestion list whenever it gains focus. Only the attribute
 * constructors run init, so the single-argument constructor applies neither the font nor the hint
 * translation.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.shared.util.FontUtil;

public class CAutoCompleteTextView extends AutoCompleteTextView {

    public CAutoCompleteTextView(Context context) {
        super(context);
    }

    public CAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public CAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        FontUtil.setFontFamily(this, attrs);
        // Sends the XML hint back through setHint(String) so it is translated like any hint set in
        // code.
        if (getHint() != null && getHint().length() > 0) setHint(getHint().toString());
    }

    public void setFontFamily(String fontFamily) {
        FontUtil.setFontFamily(this, fontFamily);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Because enoughToFilter always returns true, this filters even empty text and shows every
        // suggestion on focus.
        if (focused && getAdapter() != null) {
            performFiltering(getText(), 0);
            showDropDown();
        }
    }

    public void setHint(String hint) {
        // The key is the upper-cased hint, e.g. "email" looks up "EMAIL"; an empty map or a
        // missing key leaves the hint as given.
        super.setHint((Constant.translation.size() > 0) && Constant.translation.containsKey(hint.toUpperCase()) ? Constant.translation.get(hint.toUpperCase()) : hint);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }
}
