/*
 * Custom text view that, when built through the six-argument constructor, reads MpFont attributes
 * and then applies a fixed sp size, a chosen text color and a Lato typeface from assets. While
 * translation is enabled, every setText goes through GeneralUtil.getTranslation. The sized
 * subclasses pass their size, colors and weight into that constructor. The other constructors only
 * store the context and leave styling to AppCompatTextView. Flag setters only change state, so
 * initAttributes and initTypeface must run again for the size, color or font to change.
 */
package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.wellatia.main.shared.util.GeneralUtil;

public class MpTextView extends AppCompatTextView implements iMpTextView {

    Context mContext;
    // If Translation is enabled, the setText() functions will lookup the translation
    private boolean enableTranslation = true;
    /**
     * Read from XML; when true, initAttributes picks eventColor over foregroundColor and
     * defaultColor.
     */
    private boolean useEventColor = false;
    private int foregroundColor;
    private int eventColor;
    private int defaultColor = Color.WHITE;
    private int defaultSize = 14;
    private boolean isBold = false;

    /**
     * Constructor for MpTextView
     */
    public MpTextView(Context context) {
        super(context);
        this.mContext = context;
    }

    /**

     * Main constructor for MpTextView
     * called in layout using package name as prefix
     */
    public MpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    /**
     * Main constructor for MpTextView
     * called in layout using package name as prefix
     */
    public MpTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
    }

    /**
    * Constructor for MpTextView which takes in default attributes
    * */
    public MpTextView(Context context, AttributeSet attrs, int size, int eventColor, int defaultColor, boolean isBold) {
        super(context, attrs);
        this.mContext = context;
        this.defaultSize = size;
        this.eventColor = eventColor;
        this.defaultColor = defaultColor;
        this.isBold = isBold;
        // The MpFont attributes come from this view's XML tag, and the given size, colors and
        // weight stay fixed per subclass.
        final TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, com.wellatia.main.R.styleable.MpFont, 0, 0);
        try {
            enableTranslation = arr.getBoolean(com.wellatia.main.R.styleable.MpFont_enableTranslation, true);
            useEventColor = arr.getBoolean(com.wellatia.main.R.styleable.MpFont_useEventColor, false);
            foregroundColor = arr.getColor(com.wellatia.main.R.styleable.MpFont_foregroundColor, Color.WHITE);
            invalidate();
            requestLayout();
            this.initAttributes();
            this.initTypeface();
            // The TextView constructor already ran setText before the field initializers, while
            // enableTranslation was still false, so the text is set again here to translate it.
            this.setText(this.getText());
            if (this.getHint() != null) {
                this.setHint(GeneralUtil.getTranslation(this.getHint().toString()));
            }
        } finally {
            // Recycling in finally returns the TypedArray even if translation or font loading
            // throws.
            arr.recycle();
        }
    }

    @Override
    public void initAttributes() {
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.defaultSize);
        int color;
        if (this.useEventColor) {
            color = eventColor;
        } else {
            // Color.WHITE is the int -1, so when the foregroundColor attribute is absent its white
            // default selects defaultColor instead.
            color = foregroundColor != -1 ? foregroundColor : defaultColor;
        }
        super.setTextColor(color);

        // Disable ligature for lato font
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // "liga 0" turns off standard ligatures so pairs such as "fi" draw as separate glyphs;
            // the call needs API 21.
            this.setFontFeatureSettings("liga 0");
        }
    }

    @Override
    public void initTypeface() {
        String fName = "fonts/Lato-Reg.ttf";
        if (isBold) {
            fName = "fonts/Lato-Bol.ttf";
        }
        // The asset is read on every call, so setBold and setTypeface(boolean) reload the font
        // each time.
        Typeface customFont = Typeface.createFromAsset(mContext.getAssets(), fName);
        setTypeface(customFont);
    }

    public void setBold(boolean bold) {
        isBold = bold;
        initTypeface();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null becomes an empty string; that call re-enters this override with the view's current
        // buffer type.
        if (text == null) {
            super.setText("");
        } else {
            boolean enableTranslation = this.enableTranslation;
            String data = text.toString();
            super.setText(enableTranslation ? GeneralUtil.getTranslation(data) : data, type);
        }
    }

    public void setText(String text) {
        // TextView forwards setText(CharSequence) to setText(CharSequence, BufferType), so this
        // overload is translated too.
        super.setText(text);
    }

    @Override
    public void enableTranslation(boolean enableTranslation) {
        // Affects later setText calls only; text already shown stays as it is.
        this.enableTranslation = enableTranslation;
    }

    @Override
    public void useEventColor(boolean usingEventColor) {
        // Only stores the flag; the color changes on the next initAttributes call.
        useEventColor = usingEventColor;
    }

    @Override
    public void setForegroundColor(int col) {
        // Overrides the color picked in initAttributes without touching foregroundColor or
        // useEventColor.
        super.setTextColor(col);
    }

    @Override
    public void setForegroundColor(String hexCol) {
        try {
            // Accepts forms like "#RRGGBB"; an unparseable string is caught and logged, leaving
            // the current color.
            super.setTextColor(Color.parseColor(hexCol));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTypeface(String assetName) {
        Typeface customFont = Typeface.createFromAsset(mContext.getAssets(), assetName);
        setTypeface(customFont);
    }

    @Override
    public void setTypeface(boolean isBold) {
        this.isBold = isBold;
        initTypeface();
    }

    @Override
    public boolean isEnabledTranslation() {
        return enableTranslation;
    }

    @Override
    public boolean isUseEventColor() {
        return useEventColor;
    }
}
