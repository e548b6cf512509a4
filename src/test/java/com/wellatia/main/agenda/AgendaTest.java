/*
 * Robolectric UI tests drive the agenda of event 1001 as user 7, on the tall screen set by
 * @Config, so long lists lay out more rows for the text searches. Most tests go through agenda(),
 * which enters the event, opens the agenda module from the event home and waits for the first
 * day's sessions. The others build AgendaDetailsActivity, AddAnnotationActivity or
 * WorkshopActivity straight from intents, because Robolectric records a started activity instead
 * of launching it. Views are found and tapped through Screen's static helpers, and waitFor from
 * AppTest polls until background answers land. Stored results are checked in the shared
 * Dao.daoSession through bookmarks() and notes(), which count matching rows.
 */
package com.wellatia.main.agenda;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.wellatia.main.AppTest;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDAnnotationDao;
import com.wellatia.main.greendao.CDBookmarkDao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.agenda.annotation.AddAnnotationActivity;
import com.wellatia.main.v7_mvp.agenda.annotation.NewAgendaAnnotationFragment;
import com.wellatia.main.v7_mvp.agenda.content.PdfGalleryAdapter;
import com.wellatia.main.v7_mvp.agenda.details.AgendaDetailsActivity;
import com.wellatia.main.v7_mvp.agenda.workshop.WorkshopActivity;
import com.wellatia.main.v7_mvp.business_matching.create_meeting.BMDateTimeSelectionFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.onboard.welcome_page.WelcomeActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.main.v7_mvp.virtual.shared.live.LiveFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.wellatia.main.agenda.Screen.openModule;
import static com.wellatia.main.agenda.Screen.root;
import static com.wellatia.main.agenda.Screen.row;
import static com.wellatia.main.agenda.Screen.shows;
import static com.wellatia.main.agenda.Screen.tap;
import static com.wellatia.main.agenda.Screen.tapInRow;
import static com.wellatia.main.agenda.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agenda's jobs on event 1001 of the stand-in, as Ana (user 7). */
@Config(qualifiers = "w411dp-h2400dp")
public class AgendaTest extends AppTest {

    /**
     * Entering the event needs both ids (user 7, event 1001); openModule then swaps the home
     * fragment for the agenda module.
     */
    private static Activity agenda() throws InterruptedException {
        Activity activity = enterEvent(7, 1001);
        openModule(activity, "ipad_module_agenda");
        // Waiting for the first day's keynote means callers start on a loaded first day; every
        // test that calls agenda() relies on this.
        waitFor(() -> shows(root(activity), "Opening keynote"));
        return activity;
    }

    /** Days, tags, a bookmark that the next load keeps, and the bookmarked session into the calendar. */
    @Test
    public void agendaByDayAndTagWithBookmarkAndCalendar() throws Exception {
        Activity activity = agenda();
        View screen = root(activity);
        // The first session's time is shown in 12-hour form with a lowercase am/pm, start and end
        // joined by " - ".
        assertTrue(shows(screen, "09:00 am - 10:00 am"));
        // Selecting the second day replaces the list. The wait also needs the first day's keynote
        // gone, so a list that has not yet been replaced cannot pass.
        row(activity.findViewById(R.id.rvDay), "Wednesday, 10 March").performClick();
        waitFor(() -> shows(screen, "Hands-on labs") && shows(screen, "Closing talk") && !shows(screen, "Opening keynote"));
        // Tapping "All" turns every tag off. The next wait lets rvTag finish its relayout, since
        // row() walks the current view tree and must find the fresh "Keynote" row.
        row(activity.findViewById(R.id.rvTag), "All").performClick();
        waitFor(() -> !activity.findViewById(R.id.rvTag).isLayoutRequested());
        // With only "Keynote" on, the day keeps the tagged "Closing talk" and drops "Hands-on
        // labs".
        row(activity.findViewById(R.id.rvTag), "Keynote").performClick();
        waitFor(() -> shows(screen, "Closing talk") && !shows(screen, "Hands-on labs"));

        // The bookmark icon sits inside the session's row. The wait needs both the add-to-calendar
        // button's inner root to show and exactly one stored "schedule" bookmark with objectid
        // 105.
        tapInRow(activity.findViewById(R.id.rvAgenda), "Closing talk", R.id.imgBookmark);
        waitFor(() -> activity.findViewById(R.id.cfabAddToCalendar).findViewById(R.id.root).isShown()
                && bookmarks("schedule", 105) == 1);
        // The click is recorded as a started intent and nothing is launched, so the calendar
        // insert is checked through its extras.
        activity.findViewById(R.id.cfabAddToCalendar).performClick();
        Intent calendar = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Closing talk", calendar.getStringExtra(CalendarContract.Events.TITLE));
        // The begin time is a base millisecond value plus 15 hours: 15 × 3,600,000 = 54,000,000 ms
        // is added to it.
        assertEquals(1804636800000L + 15 * 3600000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));

