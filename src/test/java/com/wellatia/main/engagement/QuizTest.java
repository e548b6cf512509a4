/*
 * UI tests of the quiz module: password checks, answering, submitting and scoring, failed submits,
 * the time limit, reopening with no time left, and refreshing an empty list. The helpers crewQuiz,
 * answerMainHallToTheSubmitPage and answerMainHallInHarbourTrivia bring a quiz to a known page as
 * a given user. Each test then checks toasts, views and the quizstatus records in kept(). Entries
 * added through fault(path, status, body) replace the server's answer for that path and are
 * removed in finally. Cases that submit a quiz another case also uses run as user 8, so user 7's
 * quiz stays unsubmitted.
 */
package com.wellatia.main.engagement;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatia.main.R;
import com.wellatia.main.v7_mvp.quiz.startquiz.StartQuizFragment;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Quizzes: list, password (empty and wrong refused), questions, submit and check, result, the time limit. */
public class QuizTest extends EngagementTest {

    @Test
    public void passwordQuizIsEnteredAnsweredAndScored() throws Exception {
        FragmentActivity event = crewQuiz(7);

        // Three attempts in order: an empty password gives enter_password, "crew-2029" gives the
        // invalid-password toast, and "crew-2030" starts the quiz.
        event.findViewById(R.id.btnStartQuiz).performClick();
        waitFor(() -> toast().equals(event.getString(R.string.enter_password)));
        ((EditText) event.findViewById(R.id.etQuizPassword)).setText("crew-2029");
        event.findViewById(R.id.btnStartQuiz).performClick();
        waitFor(() -> toast().equals(event.getString(R.string.login_error_invalid_pwd)));
        ((EditText) event.findViewById(R.id.etQuizPassword)).setText("crew-2030");
        event.findViewById(R.id.btnStartQuiz).performClick();

        answerMainHallToTheSubmitPage(event);
        event.findViewById(R.id.btnSubmitQuiz).performClick();
        // The submit asks for confirmation; tvYes in the latest dialog confirms it.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        TextView score = event.findViewById(R.id.tvScore);
        waitFor(() -> score.isShown() && score.getText().length() > 0);
        assertEquals("10", score.getText().toString());
        // [^}]* keeps the score in the same quizstatus record as quiz 452, so a score of 10 on
        // another quiz cannot match.
        assertTrue(kept().matches("(?s).*\"quizstatus\".*\"quizid\":452,[^}]*\"score\":10.*"));
    }

    /** A submit that the server fails is told to the user. Ben, so that Ana's crew quiz stays open. */
    @Test
    public void aFailedSubmitIsToldToTheUser() throws Exception {
        FragmentActivity event = crewQuiz(8);
        ((EditText) event.findViewById(R.id.etQuizPassword)).setText("crew-2030");
        event.findViewById(R.id.btnStartQuiz).performClick();
        answerMainHallToTheSubmitPage(event);
        // Status 500 with an empty body, active only for the submit; the toast shows the app's
        // generic REST error.
        JsonObject failed = fault("/api/sp2/submitQuizAnswers", 500, new JsonObject());
        server.faults().add(failed);
        try {
            event.findViewById(R.id.btnSubmitQuiz).performClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
            waitFor(() -> toast().equals(event.getString(R.string.error_message_rest)));
        } finally {
            server.faults().remove(failed);
        }
    }

