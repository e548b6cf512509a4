/*
 * Shows one page of the per-page survey, either a section header or a single question. newSection
 * and newQuestion set the data fields directly and also store the ids in the arguments, so
 * onCreate can reload the data from the database when the system recreates the page. onCreateView
 * then renders the section title, or builds the question with its answer view and tags that view
 * with the question's data. SurveyPerPageQuestionFragment reads each page through getAnswerView,
 * isRequired, isRedirect, getSurveyItemId and getNextSurveyItemId. nextSurveyItemId is computed
 * once at render and again on every vote click.
 */
package com.wellatia.main.v7_mvp.survey.content;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentFeedbackSectionBinding;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.CDSurveyItemDao;
import com.wellatia.main.greendao.CDSurveyResult;
import com.wellatia.main.greendao.CDSurveyResultDao;
import com.wellatia.main.greendao.CDSurveySection;
import com.wellatia.main.greendao.CDSurveySectionDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.VoteButtonNew;
import com.wellatia.main.shared.view.textview.MpTextView;

import java.util.List;

/**
 * One page of the per page survey: either a section header or a single question.
 */

public class SurveyPerPageQuestionSegment extends Fragment implements VoteButtonNew.VoteButtonListener {
    private Context mContext;
    private V7ColorUtil colorUtil;

    private CDSurveySection surveySection;
    private CDSurveyItem surveyItem;
    private List<CDSurveyResult> cdSurveyResult;
    private boolean allowChangeAnswer;
    /**
     * The item the pager jumps to when this page redirects. It is only set through
     * onVoteButtonClicked, so a section page keeps 0.
     */
    private int nextSurveyItemId;

    private FragmentFeedbackSectionBinding binding;

    public SurveyPerPageQuestionSegment() {
        // Required empty public constructor
    }

    /**
     * Only sectionId goes into the arguments and surveyItem stays null, so for a section page
     * isRequired and isRedirect return false and getSurveyItemId returns 0.
     */
    static SurveyPerPageQuestionSegment newSection(CDSurveySection surveySection) {
        SurveyPerPageQuestionSegment fragment = new SurveyPerPageQuestionSegment();
        fragment.surveySection = surveySection;
        Bundle args = new Bundle();
        args.putInt("sectionId", surveySection.getSectionid());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The results list is kept only in the field. On recreation it is queried again by
     * surveyItemId, so any unsaved selection in it is not carried over.
     */
    static SurveyPerPageQuestionSegment newQuestion(CDSurveyItem item, List<CDSurveyResult> results,
                                                    boolean allowEditAnswer) {
        SurveyPerPageQuestionSegment fragment = new SurveyPerPageQuestionSegment();
        fragment.surveyItem = item;
        fragment.cdSurveyResult = results;
        fragment.allowChangeAnswer = allowEditAnswer;
        Bundle args = new Bundle();
        args.putInt("surveyItemId", item.getSurveyitemid());
        args.putBoolean("allowChangeAnswer", allowEditAnswer);
        fragment.setArguments(args);
        return fragment;
    }

    //region fragment life cycle
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        // A page that the system recreates comes back through the empty constructor, so its
        // section or question and saved results are read again by the ids in its arguments.
        if (surveySection == null && surveyItem == null && getArguments() != null) {
            // The key this page never stored reads as 0, so that lookup runs with id 0. greenDAO's
            // unique() returns null when no row matches, and limit(1) keeps it to at most one row.
            int surveyItemId = getArguments().getInt("surveyItemId");
            surveySection = Dao.daoSession.getCDSurveySectionDao().queryBuilder().where(CDSurveySectionDao.Properties.Sectionid.eq(getArguments().getInt("sectionId"))).limit(1).unique();
            surveyItem = Dao.daoSession.getCDSurveyItemDao().queryBuilder().where(CDSurveyItemDao.Properties.Surveyitemid.eq(surveyItemId)).limit(1).unique();
            cdSurveyResult = Dao.daoSession.getCDSurveyResultDao().queryBuilder().where(CDSurveyResultDao.Properties.Surveyitemid.eq(surveyItemId)).list();
            allowChangeAnswer = getArguments().getBoolean("allowChangeAnswer");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentFeedbackSectionBinding.inflate(inflater, container, false);

        // init color
        initColor();
        // set data
        if (surveySection != null) {
            // The section is checked first, so if both lookups find a row, the page renders as a
            // section header.
            renderSection();
        } else if (surveyItem != null) {
            renderQuestion(binding.getRoot());
        }

        return binding.getRoot();
    }
//endregion

    //region method for implementing UI
    private void initColor() {
        colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root);
        colorUtil.setNeutral400Color(binding.tvSubtitle);
        colorUtil.setNeutral500Color(binding.tvTitle);
    }

    private void renderSection() {
        binding.tvTitle.setText(surveySection.getTitle());
        binding.tvSubtitle.setText(surveySection.getDescription());
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvSubtitle.setVisibility(View.VISIBLE);
    }

