/*
 * Shows one survey, fetched through SurveyQuestionPresenter, as a vertical list of section headers
 * and question rows, or as a thank-you panel once the user has completed it. onCreateView creates
 * the presenter and starts the fetch. The presenter calls initSurvey back after storing the data,
 * and renderSurvey then builds the rows from the local database. Each row carries its item id and
 * tags for type and required flag, which getAnswerArray reads back to build the submit payload.
 * Submitting goes through a confirmation dialog to the presenter, which calls showThankYou on
 * success. The allowViewAnswer and allowChangeAnswer arguments decide whether a finished survey
 * can be reopened and resubmitted.
 */
package com.wellatia.main.v7_mvp.survey.content;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentSurveySinglePageBinding;
import com.wellatia.main.greendao.CDSurvey;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.CDSurveyResult;
import com.wellatia.main.greendao.CDSurveySection;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.TrackUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuestionFragment extends Fragment implements SurveyQuestionContract.View {

  private Context mContext;
  private FragmentSurveySinglePageBinding binding;
  private SurveyQuestionPresenter mPresenter;
  /**
   * Set by newInstance rather than through the arguments bundle, and kept across recreation only
   * through the saved state that onCreate reads.
   */
  private int surveyId;
  /**
   * Last survey row read from the database; it stays null until initSurvey runs, which is why
   * onPause checks it before collecting answers.
   */
  private CDSurvey survey;
  private V7ColorUtil colorUtil;
  /**
   * Read from the "allowChangeAnswer" argument; when true, a completed survey shows editable
   * answers and the submit button.
   */
  private boolean allowChangeAnswer;
  private boolean allowViewAnswer;

  /**
   * The id goes straight onto the field, while the view flags are read from the arguments bundle
   * in getArgs.
   */
  public static SurveyQuestionFragment newInstance(int surveyId) {
    SurveyQuestionFragment surveyQuestionFragment = new SurveyQuestionFragment();
    surveyQuestionFragment.surveyId = surveyId;
    return surveyQuestionFragment;
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mContext = context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // Falls back to the current field value, so a fresh instance keeps the id newInstance gave
      // it; for example, with no saved key a surveyId of 12 stays 12.
      surveyId = savedInstanceState.getInt("surveyId", surveyId);
    }
    GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    // Opens a "view" tracking session for this survey id each time the fragment is created.
    new TrackUtil().createTrackSession("view", "survey", surveyId);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentSurveySinglePageBinding.inflate(inflater, container, false);
    // Must exist before fetchSurvey, since the fetch callback calls initSurvey, which reads
    // everything through mPresenter.
    mPresenter = new SurveyQuestionPresenter(this);

    getArgs();
    initColor();

    initListener();
    // Runs asynchronously; the shimmer skeleton stays on screen until the presenter calls
    // initSurvey, showErrorDialog or showToastMessage.
    mPresenter.fetchSurvey(surveyId);

    return binding.getRoot();
  }


  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("surveyId", surveyId);
  }

  @Override
  public void onPause() {
    super.onPause();

    // Only for an unfinished survey (usercompleted 0): answers are collected without turning
    // missing required titles red, and the returned array is not kept here.
    if (survey != null && survey.getUsercompleted() == 0) {
      getAnswerArray(false);
    }
  }

  private void getArgs() {
    Bundle args = getArguments();
    if (args != null) {
      // Missing arguments leave both flags false, so a completed survey then shows only its
      // thank-you text.
      allowChangeAnswer = args.getBoolean("allowChangeAnswer", false);
      allowViewAnswer = args.getBoolean("allowViewAnswer", false);
    }
  }


  private void initColor() {
    colorUtil = Injection.provideColorUtil();
    colorUtil.setBackgroundColor(binding.root, binding.llThankYou.getRoot());
    colorUtil.setNeutral500Color(binding.llThankYou.tvThankYou);
    // Tints the "Thankyou-wording" layer of the thank-you animation with the neutral 500 color.
    colorUtil.setLottieAnimationColor(binding.llThankYou.imgThankYou, "Thankyou-wording", colorUtil.getNeutral500Color());
    AnimationUtil.initShimmerView(binding.sflSkeletonView, colorUtil.getSecondaryForegroundColor());
  }

  @Override
  public void initSurvey() {
    survey = mPresenter.getSurvey(surveyId);
    // A usercompleted value of 1 means the survey was already submitted; any other value renders
    // the questions.
    if (survey.getUsercompleted() == 1) {
      showThankYou();
    } else {
      renderSurvey();
    }
  }

  private void renderSurvey() {
    // Clears earlier rows so that reopening through the view-answer button does not duplicate
    // them.
    binding.llQuestion.removeAllViews();

    List<CDSurveySection> surveySectionList = mPresenter.getSections(surveyId);
    // Read again here because the view-answer button calls this method directly, not through
    // initSurvey.
    survey = mPresenter.getSurvey(surveyId);

    for (int i = 0; i < surveySectionList.size(); i++) {
      // level of section is same as h1
      CDSurveySection section = surveySectionList.get(i);
      List<CDSurveyItem> questionList = mPresenter.getQuestions(section.getSectionid());
      ConstraintLayout sectionLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.segment_survey_content, null);
      MpTextView tvTitle = sectionLayout.findViewById(R.id.tvTitle);
      MpTextView tvDescription = sectionLayout.findViewById(R.id.tvDescription);
      colorUtil.setBackgroundColor(sectionLayout);
      colorUtil.setNeutral400Color(tvDescription);
      colorUtil.setNeutral500Color(tvTitle);
      tvTitle.setText(section.getTitle());
      tvTitle.setVisibility(View.VISIBLE);

      if (!section.getDescription().isEmpty()) {
        tvDescription.setText(section.getDescription());
        tvDescription.setVisibility(View.VISIBLE);
      }

      // Id 0 and type "h1" mark a section header, so getAnswerArray skips it, and its required tag
      // of 0 means it is never flagged.
      sectionLayout.setId(0);
      sectionLayout.setTag(R.id.FEEDBACK_QUESTION_TYPE, "h1");
      sectionLayout.setTag(R.id.FEEDBACK_QUESTION_REQUIRED, 0);
      binding.llQuestion.addView(sectionLayout);

      for (int j = 0; j < questionList.size(); j++) {
        CDSurveyItem item = questionList.get(j);
        List<CDSurveyResult> questionResult = mPresenter.getSurveyResult(item.getSurveyitemid());
        ConstraintLayout layout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.segment_survey_content, null);

        MpTextView tvQuestionTitle = layout.findViewById(R.id.tvTitle);
        MpTextView tvQuestionDescription = layout.findViewById(R.id.tvDescription);
        ImageView imgQuestion = layout.findViewById(R.id.imgQuestion);
        ConstraintLayout clAnswer = layout.findViewById(R.id.clAnswer);
        MpTextView tvCommentTitle = layout.findViewById(R.id.tvCommentTitle);
        CEditText etComment = layout.findViewById(R.id.etComment);
        CBorder vDivider = layout.findViewById(R.id.vDivider);
        colorUtil.setForegroundColor(layout.findViewById(R.id.root));
        colorUtil.setNeutral400Color(tvQuestionDescription);
        colorUtil.setNeutral500Color(tvQuestionTitle);
        colorUtil.setBorderColor(vDivider);

        // Required items get an asterisk; for example, question "Age" with required 1 shows "Age
        // *".
        tvQuestionTitle.setText(item.getQuestion() + (item.getRequired() == 1 ? " *" : ""));

        if (item.getShowdescription() == 1 && !item.getDescription().isEmpty()) {
          tvQuestionDescription.setVisibility(View.VISIBLE);
          tvQuestionDescription.setText(item.getDescription());
        }

        if (!item.getImage().isEmpty()) {
          imgQuestion.setVisibility(View.VISIBLE);
          ImageUtilX.loadImageWithGlide(mContext, item.getImage(), imgQuestion);
        }

        if (item.getHasCommentField() == 1) {
          etComment.setVisibility(View.VISIBLE);

          try {
            // The comment title comes from the "commenttitle" key of the item's options JSON.
            // Invalid JSON only prints the stack trace, which leaves the title hidden while the
            // comment field still shows.
            JSONObject options = new JSONObject(item.getOptions());

            if (!options.optString("commenttitle", "").isEmpty()) {
              tvCommentTitle.setVisibility(View.VISIBLE);
              tvCommentTitle.setText(options.optString("commenttitle"));
              colorUtil.setNeutral300Color(tvCommentTitle);
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }

        switch (item.getType()) {
          case "h1": // heading 1
            tvQuestionTitle.setTextSize(17);

            // A heading with subnum 0 uses the brand background color as its text color; other
            // headings keep neutral 500.
            if (item.getSubnum() == 0) {
              tvQuestionTitle.setTextColor(colorUtil.getBrandBgColor());
            }
            break;

          case "h2": // heading 2
            tvQuestionTitle.setTextSize(15);

            if (item.getSubnum() == 0) {
              tvQuestionTitle.setTextColor(colorUtil.getBrandBgColor());
            }
            break;

          // Every type other than "h1" and "h2", including "divider", gets an answer view. Answers
          // are editable while the survey is not completed, or whenever allowChangeAnswer is set.
          default:
            // render answer view
            clAnswer.addView(SurveyHelper.renderAnswerView(getActivity(), mContext, item, questionResult, survey.getUsercompleted() != 1 || allowChangeAnswer, null));
            clAnswer.setVisibility(View.VISIBLE);

            // always show divider, unless it's the only question
            vDivider.setVisibility(questionList.size() > 1 ? View.VISIBLE: View.GONE);
            // These tags, together with the layout id below, link the row back to its survey item;
            // getAnswerArray uses that id to look up stored results.
            clAnswer.setTag(R.id.FEEDBACK_QUESTION_ID, item.getSurveyitemid());
            clAnswer.setTag(R.id.FEEDBACK_QUESTION_TYPE, item.getType());
            clAnswer.setTag(R.id.FEEDBACK_QUESTION_REQUIRED, item.getRequired());
            layout.setId(item.getSurveyitemid());
            break;
        }
        // Set on every row, because getAnswerArray casts both tags for each child.
        layout.setTag(R.id.FEEDBACK_QUESTION_TYPE, item.getType());
        layout.setTag(R.id.FEEDBACK_QUESTION_REQUIRED, item.getRequired());
        binding.llQuestion.addView(layout);
      }
    }

    // On the first render the skeleton crossfades into the survey; on later renders, such as after
    // the thank-you panel, the list is simply made visible.
    if (binding.sflSkeletonView.getVisibility() == View.VISIBLE) {
      AnimationUtil.fadeOutAndIn(binding.sflSkeletonView, binding.svSurvey);
    } else {
      binding.svSurvey.setVisibility(View.VISIBLE);
    }

    binding.llThankYou.getRoot().setVisibility(View.GONE);
  }

  @Override
  public void showThankYou() {
    binding.llThankYou.tvThankYou.setText(survey.getThankYouMessage());
    // The view-answer button appears if either flag is set, while the submit button appears only
    // with allowChangeAnswer.
    binding.llThankYou.cbViewAnswer.setVisibility((allowViewAnswer || allowChangeAnswer) ? View.VISIBLE : View.GONE);
    binding.cbSubmit.setVisibility(allowChangeAnswer ? View.VISIBLE : View.GONE);

    // The "view" wording wins when both flags are set.
    if (allowViewAnswer) {
      binding.llThankYou.cbViewAnswer.setText(getString(R.string.feedback_view));
    } else if (allowChangeAnswer) {
      binding.llThankYou.cbViewAnswer.setText(getString(R.string.feedback_edit));
    }

    if (binding.sflSkeletonView.getVisibility() == View.VISIBLE) {
      AnimationUtil.fadeOutAndIn(binding.sflSkeletonView, binding.llThankYou.getRoot());
    } else {
      binding.llThankYou.getRoot().setVisibility(View.VISIBLE);
      binding.svSurvey.setVisibility(View.GONE);
    }

    binding.llThankYou.imgThankYou.playAnimation();

    // Marks the hosting activity complete only when it is a SurveyQuestionActivity.
    if (getActivity() instanceof SurveyQuestionActivity) {
      ((SurveyQuestionActivity) getActivity()).isComplete = true;
    }
  }

  @Override
  public void showErrorDialog() {
    CBaseCustomDialog cfd = new CBaseCustomDialog(mContext, R.string.error, R.string.no_content_available);
    cfd.show();
    // Any dismissal, including through this button, runs the listener below and leaves the screen
    // by back navigation.
    cfd.setPositiveButton(R.string.ok, v -> cfd.dismiss());
    cfd.setOnDismissListener(dialog -> {
      if (getActivity() != null) {
        getActivity().onBackPressed();
      }
    });
  }

  @Override
  public void showToastMessage(int stringResource) {
    GeneralUtil.toastShort(stringResource);
  }

  /**
   * Builds the answers payload from the rendered views. Headings and dividers are skipped. With
   * showError, a required question left unanswered turns its title red and the result is null.
   */
  private JSONArray getAnswerArray(boolean showError) {
    JSONArray answerArray = new JSONArray();
    boolean missing = false;

    // Every child was added by renderSurvey with both tags set, so the casts below hold.
    for (int i = 0; i < binding.llQuestion.getChildCount(); i++) {
      ConstraintLayout question = (ConstraintLayout) binding.llQuestion.getChildAt(i);

      // loop through each question
      int questionId = question.getId();
      List<CDSurveyResult> questionResult = mPresenter.getSurveyResult(questionId);
      String type = (String) question.getTag(R.id.FEEDBACK_QUESTION_TYPE);
      int required = (int) question.getTag(R.id.FEEDBACK_QUESTION_REQUIRED);
      ConstraintLayout clAnswer = question.findViewById(R.id.clAnswer);

      // Section headers, headings and dividers carry no answers.
      if (!type.equals("h1") && !type.equals("h2") && !type.equals("divider")) {
        List<JSONObject> surveyResult = SurveyHelper.getAnswerArray(clAnswer, surveyId, questionResult);

        // A null or empty list from SurveyHelper counts as unanswered.
        if (surveyResult != null && surveyResult.size() > 0) {
          for (JSONObject surveyResultJson : surveyResult) {
            answerArray.put(surveyResultJson);
          }
        } else if (required == 1 && showError) {
          ((MpTextView) question.findViewById(R.id.tvTitle)).setTextColor(Color.RED);
          // The loop keeps going after a miss, so every unanswered required title turns red; for
          // example, two such questions both turn red and null is returned.
          missing = true;
        }
      }
    }

    // Without showError nothing is marked missing, so the result is never null.
    return missing ? null : answerArray;
  }

  private void initListener() {
    binding.cbSubmit.setOnClickListener(v -> onSubmitClicked());
    // Reopens a completed survey by rendering its rows over the thank-you panel.
    binding.llThankYou.cbViewAnswer.setOnClickListener(v -> renderSurvey());
  }

  void onSubmitClicked() {
    CBaseCustomDialog cfd = new CBaseCustomDialog(mContext, R.string.confirmation, R.string.submitDesc);

    cfd.setPositiveButton(R.string.yes, v -> {
      // Answers are collected only after the user confirms, so a cancelled dialog leaves the
      // titles unchanged. A required answer missing sends nothing.
      JSONArray answerArray = getAnswerArray(true);

      if (mPresenter != null && answerArray != null) {
        mPresenter.submitAnswers(answerArray, surveyId);
      }

      // Closes the dialog whether or not anything was sent.
      cfd.dismiss();
    });

    cfd.setNegativeButton(R.string.no, v -> cfd.dismiss());
    cfd.show();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the view references; onCreateView inflates a new binding.
    binding = null;
  }
}
