/*
 * Builds a vertical list of selectable survey choices for one mcq, multiple or likert item, loaded
 * from the local database for the current instance id. init reads the item's options JSON to set
 * the selection limits, picks an image or a text row layout, inflates one child per choice, and
 * then restores saved results or default choices. Each child's view id is its position, and
 * chosenTags holds those positions; onButtonClick, isValid, getResults, getAnswer and
 * getNextSurveyItemId all read that shared list. Styling goes through selectButton and
 * deselectButton, which pick the image or text variant from isImage and the checkbox or radio look
 * from _max.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.graphics.ColorUtils;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDSurveyChoice;
import com.wellatia.main.greendao.CDSurveyChoiceDao;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.CDSurveyResult;
import com.wellatia.main.greendao.CDSurveyResultDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteButtonNew extends LinearLayout {

    /**
     * Choices in display order, or in shuffled order; position i is the child view at index i and
     * is the value stored in chosenTags.
     */
    private List<CDSurveyChoice> mOptions;
    /**
     * Child indexes of the selected rows, in selection order; setResults can add an index twice,
     * and getResults removes such duplicates.
     */
    private List<Integer> chosenTags = new ArrayList<>();
    /**
     * Redirect listener from setRedirectListener, called by onButtonClick after a click on an
     * unselected row with no visible open answer field.
     */
    private View.OnClickListener clickListener;
    /**
     * Upper selection limit; 1 gives radio styling and swaps the choice on click, while a value
     * above 1 gives checkboxes and ignores clicks once the limit is reached.
     */
    private int _max = 1;
    /**
     * Lower limit checked by isValid; only a multiple item with setSelection can change it from 1.
     */
    private int _min = 1;
    /**
     * Set by init when any choice has an image; decides the row layout and whether open answer
     * fields exist.
     */
    private boolean isImage = false;
    private CDSurveyItem mSurveyItem;
    private Context mContext;
    /**
     * Passed to setEnabled on every row, so false shows the rows but stops touch clicks from
     * toggling them.
     */
    private boolean isChangeAnswer;
    private static final String[] ACCEPTABLE_TYPES = {"mcq", "multiple", "likert"};
    private VoteButtonListener mCallback;
    private ArrayList<Long> choices;
    private V7ColorUtil colorUtil;

    public VoteButtonNew(Context context, CDSurveyItem surveyItem, boolean isChangeAnswer, VoteButtonListener callback) {
        super(context);
        this.mContext = context;
        this.isChangeAnswer = isChangeAnswer;
        this.mCallback = callback;
        init(surveyItem);
    }

    private void init(CDSurveyItem surveyItem) {
        // return if not one of the acceptable display types
        if (!Arrays.asList(ACCEPTABLE_TYPES).contains(surveyItem.getType())) {
            // An unsupported type leaves the layout empty, with mOptions and mSurveyItem unset.
            return;
        }

        colorUtil = Injection.provideColorUtil();

        // create view
        LayoutParams fp = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        setLayoutParams(fp);
        setOrientation(VERTICAL);

        mSurveyItem = surveyItem;


        // fetch choices for the survey item
        mOptions = Dao.daoSession.getCDSurveyChoiceDao().queryBuilder().where(
                // fetch only rows matched with the instanceid
                CDSurveyChoiceDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                CDSurveyChoiceDao.Properties.Surveyitemid.eq(surveyItem.getId()),
                CDSurveyChoiceDao.Properties.Isgridrow.eq(0)
        ).orderAsc(CDSurveyChoiceDao.Properties.Displayorder).list();


        // Without setSelection a multiple item allows every choice, e.g. 4 choices give _min 1 and
        // _max 4; mcq and likert keep 1 and 1. A JSON parse failure skips the rest of this block,
        // so the limits stay at 1 and the shuffle does not run.
        try {
            JSONObject options = new JSONObject(surveyItem.getOptions());
            boolean setSelection = options.optBoolean("setSelection", false);
            if ("multiple".equals(surveyItem.getType())) {
                if (setSelection) {
                    this._min = options.optInt("minSelect", 1);
                    this._max = options.optInt("maxSelect", 1);
                }
                else {
                    this._max = mOptions.size();
                }
            }

            if (surveyItem.getShufflechoice() == 1) {
                // Shuffling before the rows are built keeps mOptions order and child order the
                // same, which every index-based lookup relies on.
                Collections.shuffle(mOptions);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // if show image, resize
        for (int i = 0; i < mOptions.size(); i++) {
            // Any non-null image value other than the empty string switches every row to
            // the image layout, which has no open answer field.
            if (mOptions.get(i).getImage() != null && !"".equals(mOptions.get(i).getImage())) {
                isImage = true;
                // Side padding is applied to the whole list, and only once, because the loop
                // breaks at the first image.
                setPadding(GeneralUtil.dipToPixels(15), 0, GeneralUtil.dipToPixels(15), 0);
                break;
            }
        }


        // set options to buttons
        for (int i = 0; i < mOptions.size(); i++) {
            // createOption reads isImage and _max, so the rows must be built after both are
            // settled above.
            addView(createOption(mOptions.get(i), i));
        }

        // if has saved result, recover the selections. Else set default values
        List<CDSurveyResult> results = Dao.daoSession.getCDSurveyResultDao().queryBuilder().where(
                CDSurveyResultDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                CDSurveyResultDao.Properties.Surveyitemid.eq(surveyItem.getId())
        ).list();

        // Saved results take priority over defaults; with no saved result, each choice flagged
        // isdefault is pre-selected.
        if (results.size() > 0) {
            setResults(results);
        } else {
            for (int i = 0; i < mOptions.size(); i++) {
                if (mOptions.get(i).getIsdefault() == 1) {
                    chosenTags.add(i);
                    selectButton(getChildAt(i));
                }
            }
        }
    }


    /**
     * Passes when the selection count reaches _min and is not zero; in the text layout, each
     * selected row whose open answer field is visible must also hold text. Example: _min 2 with
     * one choice fails, and two choices with one empty visible field also fail.
     */
    public boolean isValid() {
        boolean isValid = chosenTags.size() >= this._min && chosenTags.size() != 0;
        if (!isImage) {
            // check for choices that need open answer input field
            for (int i = 0; isValid && i < chosenTags.size(); i++) {
                View v = getChildAt(chosenTags.get(i));
                View editText = v.findViewById(R.id.feedbackitem_edit);
                if (editText != null && editText.getVisibility() == VISIBLE) {
                    isValid = !getAnswer(chosenTags.get(i)).isEmpty();
                }
            }
        }
        return isValid;
    }


    /**
     * Drops duplicate indexes first, then builds one JSON object per selected row; choice is the
     * row's tag, which createOption set to the surveychoiceid. An object that fails to build is
     * logged and left out.
     */
    public List<JSONObject> getResults() {
        GeneralUtil.removesDuplicateFromList(chosenTags);
        List<JSONObject> ls = new ArrayList<>();

        for (int i = 0; i < chosenTags.size(); i++) {
            try {
                JSONObject answer = new JSONObject();
                answer.put("surveyid", mSurveyItem.getParentsurveyid());
                answer.put("surveyitemid", mSurveyItem.getSurveyitemid());
                answer.put("choice", this.getChildAt(chosenTags.get(i)).getTag());
                answer.put("answer", getAnswer(chosenTags.get(i).intValue()));
                answer.put("type", mSurveyItem.getType());

                ls.add(answer);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ls;
    }


    // returns the id of the surveyitem that the button will go to
    public int getNextSurveyItemId() {
        // Only a single selection picks a route; zero or several choices, or a failed lookup,
        // return 0.
        if (chosenTags.size() == 1) {
            try {
                int index = chosenTags.get(0);
                return mOptions.get(index).getNextsurveyitemid();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;
    }


    // get the answer to the "open answer" field of the selected options
    public String getAnswer(int tag) {
        // tag is a child index. The image layout has no field and gives the empty string; the text
        // layout returns the field's text even when the field is hidden or made transparent by
        // deselectTextButton.
        String answer = "";
        if (!isImage) {
            EditText et = getChildAt(tag).findViewById(R.id.feedbackitem_edit);
            answer = et.getText().toString();
        }
        return answer;
    }


    // listener should be added to each button
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Reaches only rows already added, so it has effect after init; each row's listener from
        // createOption, which runs onButtonClick, is replaced.
        for (int i = 0; i < this.getChildCount(); i++) {
            this.getChildAt(i).setOnClickListener(listener);
        }
    }


    public void setResults(List<CDSurveyResult> results) {
        // Matches each saved result to a choice by surveychoiceid, selects the first matching row,
        // restores its open answer text and records its index; results with a null or unmatched
        // choice are skipped.
        for (CDSurveyResult result : results) {
            for (int i = 0; i < mOptions.size(); i++) {
                CDSurveyChoice choice = mOptions.get(i);
                if ((result.getChoice() != null) &&
                        (choice != null) &&
                        (result.getChoice().equals(choice.getSurveychoiceid())) &&
                        (getChildAt(i) != null)) {
                    selectButton(getChildAt(i));
                    if (!isImage) {
                        EditText et = getChildAt(i).findViewById(R.id.feedbackitem_edit);
                        et.setText(result.getAnswer());
                    }
                    chosenTags.add(i);
                    break;
                }
            }
        }
    }


    /**
     * Stored only; onButtonClick decides when it is called.
     */
    public void setRedirectListener(View.OnClickListener listener) {
        clickListener = listener;
    }


    // creates button where the EditText field can appear
    private View createOption(CDSurveyChoice choice, int index) {
        View view;
        // The image layout is chosen for every row once any choice has an image, so text and image
        // rows never mix.
        if (isImage) {
            view = LayoutInflater.from(Constant.context).inflate(R.layout.segment_feedback_imagebutton, null);
        } else {
            view = LayoutInflater.from(Constant.context).inflate(R.layout.segment_feedback_textbutton, null);
        }
        LayoutParams lp = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, GeneralUtil.dipToPixels(5), 0, GeneralUtil.dipToPixels(5));
        view.setLayoutParams(lp);

        String title = choice.getTitle();
        // Titles are looked up upper-cased in the translation map; a title with no entry is shown
        // as stored.
        if (Constant.translation.size() > 0 && Constant.translation.containsKey(title.toUpperCase())) {
            title = Constant.translation.get(title.toUpperCase());
        }

        // set the text to the button
        MpTextView tv = view.findViewById(R.id.feedbackitem_text);
        tv.setText(title);

        ((MpTextView) view.findViewById(R.id.feedbackitem_text)).setTextColor(colorUtil.getNeutral500Color());

        if (isImage) {
            ImageView iv = view.findViewById(R.id.feedbackitem_image);
            ImageUtilX.loadImageWithGlide(mContext, choice.getImage(), iv);
            iv.setVisibility(VISIBLE);
        } else {
            // add the EditText field if user input is required
            if (choice.getOpenanswer() == 1) {
                view.findViewById(R.id.feedbackitem_edit).setVisibility(VISIBLE);

                CEditText editText = view.findViewById(R.id.feedbackitem_edit);

                //change color of edittext
                editText.getBackground().setColorFilter(colorUtil.getSecondaryForegroundColor(), PorterDuff.Mode.SRC_ATOP);
                editText.setTextColor(colorUtil.getNeutral500Color());
                editText.setHintTextColor(colorUtil.getNeutral200Color());
                editText.setMinLines(1);
                editText.setLines(1);
                editText.setMaxLines(1);
                editText.setTextSize(14);
                editText.setHorizontallyScrolling(true);
            }
        }
        // The id is the child index kept in chosenTags, and the tag is the choice id written into
        // results.
        view.setId(index);
        view.setTag(choice.getSurveychoiceid());
        // Selection is updated before the callback, so the listener sees the new chosenTags.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClick(view);
                if (mCallback != null)
                    mCallback.onVoteButtonClicked();
            }
        });
        view.setEnabled(isChangeAnswer);
        // Every row starts in the deselected style; init then selects restored or default rows.
        return deselectButton(view);
    }


    // set the button to selected view
    private View selectButton(View v) {
        // Styles the view only; callers update chosenTags themselves.
        if (isImage) {
            return selectImageButton(v);
        } else {
            return selectTextButton(v);
        }
    }

    /**
     * With _max above 1 the checkbox gets a bordered box tinted with the brand foreground and a
     * tick tinted with the brand background; otherwise it shows a radio tick.
     */
    private View selectTextButton(View view) {
        // change the checkbox to TRUE
        view.setBackground(null);
        if (this._max > 1) {
            view.findViewById(R.id.feedbackitem_checkbox).setBackgroundResource(R.drawable.icon_button_untick_bordered);
            view.findViewById(R.id.feedbackitem_checkbox).getBackground().setColorFilter(colorUtil.getBrandFgColor(), PorterDuff.Mode.SRC_ATOP);

            BitmapDrawable editedIcon = (BitmapDrawable) getContext().getResources().getDrawable(R.drawable.icon_button_tick_nobackground, null);
            ((ImageView) view.findViewById(R.id.feedbackitem_checkbox)).setImageDrawable(editedIcon);
            ((ImageView) view.findViewById(R.id.feedbackitem_checkbox)).setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);

        } else {
            view.findViewById(R.id.feedbackitem_checkbox).setBackground(null);
            BitmapDrawable editedIcon = (BitmapDrawable) getContext().getResources().getDrawable(R.drawable.icon_radio_customtick, null);
            ((ImageView) view.findViewById(R.id.feedbackitem_checkbox)).setImageDrawable(editedIcon);
            ((ImageView) view.findViewById(R.id.feedbackitem_checkbox)).setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
        }

        // if the option has an edit text field, display it and focus
        view.requestFocus();
        // A visible open answer field gets focus and the soft keyboard;
        // setFocusableInTouchMode(true) also makes it focusable again after deselectTextButton
        // turned that off.
        if (view.findViewById(R.id.feedbackitem_edit) != null && view.findViewById(R.id.feedbackitem_edit).getVisibility() == View.VISIBLE) {

            view.findViewById(R.id.feedbackitem_edit).requestFocus();
            view.findViewById(R.id.feedbackitem_edit).setFocusableInTouchMode(true);
            ((EditText) view.findViewById(R.id.feedbackitem_edit)).setTextColor(colorUtil.getNeutral500Color());

            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view.findViewById(R.id.feedbackitem_edit), InputMethodManager.SHOW_IMPLICIT);
        }
        return view;
    }

    /**
     * Fills the chosen background with the brand colour and adds a 4 dp stroke blended 80% of the
     * way from that colour to black.
     */
    private View selectImageButton(View view) {
        view.setBackgroundResource(R.drawable.custom_button_poll_chosen);
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        drawable.setColor(colorUtil.getBrandBgColor());
        drawable.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                4, getResources().getDisplayMetrics()), ColorUtils.blendARGB(colorUtil.getBrandBgColor(), Color.BLACK, 0.8f));
        // Padding is set after the background because a new background can bring its own padding.
        view.setPadding(GeneralUtil.dipToPixels(15), GeneralUtil.dipToPixels(5), GeneralUtil.dipToPixels(15), GeneralUtil.dipToPixels(5));

        ((MpTextView) view.findViewById(R.id.feedbackitem_text)).setTextColor(colorUtil.getBrandFgColor());

        //show the correct checkbox
        if (this._max > 1) {//multi select
            BitmapDrawable editedIcon = (BitmapDrawable) getContext().getResources().getDrawable(R.drawable.icon_button_tick_nobackground, null);
            editedIcon.setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
            view.findViewById(R.id.feedbackitem_checkbox_multiselect).setBackground(editedIcon);
            view.findViewById(R.id.feedbackitem_checkbox_multiselect).setVisibility(VISIBLE);
        } else { //radio button
            view.findViewById(R.id.feedbackitem_checkbox_multiselect).setVisibility(GONE);
            view.findViewById(R.id.feedbackitem_checkbox_mcq).setVisibility(VISIBLE);
            ((ImageView) view.findViewById(R.id.feedbackitem_checkbox_mcq)).setImageResource(R.drawable.icon_radio_tick);

        }

        return view;
    }


    // deselect the button AND the EditText field (if applicable)
    private View deselectButton(View view) {
        if (isImage) {
            return deselectImageButton(view);
        } else {
            return deselectTextButton(view);
        }
    }

    /**
     * Tints the box or radio with the background colour so the mark blends in, and keeps the open
     * answer text but makes it transparent and unfocusable, so selecting the row again shows the
     * same text.
     */
    private View deselectTextButton(View view) {
        //change bg color, tick symbol to transparent
        view.setBackground(null);

        if (this._max > 1) {
            view.findViewById(R.id.feedbackitem_checkbox).setBackgroundResource(R.drawable.icon_button_untick_bordered);
            view.findViewById(R.id.feedbackitem_checkbox).getBackground().setColorFilter(colorUtil.getBackgroundColor(), PorterDuff.Mode.SRC_ATOP);
            ((ImageView) view.findViewById(R.id.feedbackitem_checkbox)).setImageResource(R.drawable.icon_button_untick_bordered);
            ((ImageView) view.findViewById(R.id.feedbackitem_checkbox)).setColorFilter(colorUtil.getBackgroundColor(), PorterDuff.Mode.SRC_ATOP);
        } else {
            view.findViewById(R.id.feedbackitem_checkbox).setBackground(null);
            ((ImageView) view.findViewById(R.id.feedbackitem_checkbox)).setImageResource(R.drawable.icon_radio_untick);
            ((ImageView) view.findViewById(R.id.feedbackitem_checkbox)).setColorFilter(colorUtil.getBackgroundColor(), PorterDuff.Mode.SRC_ATOP);

        }

        // fade the edittext field
        if (view.findViewById(R.id.feedbackitem_edit) != null) {
            view.findViewById(R.id.feedbackitem_edit).clearFocus();
            view.findViewById(R.id.feedbackitem_edit).setFocusable(false);
            ((EditText) view.findViewById(R.id.feedbackitem_edit)).setTextColor(Color.TRANSPARENT);
        }

        return view;

    }

    private View deselectImageButton(View view) {
        // A grey background tinted with the neutral 100 colour marks the unselected state.
        view.setBackgroundResource(R.drawable.custom_button_rounded_lightgrey);
        view.getBackground().setColorFilter(colorUtil.getNeutral100Color(), PorterDuff.Mode.SRC_ATOP);
        view.setPadding(GeneralUtil.dipToPixels(15), GeneralUtil.dipToPixels(5), GeneralUtil.dipToPixels(15), GeneralUtil.dipToPixels(5));
        ((MpTextView) view.findViewById(R.id.feedbackitem_text)).setTextColor(colorUtil.getNeutral500Color());

        // hide the multi-select tick; single choice shows an empty radio
        view.findViewById(R.id.feedbackitem_checkbox_multiselect).setVisibility(GONE);
        // The empty radio is shown only for single choice, so deselected multi-select rows show no
        // mark.
        if (this._max == 1) {
            view.findViewById(R.id.feedbackitem_checkbox_mcq).setVisibility(VISIBLE);
            ((ImageView) view.findViewById(R.id.feedbackitem_checkbox_mcq)).setImageResource(R.drawable.icon_radio_untick);
        }

        return view;
    }

    public View getView() {
        return this;
    }


    // when button is clicked
    public void onButtonClick(View v) {
        // if button already selected, remove the tag; otherwise select the button
        if (chosenTags.contains(v.getId())) {
            // Integer.valueOf makes this remove the value, not the element at that position.
            chosenTags.remove(Integer.valueOf(v.getId()));
            deselectButton(v);
        } else {
            // Example: _max 3 with two rows chosen, so a third click selects and adds the row.
            if (chosenTags.size() < _max) { //currently still less than the max choice allowed
                selectButton(v);
                chosenTags.add(Integer.valueOf(v.getId()));
            } else if (chosenTags.size() == _max) { //max reached; swap only when a single choice is allowed
                // Example: _max 1 with row 2 chosen and row 0 clicked: remove(0) returns 2, row 2
                // is deselected and chosenTags becomes [0]. With _max above 1 at the limit the
                // click changes nothing.
                if (_max == 1) {
                    int oldChoiceID = chosenTags.remove(0);
                    deselectButton(((LinearLayout) v.getParent()).getChildAt(oldChoiceID));
                    selectButton(v);
                    chosenTags.add(Integer.valueOf(v.getId()));
                }
            }

            // redirect only when the option has no visible open answer field
            if (v.findViewById(R.id.feedbackitem_edit) == null || v.findViewById(R.id.feedbackitem_edit).getVisibility() != View.VISIBLE) {
                // Runs for any click on an unselected row, including one ignored at the limit.
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        }

        // Focus returns to the clicked row after each click, whether it was selected or
        // deselected.
        v.requestFocus();
    }


    /**
     * Notified after each row click, once onButtonClick has updated the selection.
     */
    public interface VoteButtonListener {
        void onVoteButtonClicked();
    }
}
