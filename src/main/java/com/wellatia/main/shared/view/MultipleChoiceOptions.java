/*
 * Builds a vertical list of option buttons, one per item in options, and tracks which are selected
 * as a list of option indexes. Subclasses supply the button layout, the text view inside it, the
 * selected and deselected styling, the option text and whether an option starts chosen, and must
 * call init to create the buttons, since the constructor only stores the list. Each button's view
 * id is its option index and also its child position, which setResults, onButtonClick and
 * getChosenOptions rely on to map between views and options.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;

import java.util.ArrayList;
import java.util.List;

public abstract class MultipleChoiceOptions<T> extends LinearLayout {
    private V7ColorUtil colorUtil;
    /**
     * Indexes of selected options in the order they were chosen; getChosenOptions returns their
     * texts in this order.
     */
    private List<Integer> chosenTags = new ArrayList<Integer>();
    private List<T> options = new ArrayList<T>();
    /**
     * _max caps how many options can be selected; init resets it to the option count, so
     * setMaxSize must be called after init.
     */
    private int _size, _max;

    public MultipleChoiceOptions(Context context, List<T> options) {
        super(context);
        this.options = options;
    }

    protected void init() {
        init(-1);
    }

    /**
     * An index of -1 preselects nothing extra; otherwise the option at index is selected alongside
     * those isChosen reports, and an option matching both is added only once.
     */
    protected void init(int index) {
        _max = _size = options.size();
        colorUtil = Injection.provideColorUtil();
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < options.size(); i++) {
            T object = options.get(i);
            View optionButton = createButton(getOptionText(object), i);

            if (isChosen(object) || (index != -1 && index == i)) {
                chosenTags.add(i);
                selectButton(optionButton);
            }

            addView(optionButton);
        }
    }

    /**
     * Copies the given list into chosenTags, then adds the index of every option isChosen reports
     * that is not already there. Child i is taken to be option i.
     */
    public void setResults(List<Integer> results) {
        // Copying means later clicks do not change the caller's list; any duplicates in results
        // are kept as given.
        this.chosenTags = new ArrayList<Integer>(results);

        for (int i = 0; i < options.size(); i++) {
            T object = options.get(i);
            View optionButton = getChildAt(i);

            if (isChosen(object) || chosenTags.contains(i)) {
                if (!chosenTags.contains(i)) {
                    chosenTags.add(i);
                }
                selectButton(optionButton);
            } else {
                // Options neither in results nor reported by isChosen are deselected, so earlier
                // selections are cleared.
                deselectButton(optionButton);
            }
        }
    }

    public void setMaxSize(int max) {
        _max = max;
    }

    public List<String> getChosenOptions() {
        List<String> choices = new ArrayList<String>();
        for (Integer choice : chosenTags) {
            try {
                choices.add(getOptionText(getObject(choice)));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return choices;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener replaces each button's own handler, so onButtonClick stops running for
        // those buttons unless the listener calls it; the layout itself gets no listener.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(listener);
        }
    }

    public View getView() {
        return this;
    }

    private View createButton(String option, int i) {
        LayoutInflater mInflater;
        mInflater = LayoutInflater.from(Constant.context);

        // Inflated from Constant.context with no parent, so the layout params are set by hand
        // below, with 5 dp above and below each button.
        View button = mInflater.inflate(getButtonLayout(), null);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, GeneralUtil.dipToPixels(5), 0, GeneralUtil.dipToPixels(5));
        button.setLayoutParams(layoutParams);

        MpTextView textView = button.findViewById(getTextView());
        String text;
        // The option text is looked up upper-cased in the translation map; with no entry it is
        // shown unchanged.
        if (Constant.translation.size() > 0 && Constant.translation.containsKey(option.toUpperCase())) {
            text = Constant.translation.get(option.toUpperCase());
        } else {
            text = option;
        }
        textView.setText(text);
        textView.setTextColor(colorUtil.getNeutral400Color());
        textView.setTextSize(14);

        // The id equals the option index, which onButtonClick stores in chosenTags.
        button.setId(i);
        button.setTag("normal");
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onButtonClick(view);
            }
        });

        // Every button starts deselected; deselectButton must return the view it styled, since
        // that is what gets added to the layout.
        return deselectButton(button);
    }

    protected void onButtonClick(View choice) {
        // Example with _max 3 and chosen [0, 2]: clicking 2 removes it and clicking 1 adds it;
        // once three are chosen, clicks on unselected buttons do nothing unless _max is 1.
        if (chosenTags.contains(choice.getId())) {
            deselectButton(choice);
            // Integer.valueOf makes this remove by value; a plain int would remove by position.
            chosenTags.remove(Integer.valueOf(choice.getId()));
        } else {
            if (chosenTags.size() < _max) {
                selectButton(choice);
                chosenTags.add(choice.getId());
            } else if (chosenTags.size() == _max && _max == 1) {
                // Single choice: swap the previous selection for the new one
                int previousChoiceTag = chosenTags.remove(0);
                // With _max 1 and chosen [2], clicking button 0 removes 2, deselects child 2 of
                // the parent and leaves [0]; this relies on the child position equalling the
                // stored id.
                deselectButton(((LinearLayout) choice.getParent()).getChildAt(previousChoiceTag));
                selectButton(choice);
                chosenTags.add(choice.getId());
            }
        }
        choice.requestFocus();
    }

    protected abstract View selectButton(View button);

    protected abstract View deselectButton(View button);

    protected abstract int getButtonLayout();

    protected abstract boolean isChosen(T option);

    protected abstract String getOptionText(T option);

    protected abstract int getTextView();

    protected List<Integer> getChosenTags() {
        return chosenTags;
    }

    protected T getObject(int index) {
        return options.get(index);
    }
}