    private void renderQuestion(View view) {
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvSubtitle.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        ViewGroup questionsContainer = view.findViewById(R.id.flQuestions);
        View v = inflater.inflate(R.layout.segment_survey_content, questionsContainer);

        MpTextView tvTitle = v.findViewById(R.id.tvTitle);
        MpTextView tvDescription = v.findViewById(R.id.tvDescription);
        ImageView imgQuestion = v.findViewById(R.id.imgQuestion);
        ConstraintLayout clAnswer = v.findViewById(R.id.clAnswer);

        // set color
        colorUtil.setForegroundColor(v.findViewById(R.id.root));
        colorUtil.setNeutral400Color(tvDescription);
        colorUtil.setNeutral500Color(tvTitle);

        // Required questions get " *" appended, for example "How was your day? *".
        tvTitle.setText(surveyItem.getQuestion() +
                (surveyItem.getRequired() == 1 ? " *" : ""));

        // The description and image are filled in and made visible only when their strings are
        // non-empty.
        if (!surveyItem.getDescription().isEmpty()) {
            tvDescription.setText(surveyItem.getDescription());
            tvDescription.setVisibility(View.VISIBLE);
        }

        if (!surveyItem.getImage().isEmpty()) {
            ImageUtilX.loadImageWithGlide(mContext, surveyItem.getImage(), imgQuestion);
            imgQuestion.setVisibility(View.VISIBLE);
        }

        // Types "h1" and "h2" are headers with no answer area: the title is sized 17 or 15 and
        // uses the brand color when subnum is 0, and the answer container is hidden. Any other
        // type is treated as a question, and SurveyHelper builds its answer view with this page as
        // the vote listener.
        switch (surveyItem.getType()) {
            case "h1": { // Header 1
                tvTitle.setTextSize(17f);
                if (surveyItem.getSubnum() == 0) {
                    tvTitle.setTextColor(colorUtil.getBrandBgColor());
                }
                clAnswer.setVisibility(View.GONE);
                colorUtil.setBackgroundColor(v.findViewById(R.id.root));
            }
            break;
            case "h2": { // Header 2
                tvTitle.setTextSize(15f);
                if (surveyItem.getSubnum() == 0) {
                    tvTitle.setTextColor(colorUtil.getBrandBgColor());
                }
                clAnswer.setVisibility(View.GONE);
                colorUtil.setBackgroundColor(v.findViewById(R.id.root));
            }
            break;
            default:    // question items
                clAnswer.addView(SurveyHelper.renderAnswerView(getActivity(), mContext,
                        surveyItem, cdSurveyResult, allowChangeAnswer, this));
                colorUtil.setForegroundColor(clAnswer);
                clAnswer.setVisibility(View.VISIBLE);
                break;
        }

        // show title
        tvTitle.setVisibility(View.VISIBLE);

        // tag answer view with question data for reading answers later
        clAnswer.setTag(R.id.FEEDBACK_QUESTION_ID, surveyItem.getSurveyitemid());
        // These tags travel with the container that getAnswerView returns, so
        // SurveyHelper.getAnswerArray gets the question's id, type and required flag along with
        // the answer widgets.
        clAnswer.setTag(R.id.FEEDBACK_QUESTION_TYPE, surveyItem.getType());
        clAnswer.setTag(R.id.FEEDBACK_QUESTION_REQUIRED, surveyItem.getRequired());

        // Called once here so nextSurveyItemId already holds a value before the user touches any
        // option.
        onVoteButtonClicked();
    }

    /**
     * Returns null on a section page, because clAnswer exists only after renderQuestion inflates
     * it. The pager fragment checks for null before reading answers.
     */
    ConstraintLayout getAnswerView() {
        return binding.flQuestions.findViewById(R.id.clAnswer);
    }

    void showRequired() {
        // Colors the question title with the error color when a required question is left empty
        // and Next is pressed.
        colorUtil.setErrorColor(binding.flQuestions.findViewById(R.id.tvTitle));
    }
    //endregion

    //region method for implementing logic
    public boolean isRequired() {
        // A page counts as required only when its item's required flag is exactly 1. Section pages
        // are never required.
        return surveyItem != null && surveyItem.getRequired() == 1;
    }

    int getSurveyItemId() {
        // Section pages return 0, which the pager fragment still passes to getSurveyResult.
        return surveyItem != null ? surveyItem.getSurveyitemid() : 0;
    }

    public boolean isRedirect() {
        // A page redirects only when its item's applyGoTo equals 1. When it does, the pager moves
        // to getNextSurveyItemId instead of the next page.
        return surveyItem != null && surveyItem.getApplyGoTo().compareTo(1) == 0;
    }

    int getNextSurveyItemId() {
        return nextSurveyItemId;
    }
    //endregion

    //region implementation for interfaces
    @Override
    public void onVoteButtonClicked() {
        // For "mcq" the next item comes from the currently selected option in the answer view. For
        // any other type it is the item's fixed next id, so selecting an option changes the target
        // only for mcq.
        nextSurveyItemId = surveyItem.getType().equals("mcq") ?
                SurveyHelper.getNextSurveyItemId((ConstraintLayout) binding.flQuestions.findViewById(R.id.clAnswer)) :
                surveyItem.getNextsurveyitemid();
    }
    //endregion

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view, so getAnswerView and showRequired work only while
        // this page's view exists.
        binding = null;
    }
}
