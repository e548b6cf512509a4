package com.wellatia.main.engagement;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatia.main.R;
import com.wellatia.main.event.EventManager;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.v7_mvp.agenda.annotation.AddAnnotationActivity;
import com.wellatia.main.v7_mvp.home.HomeFragment;
import com.wellatia.main.v7_mvp.live_slides.LiveSlideActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live slides of event 1001 (module "Live slides"), following the presenter's "slides" commands on its
 * eight-page keynote deck (content 631): jumps, follow off, swiping ahead switched off and on, a note on the slide
 * shown, and posting a question to the session's Q&A room 301.
 */
public class LiveSlidesTest extends EngagementTest {

    /** Stops the event manager that the test's event home started, as leaving the event does. */
    @After
    public void leaveEvent() {
        EventManager.reset();
    }

    /** Enters event 1001 as this user and opens the live slides from the home grid. */
    private static LiveSlideActivity openSlides(int userid) throws InterruptedException {
        // The presenter has ended the deck an earlier test activated (the stand-in's live-slide state; the app
        // ignores this action).
        push(userid, "deactivate");
        FragmentActivity event = (FragmentActivity) enterEvent(userid, 1001);
        HomeFragment home = (HomeFragment) event.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
        for (CDModule m : ModuleUtil.getAvailableModules()) {
            if (m.getSettingname().equals("ipad_module_liveslide")) home.onModuleClicked(m);
        }
        LiveSlideActivity slides = (LiveSlideActivity) next(event);
        // The screen has heard from the server that no slide is live (its empty state shown) and has applied the
        // event's live-slide settings.
        waitFor(() -> slides.findViewById(R.id.llEmptyState).getVisibility() == View.VISIBLE
                && ((TextView) slides.findViewById(R.id.tvTitle)).getText().length() > 0);
        return slides;
    }

    /** The presenter activates the keynote deck on this page; waits until it shows, with the deck's own options. */
    private static void activate(LiveSlideActivity slides, int userid, int pageNum) throws InterruptedException {
        push(userid, "activate", "contentID", "631", "pageNum", String.valueOf(pageNum), "QAActive", "1", "roomid", "301");
        waitWithClock(() -> slides.findViewById(R.id.imgNoteTaking).isShown() && slide(slides) == pageNum - 1);
    }

    /** Pushes a "slides" command from the presenter to this user. */
    private static void push(int userid, String action, String... params) {
        JsonObject command = new JsonObject();
        command.addProperty("instanceid", "1001");
        command.addProperty("module", "slides");
        command.addProperty("action", action);
        command.addProperty("userid", userid);
        JsonObject vars = new JsonObject();
        for (int i = 0; i < params.length; i += 2) vars.addProperty(params[i], params[i + 1]);
        command.add("params", vars);
        server.command(command);
    }

    private static String page(LiveSlideActivity slides) {
        return ((TextView) slides.findViewById(R.id.tvPageNum)).getText().toString();
    }

    /** The slide shown (0-based): the gallery's page, the only view in its frame. */
    private static int slide(LiveSlideActivity slides) {
        return pager(slides).getCurrentItem();
    }

    private static ViewPager pager(LiveSlideActivity slides) {
        return (ViewPager) ((ViewGroup) slides.findViewById(R.id.vpRoot)).getChildAt(0);
    }

