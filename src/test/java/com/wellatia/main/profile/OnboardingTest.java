/*
 * Walks user 8 through event 1005's onboarding, where enterEvent must land on RsvpOnboardActivity.
 * The screen holds one GuestFieldFragment per form, and form() counts them in fragment-manager
 * order. A save with the event form's required job role empty is refused; once that field is
 * filled, the save adds the meeting-interests form. Its answer is picked in a SelectionFragment
 * and saved, after which the screen starts SmNavigationActivity and finishes. Checks read visible
 * text, the field's error line and kept().
 */
package com.wellatia.main.profile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.onboard.rsvp.RsvpOnboardActivity;
import com.wellatia.main.v7_mvp.profile.SelectionFragment;
import com.wellatia.main.v7_mvp.profile.event_profile.custom_fields.GuestFieldFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.wellatia.main.agenda.Screen.root;
import static com.wellatia.main.agenda.Screen.shows;
import static com.wellatia.main.agenda.Screen.tap;
import static com.wellatia.main.agenda.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ben (user 8) enters event 1005, whose settings ask for event and business-matching onboarding and which he
 * has not done: the event's onboarding form, then the meeting-interests form, then on into the event.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class OnboardingTest extends ProfileTest {

    private static RsvpOnboardActivity onboarding() throws InterruptedException {
        Activity first = enterEvent(8, 1005);
        assertTrue(first instanceof RsvpOnboardActivity);
        RsvpOnboardActivity onboard = (RsvpOnboardActivity) first;
        // The first form may be added after setup, so the wait requires both the fragment and its
        // "Job role *" label, where the asterisk marks a required field.
        waitFor(() -> form(onboard, 0) != null && shows(form(onboard, 0).getView(), "Job role *"));
        return onboard;
    }

    /** The n-th onboarding form the screen holds (0: the event's, 1: business matching's), or null. */
    private static GuestFieldFragment form(RsvpOnboardActivity onboard, int n) {
        // Index 1 exists only after the second form is added; an n past the end returns null
        // instead of throwing.
        List<GuestFieldFragment> forms = new ArrayList<>();
        for (Fragment f : onboard.getSupportFragmentManager().getFragments()) {
            if (f instanceof GuestFieldFragment) forms.add((GuestFieldFragment) f);
        }
        return forms.size() > n ? forms.get(n) : null;
    }

    @Test
    public void requiredAnswerThenMeetingOnboardingThenIntoTheEvent() throws Exception {
        RsvpOnboardActivity onboard = onboarding();
        View event = form(onboard, 0).getView();
        tap(event, "Save");
        waitFor(() -> dialogShows("Please fill in all the required fields."));
        assertEquals("This field is required", ((TextView) event.findViewById(R.id.tvError)).getText().toString());
        // The refused save must not move on, so no second form may exist yet.
        assertNull(form(onboard, 1));

        ((EditText) event.findViewById(R.id.tvFieldAnswer)).setText("Developer Advocate");
        tap(event, "Save");
        // The second fragment can exist before its view does, so both are checked before its text
        // is read.
        waitFor(() -> form(onboard, 1) != null && form(onboard, 1).getView() != null
                && shows(form(onboard, 1).getView(), "Meeting interests *"));
        assertTrue(kept().contains("Developer Advocate"));

        View meetings = form(onboard, 1).getView();
        meetings.findViewById(R.id.tvFieldAnswer).performClick();
        // Running pending transactions puts the SelectionFragment added by the click into the list
        // at once.
        onboard.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> selection(onboard) != null && shows(root(onboard), "Push and live data"));
        tap(root(onboard), "Push and live data");
        selection(onboard).getView().findViewById(R.id.tvSave).performClick();
        // Saving the selection must remove that fragment and show the picked choice in the
        // meetings form.
        waitFor(() -> selection(onboard) == null && shows(meetings, "Push and live data"));
        tap(meetings, "Save");

        waitFor(() -> shadowOf(onboard).peekNextStartedActivity() != null);
        Intent next = shadowOf(onboard).getNextStartedActivity();
        assertEquals(SmNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(onboard.isFinishing());
        // The saved answers must include instanceFieldChoiceId 5102.
        assertTrue(kept().contains("\"instanceFieldChoiceId\":5102"));
    }

    /**
     * Returns the first SelectionFragment, or null once it has been removed, which the wait at the
     * save relies on.
     */
    private static SelectionFragment selection(RsvpOnboardActivity onboard) {
        for (Fragment f : onboard.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectionFragment) return (SelectionFragment) f;
        }
        return null;
    }
}
