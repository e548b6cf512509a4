/*
 * Shows one labelled text field per survey choice, stacked vertically, and turns what the user
 * types into JSON answers. The constructor loads the item's choices in display order; init then
 * inflates one row per choice and refills the fields from any stored results. Row i always belongs
 * to choice i, and getResults and setResults both rely on that index pairing. Fields can be edited
 * only when the view is built with isChangeAnswer set to true.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDSurveyChoice;
import com.wellatia.main.greendao.CDSurveyChoiceDao;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.CDSurveyResult;
import com.wellatia.main.greendao.CDSurveyResultDao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MultipleText extends LinearLayout {

    /**
     * Choices in display order, so that child row i of this layout holds the answer for
     * mOptions.get(i).
     */
    private List<CDSurveyChoice> mOptions;
    private CDSurveyItem mSurveyItem;
    private V7ColorUtil colorUtil;
    /**
     * Read by createMultipleText to enable or disable every answer field.
     */
    private  boolean isChangeAnswer;


    /**
     * This constructor leaves mOptions and mSurveyItem null, so getQuestionNumber reports 0 for
     * such a view.
     */
    public MultipleText(Context context) {
        super(context);
    }

    public MultipleText(Context context, CDSurveyItem surveyItem, boolean isChangeAnswer) {
        super(context);
        this.isChangeAnswer = isChangeAnswer;
        mSurveyItem = surveyItem;
        // Choices are matched on the instance id from local storage and the item's database id;
        // the list must be loaded before init, which builds one row per entry.
        mOptions = Dao.daoSession.getCDSurveyChoiceDao().queryBuilder().where(CDSurveyChoiceDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")), CDSurveyChoiceDao.Properties.Surveyitemid.eq(surveyItem.getId())).orderAsc(CDSurveyChoiceDao.Properties.Displayorder).list();
        init(mOptions);
    }

    /**
     * Walks the choices by index and reads the text field in the matching row, e.g. with three
     * choices where only the second is filled, the list holds a single object for the second
     * choice.
     */
    public List<JSONObject> getResults() {
        List<JSONObject> results = new ArrayList<>();

        for (int i = 0; i < mOptions.size(); i++) {
            CDSurveyChoice choice = mOptions.get(i);
            String txt = "";
            // A missing row reads as empty text, so that choice is skipped rather than failing.
            if (getChildAt(i) != null)
                txt = ((EditText) getChildAt(i).findViewById(R.id.feedback_multipletext_answer)).getText().toString();
            // Blank fields produce no entry at all, not an empty answer.
            if (!"".equals(txt)) {
                try {
                    JSONObject answer = new JSONObject();
                    answer.put("surveyid", mSurveyItem.getParentsurveyid());
                    answer.put("surveyitemid", mSurveyItem.getSurveyitemid());
                    answer.put("choice", choice.getSurveychoiceid());
                    answer.put("answer", txt);
                    answer.put("type", "multipletext");
                    results.add(answer);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return results;
    }

    public int getQuestionNumber() {
        return (mOptions == null) ? 0 : mOptions.size();
    }

    /**
     * For each stored result, finds the first choice whose survey choice id equals the result's
     * choice and writes the saved answer into that row's field.
     */
    public void setResults(List<CDSurveyResult> mResults) {
        for (CDSurveyResult result : mResults) {
            for (int i = 0; i < mOptions.size(); i++) {
                if (mOptions.get(i).getSurveychoiceid().equals(result.getChoice())) {
                    if (getChildAt(i) != null)
                        ((EditText) getChildAt(i).findViewById(R.id.feedback_multipletext_answer)).setText(result.getAnswer());
                    // Stops at the first matching choice, so a duplicate choice id fills only the
                    // earlier row.
                    break;
                }
            }
        }
    }

    /**
     * Rows must be added before the stored results are applied, because setResults writes into
     * existing child views.
     */
    private void init(List<CDSurveyChoice> options) {
        colorUtil= Injection.provideColorUtil();
        this.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setOrientation(LinearLayout.VERTICAL);
        for (CDSurveyChoice choice : options) {
            this.addView(createMultipleText(choice));
        }
        // Stored results are looked up by the same instance id and item database id as the
        // choices; with none found, the fields stay empty.
        List<CDSurveyResult> mResults = Dao.daoSession.getCDSurveyResultDao().queryBuilder().where(CDSurveyResultDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")), CDSurveyResultDao.Properties.Surveyitemid.eq(mSurveyItem.getId())).list();
        if (mResults.size() > 0) {
            setResults(mResults);
        }
    }


    private View createMultipleText(CDSurveyChoice choice) {
        // Inflated with no parent, using Constant.context rather than this view's own context.
        View v = LayoutInflater.from(Constant.context).inflate(R.layout.segment_feedback_multipletext, null);
        MpTextView tv = (MpTextView) v.findViewById(R.id.feedback_multipletext_title);
        CEditText et = (CEditText) v.findViewById(R.id.feedback_multipletext_answer);
        tv.setText(choice.getTitle());
        tv.setFocusableInTouchMode(true);
        // With isChangeAnswer false the field shows a restored answer but cannot be edited.
        et.setEnabled(isChangeAnswer);
        colorUtil.setForegroundColor(tv);
        colorUtil.setNeutral500Color(tv);
        // The cast expects the layout's field background to be a GradientDrawable; the border is
        // drawn 3 pixels wide.
        GradientDrawable gd = (GradientDrawable) et.getBackground();
        gd.setStroke(3, colorUtil.getBorderColor());
        gd.setColor(colorUtil.getBackgroundColor());
        return v;
    }
}
