/*
 * Builds a vertical list of tappable choice rows for a vote, one inflated row per choice, and
 * tracks which choice ids are selected. init sorts the choices by display order and creates each
 * row through createButton, which styles it as unselected and wires its click. init then
 * re-selects rows whose ids appear in the stored user answers. Taps go through onButtonClick,
 * which updates chosenTags and restyles rows, and the listener then receives the holder and that
 * same chosenTags list. choicesIds and the child views share one order, and the single-choice swap
 * relies on that.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentVoteButtonBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.interactive.model.InteractiveItemChoice;
import com.wellatia.main.v7_mvp.interactive.view.InteractiveAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VoteButton extends LinearLayout {
    Context mContext;
    VoteButtonListener mCallback;
    InteractiveAdapter.ViewHolder viewHolder;
    V7ColorUtil colorUtil;
    List<InteractiveItemChoice> choices;
    /**
     * Maximum number of choices that may be selected at once; the checkbox icon is shown only when
     * this is above 1.
     */
    int multiple = 0;
    List<Long> userAnswer;
    int correctAnswer = 0;

    /**
     * Ids of the currently selected choices, in the order they were picked; the listener and
     * getChosenTags get this same list object, not a copy.
     */
    List<Long> chosenTags = new ArrayList<>();
    /**
     * Choice ids in sorted order, so index i here is also child index i of this layout.
     */
    List<Long> choicesIds = new ArrayList<>();
    boolean enableClickListener = false;

    public VoteButton(Context context, List<InteractiveItemChoice> choices, int multiple, List<Long> userAnswer, VoteButtonListener mCallback, InteractiveAdapter.ViewHolder viewHolder, boolean enableClickListener) {
        super(context);
        mContext = context;
        this.choices = choices;
        this.multiple = multiple;
        this.userAnswer = userAnswer;
        this.correctAnswer = -1;
        this.mCallback = mCallback;
        this.viewHolder = viewHolder;
        this.enableClickListener = enableClickListener;

        init();
    }

    public void init() {
        colorUtil = Injection.provideColorUtil();

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        setLayoutParams(lp);
        setOrientation(LinearLayout.VERTICAL);


        // Sorts the caller's list in place by ascending displayorder before rows are built, so
        // child order and choicesIds both follow it.
        Collections.sort(choices, (o1, o2) -> o1.displayorder - o2.displayorder);
        for (int i = 0; i < choices.size(); i++) {
            String choiceText = choices.get(i).title;
            choicesIds.add(choices.get(i).id);

            View view = createButton(choiceText, (char) (65 + i), choices.get(i).id);

            // A stored answer equal to this row's id selects the row and records the id in
            // chosenTags; break stops at the first match for this row.
            if (userAnswer != null && userAnswer.size() > 0) {
                for (int j = 0; j < userAnswer.size(); j++) {
                    Long answer = userAnswer.get(j);

                    if (answer == correctAnswer && answer == i) {
                        correctAnswer(view);
                        break;
                    } else {
                        if (choices.get(i).id == answer) {
                            selectButton(view);
                            chosenTags.add(choices.get(i).id);
                            break;
                        }
                        if (i == correctAnswer) {
                            correctAnswer(view);
                            break;
                        }
                    }
                }
            }
            addView(view);
        }
    }

    private View createButton(String text, char btLabel, long choiceId) {
        SegmentVoteButtonBinding binding = SegmentVoteButtonBinding.inflate(LayoutInflater.from(mContext), this, false);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Adds 5dp of space above and below each row.
        params.setMargins(0, GeneralUtil.dipToPixels(5), 0, GeneralUtil.dipToPixels(5));

        binding.getRoot().setLayoutParams(params);

        initColor(binding);

        if (multiple > 1) {
            binding.imgCheckBox.setVisibility(View.VISIBLE);
        } else {
            binding.imgCheckBox.setVisibility(View.GONE);
        }

        // Looks up the upper-cased title in the translation map and shows the translated value
        // when the key exists, otherwise the original title.
        text = Constant.translation.size() > 0 && Constant.translation.containsKey(text.toUpperCase()) ? Constant.translation.get(text.toUpperCase()) : text;
        binding.tvChoiceText.setText(text);
        // The choice id is stored as the row tag, boxed to Long; onButtonClick reads it back to
        // add, find and remove selections.
        binding.getRoot().setTag(choiceId);

        // When clicks are enabled, each tap first updates the selection, then reports the updated
        // list to the listener if one was given.
        if (enableClickListener) {
            binding.getRoot().setOnClickListener(view -> {
                onButtonClick(view);
                if (mCallback != null) {
                    mCallback.onVoteButtonClicked(viewHolder, chosenTags);
                }
            });
        }
        // Every row starts in the unselected style; init restyles it afterwards if it matches a
        // stored answer.
        return deselectButton(binding.getRoot());
    }

    private void initColor(SegmentVoteButtonBinding binding) {
        colorUtil.setNeutral400Color(binding.tvChoiceText);
        // Assumes the row layout's background is a GradientDrawable; any other drawable type would
        // throw ClassCastException here.
        GradientDrawable drawable = (GradientDrawable) binding.root.getBackground();
        drawable.setStroke(GeneralUtil.dipToPixels(1), colorUtil.getBackgroundColor());
        drawable.setColor(colorUtil.getBackgroundColor());
    }

    private void correctAnswer(View view) {
        View root = view.findViewById(R.id.root);
        Drawable drawable = root.getBackground();
        // SRC_ATOP tints the existing background shape with the success color while keeping its
        // outline.
        drawable.setColorFilter(colorUtil.getSuccessColor(), PorterDuff.Mode.SRC_ATOP);

        ((MpTextView) view.findViewById(R.id.tvChoiceText)).setTextColor(colorUtil.getButtonFgColor());
    }


    private void selectButton(View view) {
        // mutate() gives this row's background its own state, so recoloring it does not change
        // other drawables loaded from the same resource.
        GradientDrawable drawable = (GradientDrawable) view.findViewById(R.id.root).getBackground().mutate();
        drawable.setColor(colorUtil.getForegroundColor());
        drawable.setStroke(2, colorUtil.getBrandBgColor());

        ImageView imgCheckBox = (ImageView) view.findViewById(R.id.imgCheckBox);
        imgCheckBox.setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);

        GradientDrawable imgCheckBoxDrawable = (GradientDrawable) view.findViewById(R.id.imgCheckBox).getBackground().mutate();
        imgCheckBoxDrawable.setColor(colorUtil.getForegroundColor());
        imgCheckBoxDrawable.setStroke(2, colorUtil.getBrandBgColor());
    }

    private View deselectButton(View view) {
        GradientDrawable drawable = (GradientDrawable) view.findViewById(R.id.root).getBackground();
        drawable.setColor(colorUtil.getBackgroundColor());
        drawable.setStroke(1, colorUtil.getBackgroundColor());

        ((MpTextView) view.findViewById(R.id.tvChoiceText)).setTextColor(colorUtil.getNeutral300Color());

        ImageView imgCheckBox = (ImageView) view.findViewById(R.id.imgCheckBox);
        imgCheckBox.setColorFilter(colorUtil.getForegroundColor(), PorterDuff.Mode.SRC_ATOP);

        GradientDrawable imgCheckBoxDrawable = (GradientDrawable) view.findViewById(R.id.imgCheckBox).getBackground();
        imgCheckBoxDrawable.setColor(colorUtil.getForegroundColor());
        imgCheckBoxDrawable.setStroke(2, colorUtil.getBorderColor());

        return view;
    }

    public List<Long> getChosenTags() {
        return chosenTags;
    }

    public void onButtonClick(View view) {
        if (chosenTags.contains(view.getTag())) {//if button already selected
            // getTag() returns an Object, so this calls remove(Object) and removes the id by value
            // rather than by index.
            chosenTags.remove(view.getTag());
            deselectButton(view);
        } else if (chosenTags.size() < multiple) {//if users can select more
            selectButton(view);
            chosenTags.add((Long) view.getTag());
        } else if (chosenTags.size() == multiple) {//if users select only allowed number of choice (if 1 and user clicks another button)
            // Only single-choice lists swap. With multiple 1 and chosen [7], tapping row 9 finds
            // 7's index in choicesIds and restyles that child as unselected. It then selects 9,
            // leaving [9]. With multiple 2 and two ids chosen, a third tap changes nothing.
            if (multiple == 1) {
                int index = choicesIds.indexOf(chosenTags.get(0));
                View vButton = ((LinearLayout) view.getParent()).getChildAt(index);
                chosenTags.remove(0);
                deselectButton(vButton);

                selectButton(view);
                chosenTags.add((Long) view.getTag());
            }
        }
        view.requestFocus();
    }

    /**
     * Implemented by the owner to receive the adapter holder and the current selection after each
     * tap.
     */
    public interface VoteButtonListener {
        void onVoteButtonClicked(InteractiveAdapter.ViewHolder viewHolder, List<Long> chosenTags);
    }

}
