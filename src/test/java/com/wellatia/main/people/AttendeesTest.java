/*
 * Exercises the attendee directory of event 1001, signed in as user 7, with two attendees present.
 * attendees() enters the event, opens the attendee module and waits until both names show.
 * bensProfile taps user 8's row, checks that the started intent targets the profile activity and
 * builds that activity from it. Lists are read through People.column, which collects the visible
 * name texts of the laid-out rows from top to bottom. Each expected state is awaited with
 * People.settle, which polls through AppTest.waitFor in 50 ms steps, so a list is asserted only
 * once it has caught up.
 */
package com.wellatia.main.people;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.AppTest;
import com.wellatia.main.R;
import com.wellatia.main.v7_mvp.chat.room.ChatRoomActivity;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.attendee.profile.AttendeeProfileActivity;
import com.wellatia.main.v7_mvp.business_matching.create_meeting.BMDateTimeSelectionFragment;
import com.wellatia.main.v7_mvp.chat.ChatDisabledDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.wellatia.main.agenda.Screen.openModule;
import static com.wellatia.main.agenda.Screen.root;
import static com.wellatia.main.agenda.Screen.row;
import static com.wellatia.main.agenda.Screen.shows;
import static com.wellatia.main.people.People.bookmarks;
import static com.wellatia.main.people.People.column;
import static com.wellatia.main.people.People.dialogRoot;
import static com.wellatia.main.people.People.settle;
import static com.wellatia.main.people.People.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The attendee jobs on event 1001 of the stand-in, as Ana (user 7); Ben (user 8) is the other attendee. */
@Config(qualifiers = "w411dp-h2400dp")
public class AttendeesTest extends AppTest {

    /**
     * Shared start for the directory tests. It waits on both names so that every later column read
     * begins from the full, unfiltered list.
     */
    private static Activity attendees() throws InterruptedException {
        Activity activity = enterEvent(7, 1001);
        openModule(activity, "ipad_module_attendee");
        settle(() -> shows(root(activity), "Ana Lima") && shows(root(activity), "Ben Okafor"));
        return activity;
    }

    /** Opens Ben's profile as a tap on his row does. */
    private static FragmentActivity bensProfile(Activity list) throws InterruptedException {
        // The click only records the start request, so the intent is taken from the shadow and the
        // profile activity is built by hand from it.
        row(list.findViewById(R.id.rvAttendee), "Ben Okafor").performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(AttendeeProfileActivity.class.getName(), open.getComponent().getClassName());
        // Cast to FragmentActivity because later steps read the profile's fragment manager for the
        // meeting and receiver checks.
        FragmentActivity profile = (FragmentActivity) Robolectric.buildActivity(AttendeeProfileActivity.class, open).setup().get();
        // Waits until the profile content has loaded, so callers can tap its controls right away.
        settle(() -> shows(root(profile), "Talks about offline-first apps.") && shows(root(profile), "Blue Finch"));
        return profile;
    }

    /** The directory sorted by name, searched, filtered by an interest and sorted by company. */
    @Test
    public void attendeeDirectoryWithSearchInterestFilterAndSort() throws Exception {
        Activity activity = attendees();
        RecyclerView list = activity.findViewById(R.id.rvAttendee);
        // The default order is by name, so the two names appear in alphabetical order.
        assertEquals(Arrays.asList("Ana Lima", "Ben Okafor"), column(list, R.id.tvName));

        ((EditText) activity.findViewById(R.id.etSearch)).setText("finch");
        // "finch" is in neither name, yet user 8's row stays, so the search also looks at text
        // other than the name.
        settle(() -> column(list, R.id.tvName).equals(Arrays.asList("Ben Okafor")));
        ((EditText) activity.findViewById(R.id.etSearch)).setText("");
        // Clearing the search brings both rows back, which also checks that the search does not
        // stick.
        settle(() -> column(list, R.id.tvName).size() == 2);

        RecyclerView groups = activity.findViewById(R.id.rvInterestGroup);
        // The event has exactly one interest group, so its first child is the one to open.
        settle(() -> groups.getChildCount() == 1);
        groups.getChildAt(0).findViewById(R.id.tvInterest).performClick();
        settle(() -> shows(dialogRoot(), "Maps and floor plans"));
        // One tap ticks the choice and Apply closes the dialog. Only user 8 has this interest.
        row(dialogRoot(), "Maps and floor plans").performClick();
        dialogRoot().findViewById(R.id.tvApply).performClick();
        settle(() -> column(list, R.id.tvName).equals(Arrays.asList("Ben Okafor")));
        // tvClear drops the interest filter, so both rows return.
        activity.findViewById(R.id.tvClear).performClick();
        settle(() -> column(list, R.id.tvName).size() == 2);

        activity.findViewById(R.id.imgRightIcon).performClick();
        dialogRoot().findViewById(R.id.tvSortCompany).performClick();
        // Sorting by company reverses the name order, because user 8's company sorts before user
        // 7's.
        settle(() -> column(list, R.id.tvName).equals(Arrays.asList("Ben Okafor", "Ana Lima")));
    }

