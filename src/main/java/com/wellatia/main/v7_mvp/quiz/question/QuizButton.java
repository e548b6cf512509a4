/*
 * Builds a vertical list of answer buttons, one per choice string, and colours each one from the
 * user's stored answers and the correct answer. The four-argument quiz constructor shows a
 * finished question as correct or wrong and leaves clicks inert. The voting constructor passes -1
 * as the correct answer and a listener, so saved picks show as plain selections and a tap moves
 * the single selection. chosenTags holds the 0-based indexes currently selected; init fills it
 * from the saved answers and onButtonClick changes it.
 */
package com.wellatia.main.v7_mvp.quiz.question;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentQuizButtonBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.DebouncedOnClickListener;
import com.wellatia.main.shared.view.textview.MpTextView;

import java.util.ArrayList;
import java.util.List;

public class QuizButton extends LinearLayout {

    /**
     * Both views and colours depend on these fields. Only the two list-taking constructors set
     * them and call init, so the short constructors build an empty layout.
     */
    Context mContext;
    List<String> choices;
    List<Integer> userAnswer;
    /**
     * The live selection list, which the listener receives as the same object on each click, not a
     * copy.
     */
    List<Integer> chosenTags = new ArrayList<>();
    V7ColorUtil colorUtil;
    /**
     * A 0-based choice index, or -1 when there is no correct answer to show.
     */
    int correctAnswer;

    private SegmentQuizButtonBinding binding;

    public QuizButton(Context context) {
        super(context);
    }

    public QuizButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the voting constructor sets this; click handling in createButton does nothing while it
     * is null.
     */
    VoteButtonListener mCallback;

    public QuizButton(Context context, List<String> strings, int correctAnswer, List<Integer> userAnswer) {
        super(context);
        mContext = context;
        choices = strings;
        this.correctAnswer = correctAnswer;
        this.userAnswer = userAnswer;

        init();
    }

    public QuizButton(Context context, List<String> strings, List<Integer> userAnswer, VoteButtonListener mCallback) {
        super(context);

        mContext = context;
        choices = strings;
        this.userAnswer = userAnswer;
        correctAnswer = -1;
        this.mCallback = mCallback;

        init();
    }

    public interface VoteButtonListener {
        void onVoteButtonClicked(List<Integer> tags);
    }

    public void init() {
        colorUtil = Injection.provideColorUtil();
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);

        // Each button is inflated in its default deselected look, styled here, then appended, so
        // child index i equals its tag i.
        for (int i = 0; i < choices.size(); i++) {
            View button = createButton(choices.get(i), i);

            // Stored answers are 1-based while i is 0-based, hence the "- 1" below. Example:
            // userAnswer [3] and correctAnswer 1: button 1 matches no answer but is the correct
            // index, so it gets the success look; button 2 equals 3 - 1 and is not correct, so it
            // is marked wrong.
            if (userAnswer != null && userAnswer.size() > 0) {
                for (int j = 0; j < userAnswer.size(); j++) {
                    int userAnswerItem = userAnswer.get(j);

                    if (i == userAnswerItem - 1) {
                        // binding was just reassigned by createButton, so it refers to the current
                        // button's views.
                        binding.tvChoiceText.setTextColor(colorUtil.getButtonFgColor());
                        button.findViewById(R.id.root).getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_IN);
                    }

                    if (i == userAnswerItem - 1 && userAnswerItem - 1 == correctAnswer) {
                        binding.tvChoiceText.setTextColor(colorUtil.getButtonFgColor());
                        // The tint set by deselectButton and the brand tint above would hide the
                        // green fill, so it is cleared before correctAnswer colours the drawable.
                        button.findViewById(R.id.root).getBackground().clearColorFilter();
                        correctAnswer(button);
                        break;
                    } else if (i == userAnswerItem - 1 && correctAnswer == -1) {
                        selectButton(button);
                        chosenTags.add(i);
                        break;
                    } else if (i == userAnswerItem - 1) {
                        wrongAnswer(button);
                        chosenTags.add(i);
                        break;
                    } else if (i == correctAnswer) {
                        binding.tvChoiceText.setTextColor(colorUtil.getButtonFgColor());
                        button.findViewById(R.id.root).getBackground().clearColorFilter();
                        correctAnswer(button);
                        break;
                    }
                }
            }

