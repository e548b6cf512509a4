/*
 * Exercises the speaker module of event 1001. speakers(userid) enters the event as that user,
 * opens the module and waits for two speakers of the default category. open taps a speaker's row
 * and returns the detail fragment that the tap adds to the same activity, found by its tag. The
 * tests cover category switching, the separate search fragment, contact intents and bookmarks on a
 * profile, and the calendar button for a bookmarked session. They also cover editing one's own
 * profile, chat and meeting options depending on whether the speaker has a user, and the dialog
 * for an unknown speaker id.
 */
package com.wellatia.main.people;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.AppTest;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDChatChannel;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.v7_mvp.chat.room.ChatRoomActivity;
import com.wellatia.main.v7_mvp.personnel.edit.EditPersonnelActivity;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailActivity;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailFragment;
import com.wellatia.main.v7_mvp.personnel.search.SearchPersonnelFragment;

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
import static com.wellatia.main.agenda.Screen.text;
import static com.wellatia.main.people.People.bookmarks;
import static com.wellatia.main.people.People.dialogRoot;
import static com.wellatia.main.people.People.settle;
import static com.wellatia.main.people.People.kept;
import static com.wellatia.main.people.People.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The speaker jobs on event 1001 of the stand-in: speakers 201-203, 205 and 206 under "Speakers", 204 under "Hosts"; Ben (user 8) is speaker 203, Cara (user 9) speaker 205. */
@Config(qualifiers = "w411dp-h2400dp")
public class SpeakersTest extends AppTest {

    /**
     * Most tests view as user 7. The edit test passes 8, because user 8 is speaker 203 and may
     * edit that profile.
     */
    private static FragmentActivity speakers(int userid) throws InterruptedException {
        FragmentActivity activity = (FragmentActivity) enterEvent(userid, 1001);
        openModule(activity, "ipad_module_personnel");
        settle(() -> shows(root(activity), "Dana Reyes") && shows(root(activity), "Omar Haddad"));
        return activity;
    }

