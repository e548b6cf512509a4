package com.wellatia.main.engagement;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.R;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** I29 quizzes: list, password (empty and wrong refused), questions, submit and check, result, the time limit. */
public class QuizTest extends EngagementTest {

    @Test
    public void passwordQuizIsEnteredAnsweredAndScored() throws Exception {
        Fragment list = openModule(7, "ipad_module_quiz");
        FragmentActivity event = list.requireActivity();
        View root = event.getWindow().getDecorView();
        clickRow(list.requireView().findViewById(R.id.rvRooms), "Crew quiz");
        waitFor(() -> event.findViewById(R.id.btnStartQuiz) != null && event.findViewById(R.id.llQuizPassword).isShown());

        event.findViewById(R.id.btnStartQuiz).performClick();
        waitFor(() -> toast().equals(event.getString(R.string.enter_password)));
        ((EditText) event.findViewById(R.id.etQuizPassword)).setText("crew-2029");
        event.findViewById(R.id.btnStartQuiz).performClick();
        waitFor(() -> toast().equals(event.getString(R.string.login_error_invalid_pwd)));
        ((EditText) event.findViewById(R.id.etQuizPassword)).setText("crew-2030");
        event.findViewById(R.id.btnStartQuiz).performClick();

        waitFor(() -> find(root, "Main Hall") != null);
        click(root, "Main Hall");
        TabLayout tabs = event.findViewById(R.id.tlQuizQuestion);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        waitFor(() -> event.findViewById(R.id.btnSubmitQuiz) != null && event.findViewById(R.id.btnSubmitQuiz).isShown());
        event.findViewById(R.id.btnSubmitQuiz).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        TextView score = event.findViewById(R.id.tvScore);
        waitFor(() -> score.isShown() && score.getText().length() > 0);
        assertEquals("10", score.getText().toString());
        assertTrue(kept().matches("(?s).*\"quizstatus\".*\"quizid\":452,[^}]*\"score\":10.*"));
    }

    /** A timed quiz counts down; when the time runs out the answers given so far are submitted and the pages lock. */
    @Test
    public void timedQuizIsSubmittedAndLockedWhenTimeRunsOut() throws Exception {
        Fragment list = openModule(7, "ipad_module_quiz");
        FragmentActivity event = list.requireActivity();
        View root = event.getWindow().getDecorView();
        clickRow(list.requireView().findViewById(R.id.rvRooms), "Harbour trivia");
        waitFor(() -> event.findViewById(R.id.btnStartQuiz) != null && event.findViewById(R.id.btnStartQuiz).isShown());
        event.findViewById(R.id.btnStartQuiz).performClick();
        waitFor(() -> find(root, "Main Hall") != null);
        click(root, "Main Hall");

        TextView time = event.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe).requireView()
                .findViewById(R.id.tvTimeAllowed);
        assertTrue(time.getText().toString().matches("0?[45]:\\d\\d"));
        waitFor(Duration.ofSeconds(5), () -> time.getText().toString().startsWith("03:"));
        TextView score = event.findViewById(R.id.tvScore);
        waitFor(Duration.ofSeconds(10), () -> score.isShown() && score.getText().length() > 0);
        assertEquals("00:00", time.getText().toString());
        assertEquals("10", score.getText().toString());
        assertTrue(kept().matches("(?s).*\"quizstatus\".*\"quizid\":451,[^}]*\"score\":10.*"));
        EditText open = event.findViewById(R.id.tvAnswer);
        assertFalse(open.isEnabled());
        assertTrue(screenText(event).contains("Correct Answer is sync"));
    }
}
