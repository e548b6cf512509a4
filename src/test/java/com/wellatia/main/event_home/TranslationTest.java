/*
 * Drives the app through Robolectric to check that an event's translation file sets its labels.
 * One test grants storage, signs user 7 in, enters event 1005 from the landing screen and picks
 * Bahasa Melayu in the language dialog. The other enters in English without storage, then grants
 * it and switches language from the profile screen, which restarts the landing screen. Both end in
 * nextInLanguage, which waits until the landing screen has started its next activity and the
 * shared Constant.translation map is filled, then builds that activity so its text can be checked.
 */
package com.wellatia.main.event_home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.wellatia.main.AppTest;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.profile.event_profile.AdvEditProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.wellatia.main.agenda.Screen.root;
import static com.wellatia.main.agenda.Screen.row;
import static com.wellatia.main.agenda.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The event's translation file, as Ana (user 7) in event 1005 (English, and Bahasa Melayu with a ".strings" file):
 * entering the event reads the chosen language's file, which UpdateTask fetches through DownloadUtil, into the shown
 * labels; and the event profile's language switch fetches the file and re-enters the event in that language.
 */
public class TranslationTest extends AppTest {

    /**
     * Constant.translation and Constant.languageid are static, so each test resets them; otherwise
     * a Malay map left by one test would change the labels and the empty-map assertion of the
     * next.
     */
    @After
    public void dropTranslation() {
        Constant.translation.clear();
        Constant.languageid = 0;
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the screen that the activity started last, once the translation file has been read. */
    private static Activity nextInLanguage(Activity from) throws InterruptedException {
        // Both conditions are needed: building the next screen before the map is filled would
        // render it with the default labels.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null && !Constant.translation.isEmpty());
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @Test
    public void enteringWithTheSecondLanguageChosenShowsTheEventInIt() throws Exception {
        // Granted first, since the profile test shows that the event's files are not fetched
        // without storage access.
        grantStorage();
        signedIn(7);
        // These extras make the landing screen offer entry into event 1005, whose "Enter event"
        // text the test waits for.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class)
                .putExtra("isFromNotification", true).putExtra("isRedirectToEvent", true).putExtra("instanceId", "1005");
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, open).setup().get();
        waitFor(() -> text(root(landing), "Enter event") != null);
        landing.findViewById(R.id.btnJoin).performClick();
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && text(d.getWindow().getDecorView(), "Bahasa Melayu") != null;
        });
        ((View) text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Bahasa Melayu").getParent()).performClick();

        Activity event = nextInLanguage(landing);
        assertEquals(SmNavigationActivity.class, event.getClass());
        // The choice is stored as languageid 15, the id this event gives Bahasa Melayu.
        assertEquals(15, LocalStorageUtil.getIntVariable("languageid"));
        waitFor(() -> screenText(event).contains("Sembang") && screenText(event).contains("Mesyuarat"));
        // The English label must be gone, so the labels were replaced and not merely added.
        assertFalse(screenText(event).contains("Meetings"));
    }

    @Test
    public void switchingLanguageInMyProfileFetchesItsFileAndReentersInIt() throws Exception {
        enterEvent(7, 1005);   // English; without storage access the event's files were not fetched
        // With no storage access on entry, no translation file was read.
        assertEquals(0, Constant.translation.size());
        AdvEditProfileActivity profile = Robolectric.buildActivity(AdvEditProfileActivity.class,
                ModuleUtil.getGeneralIntent("profilephoto", 0, "")).setup().get();
        grantStorage();        // the user allows storage before picking a language
        waitFor(() -> profile.findViewById(R.id.rlSwitchLanguage) != null
                && profile.findViewById(R.id.rlSwitchLanguage).isShown());
        profile.findViewById(R.id.rlSwitchLanguage).performClick();
        waitFor(() -> text(root(profile), "Bahasa Melayu") != null);
        row(root(profile), "Bahasa Melayu").performClick();

        // Choosing a language does not translate in place; it starts the landing screen again,
        // which re-enters the event in the new language.
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent refresh = shadowOf(profile).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), refresh.getComponent().getClassName());
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, refresh).setup().get();
        Activity event = nextInLanguage(landing);
        waitFor(() -> screenText(event).contains("Sembang"));
    }
}
