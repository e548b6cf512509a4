/*
 * Builds the answer widget for one survey item and later reads the user's answer back out of it.
 * renderAnswerView chooses a view from the item's type string. getAnswerArray and
 * getNextSurveyItemId require that view to be child 0 of a ConstraintLayout tagged with the item's
 * id and type. getAnswerArray turns the widget's state into JSON answer objects. When any exist,
 * it replaces the item's stored CDSurveyResult rows with new ones in the local greenDAO database.
 * Saved results come back in through renderAnswerView to prefill rating and text fields.
 */
package com.wellatia.main.v7_mvp.survey.content;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.CDSurveyResult;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CRatingBar;
import com.wellatia.main.shared.view.MultipleText;
import com.wellatia.main.shared.view.RankingButton;
import com.wellatia.main.shared.view.SurveyGrid;
import com.wellatia.main.shared.view.VoteButtonNew;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyHelper {

    /**
     * Created lazily under the class lock by getInstance. The static builder and reader methods do
     * not use it.
     */
    private static SurveyHelper surveyHelper;

    public static synchronized SurveyHelper getInstance() {
        if (surveyHelper == null)
            surveyHelper = new SurveyHelper();
        return surveyHelper;
    }

    /**
     * Types with no case, such as headings and dividers, return null. Only rating and text items
     * receive a saved result: the first one, or null when the list is empty. Vote, ranking,
     * multiple-text and grid views get just the item and the edit flag.
     */
    static View renderAnswerView(FragmentActivity fa, Context context, CDSurveyItem surveyItem, List<CDSurveyResult> surveyResults, boolean isEditMode, VoteButtonNew.VoteButtonListener voteButtonListener) {
        switch (surveyItem.getType()) {
            case "likert":
            case "mcq":
            case "multiple":
                return new VoteButtonNew(fa, surveyItem, isEditMode, voteButtonListener);
            case "rating":
                return buildRatingBar(context, surveyItem, surveyResults.size() > 0 ? surveyResults.get(0) : null, isEditMode);
            case "openended":
                return buildOpenQuestion(context, surveyItem, surveyResults.size() > 0 ? surveyResults.get(0) : null, false, isEditMode);
            case "shortanswer":
                return buildOpenQuestion(context, surveyItem, surveyResults.size() > 0 ? surveyResults.get(0) : null, true, isEditMode);
            case "ranking":
                return new RankingButton(context, surveyItem, isEditMode, null);
            case "multipletext":
                return new MultipleText(context, surveyItem, isEditMode);
            case "grid":
                return new SurveyGrid(context, surveyItem, isEditMode, null);
        }
        return null;
    }

    private static RatingBar buildRatingBar(Context context, CDSurveyItem surveyItem, CDSurveyResult surveyResult, boolean isEditMode) {
        // Stays at 0 stars when options are null or empty. The default of 5 applies only when an
        // options object parses but has no maxRating.
        int ratingBarStars = 0;
        int defaultRate = 0;
        String options = surveyItem.getOptions();
        if (options != null && !surveyItem.getOptions().isEmpty()) {
            try {
                JSONObject optionsObj = new JSONObject(surveyItem.getOptions());
                ratingBarStars = optionsObj.optInt("maxRating", 5);
                defaultRate = optionsObj.optInt("defaultRating", 0);
            } catch (JSONException e) {
                // When the options fail to parse, both the star count and the default rating stay
                // at 0.
                e.printStackTrace();
            }
        }

        //Display rating from previously filled feedback
        float rating = defaultRate;
        // A saved result takes priority over defaultRating. A positive choice is used first;
        // otherwise the answer text is used, and it must parse as an integer. Example: choice 0
        // with answer "3" gives 3 stars, while choice 4 gives 4 whatever the answer holds.
        if (surveyResult != null) {
            if (surveyResult.getChoice() > 0)
                rating = surveyResult.getChoice();
            else if (!surveyResult.getAnswer().isEmpty())
                rating = Integer.parseInt(surveyResult.getAnswer());
        }

        CRatingBar ratingBar = new CRatingBar(context);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ratingBar.setLayoutParams(param);
        ratingBar.setNumStars(ratingBarStars);
        ratingBar.setRating(rating);
        // A step of 1 keeps ratings whole, which matches the Math.round read in getAnswerArray.
        ratingBar.setStepSize(1);
        ratingBar.setMinimumHeight(GeneralUtil.dipToPixels(25));
        ratingBar.setMinimumWidth(GeneralUtil.dipToPixels(25));

        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // Layer 2 is the filled-star layer of the rating bar's layer drawable, and it is the only
        // layer tinted with the brand colour.
        stars.getDrawable(2).setColorFilter(Injection.provideColorUtil().getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);

        // Outside edit mode the bar only displays its value and ignores touches.
        ratingBar.setIsIndicator(!isEditMode);
        return ratingBar;
    }

    private static EditText buildOpenQuestion(Context context, CDSurveyItem surveyItem, CDSurveyResult surveyResult, boolean isShortAns, boolean isEditMode) {
        final int TEXT_PADDING = 10;
        final int TEXT_STROKE_WIDTH = 3;
        final float TEXT_SIZE = 14F;

        CEditText editText = new CEditText(context);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.END;
        editText.setLayoutParams(param);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setVerticalScrollBarEnabled(true);

        // themed border and background colours
        editText.setBackgroundResource(R.drawable.edit_text_style);
        // The cast requires edit_text_style to be a shape drawable. Its stroke and fill are then
        // recoloured from the colour util.
        GradientDrawable drawable = (GradientDrawable) editText.getBackground();
        drawable.setStroke(TEXT_STROKE_WIDTH, Injection.provideColorUtil().getBorderColor());
        drawable.setColor(Injection.provideColorUtil().getBackgroundColor());

        editText.setTextColor(Injection.provideColorUtil().getNeutral500Color());
        // Short answers are fixed at one line. Open-ended answers start at 4 lines and may grow to
        // 8.
        editText.setMinLines(isShortAns ? 1 : 4);
        editText.setLines(isShortAns ? 1 : 4);
        editText.setMaxLines(isShortAns ? 1 : 8);
        editText.setTextSize(TEXT_SIZE);
        editText.setHorizontallyScrolling(true);
        editText.setPadding(GeneralUtil.dipToPixels(TEXT_PADDING), GeneralUtil.dipToPixels(TEXT_PADDING), GeneralUtil.dipToPixels(TEXT_PADDING), GeneralUtil.dipToPixels(TEXT_PADDING));

        try {
            // Null options parse as an empty object, so the placeholder lookup returns the empty
            // default and no hint is set.
            JSONObject options = new JSONObject(surveyItem.getOptions() != null ? surveyItem.getOptions() : "{}");
            String placeholder = options.optString("placeholdertext", "");
            if (!"".equals(placeholder))
                editText.setHint(placeholder);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Prefills the field with the saved answer text, so a revisited item shows the earlier
        // input.
        if (surveyResult != null)
            editText.setText(surveyResult.getAnswer());

        if (context != null) {
            // Asks for the soft keyboard on the new field. SHOW_IMPLICIT is only a request, and
            // the system may decline it.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }

        // With edit mode off the field takes no focus, clicks or long presses, so the user cannot
        // change its text.
        editText.setFocusable(isEditMode);
        editText.setClickable(isEditMode);
        editText.setLongClickable(isEditMode);
        return editText;
    }

    static int getNextSurveyItemId(ConstraintLayout constraintLayout) {
        View mainView = constraintLayout.getChildAt(0);
        // Requires child 0 to be a VoteButtonNew; any other widget type throws ClassCastException
        // here.
        return ((VoteButtonNew) mainView).getNextSurveyItemId();
    }

    /**
     * Returns null for heading and divider items; for every other item it returns the answer
     * objects built from the widget. As a side effect, a non-empty result replaces the stored rows
     * passed in as surveyResults.
     */
    static List<JSONObject> getAnswerArray(ConstraintLayout constraintLayout, int surveyId, List<CDSurveyResult> surveyResults) {
        final int QUESTION_TYPE_MULTIPLE = 0;
        final int QUESTION_TYPE_MCQ = 1;
        final int QUESTION_TYPE_LIKERT = 2;
        final int QUESTION_TYPE_GRID = 3;
        final int QUESTION_TYPE_MULTIPLE_TEXT = 4;
        final int QUESTION_TYPE_RANKING = 5;

        // The casts require the id tag to hold an Integer and the type tag to hold a String.
        int surveyItemId = (int) constraintLayout.getTag(R.id.FEEDBACK_QUESTION_ID);
        String surveyItemType = (String) constraintLayout.getTag(R.id.FEEDBACK_QUESTION_TYPE);
        View view = constraintLayout.getChildAt(0);
        List<JSONObject> answerArray = new ArrayList<>();

        //if surveyItemType = "h1", "h2" or "divider", return null
        if (!(surveyItemType.equals("h1") || surveyItemType.equals("h2") || surveyItemType.equals("divider"))) {

            // Type strings not listed here, such as rating and the text types, keep -1 and fall
            // through to the default branch.
            int type = -1;
            switch (surveyItemType) {
                case "multiple":
                    type = QUESTION_TYPE_MULTIPLE;
                    break;
                case "mcq":
                    type = QUESTION_TYPE_MCQ;
                    break;
                case "likert":
                    type = QUESTION_TYPE_LIKERT;
                    break;
                case "grid":
                    type = QUESTION_TYPE_GRID;
                    break;
                case "multipletext":
                    type = QUESTION_TYPE_MULTIPLE_TEXT;
                    break;
                case "ranking":
                    type = QUESTION_TYPE_RANKING;
                    break;
            }

            String answer = "";
            switch (type) {
                case QUESTION_TYPE_MULTIPLE:
                case QUESTION_TYPE_MCQ:
                case QUESTION_TYPE_LIKERT:
                    answerArray = ((VoteButtonNew) view).getResults();
                    break;
                case QUESTION_TYPE_GRID:
                    answerArray = ((SurveyGrid) view).getResults();
                    break;
                case QUESTION_TYPE_MULTIPLE_TEXT:
                    answerArray = ((MultipleText) view).getResults();
                    break;
                case QUESTION_TYPE_RANKING:
                    RankingButton rankingButton = (RankingButton) view;
                    // Rankings and option ids are read as parallel lists, so index i of one
                    // matches index i of the other. Example: ranks [2, 0, 1] with option ids [10,
                    // 11, 12] give two objects, answer "2" with choice "10" and answer "1" with
                    // choice "12". The unranked option 11 is skipped.
                    List<Integer> rankings = rankingButton.getAnswers(true);
                    List<Integer> choices = rankingButton.getOptionIds();
                    for (int i = 0; i < rankings.size(); i++) {
                        if (rankings.get(i) > 0) {
                            //construct the object
                            JSONObject obj = new JSONObject();
                            try {
                                obj.put("surveyid", surveyId);
                                obj.put("surveyitemid", String.valueOf(surveyItemId));
                                obj.put("answer", rankings.get(i).toString()); //Ranking answer is actually the rank (not the option text/id)
                                obj.put("choice", String.valueOf(choices.get(i))); //option id
                                obj.put("type", surveyItemType);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            answerArray.add(obj);
                        }
                    }
                    break;
                // Rating, text and any other unmatched type each produce exactly one object. An
                // unmatched type sends an empty answer.
                default:
                    switch (surveyItemType) {
                        case "rating":
                            // The float rating is rounded to a whole number, so 3.0 becomes "3".
                            answer = String.valueOf(Math.round(((RatingBar) view).getRating()));
                            break;
                        case "shortanswer":
                        case "openended":
                            answer = ((EditText) view).getText().toString();
                            break;
                    }

                    //construct the object
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("surveyid", surveyId);
                        obj.put("surveyitemid", String.valueOf(surveyItemId));
                        obj.put("answer", answer);
                        obj.put("type", surveyItemType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    answerArray.add(obj);
            }

            if (answerArray.size() > 0) {
                // Deletes the previous rows passed in by the caller in one transaction, then
                // inserts the new rows in another. When no answer was built, the stored rows are
                // left as they were.
                Dao.daoSession.getCDSurveyResultDao().deleteInTx(surveyResults);

                // save survey results in local storage
                List<CDSurveyResult> newSurveyResults = new ArrayList<>();

                for (int i = 0; i < answerArray.size(); i++) {
                    JSONObject answerObj = answerArray.get(i);

                    CDSurveyResult surveyResult = new CDSurveyResult();
                    // instanceid is kept as a string in local storage and must hold an integer for
                    // Integer.valueOf to succeed.
                    surveyResult.setInstanceid(Integer.valueOf(LocalStorageUtil.getStringVariable("instanceid")));
                    surveyResult.setUserid(LocalStorageUtil.getIntVariable("userid"));
                    surveyResult.setSurveyitemid(surveyItemId);
                    surveyResult.setSurveyid(surveyId);
                    // Rating and text items carry their value in answer. Vote, grid, multiple-text
                    // and ranking items leave answer empty, so each row takes the answer from its
                    // own object.
                    surveyResult.setTempanswer(answer.isEmpty() ? answerObj.optString("answer") : answer);
                    // optInt also reads numeric strings, so a ranking choice of "12" is stored as
                    // 12. A missing choice or choice2 becomes 0.
                    surveyResult.setTempchoice(answerObj.optInt("choice", 0));
                    surveyResult.setTempchoice2(answerObj.optInt("choice2", 0));
                    surveyResult.setType(surveyItemType);

                    newSurveyResults.add(surveyResult);
                }
                Dao.daoSession.getCDSurveyResultDao().insertInTx(newSurveyResults);
            }
            // Returns the same objects that were just stored.
            return answerArray;
        }
        return null;
    }
}
