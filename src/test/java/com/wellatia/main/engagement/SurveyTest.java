package com.wellatia.main.engagement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.VoteButtonNew;
import com.wellatia.main.v7_mvp.survey.list.SurveyListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Surveys: the list, a survey on one page or page by page, required answers, submit and results. */
public class SurveyTest extends EngagementTest {

    /** Opens the survey with this name from the module's list. */
    private static Activity survey(String name) throws InterruptedException {
        return survey(7, name);
    }

    /** Opens the survey with this name from the module's list as the given user. */
    private static Activity survey(int userid, String name) throws InterruptedException {
        SurveyListFragment list = (SurveyListFragment) openModule(userid, "ipad_module_survey");
        clickRow(list.requireView().findViewById(R.id.rvFeedback), name);
        return next(list.requireActivity());
    }

    /** The list shows its surveys without the empty-search text, which a search matching none shows. */
    @Test
    public void listShowsTheEmptySearchTextOnlyForASearchMatchingNone() throws Exception {
        SurveyListFragment list = (SurveyListFragment) openModule(7, "ipad_module_survey");
        View page = list.requireView();
        waitFor(() -> find(page, "Session feedback") != null);
        assertNull(find(page, "No Feedback match your search."));
        ((EditText) page.findViewById(R.id.etSearch)).setText("no such survey");
        waitFor(() -> find(page, "No Feedback match your search.") != null);
    }

    /** A required question left open holds the one-page survey, its title red; answered, the survey is sent. */
    @Test
    public void onePageSurveyHoldsARequiredQuestionThenIsSubmitted() throws Exception {
        Activity form = survey("Session feedback");
        View screen = form.getWindow().getDecorView();
        waitFor(() -> screenText(form).contains("Which topic should we cover next?"));
        assertEquals(1, shownEditTexts(form.findViewById(R.id.llQuestion)));   // the open answer; no comment boxes
        click(screen, form.getString(R.string.submit));
        clickInDialog(form.getString(R.string.yes));
        assertEquals(Color.RED, ((TextView) find(screen, "Which topic should we cover next? *")).getCurrentTextColor());
        assertFalse(form.findViewById(R.id.llThankYou).isShown());
        click(screen, "Push");
        click(screen, form.getString(R.string.submit));
        clickInDialog(form.getString(R.string.yes));
        waitFor(() -> form.findViewById(R.id.llThankYou).isShown());
        assertTrue(screenText(form).contains("Thank you!"));
        assertTrue(kept().matches("(?s).*\"surveyitemid\":422,[^}]*\"choice\":432.*"));
        // sent once: the held submit sent nothing
        int sent = 0;
        for (JsonElement status : JsonParser.parseString(kept()).getAsJsonObject().getAsJsonObject("1001").getAsJsonArray("surveystatus"))
            if (status.getAsJsonObject().get("surveyid").getAsInt() == 401) sent++;
        assertEquals(1, sent);
    }

