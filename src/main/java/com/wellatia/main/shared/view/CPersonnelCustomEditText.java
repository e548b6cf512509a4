/*
 * A labeled single-field row: the label and starting content passed to the four-argument
 * constructor are shown in an inflated layout colored from the color util. The field itself is
 * reached through getEditText.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentCustomEtBinding;
import com.wellatia.main.shared.util.V7ColorUtil;

public class CPersonnelCustomEditText extends LinearLayout {
    /**
     * Only the four-argument constructor sets id, label and content. The other constructors leave
     * them at 0 and null.
     */
    private int id;
    private String label;
    private String content;
    private SegmentCustomEtBinding binding;

    public CPersonnelCustomEditText(Context context) {
        super(context);
        init();
    }

    public CPersonnelCustomEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public CPersonnelCustomEditText(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        init();
    }

    public CPersonnelCustomEditText(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init();
    }

    public CPersonnelCustomEditText(Context context, int id, String label, String content) {
        super(context);
        this.id = id;
        this.label = label;
        this.content = content;
        init();
    }

    private void init() {
        binding = SegmentCustomEtBinding.inflate(LayoutInflater.from(getContext()), this, true);
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        binding.getRoot().setBackgroundColor(colorUtil.getForegroundColor());
        binding.tvLabel.setTextColor(colorUtil.getNeutral300Color());
        binding.et.setTextColor(colorUtil.getNeutral500Color());
        // Runs after the fields are assigned, so the values passed to the four-argument
        // constructor are the ones shown.
        binding.tvLabel.setText(label);
        binding.et.setText(content);
    }

    @Override
    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the content passed in, not what has been typed since. The current value is read
     * through getEditText().getText().
     */
    public String getContent() {return content; }

    public CEditText getEditText() {
        return binding.et;
    }
}