    /** A question of another type after unanswered ones leaves the submit page closed. */
    @Test
    public void aQuestionOfAnotherTypeKeepsEarlierUnansweredOnesOpen() throws Exception {
        // The replaced entry answer holds a quiz 451 with one text question numbered 4 and 300
        // seconds allowed and remaining.
        JsonObject entry = fault("/api/sp2/enterQuiz", 200, JsonParser.parseString("{\"quizquestions\":[{\"questionid\":465,"
                + "\"parentquizid\":451,\"questiontext\":\"Your favourite talk?\",\"answer\":0,\"points\":0,\"questionnumber\":4,"
                + "\"type\":\"text\",\"monospaced\":0,\"wordanswer\":\"\",\"choice1\":\"\",\"choice2\":\"\",\"choice3\":\"\","
                + "\"choice4\":\"\",\"choice5\":\"\",\"choice6\":\"\"}],\"quiz\":{\"quizid\":451,\"parentscheduleid\":0,"
                + "\"instanceid\":1001,\"title\":\"Harbour trivia\",\"description\":\"\",\"timeallowed\":300,\"password\":\"\","
                + "\"showanswer\":\"Yes\",\"hidden\":0,\"secured\":\"0\",\"displayorder\":1,\"message\":\"\"},"
                + "\"quizstatusid\":1,\"usertimeremaining\":300}").getAsJsonObject());
        server.faults().add(entry);
        FragmentActivity event;
        try {
            event = answerMainHallInHarbourTrivia(7);
        } finally {
            // The fault is removed right after entry, so later calls get the server's normal
            // answers.
            server.faults().remove(entry);
        }
        TabLayout tabs = event.findViewById(R.id.tlQuizQuestion);
        // Tab index 4 is the last of the five tabs, the submit page.
        assertEquals(5, tabs.getTabCount());
        tabs.getTabAt(4).select();
        waitFor(() -> event.findViewById(R.id.btnSubmitQuiz) != null && event.findViewById(R.id.btnSubmitQuiz).isShown());
        View submit = event.findViewById(R.id.btnSubmitQuiz);
        // No click listener on submit means the submit page stays closed. The description must end
        // with " 2, 3.", naming the open questions before the text one.
        assertFalse(submit.hasOnClickListeners());
        assertEquals(event.getString(R.string.notification_complete_quiz) + " 2, 3.",
                ((TextView) ((View) submit.getParent()).findViewById(R.id.tvQuizDesc)).getText().toString());
    }