    /** Ticks or unticks these choices in the interest group's dialog and applies them. */
    private static void toggleInterests(Activity activity, String... choices) throws InterruptedException {
        // Each tap toggles a choice. Passing a choice that is already ticked unticks it, which is
        // how the test below swaps one interest for another.
        RecyclerView groups = activity.findViewById(R.id.rvInterestGroup);
        settle(() -> groups.getChildCount() == 1);
        groups.getChildAt(0).findViewById(R.id.tvInterest).performClick();
        // Each choice is awaited before its tap, since the dialog's list fills after it opens.
        for (String choice : choices) {
            settle(() -> shows(dialogRoot(), choice));
            row(dialogRoot(), choice).performClick();
        }
        dialogRoot().findViewById(R.id.tvApply).performClick();
    }

    /** A search and the interest filter narrow the list together, also when the chosen interests change. */
    @Test
    public void searchAndInterestFilterApplyTogether() throws Exception {
        Activity activity = attendees();
        RecyclerView list = activity.findViewById(R.id.rvAttendee);
        EditText search = activity.findViewById(R.id.etSearch);
        // The search stays typed while the interests change, so both filters are in force
        // together.
        search.setText("l");
        toggleInterests(activity, "Maps and floor plans");
        settle(() -> column(list, R.id.tvName).equals(Arrays.asList("Ben Okafor")));
        // This unticks the maps interest and ticks offline sync. With the search "l" still
        // applied, both attendees match, so changing the interests did not drop the search.
        toggleInterests(activity, "Maps and floor plans", "Offline sync");
        settle(() -> column(list, R.id.tvName).equals(Arrays.asList("Ana Lima", "Ben Okafor")));

        search.setText("lima");
        settle(() -> column(list, R.id.tvName).equals(Arrays.asList("Ana Lima")));
        toggleInterests(activity, "Offline sync", "Maps and floor plans");
        // The search "lima" together with the maps interest leaves nobody: the only row matching
        // the search lacks that interest. The list is hidden and the empty state is shown instead.
        settle(() -> !visible(list) && visible(activity.findViewById(R.id.llEmptyState)));
        search.setText("");
        // Clearing the search keeps the maps interest, so the list returns showing only user 8.
        settle(() -> visible(list) && column(list, R.id.tvName).equals(Arrays.asList("Ben Okafor")));
    }

    /** The interest dialog's own search: a tap picks the found choice; Apply does nothing while nothing is found. */
    @Test
    public void interestDialogSearch() throws Exception {
        Activity activity = attendees();
        RecyclerView list = activity.findViewById(R.id.rvAttendee);
        RecyclerView groups = activity.findViewById(R.id.rvInterestGroup);
        settle(() -> groups.getChildCount() == 1);
        groups.getChildAt(0).findViewById(R.id.tvInterest).performClick();
        // Kept so its state can still be checked after Apply, even if another dialog becomes the
        // latest.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The search field is looked up under the dialog's root. The activity has its own
        // etSearch.
        EditText search = dialogRoot().findViewById(R.id.etSearch);
        search.setText("nothing like this");
        // A search that finds nothing leaves the choice list with no rows.
        settle(() -> ((RecyclerView) dialogRoot().findViewById(R.id.rvInterest)).getChildCount() == 0);
        dialogRoot().findViewById(R.id.tvApply).performClick();
        // Apply with no choice found does nothing and leaves the dialog open.
        assertTrue(dialog.isShowing());

        search.setText("floor");
        // The dialog search narrows the choices: "floor" keeps the maps interest and hides offline
        // sync.
        settle(() -> shows(dialogRoot(), "Maps and floor plans") && !shows(dialogRoot(), "Offline sync"));
        row(dialogRoot(), "Maps and floor plans").performClick();
        dialogRoot().findViewById(R.id.tvApply).performClick();
        // With a found choice ticked, Apply closes the dialog and filters the list.
        assertFalse(dialog.isShowing());
        settle(() -> column(list, R.id.tvName).equals(Arrays.asList("Ben Okafor")));
    }

