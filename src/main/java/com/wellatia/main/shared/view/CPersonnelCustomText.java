/*
 * Shows a label and content text pair in an inflated row with themed colors and a divider that
 * callers can show or hide. Every constructor ends in init, which inflates the binding and copies
 * the label and content fields into the text views. Only the label-and-content constructor sets
 * those fields first, so it is the only one that shows text; the others pass null text to both
 * views.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentCustomTextBinding;
import com.wellatia.main.shared.util.V7ColorUtil;

public class CPersonnelCustomText extends LinearLayout {
    private SegmentCustomTextBinding binding;
    private int id;
    private String label;
    private String content;


    public CPersonnelCustomText(Context context) {
        super(context);
        this.init();
    }

    public CPersonnelCustomText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public CPersonnelCustomText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    public CPersonnelCustomText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init();
    }

    /**
     * label and content must be assigned before init runs, because init copies them into the views
     * once and nothing updates the views later.
     */
    public CPersonnelCustomText(Context context, String label, String content) {
        super(context);
        id = id;
        this.label = label;
        this.content = content;
        init();
    }

    private void init(){
        // Passing this layout with true makes the inflated row a child of this LinearLayout.
        binding =  SegmentCustomTextBinding.inflate(LayoutInflater.from(getContext()), this, true);
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        binding.root.setBackgroundColor(colorUtil.getForegroundColor());
        colorUtil.setNeutral400Color(binding.tvContent);
        colorUtil.setNeutral500Color(binding.tvLabel);
        binding.tvLabel.setText(label);
        binding.tvContent.setText(content);
    }

    @Override
    public int getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public String getContent() {
        return this.content;
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE; binding is set in every
     * constructor, so this can be called right after construction.
     */
    public void setDividerVisibility (int visibility) {
        binding.vDivider.setVisibility(visibility);
    }

}
