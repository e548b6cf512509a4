package com.wellatia.main.engagement;

import android.app.Activity;
import android.widget.TextView;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.VoteButtonNew;
import com.wellatia.main.v7_mvp.survey.list.SurveyListFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** I28 surveys: the list, a survey on one page or page by page, required answers, submit and results. */
public class SurveyTest extends EngagementTest {

    /** Opens the survey with this name from the module's list. */
    private static Activity survey(String name) throws InterruptedException {
        SurveyListFragment list = (SurveyListFragment) openModule(7, "ipad_module_survey");
        clickRow(list.requireView().findViewById(R.id.rvFeedback), name);
        return next(list.requireActivity());
    }

    @Test
    public void onePageSurveyIsSubmittedAndItsAnswersShown() throws Exception {
        Activity form = survey("Session feedback");
        waitFor(() -> screenText(form).contains("Which topic should we cover next?"));
        click(form.getWindow().getDecorView(), "Push");
        form.findViewById(R.id.cbSubmit).performClick();
        clickInDialog(form.getString(R.string.yes));
        waitFor(() -> form.findViewById(R.id.llThankYou).isShown());
        assertTrue(screenText(form).contains("Thank you!"));
        assertTrue(kept().matches("(?s).*\"surveyitemid\":422,[^}]*\"choice\":432.*"));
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