    /** How many text fields show under this view. */
    private static int shownEditTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return 0;
        if (view instanceof EditText) return 1;
        int n = 0;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += shownEditTexts(((ViewGroup) view).getChildAt(i));
        return n;
    }

    @Test
    public void pageByPageSurveyHoldsARequiredPageUntilAnswered() throws Exception {
        Activity form = survey("Venue check");
        waitFor(() -> screenText(form).contains("The venue"));
        TextView nextButton = form.findViewById(R.id.cbNext);
        nextButton.performClick();
        waitFor(() -> screenText(form).contains("Was the venue easy to find?"));
        // Next on a required question left open keeps the page
        nextButton.performClick();
        waitFor(() -> true);
        assertTrue(screenText(form).contains("Was the venue easy to find?"));
        click(form.getWindow().getDecorView(), "Yes");
        while (!nextButton.getText().toString().equalsIgnoreCase(form.getString(R.string.submit))) {
            nextButton.performClick();
            waitFor(() -> true);
        }
        nextButton.performClick();
        clickInDialog(form.getString(R.string.yes));
        waitFor(() -> screenText(form).contains("Thanks for the tips!"));
        assertTrue(kept().matches("(?s).*\"surveyitemid\":424,[^}]*\"choice\":434.*"));
    }

    /** Opens the survey with this name from the shown list, keeping its controller. */
    private static ActivityController<? extends Activity> open(SurveyListFragment list, String name) throws InterruptedException {
        clickRow(list.requireView().findViewById(R.id.rvFeedback), name);
        waitFor(() -> shadowOf(list.requireActivity()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(list.requireActivity()).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(intent), intent).setup();
    }

    /** A page-by-page survey that the system recreates (as after its process ended) shows its question page again. */
    @Test
    public void recreatedPageBySurveyShowsItsQuestionAgain() throws Exception {
        ActivityController<? extends Activity> form = open((SurveyListFragment) openModule(7, "ipad_module_survey"), "Venue check");
        waitFor(() -> screenText(form.get()).contains("The venue"));
        form.get().findViewById(R.id.cbNext).performClick();
        waitFor(() -> screenText(form.get()).contains("Was the venue easy to find?"));
        form.recreate();
        waitFor(() -> screenText(form.get()).contains("Was the venue easy to find?"));
    }

    /** An answer left unsent in one survey is still there after another survey was opened and sent. */
    @Test
    public void draftOfOneSurveyOutlivesAnotherBeingOpenedAndSent() throws Exception {
        SurveyListFragment list = (SurveyListFragment) openModule(8, "ipad_module_survey");
        ActivityController<? extends Activity> form = open(list, "Session feedback");
        waitFor(() -> screenText(form.get()).contains("Which topic should we cover next?"));
        click(form.get().getWindow().getDecorView(), "Push");
        form.pause();    // leaving keeps the answer as a draft
        Activity other = open(list, "Shuttle check").get();
        waitFor(() -> screenText(other).contains("How did you get here?"));
        click(other.getWindow().getDecorView(), "On foot");
        other.findViewById(R.id.cbSubmit).performClick();
        clickInDialog(other.getString(R.string.yes));
        waitFor(() -> other.findViewById(R.id.llThankYou).isShown());

        Activity again = open(list, "Session feedback").get();
        waitFor(() -> screenText(again).contains("Which topic should we cover next?"));
        VoteButtonNew answer = (VoteButtonNew) find(again.getWindow().getDecorView(), "Push").getParent().getParent();
        assertEquals(1, answer.getResults().size());
        assertEquals(432, answer.getResults().get(0).getInt("choice"));
    }

    /** Back to an answered page and Next again send that page's answer once. */
    @Test
    public void backAndNextSendAPageAnswerOnce() throws Exception {
        Activity form = survey(8, "Venue check");    // Ben: Ana completes this survey in another case
        waitFor(() -> screenText(form).contains("The venue"));
        TextView nextButton = form.findViewById(R.id.cbNext);
        String submit = form.getString(R.string.submit);
        nextButton.performClick();
        waitFor(() -> screenText(form).contains("Was the venue easy to find?"));
        click(form.getWindow().getDecorView(), "Yes");
        nextButton.performClick();
        waitFor(() -> nextButton.getText().toString().equalsIgnoreCase(submit));
        form.findViewById(R.id.cbBack).performClick();
        waitFor(() -> !nextButton.getText().toString().equalsIgnoreCase(submit));
        nextButton.performClick();
        waitFor(() -> nextButton.getText().toString().equalsIgnoreCase(submit));
        nextButton.performClick();
        clickInDialog(form.getString(R.string.yes));
        waitFor(() -> screenText(form).contains("Thanks for the tips!"));
        int sent = 0;
        for (JsonElement result : JsonParser.parseString(kept()).getAsJsonObject().getAsJsonObject("1001").getAsJsonArray("surveyresult"))
            if (result.getAsJsonObject().get("userid").getAsInt() == 8 && result.getAsJsonObject().get("surveyitemid").getAsInt() == 424) sent++;
        assertEquals(1, sent);
    }

    /** With viewing answers allowed, the thank-you panel opens the submitted answers as stored, read-only. */
    @Test
    public void submittedAnswersAreShownFromTheThankYouPanel() throws Exception {
        Activity form = survey("Shuttle check");
        waitFor(() -> screenText(form).contains("How did you get here?"));
        click(form.getWindow().getDecorView(), "On foot");
        form.findViewById(R.id.cbSubmit).performClick();
        clickInDialog(form.getString(R.string.yes));
        TextView viewAnswers = form.findViewById(R.id.cbViewAnswer);
        waitFor(viewAnswers::isShown);
        assertEquals(form.getString(R.string.feedback_view), viewAnswers.getText().toString());

        viewAnswers.performClick();
        waitFor(() -> screenText(form).contains("How did you get here?"));
        VoteButtonNew answer = (VoteButtonNew) find(form.getWindow().getDecorView(), "On foot").getParent().getParent();
        assertEquals(1, answer.getResults().size());
        assertEquals(437, answer.getResults().get(0).getInt("choice"));
        assertFalse(answer.getChildAt(0).isEnabled());
        assertFalse(form.findViewById(R.id.cbSubmit).isShown());
    }
}
