package com.wellatia.main.engagement;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import com.wellatia.main.v7_mvp.home.HomeFragment;
import com.wellatia.main.v7_mvp.live_slides.LiveSlideActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * I32: live slides of event 1001 (module "Live slides"), following the presenter's "slides" commands on its
 * eight-page keynote deck (content 631),
 * and posting a question to the session's Q&A room 301.
 */
public class LiveSlidesTest extends EngagementTest {

    /** Stops the event manager that the test's event home started, as leaving the event does. */
    @After
    public void leaveEvent() {
        EventManager.reset();
    }

    /** Enters event 1001 as this user and opens the live slides from the home grid. */
    private static LiveSlideActivity openSlides(int userid) throws InterruptedException {
        FragmentActivity event = (FragmentActivity) enterEvent(userid, 1001);
        HomeFragment home = (HomeFragment) event.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
        for (CDModule m : ModuleUtil.getAvailableModules()) {
            if (m.getSettingname().equals("ipad_module_liveslide")) home.onModuleClicked(m);
        }
        return (LiveSlideActivity) next(event);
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
        return ((ViewPager) ((ViewGroup) slides.findViewById(R.id.vpRoot)).getChildAt(0)).getCurrentItem();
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
        waitFor(() -> slides.findViewById(R.id.llEmptyState).isShown());

        push(7, "activate", "contentID", "631", "pageNum", "3", "QAActive", "1", "roomid", "301");
        waitWithClock(() -> page(slides).equals("3 of 8") && slide(slides) == 2);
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
        push(8, "activate", "contentID", "631", "pageNum", "2", "QAActive", "1", "roomid", "301");
        waitWithClock(() -> slide(slides) == 1);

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

    /** A presenter's command that lacks what it needs closes the slides with a notice. */
    @Test
    public void aCommandMissingItsSlideClosesTheScreen() {
        Intent activate = new Intent(RuntimeEnvironment.getApplication(), LiveSlideActivity.class)
                .putExtra("action", "activate").putExtra("contentID", "631").putExtra("QAActive", "1");
        LiveSlideActivity slides = open(LiveSlideActivity.class, activate);
        assertTrue(slides.isFinishing());
        assertEquals(slides.getString(R.string.slide_unavailable_notification), toast());
    }
}