    /** The chosen sort holds for the whole list when a search made while sorting is cleared. */
    @Test
    public void sortHoldsAfterSearchIsCleared() throws Exception {
        Activity activity = attendees();
        RecyclerView list = activity.findViewById(R.id.rvAttendee);
        EditText search = activity.findViewById(R.id.etSearch);
        search.setText("l");
        activity.findViewById(R.id.imgRightIcon).performClick();
        dialogRoot().findViewById(R.id.tvSortCompany).performClick();
        // The company sort is applied while the search "l" is typed.
        settle(() -> column(list, R.id.tvName).equals(Arrays.asList("Ben Okafor", "Ana Lima")));
        search.setText("");
        // The condition is already true, so nothing is awaited here. The order below is then
        // asserted directly, not polled for.
        settle(() -> true);
        assertEquals(Arrays.asList("Ben Okafor", "Ana Lima"), column(list, R.id.tvName));
    }

    /** Ben's profile: a bookmark that My bookmarks shows after the next load, a chat with him, a meeting request. */
    @Test
    public void attendeeProfileBookmarkChatAndMeeting() throws Exception {
        Activity activity = attendees();
        FragmentActivity profile = bensProfile(activity);

        profile.findViewById(R.id.ivBookmark).performClick();
        // The bookmark is stored locally with type "attendee" and object id 8.
        settle(() -> bookmarks("attendee", 8) == 1);
        // Local bookmarks are wiped, so a count of 1 after reopening My bookmarks shows the
        // bookmark was loaded again, not left over from before.
        Dao.daoSession.getCDBookmarkDao().deleteAll();
        activity.onBackPressed();
        openModule(activity, "ipad_module_bookmark");
        settle(() -> bookmarks("attendee", 8) == 1 && shows(root(activity), "Ben Okafor"));

        // Both options show for user 8 because the profile belongs to a signed-up user.
        assertTrue(shows(root(profile), "Chat") && shows(root(profile), "Arrange meeting"));
        profile.findViewById(R.id.llChatWrapper).performClick();
        // The chat screen starts after some work, so its intent is awaited before it is read.
        settle(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        // 1101 is the channel id the event's data holds for a chat with user 8.
        assertEquals(1101, chat.getIntExtra("channelId", 0));

        profile.findViewById(R.id.llBMWrapper).performClick();
        // The meeting request does not start a new activity. It puts the date and time fragment
        // into the profile's main frame.
        settle(() -> profile.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe) instanceof BMDateTimeSelectionFragment);
    }

    /** Ben's profile, once closed, leaves no receiver of chat channel updates behind. */
    @Test
    public void closedProfileKeepsNoChannelUpdateReceiver() throws Exception {
        Activity activity = attendees();
        // Counted after the list is open, so the comparison below covers only what the profile
        // registered.
        int before = receivers("CHANNEL_UPDATE");
        FragmentActivity profile = bensProfile(activity);
        // The profile fragment is removed with commitNow, so its teardown runs before the count is
        // taken again.
        profile.getSupportFragmentManager().beginTransaction()
                .remove(profile.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe)).commitNow();
        assertEquals(before, receivers("CHANNEL_UPDATE"));
    }

    /** With her own chat switched off, a chat request offers to switch it on, and doing so opens the chat. */
    @Test
    public void chatDisabledOffersToEnableIt() throws Exception {
        Activity activity = attendees();
        // The user's own chat is switched off before the profile opens.
        LocalStorageUtil.updateVariable("chatstatus", false);
        FragmentActivity profile = bensProfile(activity);
        profile.findViewById(R.id.llChatWrapper).performClick();
        // The dialog is checked right after the click, with no wait, so it must appear at once.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChatDisabledDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // tvAction is the dialog's enable action. It must both start the chat room and store
        // chatstatus as true.
        dialogRoot().findViewById(R.id.tvAction).performClick();
        settle(() -> shadowOf(profile).peekNextStartedActivity() != null);
        assertEquals(ChatRoomActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(LocalStorageUtil.getBooleanVariable("chatstatus"));
    }
}