    /** A timed quiz counts down; when the time runs out the answers given so far are submitted and the pages lock. */
    @Test
    public void timedQuizIsSubmittedAndLockedWhenTimeRunsOut() throws Exception {
        FragmentActivity event = answerMainHallInHarbourTrivia(7);

        TextView time = event.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe).requireView()
                .findViewById(R.id.tvTimeAllowed);
        // The regex accepts a start of four or five minutes, such as "05:00" or "4:59".
        assertTrue(time.getText().toString().matches("0?[45]:\\d\\d"));
        waitFor(Duration.ofSeconds(5), () -> time.getText().toString().startsWith("03:"));
        TextView score = event.findViewById(R.id.tvScore);
        // The explicit durations give the countdown time to pass "03:" and then run out, which
        // triggers the automatic submit.
        waitFor(Duration.ofSeconds(10), () -> score.isShown() && score.getText().length() > 0);
        // Once the score shows, the clock reads 00:00 and the answer given so far scored 10.
        assertEquals("00:00", time.getText().toString());
        assertEquals("10", score.getText().toString());
        assertTrue(kept().matches("(?s).*\"quizstatus\".*\"quizid\":451,[^}]*\"score\":10.*"));
        EditText open = event.findViewById(R.id.tvAnswer);
        // After time runs out, the open answer field is disabled and the correct answer is shown.
        assertFalse(open.isEnabled());
        assertTrue(screenText(event).contains("Correct Answer is sync"));
    }

    /** Reopening a timed quiz with no time left submits the answers already given (Main Hall, right: 10). Ben, so that Ana's quiz stays open. */
    @Test
    public void reopenedQuizWithNoTimeLeftSubmitsTheGivenAnswers() throws Exception {
        FragmentActivity event = answerMainHallInHarbourTrivia(8);
        // Popping the question page goes back to the StartQuizFragment, whose startQuiz is then
        // called directly.
        event.getSupportFragmentManager().popBackStackImmediate();

        // the server's answer to the next entry: no time remaining
        ((StartQuizFragment) event.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe)).startQuiz(0, 0);
        // The record must be for user 8 and quiz 451 with score 10, the answer given before
        // reopening.
        waitFor(() -> kept().matches("(?s).*\"quizstatus\".*\"userid\":8,\"quizid\":451,[^}]*\"score\":10.*"));
    }

    /** A fetch that leaves no quiz shows the empty state; a pull-to-refresh that finds quizzes shows the list again. */
    @Test
    public void refreshAfterAnEmptyFetchShowsTheList() throws Exception {
        // Both quizzes come back with deleted 1, so the fetch leaves no quiz and the empty state
        // shows.
        JsonObject none = JsonParser.parseString("{\"quizzes\":[{\"quizid\":451,\"deleted\":1},{\"quizid\":452,\"deleted\":1}]}").getAsJsonObject();
        JsonObject empty = fault("/api/sp2/getQuizzes", 200, none);
        server.faults().add(empty);
        Fragment list;
        try {
            list = openModule(7, "ipad_module_quiz");
            waitFor(() -> list.requireView().findViewById(R.id.llEmptyState).isShown());
        } finally {
            server.faults().remove(empty);
        }
        SwipeRefreshLayout swipe = list.requireView().findViewById(R.id.mSwipeRefreshLayout);
        // setRefreshing alone does not run the listener, so the private mListener is read through
        // field() and onRefresh is called directly. The fault is gone by then, so the refresh gets
        // the full list.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) field(SwipeRefreshLayout.class, "mListener", swipe)).onRefresh();
        waitFor(() -> !swipe.isRefreshing());
        assertTrue(listShows(list.requireView().findViewById(R.id.rvRooms), "Harbour trivia"));
    }

    /** Opens "Crew quiz" as this user, up to its password box. */
    private static FragmentActivity crewQuiz(int userid) throws InterruptedException {
        // Runs as the given user so cases can pick whose quiz state they change.
        Fragment list = openModule(userid, "ipad_module_quiz");
        FragmentActivity event = list.requireActivity();
        clickRow(list.requireView().findViewById(R.id.rvRooms), "Crew quiz");
        // The start button alone is not enough; the password box must show, since the helper's
        // callers type into it.
        waitFor(() -> event.findViewById(R.id.btnStartQuiz) != null && event.findViewById(R.id.llQuizPassword).isShown());
        return event;
    }

    /** Answers "Main Hall" in the started quiz and turns to its submit page. */
    private static void answerMainHallToTheSubmitPage(FragmentActivity event) throws InterruptedException {
        View root = event.getWindow().getDecorView();
        // The question text appears only after the server's entry answer, so the wait comes before
        // the click.
        waitFor(() -> find(root, "Main Hall") != null);
        click(root, "Main Hall");
        TabLayout tabs = event.findViewById(R.id.tlQuizQuestion);
        // The last tab is taken to be the submit page, whatever the number of questions.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        waitFor(() -> event.findViewById(R.id.btnSubmitQuiz) != null && event.findViewById(R.id.btnSubmitQuiz).isShown());
    }

    /** Opens the timed quiz "Harbour trivia" as this user, starts it and answers "Main Hall". */
    private static FragmentActivity answerMainHallInHarbourTrivia(int userid) throws InterruptedException {
        Fragment list = openModule(userid, "ipad_module_quiz");
        FragmentActivity event = list.requireActivity();
        View root = event.getWindow().getDecorView();
        clickRow(list.requireView().findViewById(R.id.rvRooms), "Harbour trivia");
        // This quiz has no password, so the start button is clicked as soon as it shows.
        waitFor(() -> event.findViewById(R.id.btnStartQuiz) != null && event.findViewById(R.id.btnStartQuiz).isShown());
        event.findViewById(R.id.btnStartQuiz).performClick();
        waitFor(() -> find(root, "Main Hall") != null);
        click(root, "Main Hall");
        return event;
    }
}