        // the next load takes the bookmarks from the server again
        Dao.daoSession.getCDBookmarkDao().deleteAll();
        // Back leaves the agenda and reopening reloads it. Because the bookmark table was just
        // emptied, a count of 1 can only come from that reload.
        activity.onBackPressed();
        openModule(activity, "ipad_module_agenda");
        waitFor(() -> bookmarks("schedule", 105) == 1);
    }

    /** With "All" and every tag turned off, the day's sessions that carry no tag stay listed. */
    @Test
    public void noTagChosenListsTheSessionsWithoutATag() throws Exception {
        // agenda() starts with every tag on, so a single tap on "All" leaves none chosen.
        Activity activity = agenda();
        View screen = root(activity);
        row(activity.findViewById(R.id.rvTag), "All").performClick();
        // The untagged "Lunch" must remain while the tagged keynote disappears. This proves the
        // empty choice is not read as "show nothing".
        waitFor(() -> shows(screen, "Lunch") && !shows(screen, "Opening keynote"));
    }

    /** A bookmark answered after the agenda was left is kept, and the gone list is left alone. */
    @Test
    public void aBookmarkAnsweredAfterLeavingTheAgendaIsKept() throws Exception {
        // Back follows the bookmark tap at once, so the server's answer arrives after the agenda's
        // list is gone.
        Activity activity = agenda();
        tapInRow(activity.findViewById(R.id.rvAgenda), "Building for flaky venue Wi-Fi", R.id.imgBookmark);
        activity.onBackPressed();
        // The stored row shows the answer was handled even though the agenda was left.
        waitFor(() -> bookmarks("schedule", 102) == 1);
        // the answer reaches the list's callback on the main thread after the bookmark is stored
        Thread.sleep(200);
        // Idling the main looper runs the callback that was posted in the meantime. The test
        // passes as long as that callback does not throw against the departed list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The day's sessions show again on coming back from a meeting request begun at a session's speaker. */
    @Test
    public void sessionsShowAgainAfterAMeetingRequestFromASpeaker() throws Exception {
        // The cast gives access to the support fragment manager, which the meeting-flow check
        // needs.
        FragmentActivity activity = (FragmentActivity) agenda();
        View screen = root(activity);
        // tap() climbs from the speaker's name to the nearest ancestor with a click listener,
        // which opens the speaker's options.
        tap(screen, "Ben Okafor");
        waitFor(Duration.ofMillis(50), () -> shows(screen, "Arrange meeting"));
        tap(screen, "Arrange meeting");
        // The meeting request is known to be open once BMDateTimeSelectionFragment fills the main
        // frame.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe) instanceof BMDateTimeSelectionFragment);
        // Two Back presses unwind the meeting request to the agenda, and the wait then needs the
        // first day's sessions listed again.
        activity.onBackPressed();
        activity.onBackPressed();
        waitFor(Duration.ofMillis(50), () -> shows(screen, "Opening keynote"));
    }

    /** A session with contents opens its details: its slides, a notes tab, and the live session of a virtual event. */
    @Test
    public void sessionDetailsWithContentsNotesAndLiveSession() throws Exception {
        Activity activity = agenda();
        // Tapping the row itself, not its bookmark icon, starts the details screen with the
        // session id 101.
        row(activity.findViewById(R.id.rvAgenda), "Opening keynote").performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(101, details.getIntExtra("scheduleid", 0));
        // The recorded intent is built into a real AgendaDetailsActivity, and setup() takes it
        // through create, start, resume and visible.
        FragmentActivity session = (FragmentActivity) Robolectric.buildActivity(AgendaDetailsActivity.class, details).setup().get();
        waitFor(() -> shows(root(session), "Keynote slides"));
        // The tab header only matters for sessions with contents; this one has "Keynote slides",
        // so the header must show.
        assertEquals(View.VISIBLE, session.findViewById(R.id.llTabHeader).getVisibility());
        assertTrue(shows(root(session), "09:00 am - 10:00 am"));
        // The notes tab adds a fragment tagged "NewAgendaAnnotationFragment". The wait needs that
        // fragment and the shared note it lists.
        session.findViewById(R.id.rlTabNote).performClick();
        waitFor(() -> session.getSupportFragmentManager().findFragmentByTag("NewAgendaAnnotationFragment") != null
                && shows(root(session), "Slide 3: ask about retries."));

        // Both values are written before the second activity is built from the same intent, so it
        // is created under virtual-event settings. It must then host a LiveFragment in flLive.
        LocalStorageUtil.updateVariable("hasVirtualApp", true);
        LocalStorageUtil.updateVariable("onsite", "virtual");
        FragmentActivity live = (FragmentActivity) Robolectric.buildActivity(AgendaDetailsActivity.class, details).setup().get();
        waitFor(() -> live.getSupportFragmentManager().findFragmentById(R.id.flLive) instanceof LiveFragment);
    }

    /** A long press on a session's slide starts a note at the pressed point of that slide. */
    @Test
    public void longPressOnASlideStartsANoteThere() throws Exception {
        // Only the event is entered, because the details screen is built directly with session 101
        // and type 0.
        enterEvent(7, 1001);
        FragmentActivity session = (FragmentActivity) Robolectric.buildActivity(AgendaDetailsActivity.class,
                new Intent().putExtra("scheduleid", 101).putExtra("type", 0)).setup().get();
        // slides() may return null until the content loads, so the wait calls it again until the
        // pager exists and has a page.
        waitFor(() -> slides(root(session)) != null && slides(root(session)).getChildCount() > 0);
        View slide = slides(root(session)).getChildAt(0);
        // The down event at (120, 80), with down and event time 0 and no meta state, lets the
        // slide record the touch point. performLongClick carries no coordinates of its own.
        slide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120, 80, 0));
        slide.performLongClick();
        Intent add = shadowOf(session).getNextStartedActivity();
        assertEquals(AddAnnotationActivity.class.getName(), add.getComponent().getClassName());
        // The started AddAnnotationActivity must carry the pressed point as its x and y extras; -1
        // as the default catches a missing extra.
        assertEquals(120, add.getIntExtra("x", -1));
        assertEquals(80, add.getIntExtra("y", -1));
    }

    /** Notes on a session's slides are added, edited, commented on and deleted; an empty note is refused. */
    @Test
    public void notesOnSessionSlides() throws Exception {
        enterEvent(7, 1001);
        // Create mode needs the content id 601, the page 2 and the point (10, 20) on that page.
        Activity add = Robolectric.buildActivity(AddAnnotationActivity.class, new Intent()
                .putExtra("action", "create").putExtra("contentid", 601).putExtra("page", 2)
                .putExtra("x", 10).putExtra("y", 20)).setup().get();
        // Saving with an empty note must toast and keep the screen open, so nothing is stored.
        add.findViewById(R.id.tvSave).performClick();
        waitFor(() -> "Please enter your message.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.etNote)).setText("Check the retry chart");
        add.findViewById(R.id.tvSave).performClick();
        // A successful save finishes the activity and stores exactly one note with the text.
        waitFor(() -> add.isFinishing() && notes("Check the retry chart") == 1);
        // unique() needs exactly one matching row, which the count in the last wait guarantees.
        // The id is a long and is passed below as an int extra.
        long id = Dao.daoSession.getCDAnnotationDao().queryBuilder()
                .where(CDAnnotationDao.Properties.Message.eq("Check the retry chart")).unique().getId();

        Activity edit = Robolectric.buildActivity(AddAnnotationActivity.class, new Intent()
                .putExtra("action", "edit").putExtra("annotationid", (int) id)).setup().get();
        // Edit mode loads the stored note's text into etNote.
        assertEquals("Check the retry chart", ((EditText) edit.findViewById(R.id.etNote)).getText().toString());
        ((EditText) edit.findViewById(R.id.etNote)).setText("Check the retry chart on page 3");
        edit.findViewById(R.id.tvSave).performClick();
        waitFor(() -> edit.isFinishing() && notes("Check the retry chart on page 3") == 1);

        // Reply mode stores the reply as a new note of its own, so "Agreed" is counted as a
        // separate row.
        Activity reply = Robolectric.buildActivity(AddAnnotationActivity.class, new Intent()
                .putExtra("action", "reply").putExtra("annotationid", (int) id)).setup().get();
        ((EditText) reply.findViewById(R.id.etNote)).setText("Agreed");
        reply.findViewById(R.id.tvSave).performClick();
        waitFor(() -> reply.isFinishing() && notes("Agreed") == 1);

        // the notes tab of the session loads the notes from the server (the shared note, dropped here
        // from the database, shows once that load is in), lists the own note and deletes it
        Dao.daoSession.getCDAnnotationDao().queryBuilder()
                .where(CDAnnotationDao.Properties.Message.eq("Slide 3: ask about retries.")).buildDelete().executeDeleteWithoutDetachingEntities();
        // The delete above leaves loaded entities in greenDAO's session cache, and clear() drops
        // them. The shared note can then only come back through the server load.
        Dao.daoSession.clear();
        FragmentActivity session = (FragmentActivity) Robolectric.buildActivity(AgendaDetailsActivity.class,
                new Intent().putExtra("scheduleid", 101).putExtra("type", 0)).setup().get();
        // Waiting for the tab header ensures the session has loaded before the notes tab is
        // tapped.
        waitFor(() -> session.findViewById(R.id.llTabHeader).getVisibility() == View.VISIBLE);
        session.findViewById(R.id.rlTabNote).performClick();
        waitFor(() -> shows(root(session), "Check the retry chart on page 3") && shows(root(session), "Slide 3: ask about retries."));
        NewAgendaAnnotationFragment notes = (NewAgendaAnnotationFragment)
                session.getSupportFragmentManager().findFragmentByTag("NewAgendaAnnotationFragment");
        // The delete icon in the note's own row opens a confirmation dialog, and tvApply on the
        // latest dialog confirms it.
        tapInRow(notes.getView(), "Check the retry chart on page 3", R.id.imgDelete);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvApply).performClick();
        // Both the list row and the stored note must be gone, so a screen-only removal would fail.
        waitFor(() -> !shows(notes.getView(), "Check the retry chart on page 3") && notes("Check the retry chart on page 3") == 0);
    }

    /** Saving the edit of a note that is gone (deleted elsewhere meanwhile) tells of the error. */
    @Test
    public void savingTheEditOfANoteThatIsGoneShowsTheError() throws Exception {
        // The edit targets annotation 1799, which the test expects the server not to know.
        enterEvent(7, 1001);
        Activity edit = Robolectric.buildActivity(AddAnnotationActivity.class, new Intent()
                .putExtra("action", "edit").putExtra("annotationid", 1799)).setup().get();
        ((EditText) edit.findViewById(R.id.etNote)).setText("Check the retry chart");
        edit.findViewById(R.id.tvSave).performClick();
        // Saving the edit of the missing note must show the general REST error toast.
        waitFor(() -> edit.getString(R.string.error_message_rest).equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open with the typed text after the error.
        assertFalse(edit.isFinishing());
    }

    /** Joining one lab group of a workshop shows it as joined in the agenda; leaving frees it again. */
    @Test
    public void joinAndLeaveGroupWorkshop() throws Exception {
        // The workshop helpers start from the agenda, so agenda() is needed first.
        Activity activity = agenda();
        View screen = root(activity);
        Intent open = workshopOfTheLabs(activity);
        // The workshop row's register button opens session 106.
        assertEquals(106, open.getIntExtra("scheduleid", 0));
        Activity workshop = joinLabB(open);
        workshop.finish();
        // receiveResult delivers RESULT_OK with isChanged true to the agenda, because separately
        // built activities do not pass results to each other.
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("isChanged", true));
        // The refreshed agenda shows the joined lab B under the workshop instead of lab A.
        waitFor(() -> shows(screen, "Lab B: maps and floor plans") && !shows(screen, "Lab A: push and polling"));

        // Tapping the button again on the still-existing workshop screen leaves the group, and its
        // row loses "Joined".
        tapInRow(root(workshop), "Lab B: maps and floor plans", R.id.attendingButton);
        waitFor(() -> !shows(row(root(workshop), "Lab B: maps and floor plans"), "Joined"));
    }

    /** After joining a lab group, Back from the workshop screen shows the joined group in the agenda. */
    @Test
    public void backFromWorkshopShowsTheJoinedGroup() throws Exception {
        Activity activity = agenda();
        View screen = root(activity);
        Intent open = workshopOfTheLabs(activity);
        Activity workshop = joinLabB(open);
        workshop.onBackPressed();
        // Unlike the test above, this one forwards the result code and intent that the workshop
        // recorded on Back. It therefore checks what Back itself sets.
        shadowOf(activity).receiveResult(open, shadowOf(workshop).getResultCode(), shadowOf(workshop).getResultIntent());
        waitFor(() -> shows(screen, "Lab B: maps and floor plans"));
    }

    /** Event 1004 (tabs): the agenda tab lists its one session, on the session's day, at its time. */
    @Test
    public void agendaTabOfATabEventListsItsSession() throws Exception {
        // The instance id is stored before launch, so the landing screen opens event 1004.
        signedIn(7);
        LocalStorageUtil.updateVariable("instanceid", "1004");
        LandingActivity landing = launch();
        // Landing offers an on-site choice in a dialog; the wait needs it shown with ivOnSite
        // before clicking.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ivOnSite) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivOnSite).performClick();
        waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, shadowOf(landing).getNextStartedActivity()).setup().get();
        welcome.findViewById(R.id.tvEnter).performClick();
        // tvEnter is clicked twice before the welcome screen's next started activity is checked.
        welcome.findViewById(R.id.tvEnter).performClick();
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Activity tabs = Robolectric.buildActivity(BottomNavigationActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        waitFor(Duration.ofMillis(50), () -> shows(root(tabs), "AGENDA"));
        // row() climbs to a RecyclerView child, so this works only because the "AGENDA" label sits
        // in a RecyclerView.
        row(root(tabs), "AGENDA").performClick();
        waitFor(Duration.ofMillis(50), () -> shows(root(tabs), "App building workshop"));
        // The event's single session spans the whole day, shown as a 12-hour range.
        assertTrue(shows(root(tabs), "09:00 am - 05:00 pm"));
    }

    /** The pager of a PDF's slides under this view, or null. */
    /** Opens the second day's "Hands-on labs" workshop from the agenda; the intent that the agenda started. */
    private static Intent workshopOfTheLabs(Activity activity) throws InterruptedException {
        // Only the second day lists "Hands-on labs", so the day is chosen first.
        row(activity.findViewById(R.id.rvDay), "Wednesday, 10 March").performClick();
        waitFor(() -> shows(root(activity), "Hands-on labs"));
        // llRegister in the workshop's row starts the workshop screen, and the recorded intent is
        // returned without launching it.
        tapInRow(activity.findViewById(R.id.rvAgenda), "Hands-on labs", R.id.llRegister);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The workshop screen for that intent, once it shows lab B as joined. */
    private static Activity joinLabB(Intent open) throws InterruptedException {
        // The workshop activity is built from the agenda's intent, so it gets the same session id.
        Activity workshop = Robolectric.buildActivity(WorkshopActivity.class, open).setup().get();
        waitFor(() -> shows(root(workshop), "Lab B: maps and floor plans"));
        tapInRow(root(workshop), "Lab B: maps and floor plans", R.id.attendingButton);
        // The "Joined" text is searched only inside lab B's row, so another group's label cannot
        // satisfy the wait.
        waitFor(() -> shows(row(root(workshop), "Lab B: maps and floor plans"), "Joined"));
        return workshop;
    }

    /**
     * Depth-first search in child order that returns the first match. Pagers with any other
     * adapter are skipped, and null means none is laid out yet.
     */
    private static ViewPager slides(View view) {
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() instanceof PdfGalleryAdapter) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = slides(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Counts stored bookmarks by type and object id, for example ("schedule", 105) for the
     * bookmarked closing talk.
     */
    private static long bookmarks(String type, int objectid) {
        return Dao.daoSession.getCDBookmarkDao().queryBuilder().where(CDBookmarkDao.Properties.Type.eq(type),
                CDBookmarkDao.Properties.Objectid.eq(objectid)).count();
    }

    /**
     * Counts stored notes by exact message. The tests expect 1 after each save and 0 after the
     * delete.
     */
    private static long notes(String message) {
        return Dao.daoSession.getCDAnnotationDao().queryBuilder().where(CDAnnotationDao.Properties.Message.eq(message)).count();
    }
}
