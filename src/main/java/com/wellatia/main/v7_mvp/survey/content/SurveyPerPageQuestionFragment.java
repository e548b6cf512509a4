package com.wellatia.main.v7_mvp.survey.content;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentFeedbackPerpageBinding;
import com.wellatia.main.greendao.CDSurvey;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.CDSurveyResult;
import com.wellatia.main.greendao.CDSurveySection;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.TrackUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class to wrap survey question fragment, {@link SurveyPerPageQuestionSegment}, into view pager for displaying
 * as per-page view.
 */

public class SurveyPerPageQuestionFragment extends Fragment implements SurveyQuestionContract.View {
    /**
     * Created in onCreateView. Every presenter call in this class assumes onCreateView has already
     * run.
     */
    private SurveyQuestionContract.Presenter mPresenter;
    private Context mContext;

    // View pager and adapter to display per-page view
    private SurveyPageAdapter pagerAdapter;
    /**
     * Assigned only in onPageSelected, so it always refers to the page the pager last reported as
     * selected.
     */
    private SurveyPerPageQuestionSegment currentFragment;    // page currently shown in the view pager

    private int surveyId;
    private CDSurvey cdSurvey;
    private boolean allowChangeAnswer;
    private boolean allowViewAnswer;

    // Stack and variable for handling survey flow logic
    private final Stack<Integer> positions = new Stack<>();
    // Length of answers before each accepted Next, kept in step with positions
    private final Stack<Integer> answerCounts = new Stack<>();
    /**
     * Each accepted Next appends to this array. Back removes the entries the page it returns to
     * appended, and a confirmed submit replaces it with an empty array.
     */
    private JSONArray answers = new JSONArray();

    private FragmentFeedbackPerpageBinding binding;

    public SurveyPerPageQuestionFragment() {
        // Required empty public constructor
    }