            addView(button);
        }
    }

    /**
     * Inflates one choice row with a 5dp top and bottom margin, shows the translated text and tags
     * it with its index.
     */
    private View createButton(String strItem, int tag) {
        binding = SegmentQuizButtonBinding.inflate(LayoutInflater.from(mContext));

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, GeneralUtil.dipToPixels(5), 0, GeneralUtil.dipToPixels(5));

        binding.getRoot().setLayoutParams(params);

        // Looks the choice up by its upper-cased text in the shared translation map and shows the
        // raw text when no entry exists.
        String translatedText = Constant.translation.size() > 0 && Constant.translation.containsKey(strItem.toUpperCase()) ? Constant.translation.get(strItem.toUpperCase()) : strItem;

        binding.tvChoiceText.setText(translatedText);
        binding.getRoot().setTag(tag);
        // Clicks within 500 ms of each other are collapsed into one.
        binding.getRoot().setOnClickListener(new DebouncedOnClickListener(500L) {
            @Override
            public void onDebouncedClick(View v) {
                if (mCallback != null) {
                    onButtonClick(v);
                    mCallback.onVoteButtonClicked(chosenTags);
                }
            }
        });

        return deselectButton(binding.getRoot());
    }

    /**
     * Shows a check mark on a success-coloured circle and fills and strokes the row in the success
     * colour. It casts the root background to GradientDrawable, so the layout must supply one.
     */
    private void correctAnswer(View v) {
        int padding = GeneralUtil.dipToPixels(6);

        ImageView checkBox = v.findViewById(R.id.imgCheckBox);
        checkBox.setVisibility(VISIBLE);

        checkBox.setImageResource(R.drawable.ic_mark);
        checkBox.getBackground().setColorFilter(colorUtil.getForegroundColor(), PorterDuff.Mode.SRC_ATOP);
        checkBox.setColorFilter(colorUtil.getSuccessColor());
        checkBox.setPadding(padding, padding, padding, padding);

        ((GradientDrawable) v.findViewById(R.id.root).getBackground()).setColor(colorUtil.getSuccessColor());
        ((GradientDrawable) v.findViewById(R.id.root).getBackground()).setStroke(GeneralUtil.dipToPixels(2), colorUtil.getSuccessColor());
    }

    /**
     * Shows a cross in the error colour on a white circle; the row keeps whatever tint it already
     * has.
     */
    private void wrongAnswer(View v) {
        int padding7 = GeneralUtil.dipToPixels(7);

        ImageView checkBox = v.findViewById(R.id.imgCheckBox);
        checkBox.setVisibility(VISIBLE);

        checkBox.setBackgroundResource(R.drawable.custom_white_circle);
        checkBox.setImageResource(R.drawable.ic_cross);
        checkBox.getBackground().setColorFilter(colorUtil.getForegroundColor(), PorterDuff.Mode.SRC_ATOP);
        checkBox.setColorFilter(colorUtil.getErrorColor());
        checkBox.setPadding(padding7, padding7, padding7, padding7);
    }

    private void selectButton(View v) {
        ((MpTextView) v.findViewById(R.id.tvChoiceText)).setTextColor(colorUtil.getBrandFgColor());
        v.findViewById(R.id.root).getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Returns the same view so createButton can hand it straight to init.
     */
    private View deselectButton(View v) {
        ((MpTextView) v.findViewById(R.id.tvChoiceText)).setTextColor(colorUtil.getNeutral300Color());
        v.findViewById(R.id.root).getBackground().setColorFilter(colorUtil.getSecondaryForegroundColor(), PorterDuff.Mode.SRC_IN);

        return v;
    }

    /**
     * Keeps at most one selection. With none, it selects the tapped button. With one, it deselects
     * the old child by its stored index, then selects the new one. Tapping the selected button
     * deselects and reselects it, so the list ends unchanged. With two or more tags from saved
     * answers, nothing changes.
     */
    public void onButtonClick(View v) {
        if (chosenTags.size() < 1) {
            selectButton(v);
            chosenTags.add((Integer) v.getTag());
        } else if (chosenTags.size() == 1) {
            int toDeselectIndex = chosenTags.remove(0);
            View toUnselectButton = ((LinearLayout) v.getParent()).getChildAt(toDeselectIndex);

            deselectButton(toUnselectButton);
            selectButton(v);

            chosenTags.add((Integer) v.getTag());
        }

        v.requestFocus();
    }
}