    /** A finger sweeping the gallery from right to left, which brings in the next slide where swiping on is allowed. */
    private static void swipeOn(LiveSlideActivity slides) {
        // A page change the app made animates to its end first, as a finger comes after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager pager = pager(slides);
        float width = pager.getWidth();
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, width * 0.9f, 1, 0));
        for (int i = 1; i <= 8; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, width * (0.9f - 0.1f * i), 1, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, width * 0.1f, 1, 0));
    }

    /** Opens the post dialog, types the question and posts it. */
    private static void ask(LiveSlideActivity slides, String question) {
        slides.findViewById(R.id.tvPost).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.etNote)).setText(question);
        dialog.findViewById(R.id.tvPost).performClick();
    }

    @Test
    public void slidesFollowThePresenterAndTakeAQuestion() throws InterruptedException {
        LiveSlideActivity slides = openSlides(7);
        assertTrue(slides.findViewById(R.id.llEmptyState).isShown());

        activate(slides, 7, 3);
        assertEquals("3 of 8", page(slides));
        assertFalse(slides.findViewById(R.id.llEmptyState).isShown());
        push(7, "jump", "pageNum", "5");
        waitWithClock(() -> slide(slides) == 4);

        ask(slides, "Will the slides be shared after the keynote?");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(kept().contains("\"roomid\":301") && kept().contains("Will the slides be shared after the keynote?"));
    }

    /** An empty question is refused on the spot; one the server can't take is reported and not kept. */
    @Test
    public void anEmptyOrUnsentQuestionIsRefused() throws InterruptedException {
        LiveSlideActivity slides = openSlides(8);
        activate(slides, 8, 2);

        ask(slides, "");
        waitFor(() -> toast().equals("Please enter a valid question"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        JsonObject refused = JsonParser.parseString("{'path':'/api/sp/msg','status':500,'body':{'error':'down'}}").getAsJsonObject();
        server.faults().add(refused);
        try {
            ask(slides, "Is the demo code online?");
            waitFor(() -> toast().equals("There is a problem with your connection. Message is not sent."));
        } finally {
            server.faults().remove(refused);
        }
        assertFalse(kept().contains("Is the demo code online?"));
    }

    /** A Q&A switch-on that opens the slides, before the follow and exit options are read, offers the post button. */
    @Test
    public void switchingQaOnOffersThePostButton() throws InterruptedException {
        enterEvent(8, 1001);
        LiveSlideActivity slides = open(LiveSlideActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveSlideActivity.class)
                .putExtra("action", "QAActivate").putExtra("roomid", "301"));
        // The screen has applied the event's live-slide settings (the post option is on).
        waitFor(() -> ((TextView) slides.findViewById(R.id.tvTitle)).getText().length() > 0);
        assertTrue(slides.findViewById(R.id.tvPost).isShown());
    }

    /** A presenter's command that lacks what it needs closes the slides with a notice. */
    @Test
    public void aCommandMissingItsSlideClosesTheScreen() {
        Intent activate = new Intent(RuntimeEnvironment.getApplication(), LiveSlideActivity.class)
                .putExtra("action", "activate").putExtra("contentID", "631").putExtra("QAActive", "1");
        LiveSlideActivity slides = open(LiveSlideActivity.class, activate);
        assertTrue(slides.isFinishing());
        assertEquals(slides.getString(R.string.slide_unavailable_notification), toast());
    }

    /**
     * With follow unticked the presenter's jumps are ignored; the presenter's "FollowDeactivate" takes the
     * follow button away, brings the attendee to the presenter's page and ticks follow again.
     */
    @Test
    public void unfollowedSlidesStayUntilThePresenterTurnsFollowingOff() throws InterruptedException {
        LiveSlideActivity slides = openSlides(8);
        activate(slides, 8, 3);
        CompoundButton follow = slides.findViewById(R.id.chkFollow);
        slides.findViewById(R.id.llFollowWrapper).performClick();
        assertFalse(follow.isChecked());

        assertTrue(slides.findViewById(R.id.tvPost).isShown());
        push(8, "jump", "pageNum", "5");
        // Commands arrive in order: once the Q&A button has gone, the jump before it has been handled.
        push(8, "QADeactivate");
        waitWithClock(() -> !slides.findViewById(R.id.tvPost).isShown());
        assertEquals(2, slide(slides));

        push(8, "FollowDeactivate");
        waitWithClock(() -> !slides.findViewById(R.id.llFollowWrapper).isShown() && follow.isChecked() && slide(slides) == 4);
        push(8, "jump", "pageNum", "7");
        waitWithClock(() -> slide(slides) == 6);
    }

    /**
     * Swiping ahead of the presenter is allowed by the event's setting; the presenter's "ScrollDeactivate"
     * brings the attendee back and stops swiping on, "ScrollActivate" allows it again.
     */
    @Test
    public void thePresenterStopsAndAllowsSwipingAhead() throws InterruptedException {
        LiveSlideActivity slides = openSlides(7);
        activate(slides, 7, 3);
        swipeOn(slides);
        assertEquals(3, slide(slides));

        push(7, "ScrollDeactivate");
        waitWithClock(() -> slide(slides) == 2);
        swipeOn(slides);
        assertEquals(2, slide(slides));

        push(7, "ScrollActivate");
        waitWithClock(() -> {
            swipeOn(slides);
            return slide(slides) == 3;
        });
    }

    /** An annotatable deck offers note taking: the note is made on the slide shown and kept with the deck and page. */
    @Test
    public void aNoteIsTakenOnTheSlideShown() throws InterruptedException {
        LiveSlideActivity slides = openSlides(7);
        activate(slides, 7, 2);
        slides.findViewById(R.id.imgNoteTaking).performClick();
        Intent note = shadowOf(slides).getNextStartedActivity();
        assertEquals(AddAnnotationActivity.class.getName(), note.getComponent().getClassName());
        AddAnnotationActivity noteScreen = open(AddAnnotationActivity.class, note);
        ((EditText) noteScreen.findViewById(R.id.etNote)).setText("Check the retry figures here.");
        noteScreen.findViewById(R.id.tvSave).performClick();
        waitFor(noteScreen::isFinishing);
        assertTrue(kept().matches("(?s).*\\{[^}]*\"contentid\":631,[^}]*\"page\":1,[^}]*\"message\":\"Check the retry figures here.\".*"));
    }
}
