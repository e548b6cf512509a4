/*
 * Lets the user rank a survey item's choices by tapping them in order, each tap giving the next
 * rank. Every choice row carries two tags: FEEDBACK_TAG_ORDER, its index, and
 * FEEDBACK_TAG_RANKING, 0 while unranked or its rank. mCurrentRanking holds the next rank to hand
 * out: selecting uses it and then increments it, and unselecting decrements it. Saved results are
 * restored while the rows are built. A hidden warning and, for editable items, a reset button
 * follow the rows. getAnswers reads the ranks back in row order.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellatia.main.R;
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
import com.wellatia.main.shared.util.ResourceUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;

import java.util.ArrayList;
import java.util.List;

public class RankingButton extends LinearLayout {

    private Context mContext;
    /**
     * Next rank to assign; starts at 1 and, after restoring saved answers, sits one above the
     * highest restored rank.
     */
    public int mCurrentRanking = 1;
    /**
     * Fixed view id that lets getAnswers find the warning among the children.
     */
    private static final int WARNING_ID = 100;
    private List<CDSurveyChoice> options;
    /**
     * Reassigned on every createRankingButton call, so afterwards it holds the last row built.
     */
    public View parentView;
    private OnRankingSelectionComplete mCallback;
    private V7ColorUtil colorUtil;
    private int mSurveyItemId = 0;
    /**
     * Set when any choice has a non-empty image; then every row uses the image layout, not just
     * that one.
     */
    private boolean isImage = false;
    private boolean isChangeAnswer;
    /**
     * True when the item's required flag is 0; an optional item never shows the incomplete
     * warning.
     */
    private boolean isOptional;

    public RankingButton(Context context) {
        super(context);
    }

    public RankingButton(Context context, CDSurveyItem surveyItem, boolean isChangeAnswer,
                          OnRankingSelectionComplete callback) {
        super(context);
        mContext = context;
        this.isChangeAnswer = isChangeAnswer;
        mCallback = callback;
        isOptional = (surveyItem.getRequired() == 0);
        mSurveyItemId = surveyItem.getSurveyitemid();
        // Choices for the current instance and this item's database id, in ascending display
        // order; getOptionIds and the row indexes follow this order.
        options = Dao.daoSession.getCDSurveyChoiceDao().queryBuilder().where(CDSurveyChoiceDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")), CDSurveyChoiceDao.Properties.Surveyitemid.eq(surveyItem.getId())).orderAsc(CDSurveyChoiceDao.Properties.Displayorder).list();
        init(options);
    }

    /**
     * Only choice rows carry the order tag, so the warning and reset views add nothing to the
     * list.
     */
    public List<Integer> getAnswers(boolean noUnselected) {
        List<Integer> results = new ArrayList<>();
        View warningMessage = null;
        for (int i = 0; i < getChildCount(); i++) {
            View curView = getChildAt(i);
            if (curView.getTag(R.id.FEEDBACK_TAG_ORDER) != null) {
                results.add((int) curView.getTag(R.id.FEEDBACK_TAG_RANKING));
            }
            if (curView.getId() == WARNING_ID) {
                warningMessage = curView;
            }
        }
        // When noUnselected is false, the warning keeps whatever visibility it had.
        if (warningMessage != null && noUnselected) {
            // Warns only on a required item whose ranking is started but unfinished: ranks [2, 0,
            // 1] show it, while [0, 0, 0] and [1, 2, 3] hide it.
            if (results.contains(0) && results.contains(1) && !isOptional) {
                warningMessage.setVisibility(View.VISIBLE);
            } else {
                warningMessage.setVisibility(View.GONE);
            }
        }
        return results;
    }

    /**
     * Database ids of the choices, narrowed to int, in the same order as the rows and the ranks
     * from getAnswers.
     */
    public List<Integer> getOptionIds() {
        List<Integer> mIds = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            mIds.add(options.get(i).getId().intValue());
        }
        return mIds;
    }

    private void init(List<CDSurveyChoice> choices) {
        colorUtil= Injection.provideColorUtil();
        this.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setOrientation(LinearLayout.VERTICAL);
        for (CDSurveyChoice option : choices) {
            // Only the first choice with an image is needed to switch modes, so the 15dp side
            // padding is applied once.
            if (!"".equals(option.getImage())) {
                isImage = true;
                this.setPadding(GeneralUtil.dipToPixels(15), 0, GeneralUtil.dipToPixels(15), 0);
                break;
            }
        }
        // isImage must already be settled here, because each row picks its layout from it.
        for (int i = 0; i < choices.size(); i++) {
            this.addView(createRankingButton(choices.get(i), i));
        }
        // The warning is always added; the reset button only when answers can be changed.
        this.addView(createWarningMessage());
        if (isChangeAnswer) {
            this.addView(createResetButton());
        }
    }


    private View createRankingButton(CDSurveyChoice choice, int index) {
        if (isImage) {
            parentView = LayoutInflater.from(mContext).inflate(R.layout.segment_ranking_imagebutton, null);
        } else {
            parentView = LayoutInflater.from(mContext).inflate(R.layout.segment_ranking_button, null);
        }

        // Every row starts unranked, and a restored answer may overwrite the rank tag below.
        parentView.setTag(R.id.FEEDBACK_TAG_RANKING, 0);
        parentView.setTag(R.id.FEEDBACK_TAG_ORDER, index);
        // The saved result is looked up by survey item id, instance id and this choice's database
        // id.
        CDSurveyResult mResult = Dao.daoSession.getCDSurveyResultDao().queryBuilder().
                where(CDSurveyResultDao.Properties.Surveyitemid.eq(mSurveyItemId), CDSurveyResultDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),CDSurveyResultDao.Properties.Choice.eq(choice.getId())).limit(1).unique();
        if (mResult != null && !mResult.getAnswer().isEmpty()) {
            try {
                // Keeps mCurrentRanking one above the highest restored rank whatever the row
                // order; saved ranks 2 then 1 leave it at 3 after the first row and unchanged
                // after the second.
                if (mCurrentRanking <= Integer.parseInt(mResult.getAnswer())) {
                    mCurrentRanking = Integer.parseInt(mResult.getAnswer()) + 1;
                }
                // The two-argument select applies the saved rank without touching mCurrentRanking.
                selectButton(parentView, Integer.parseInt(mResult.getAnswer()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (isImage) {
            ImageView imageView = (ImageView) parentView.findViewById(R.id.feedbackitem_image);
            ImageUtilX.loadImageWithGlide(mContext,choice.getImage(),imageView);
            imageView.setVisibility(VISIBLE);
        }
        ((MpTextView) parentView.findViewById(R.id.text_ranking_answer)).setText(choice.getTitle());
        // Unranked rows take the next rank; only the row holding the latest rank can be taken
        // back, and rows with other ranks ignore the tap.
        parentView.setOnClickListener(v -> {
            if (((int) v.getTag(R.id.FEEDBACK_TAG_RANKING)) == 0) {
                selectButton(v);
                // The callback fires when the last row in display order gets ranked, whether or
                // not the other rows are ranked.
                if (options.size() == index + 1) {
                    if (mCallback != null) {
                        mCallback.onRankingSelectionComplete();
                    }
                }
            } else if (((int) v.getTag(R.id.FEEDBACK_TAG_RANKING)) == mCurrentRanking - 1) {
                // only the most recently ranked choice can be taken back
                unselectButton(v);
            }
        });
        // Disabled rows do not deliver taps to the click listener, so a non-editable item keeps
        // its restored ranking.
        parentView.setEnabled(isChangeAnswer);
        return parentView;
    }

    private View createWarningMessage() {
        MpTextView warningMessage = new MpTextView(mContext);
        warningMessage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        warningMessage.setPadding(0, GeneralUtil.dipToPixels(10), 0, GeneralUtil.dipToPixels(10));
        warningMessage.setVisibility(GONE);
        warningMessage.setTextColor(mContext.getResources().getColor(R.color.red));
        warningMessage.setTextSize(14);
        warningMessage.setText(mContext.getString(R.string.feedback_ranking_incomplete));
        warningMessage.setId(WARNING_ID);
        return warningMessage;
    }

    /**
     * Unselects every choice row, ranked or not, and each unselect decrements mCurrentRanking.
     */
    private View createResetButton() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.segment_ranking_reset, null);
        colorUtil.setButtonBgColor(v.findViewById(R.id.button_ranking_reset));
        v.findViewById(R.id.button_ranking_reset).setOnClickListener(view -> {
            for (int i = 0; i < getChildCount(); i++) {
                View curView = getChildAt(i);
                if (curView.getTag(R.id.FEEDBACK_TAG_ORDER) != null) {
                    unselectButton(curView);
                }
            }
            // Needed because the loop lowers the counter once per row, ranked or not; with three
            // rows and one ranked it would end at -1.
            mCurrentRanking = 1;
        });
        return v;
    }

    /**
     * Routes to the variant that uses mCurrentRanking and then increments it.
     */
    private void selectButton(View v) {
        if (isImage) {
            selectImageButton(v);
        } else {
            selectTextButton(v);
        }
    }

    private void selectButton(View v, int current) {
        if (isImage) {
            selectImageButton(v, current);
        } else {
            selectTextButton(v, current);
        }
    }

    /**
     * Each unselect lowers mCurrentRanking by one, so callers must unselect only in the way the
     * click listener or reset allows.
     */
    private void unselectButton(View v) {
        if (isImage) {
            unselectImageButton(v);
        } else {
            unselectTextButton(v);
        }
    }

    /**
     * Hides the order badge, clears its number and marks the row unranked.
     */
    private void unselectTextButton(View v) {
        v.findViewById(R.id.layout_ranking_order).setVisibility(View.GONE);
        ((MpTextView) v.findViewById(R.id.text_ranking_order)).setTextColor(ResourceUtil.getColor(R.color.rank_button_text));
        ((MpTextView) v.findViewById(R.id.text_ranking_order)).setText("");
        v.setTag(R.id.FEEDBACK_TAG_RANKING, 0);
        mCurrentRanking--;
    }

    private void unselectImageButton(View v) {
        View v1 = v.findViewById(R.id.ranking_image_wrapper);
        v1.setBackgroundResource(R.drawable.custom_button_rounded_lightgrey);
        ((MpTextView) v1.findViewById(R.id.text_ranking_answer)).setTextColor(ResourceUtil.getColor(R.color.rank_button_text));
        v.findViewById(R.id.text_ranking_order).setVisibility(View.GONE);
        v.setTag(R.id.FEEDBACK_TAG_RANKING, 0);
        mCurrentRanking--;
    }


    private void selectTextButton(View v) {
        // The post-increment passes the current rank and then advances the counter: with
        // mCurrentRanking at 2, the row gets 2 and the counter becomes 3.
        selectButton(v, mCurrentRanking++);
    }

    private void selectTextButton(View v, int current) {
        v.findViewById(R.id.layout_ranking_order).setVisibility(View.VISIBLE);
        v.findViewById(R.id.layout_ranking_order).setBackgroundColor(colorUtil.getBrandBgColor());
        ((MpTextView) v.findViewById(R.id.text_ranking_order)).setTextColor(colorUtil.getBrandFgColor());
        ((MpTextView) v.findViewById(R.id.text_ranking_order)).setText(String.valueOf(current));
        v.setTag(R.id.FEEDBACK_TAG_RANKING, current);
    }


    private void selectImageButton(View v) {
        selectImageButton(v, mCurrentRanking++);
    }

    /**
     * Swaps in the chosen drawable and recolours it, so the cast relies on that drawable being a
     * GradientDrawable.
     */
    private void selectImageButton(View v, int current) {
        View v1 = v.findViewById(R.id.ranking_image_wrapper);
        v1.setBackgroundResource(R.drawable.custom_button_poll_chosen);
        GradientDrawable gd = (GradientDrawable) v1.getBackground();
        gd.setColor(colorUtil.getBrandBgColor());
        // The 4dp stroke is converted to pixels using the screen density.
        gd.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()), colorUtil.getBrandBgColor());
        ((MpTextView) v1.findViewById(R.id.text_ranking_answer)).setTextColor(colorUtil.getBrandFgColor());
        v.findViewById(R.id.text_ranking_order).setVisibility(View.VISIBLE);
        ((MpTextView) v.findViewById(R.id.text_ranking_order)).setText(String.valueOf(current));
        ((MpTextView) v.findViewById(R.id.text_ranking_order)).setTextColor(colorUtil.getBrandBgColor());
        v.setTag(R.id.FEEDBACK_TAG_RANKING, current);
    }

    /**
     * Implemented by the owner to learn when the last choice in display order has been ranked.
     */
    public interface OnRankingSelectionComplete {
        void onRankingSelectionComplete();
    }


}
