/*
 * Base view for one form field, holding the field's label, limits, answers and state, plus the
 * callback it reports to. The constructor that takes a GuestItem and a callback copies everything
 * from the item and its instance field. The one that takes a field name sets the values directly.
 * The other three constructors leave most state unset, including colorUtil. Subclasses inflate
 * their layout, pass it to setViewBinding, and override getAnswer and setError; the base versions
 * return an empty string and do nothing.
 */
package com.wellatia.main.v7_mvp.profile;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.FontUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.CustomTypefaceSpan;

import java.util.List;

public class CField extends ConstraintLayout {

    protected Context mContext;
    protected ViewBinding viewBinding;
    protected V7ColorUtil colorUtil;
    protected GuestItem guestItem;

    protected String fieldName;
    protected String placeholder;
    protected String instructions;
    protected List<Answer> answers;
    protected int limitMin,limitMax;
    protected String limitType;
    protected String regex;
    protected InstanceField instanceField;
    protected boolean isCompulsory, isDisabled;
    protected int position;

    protected Object fieldAnswer;
    protected CFieldCallback mCallback;

    public CField(Context context) {
        super(context);
    }

    /**
     * Sets only the item and its instance field, leaving the context, callback and colorUtil null.
     */
    public CField(Context context, GuestItem guestItem) {
        super(context);
        this.guestItem = guestItem;
        this.instanceField = guestItem.instanceField;
    }

    /**
     * Used for fields not backed by a GuestItem, so guestItem stays null and updateVisibility or
     * getFieldId would throw.
     */
    public CField(Context context, String fieldName, Object fieldAnswer, boolean isCompulsory, boolean isDisabled, int position, CFieldCallback callback) {
        super(context);
        mContext = context;
        colorUtil = Injection.provideColorUtil();
        this.fieldName = fieldName;
        this.fieldAnswer = fieldAnswer;
        this.isCompulsory = isCompulsory;
        this.isDisabled = isDisabled;
        mCallback = callback;
        this.position = position;
    }

    public CField(Context context, GuestItem guestItem, int position, CFieldCallback callback) {
        super(context);
        mContext = context;
        this.guestItem = guestItem;
        this.isCompulsory = guestItem.compulsory;
        this.isDisabled = guestItem.disabled;
        this.fieldName = guestItem.text;
        this.instructions = guestItem.instanceField.instructions;
        this.placeholder = guestItem.instanceField.placeholder;
        this.limitMin = guestItem.instanceField.limitMin;
        this.limitMax = guestItem.instanceField.limitMax;
        this.limitType = guestItem.instanceField.limitType;
        this.regex = guestItem.instanceField.regex;
        this.instanceField = guestItem.instanceField;
        this.answers = guestItem.answers;
        this.position = position;
        mCallback = callback;
        colorUtil = Injection.provideColorUtil();
    }

    public CField(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    /**
     * Appends " *" to the label, gives only the star the error color, and sets the regular
     * typeface on the whole string. For "Name" the text is "Name *" with length 6, so the star
     * span covers 5 to 6. Needs colorUtil, which only the two constructors taking a callback set.
     */
    protected Spannable getCompulsorySpannable(String fieldName) {
        String s = fieldName + " *";
        Spannable span = new SpannableString(s);

        span.setSpan(new ForegroundColorSpan(colorUtil.getErrorColor()),
                s.length() - 1,
                s.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        span.setSpan(new CustomTypefaceSpan(FontUtil.getTypeface("regular")),
                0,
                s.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    public void setViewBinding(ViewBinding viewBinding) {
        this.viewBinding = viewBinding;
    }

    public void setError(String errorText){}

    public void updateVisibility() {
        // Needs setViewBinding and a GuestItem first. A visibility of 1 shows the root; any other
        // value hides it and frees its space.
        viewBinding.getRoot().setVisibility(guestItem.visibility == 1 ? VISIBLE : GONE);
    }



    public String getAnswer() {
        return "";
    }

    /**
     * Returns the GuestItem's id, so it throws on a view built without an item.
     */
    public Long getFieldId() {
        return guestItem.id;
    }
}