    private static V7PersonnelDetailFragment open(FragmentActivity activity, String name) throws InterruptedException {
        row(activity.findViewById(R.id.rvPersonnel), name).performClick();
        // The detail view is a fragment added by tag, and the transaction completes later, so it
        // is awaited before the cast.
        settle(() -> activity.getSupportFragmentManager().findFragmentByTag("PersonnelDetailsFragment") != null);
        return (V7PersonnelDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("PersonnelDetailsFragment");
    }

    /** The speakers by category, and the search over all of them. */
    @Test
    public void speakersDirectoryWithCategoriesAndSearch() throws Exception {
        FragmentActivity activity = speakers(7);
        // A speaker under "Hosts" is absent until that category is picked.
        assertFalse(shows(root(activity), "Lena Vogel"));
        row(activity.findViewById(R.id.rvCategory), "Hosts").performClick();
        // Picking a category replaces the rows: a host appears and a default-category speaker
        // disappears.
        settle(() -> shows(root(activity), "Lena Vogel") && !shows(root(activity), "Dana Reyes"));

        activity.findViewById(R.id.llSearchWrapper).performClick();
        // The search is its own fragment in the main frame, so its view, not the activity, holds
        // the field and the results.
        settle(() -> activity.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe) instanceof SearchPersonnelFragment);
        SearchPersonnelFragment search = (SearchPersonnelFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
        ((EditText) search.getView().findViewById(R.id.etSearch)).setText("haddad");
        // The lowercase last name finds the speaker and leaves out the others.
        settle(() -> shows(search.getView(), "Omar Haddad") && !shows(search.getView(), "Dana Reyes"));
    }

    /** Dana's profile with her contacts and sessions; a bookmark that My bookmarks shows after the next load. */
    @Test
    public void speakerProfileWithContactsSessionsAndBookmark() throws Exception {
        FragmentActivity activity = speakers(7);
        V7PersonnelDetailFragment dana = open(activity, "Dana Reyes");
        settle(() -> shows(dana.getView(), "dana@speakers.example") && shows(dana.getView(), "Opening keynote"));

        dana.getView().findViewById(R.id.tvPersonnelEmail).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The e-mail row starts a SENDTO intent whose data is the mailto form of the shown
        // address.
        assertEquals("mailto:dana@speakers.example", mail.getDataString());

        dana.getView().findViewById(R.id.imgBookmark).performClick();
        settle(() -> bookmarks("personnel", 201) == 1);
        // Local bookmarks are wiped, so the count returning to 1 below means My bookmarks loaded
        // it again.
        Dao.daoSession.getCDBookmarkDao().deleteAll();
        activity.onBackPressed();
        // The first back pops the detail fragment. Running pending transactions makes that pop
        // take effect before the second back is handled.
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.onBackPressed();
        openModule(activity, "ipad_module_bookmark");
        settle(() -> bookmarks("personnel", 201) == 1 && shows(root(activity), "Dana Reyes"));
    }

    /** A session bookmarked on the speaker's page shows the calendar button, which adds that session. */
    @Test
    public void aSessionBookmarkedOnTheSpeakersPageGoesIntoTheCalendar() throws Exception {
        FragmentActivity activity = speakers(7);
        V7PersonnelDetailFragment dana = open(activity, "Dana Reyes");
        settle(() -> shows(dana.getView(), "Panel: events after dark"));
        View session = text(dana.getView(), "Panel: events after dark");
        // Climbs from the title to the direct child of the session container, so the bookmark icon
        // found next belongs to this session and not to another.
        while (session.getParent() != dana.getView().findViewById(R.id.llSpeakerSession)) {
            session = (View) session.getParent();
        }
        session.findViewById(R.id.imgBookmark).performClick();
        View calendar = dana.getView().findViewById(R.id.cfabAddToCalendar);
        // The calendar button is awaited until its inner root is shown, which follows the session
        // bookmark.
        settle(() -> calendar.findViewById(R.id.root).isShown());
        calendar.performClick();
        // The calendar intent carries the bookmarked session's title as the event title.
        assertEquals("Panel: events after dark", shadowOf(activity).getNextStartedActivity().getStringExtra(CalendarContract.Events.TITLE));
    }

    /** Ben edits his own speaker profile: an invalid e-mail is refused, a valid one is saved. */
    @Test
    public void editOwnSpeakerProfile() throws Exception {
        FragmentActivity activity = speakers(8);
        V7PersonnelDetailFragment ben = open(activity, "Ben Okafor");
        settle(() -> visible(ben.getView().findViewById(R.id.imgEdit)));
        ben.getView().findViewById(R.id.imgEdit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        // The edit intent carries the personnel id 203.
        assertEquals(203, edit.getIntExtra("personnelid", 0));
        Activity editor = Robolectric.buildActivity(EditPersonnelActivity.class, edit).setup().get();
        EditText email = editor.findViewById(R.id.etEmail);
        // The form loads the stored address asynchronously, so the invalid text is typed only
        // after that.
        settle(() -> "ben@speakers.example".equals(email.getText().toString()));

        email.setText("ben at blue finch");
        editor.findViewById(R.id.tvSave).performClick();
        // An address without the mail form is refused with the invalid e-mail toast, and nothing
        // with that text is kept.
        settle(() -> editor.getString(R.string.error_email_invalid).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(kept().contains("ben at blue finch"));

        email.setText("ben@bluefinch.example");
        editor.findViewById(R.id.tvSave).performClick();
        // A valid address is saved: an alert dialog shows and the kept data holds the new address.
        settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(kept().contains("ben@bluefinch.example"));
    }

    /** Ben changes only his address; the biography he did not touch is sent back as its stored HTML. */
    @Test
    public void savingAnotherFieldKeepsTheBiographyHtml() throws Exception {
        Activity activity = enterEvent(8, 1001);
        CDPersonnel ben = Injection.providePersonnelHelper().getPersonnelById(203);
        ben.setDescription("<p>Ben talks about <b>offline-first</b> apps.</p><p>He lives in Lagos.</p>");
        // The HTML biography is written straight into the local record, so the editor opens with
        // it as the stored text.
        Dao.daoSession.getCDPersonnelDao().update(ben);
        // The editor intent is built by hand with user 8 and personnel 203, without going through
        // the profile screen.
        Intent edit = new Intent(activity, EditPersonnelActivity.class).putExtra("userid", 8).putExtra("personnelid", 203);
        Activity editor = Robolectric.buildActivity(EditPersonnelActivity.class, edit).setup().get();
        // Waits until the e-mail field is filled, so the form is loaded before the address is
        // changed.
        settle(() -> ((EditText) editor.findViewById(R.id.etEmail)).length() > 0);

        ((EditText) editor.findViewById(R.id.etAddress)).setText("12 Marina, Lagos");
        editor.findViewById(R.id.tvSave).performClick();
        settle(() -> kept().contains("12 Marina, Lagos"));
        // The bold tags are still in the kept data, so the untouched biography went back as HTML,
        // not as plain text.
        assertTrue(kept().contains("<b>offline-first</b>"));
    }

    /** Leaving the search at once, before its keyboard opens, goes back to the list. */
    @Test
    public void leavingTheSearchAtOnceGoesBack() throws Exception {
        FragmentActivity activity = speakers(7);
        activity.findViewById(R.id.llSearchWrapper).performClick();
        // Running pending transactions puts the search fragment in place at once, so back is
        // pressed before its delayed work runs.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe) instanceof SearchPersonnelFragment);
        activity.onBackPressed();
        settle(() -> !(activity.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe) instanceof SearchPersonnelFragment));
        // Runs the main looper for a further second so any late work from the closed search runs
        // before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shows(root(activity), "Dana Reyes"));
    }

    /** A search that matches no one after one that matched shows the empty state and no rows. */
    @Test
    public void searchWithNoMatchClearsTheResults() throws Exception {
        FragmentActivity activity = speakers(7);
        activity.findViewById(R.id.llSearchWrapper).performClick();
        settle(() -> activity.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe) instanceof SearchPersonnelFragment);
        SearchPersonnelFragment search = (SearchPersonnelFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
        EditText field = search.getView().findViewById(R.id.etSearch);
        field.setText("duarte");
        // A first search that matches, so the next step starts from a list that has rows.
        settle(() -> shows(search.getView(), "Marta Duarte"));

        field.setText("qqqq");
        // Two waits: first the empty state is shown, then the result list has no rows left.
        settle(() -> visible(search.getView().findViewById(R.id.llEmptyState)));
        settle(() -> ((RecyclerView) search.getView().findViewById(R.id.rvPersonnels)).getChildCount() == 0);
        assertFalse(shows(search.getView(), "Marta Duarte"));
    }

    /** Chat on a speaker who is a user (Cara, user 9) opens the chat room on a new channel with her. */
    @Test
    public void chatWithSpeakerWhoIsAUser() throws Exception {
        FragmentActivity activity = speakers(7);
        V7PersonnelDetailFragment cara = open(activity, "Cara Reyes");
        // Chat shows only for a speaker linked to a user, so it is awaited before the tap.
        settle(() -> shows(cara.getView(), "Chat"));
        tap(cara.getView(), "Chat");
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        // The channel is loaded from the local database by the id in the intent. A missing extra
        // gives -1, which finds no channel.
        CDChatChannel channel = Dao.daoSession.getCDChatChannelDao().load((long) chat.getIntExtra("channelId", -1));
        // The new channel links the viewer (user 7) as userid and the speaker's user (9) as
        // userid2.
        assertEquals(9, (int) channel.getUserid2());
        assertEquals(7, (int) channel.getUserid());
    }

    /** A speaker with no user (Dana) shows neither Chat nor the meeting option. */
    @Test
    public void speakerWithoutUserShowsNoOptions() throws Exception {
        FragmentActivity activity = speakers(7);
        V7PersonnelDetailFragment dana = open(activity, "Dana Reyes");
        // Waits until the profile is loaded and shown, so the absence checks below are not passed
        // just because nothing has rendered yet.
        settle(() -> dana.getProfile() != null && shows(dana.getView(), "dana@speakers.example"));
        assertFalse(shows(dana.getView(), "Chat"));
        assertFalse(shows(dana.getView(), "Arrange meeting"));
    }

    /** A speaker link to a speaker the server does not know shows the "no content" dialog. */
    @Test
    public void unknownSpeakerShowsNoContentDialog() throws Exception {
        enterEvent(7, 1001);
        // Builds a link intent for personnel 299, an id the event does not know.
        Intent link = ModuleUtil.getGeneralIntent("personnel", 299);
        Activity profile = Robolectric.buildActivity(V7PersonnelDetailActivity.class, link).setup().get();
        // The unknown id leads to a custom dialog, whose text must be the no-content message.
        settle(() -> ShadowDialog.getLatestDialog() instanceof CBaseCustomDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(dialogRoot(), profile.getString(R.string.no_content_available)));
    }
}