    /**
     * surveyId goes straight into the field. Arguments, when present, supply only the two
     * permission flags read in getArgs.
     */
    public static SurveyPerPageQuestionFragment newInstance(int surveyId) {
        SurveyPerPageQuestionFragment fragment = new SurveyPerPageQuestionFragment();
        fragment.surveyId = surveyId;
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
        if (savedInstanceState != null) {
            surveyId = savedInstanceState.getInt("surveyId", surveyId);
        }

        // track user visit
        new TrackUtil().createTrackSession("view", "survey", surveyId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("surveyId", surveyId);
    }

    /**
     * Flags and listeners are set before fetchSurvey, because initSurvey, renderSurvey and
     * showThankYou read the flags and the binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentFeedbackPerpageBinding.inflate(inflater, container, false);

        getArgs();
        initColor();
        initListener();
        mPresenter = new SurveyQuestionPresenter(this);
        mPresenter.fetchSurvey(surveyId);
        return binding.getRoot();
    }

    /**
     * Only an unfinished survey (usercompleted 0) has its current page saved. The list returned by
     * getAnswerArray is not kept here.
     */
    @Override
    public void onPause() {
        super.onPause();

        // save data
        if (cdSurvey != null && cdSurvey.getUsercompleted() == 0) {
            List<CDSurveyResult> surveyResults = mPresenter.getSurveyResult(currentFragment.getSurveyItemId());
            if (currentFragment.getAnswerView() != null) {
                SurveyHelper.getAnswerArray(currentFragment.getAnswerView(), surveyId, surveyResults);
            }
        }
    }
    //endregion

    //region method for implementing UI
    private void getArgs() {
        // Without arguments both flags stay false, so a completed survey shows no view or edit
        // button.
        if (getArguments() != null) {
            allowChangeAnswer = getArguments().getBoolean("allowChangeAnswer", false);
            allowViewAnswer = getArguments().getBoolean("allowViewAnswer", false);
        }
    }

    private void initColor() {
        V7ColorUtil v7ColorUtil = Injection.provideColorUtil();
        v7ColorUtil.setBackgroundColor(binding.root);
        v7ColorUtil.setNeutral500Color(binding.llThankYou.tvThankYou);
        v7ColorUtil.setLottieAnimationColor(binding.llThankYou.imgThankYou, "Thankyou-wording", v7ColorUtil.getNeutral500Color());

        // init color skeleton shimmering layout
        AnimationUtil.initShimmerView(binding.sflSkeletonView, v7ColorUtil.getSecondaryForegroundColor());
    }

    @Override
    public void initSurvey() {
        // fetch survey from database
        cdSurvey = mPresenter.getSurvey(surveyId);
        // A value of 1 means completed. Any other value renders the pages for answering.
        if (cdSurvey.getUsercompleted() == 1) {    // the survey is completed, show thank you and allow view answer
            showThankYou();
        } else {
            renderSurvey();
        }
    }

    /**
     * Pages are built as one section page followed by one page per question in that section. For
     * example, sections with 3 and 2 questions give 7 pages (indices 0 to 6), with section pages
     * at 0 and 4.
     */
    private void renderSurvey() {
        // List of fragment segments to populate view pager
        List<SurveyPerPageQuestionSegment> fragmentList = new ArrayList<>();

        // fetch sections belong to this survey
        List<CDSurveySection> sections = mPresenter.getSections(surveyId);
        // refresh survey
        cdSurvey = mPresenter.getSurvey(surveyId);
        for (CDSurveySection section : sections) {
            fragmentList.add(SurveyPerPageQuestionSegment.newSection(section));

            List<CDSurveyItem> questions = mPresenter.getQuestions(section.getSectionid());
            for (CDSurveyItem item : questions) {

                // pass corresponding saved result of question
                List<CDSurveyResult> results = mPresenter.getSurveyResult(item.getSurveyitemid());
                fragmentList.add(SurveyPerPageQuestionSegment.newQuestion(item, results,
                        cdSurvey.getUsercompleted() != 1 || allowChangeAnswer));    // allow edit answer when: not complete, or
                // complete && change allowed
            }
        }
        binding.vpFeedback.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // requireNonNull throws if the fragment is no longer attached to an activity.
        pagerAdapter = new SurveyPageAdapter(Objects.requireNonNull(getActivity()),
                fragmentList);    // pass activity to adapter, to allow view pager adapter pass context(activity) to view pager fragment
        binding.vpFeedback.setAdapter(pagerAdapter);
        // With swiping off, pages move only through the buttons, so Next can enforce required
        // answers and follow redirects.
        binding.vpFeedback.setUserInputEnabled(false);  // disable swipe for view pager
        binding.vpFeedback.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.cbNext.setText(R.string.feedback_button_next);      // set text to navigation button

                // With a single page this branch wins, so the button keeps the Next label instead
                // of Submit.
                if (position == 0) { // first page: hide back button
                    binding.cbBack.setVisibility(View.GONE);
                } else if (position == fragmentList.size() - 1) {    // last page: hide submit button if cannot edit
                    // The Next handler recognises the last page by this label, so it must stay the
                    // submit string.
                    binding.cbNext.setText(R.string.submit);
                    binding.cbNext.setVisibility(cdSurvey.getUsercompleted() == 0 || allowChangeAnswer ? View.VISIBLE : View.GONE);
                    binding.cbBack.setVisibility(View.VISIBLE);
                } else {
                    binding.cbNext.setVisibility(View.VISIBLE);
                    binding.cbBack.setVisibility(View.VISIBLE);
                }

                // keep current page for handling navigation button clicks
                currentFragment = fragmentList.get(position);
            }
        });

        // hide "thank you" view
        binding.llThankYou.getRoot().setVisibility(View.GONE);

        // crossfade skeleton view to main content (view pager & navigation buttons)
        if (binding.sflSkeletonView.getVisibility() == View.VISIBLE) {
            // The crossfade runs only while the skeleton is still showing. A re-render from the
            // view-answer button shows the content directly.
            AnimationUtil.fadeOutAndIn(binding.sflSkeletonView, new View[]{binding.vpFeedback,
                    binding.llNavigationWrapper});
        } else {
            binding.vpFeedback.setVisibility(View.VISIBLE);
            binding.llNavigationWrapper.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showThankYou() {
        binding.llThankYou.tvThankYou.setText(cdSurvey.getThankYouMessage());    // show thank you message
        binding.llThankYou.cbViewAnswer.setVisibility(allowViewAnswer || allowChangeAnswer ? View.VISIBLE : View.GONE);    // show view answer option if it is allowed
        // The label is "view" when viewing is allowed, otherwise "edit". The button shows at all
        // only if one of the two flags is set.
        binding.llThankYou.cbViewAnswer.setText(getString(allowViewAnswer ? R.string.feedback_view : R.string.feedback_edit));

        // crossfade skeleton view to "ThankYou" view
        if (binding.sflSkeletonView.getVisibility() == View.VISIBLE) {
            AnimationUtil.fadeOutAndIn(binding.sflSkeletonView, new View[]{binding.llThankYou.getRoot()});
        } else {
            binding.llThankYou.getRoot().setVisibility(View.VISIBLE);
            binding.vpFeedback.setVisibility(View.GONE);
            binding.llNavigationWrapper.setVisibility(View.GONE);
        }

        // play lottie thank you animation
        binding.llThankYou.imgThankYou.playAnimation();

        // set isComplete flag for checking allow back press
        if (getActivity() instanceof SurveyQuestionActivity) {
            ((SurveyQuestionActivity) getActivity()).isComplete = true;
        }
    }

    @Override
    public void showErrorDialog() {
        final CBaseCustomDialog dialog = new CBaseCustomDialog(mContext, R.string.error,
                R.string.no_content_available);
        dialog.show();
        dialog.setPositiveButton(R.string.ok, view -> dialog.dismiss());
        // Closing the dialog in any way leaves the screen through a back press, which the activity
        // still blocks for an unfinished forced survey.
        dialog.setOnDismissListener(dialogInterface -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void showToastMessage(int messageResId) {
        GeneralUtil.toastShort(messageResId);
    }

    private void initListener() {
        binding.cbNext.setOnClickListener(this::onNavigationButtonClicked);
        binding.cbBack.setOnClickListener(this::onNavigationButtonClicked);
        // Pages are rebuilt with saved results. Whether they can be edited then depends only on
        // allowChangeAnswer.
        binding.llThankYou.cbViewAnswer.setOnClickListener(v -> renderSurvey());    // re-fill completed view
    }
    //endregion

    // region method for handling events
    void onNavigationButtonClicked(View view) {
        if (view.getId() == this.binding.cbNext.getId()) {
            // After this point, required means "stay on this page". Section and header pages are
            // never required.
            boolean required = currentFragment.isRequired();
            final int answersBefore = answers.length();

            // fetch saved results of the current question before validating answer
            List<CDSurveyResult> results = mPresenter.getSurveyResult(currentFragment.getSurveyItemId());

            if (currentFragment.getAnswerView() != null) {
                // collect answers from the answer view
                List<JSONObject> answerArray = SurveyHelper.getAnswerArray(currentFragment.getAnswerView(),
                        surveyId, results);

                // display error message when answering questions with an empty response
                if (required && (answerArray == null || answerArray.size() == 0)) {
                    currentFragment.showRequired();
                } else if (answerArray != null) {
                    // Once an answer is collected, the flag is cleared so navigation can proceed.
                    // An optional question with no answer appends nothing.
                    required = false;

                    for (JSONObject jsonObject : answerArray) {
                        answers.put(jsonObject);
                    }
                }
            }

            // The last page is detected by the button label that onPageSelected sets, not by the
            // page index.
            if (!required && binding.cbNext.getText().toString().equalsIgnoreCase(getString(R.string.submit))) {    // check if last page when button text is "submit"
                // show confirmation dialog
                final CBaseCustomDialog dialog = new CBaseCustomDialog(mContext,
                        R.string.confirmation, R.string.submitDesc);
                dialog.setPositiveButton(R.string.yes, v -> {
                    if (mPresenter != null) {
                        // The whole accumulated array goes out in a single call.
                        mPresenter.submitAnswers(answers, surveyId);   // submit all answers
                    }

                    // hide back button after submitting
                    binding.cbBack.setVisibility(View.GONE);
                    answers = new JSONArray();    // clear answer array after uploading answers
                    positions.clear();
                    answerCounts.clear();
                    dialog.dismiss();
                });
                dialog.setNegativeButton(R.string.no,
                        v -> dialog.dismiss());
                // drop the entries this page appended unless they were submitted
                dialog.setOnDismissListener(dialogInterface -> trimAnswers(answersBefore));
                dialog.show();
            } else {
                // A required question without an answer keeps the pager on the same page.
                if (!required) {
                    answerCounts.push(answersBefore);
                    // The origin is pushed so Back can return here instead of stepping through
                    // the pages a redirect skips.
                    positions.push(binding.vpFeedback.getCurrentItem());    // keep current page position before moving on
                    if (currentFragment.isRedirect()) {    // redirect page
                        // The adapter maps the next survey item id to its page index.
                        binding.vpFeedback.setCurrentItem(pagerAdapter.getQuestionPosition(currentFragment.getNextSurveyItemId()), false);  // update view pager position
                    } else {    // sequential page
                        binding.vpFeedback.setCurrentItem(binding.vpFeedback.getCurrentItem() + 1, false);  // update view pager position
                    }
                }
            }
        } else if (view.getId() == this.binding.cbBack.getId()) {
            // Back returns to the page the last accepted Next started from.
            if (positions.size() > 0) {  // a previous position is recorded
                // Entries the returned-to page appended are removed.
                trimAnswers(answerCounts.pop());
                binding.vpFeedback.setCurrentItem(positions.lastElement(), false);
                positions.pop();
            } else {
                // With no recorded position, Back steps one page.
                binding.vpFeedback.setCurrentItem(binding.vpFeedback.getCurrentItem() - 1, false);  // update view pager position
            }
        }
    }

    private void trimAnswers(int length) {
        while (answers.length() > length) {
            answers.remove(answers.length() - 1);
        }
    }
    // endregion

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Binding views must not be touched after this point.
        binding = null;
    }
}
