/*
 * Custom row that draws one poll choice as a grey track with a colored result bar whose width is
 * the choice's share of votes, plus the choice title and a percentage label. Each constructor runs
 * init, which inflates the layout into this view and applies the theme colors. setPollItem then
 * sets the texts, the bar width and its color for one choice.
 */
package com.wellatia.main.v7_mvp.interactive.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ComponentPollChoiceBinding;
import com.wellatia.main.shared.util.V7ColorUtil;

public class SinglePollChoiceView extends ConstraintLayout {

    private ComponentPollChoiceBinding binding;
    Context mContext;

    public SinglePollChoiceView(Context context) {
        super(context);
        init(context);
    }

    public SinglePollChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SinglePollChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        // Attaching to this view makes the inflated layout its child, so the binding's views are
        // laid out inside this ConstraintLayout.
        binding = ComponentPollChoiceBinding.inflate(LayoutInflater.from(context), this, true);
        mContext = context;

        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setNeutral500Color(binding.tvPollChoiceTitle);
        colorUtil.setForegroundColor(binding.clRoot);
        binding.pollResultView.setTextColor(Color.parseColor("#FFFFFF"));

        GradientDrawable background = (GradientDrawable) binding.pollBgView.getBackground();
        background.setColor(Color.parseColor("#DBDBDB"));
    }

    public void setPollItem(int color, String percent, String title) {
        binding.pollResultView.setText(String.valueOf(percent) + "%");
        binding.tvPollChoiceTitle.setText(title);

        // percent must be a numeric string; "25" gives 0.25, "0" gives 0.
        float voteAmount = Float.parseFloat(percent) / 100;
        // A zero share keeps the label visible by wrapping its content width and paints it in the
        // track's grey so no bar stands out.
        if (voteAmount == 0) {
            color = Color.parseColor("#DBDBDB");
            binding.pollResultView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            ConstraintLayout layout = binding.clRoot;
            ConstraintSet set = new ConstraintSet();
            set.clone(layout);
            set.connect(binding.pollResultView.getId(), ConstraintSet.START, binding.pollBgView.getId(), ConstraintSet.START, 0);
            set.connect(binding.pollResultView.getId(), ConstraintSet.TOP, binding.pollBgView.getId(), ConstraintSet.TOP, 0);
            set.connect(binding.pollResultView.getId(), ConstraintSet.BOTTOM, binding.pollBgView.getId(), ConstraintSet.BOTTOM, 0);
            // The width is set as a fraction of the parent layout, anchored to the track's start,
            // top and bottom; 0.25 makes the bar a quarter of that width.
            set.constrainPercentWidth(binding.pollResultView.getId(), voteAmount);
            set.applyTo(layout);
        }

        GradientDrawable background = (GradientDrawable) binding.pollResultView.getBackground();
        // mutate gives this view its own drawable state, so the color change does not spread to
        // other views sharing the same background resource.
        background.mutate();
        background.setColor(color);
    }
}
