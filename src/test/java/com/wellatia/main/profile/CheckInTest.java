/*
 * Drives the event's check-in screens under Robolectric as user 7 of event 1001. Each test enters
 * the event through the inherited enterEvent, opens the check-in or mission module, and feeds
 * scanned text straight into ScanActivity.handleResult instead of a camera frame. Screens started
 * in turn are taken from the shadow's queue of started intents, where started() polls and skips
 * the event home's restarts, and are then built by hand with Robolectric.buildActivity. Results
 * are checked through on-screen text, dialogs, logged messages, broadcasts and the text kept()
 * returns, with waitFor polling for work done off the main thread. A fault added to
 * server.faults() is removed in finally, so later tests get normal answers.
 */
package com.wellatia.main.profile;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.wellatia.main.R;
import com.wellatia.main.base.CBasicActivity;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.v7_mvp.checkin.CheckInMainFragment;
import com.wellatia.main.v7_mvp.checkin.ScanActivity;
import com.wellatia.main.v7_mvp.checkin.ViewNameCardActivity;
import com.wellatia.main.v7_mvp.email_dialog.EmailDialogActivity;
import com.wellatia.main.v7_mvp.exhibitor.details.ExhibitorDetailsActivity;
import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import static com.wellatia.main.agenda.Screen.openModule;
import static com.wellatia.main.agenda.Screen.root;
import static com.wellatia.main.agenda.Screen.row;
import static com.wellatia.main.agenda.Screen.shows;
import static com.wellatia.main.agenda.Screen.tap;
import static com.wellatia.main.agenda.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Check-in on event 1001 as Ana (user 7): her QR code, the scanner (fed the code's text through its result
 * callback, as the camera's decoder hands it on) for a check-in, a booth's content and a business card,
 * the scan history, and e-mailing the scanned items.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class CheckInTest extends ProfileTest {

    /** Enters the event and opens the check-in module from the home grid. */
    private static FragmentActivity checkIn() throws InterruptedException {
        // The cast assumes enterEvent lands on a FragmentActivity so a module fragment can be
        // placed in it; the assertion fails if the grid's check-in entry opens any fragment other
        // than CheckInMainFragment.
        FragmentActivity event = (FragmentActivity) enterEvent(7, 1001);
        assertTrue(openModule(event, "ipad_module_checkin") instanceof CheckInMainFragment);
        return event;
    }

    /** Taps "Scan" on the check-in screen and opens the scanner it starts, with the camera allowed. */
    private static ScanActivity scanner(Activity checkIn) {
        // Granting the camera on the application shadow before the click lets the scanner start
        // without a permission prompt; the rationale test does not call this helper, so it reaches
        // the prompt instead.
        Application app = (Application) Constant.context.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        checkIn.findViewById(R.id.tvScanQrCode).performClick();
        // getNextStartedActivity removes the intent from the queue, so a later peek only sees
        // screens started after the scanner.
        Intent intent = shadowOf(checkIn).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the scanner is ready to take results as soon
        // as it is returned.
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    /**
     * Only the text and the QR_CODE format are set; the raw bytes and result points are null.
     */
    private static void scan(ScanActivity scanner, String code) {
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
    }

    /**
     * The screen that a screen (the scanner, the mission) starts next. The launcher of enterEvent stays alive under
     * Robolectric (its finish() destroys nothing) and starts the event's home again when a check-in's update task
     * refreshes the event's data; those restarts are skipped.
     */
    private static Intent started(Activity from) throws InterruptedException {
        // A single peek is not enough because the next screen is started after asynchronous work.
        // The loop drops SmNavigationActivity intents from the front of the queue: for a queue of
        // [home, ExhibitorDetails], home is removed, the peek finds the details intent, and
        // waitFor ends.
        waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            while (next != null && SmNavigationActivity.class.getName().equals(next.getComponent().getClassName())) {
                shadowOf(from).getNextStartedActivity();
                next = shadowOf(from).peekNextStartedActivity();
            }
            return next != null;
        });
        // This call both returns and consumes the intent that waitFor found, so repeated calls on
        // one screen give its successive screens.
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void myQrCodeShowsTheCodeTheEventGaveMe() throws Exception {
        FragmentActivity event = checkIn();
        ImageView qr = event.findViewById(R.id.imgQRCode);
        // The bitmap may be set after the fragment's first layout; decode reads it back as text,
        // which must equal the code the event gave user 7.
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertEquals("HTS-USER-7", decode(qr));
    }

    @Test
    public void scanningTheEntranceChecksInAndTheBoothOpensItsExhibitor() throws Exception {
        FragmentActivity event = checkIn();
        ScanActivity scanner = scanner(event);
        scan(scanner, "HTS-ENTRANCE");
        // The entrance scan is answered with a dialog rather than a new screen, so the same
        // scanner takes the booth scan.
        waitFor(() -> dialogShows("Checked in at the main entrance"));

        scan(scanner, "HTS-BOOTH-A1");
        Intent booth = started(scanner);
        assertEquals(ExhibitorDetailsActivity.class.getName(), booth.getComponent().getClassName());
        // 0 is the default for a missing extra, so a launch without an exhibitor id fails against
        // 901.
        assertEquals(901, booth.getIntExtra("id", 0));
    }

    /** A check-in whose update the server refuses reports that failure, and announces no feed update. */
    @Test
    public void aCheckInWhoseUpdateIsRefusedAnnouncesNoFeedUpdate() throws Exception {
        ScanActivity scanner = scanner(checkIn());
        AtomicInteger feedUpdates = new AtomicInteger();
        // owner is only the registration key, so unregister in finally removes exactly this
        // receiver.
        Object owner = new Object();
        BroadcastUtil.register(owner, BroadcastUtil.Type.FEED_UPDATE, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                feedUpdates.incrementAndGet();
            }
        });
        // The refusal answers the full data download with message Busy; it is added before the
        // scan so the download that follows the check-in meets it.
        JsonObject refused = refusal("/api/download/all", "GENERAL", "Busy");
        server.faults().add(refused);
        try {
            scan(scanner, "HTS-ENTRANCE");
            // Waiting for either outcome keeps the test from hanging if a feed update does arrive;
            // once the "failure: Busy" log under tag registerCheckin shows up, the count must
            // still be 0.
            waitFor(() -> feedUpdates.get() > 0 || ShadowLog.getLogsForTag("registerCheckin").stream()
                    .anyMatch(log -> log.msg.equals("failure: Busy")));
            assertEquals(0, feedUpdates.get());
        } finally {
            server.faults().remove(refused);
            BroadcastUtil.unregister(owner);
        }
    }

    @Test
    public void scanningABusinessCardShowsThatPersonsCard() throws Exception {
        ScanActivity scanner = scanner(checkIn());
        scan(scanner, "HTS-USER-8");
        Intent card = started(scanner);
        assertEquals(ViewNameCardActivity.class.getName(), card.getComponent().getClassName());
        // Building the card screen from its intent runs its own loading; the wait covers the name
        // and phone number filled in after that.
        ViewNameCardActivity shown = Robolectric.buildActivity(ViewNameCardActivity.class, card).setup().get();
        waitFor(() -> shows(root(shown), "Ben Okafor") && shows(root(shown), "+44 20 7946 0102"));
    }

    @Test
    public void scansShowInTheHistoryAndCanBeEmailed() throws Exception {
        FragmentActivity event = checkIn();
        ScanActivity scanner = scanner(event);
        scan(scanner, "HTS-BOOTH-A1");
        // Each started() call consumes the screen its scan opened, so the second scan's screen
        // cannot be mistaken for the first.
        started(scanner);
        scan(scanner, "HTS-USER-8");
        started(scanner);

        // Re-entering the check-in module reloads the history, which must then list both the
        // booth's exhibitor and the scanned person.
        FragmentActivity again = checkIn();
        waitFor(() -> shows(root(again), "Northwind Labs") && shows(root(again), "Ben Okafor"));

        again.findViewById(R.id.tvEmailMe).performClick();
        Intent intent = shadowOf(again).getNextStartedActivity();
        // The e-mail button must send 4 in the "type" extra; the 0 default makes a missing extra
        // fail.
        assertEquals(4, intent.getIntExtra("type", 0));
        EmailDialogActivity email = Robolectric.buildActivity(EmailDialogActivity.class, intent).setup().get();
        ((EditText) email.findViewById(R.id.etEmail)).setText("ana.work@events.example");
        email.findViewById(R.id.tvSend).performClick();
        // Once the address appears in kept(), the same text must also contain emailScannedItems.
        waitFor(() -> kept().contains("ana.work@events.example"));
        assertTrue(kept().contains("emailScannedItems"));
    }

    /** A mission's tasks count once done, the QR-code task by its scanned code and the survey task by its submitted survey. */
    @Test
    public void missionTasksCountOnceDone() throws Exception {
        Activity event = enterEvent(7, 1001);
        // The mission opens the scanner itself, so the camera is granted here rather than through
        // scanner().
        shadowOf((Application) Constant.context.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        View tasks = openModule(event, "ipad_module_mission").requireView();
        waitFor(() -> shows(tasks, "Visit a booth") && shows(tasks, "Tell us how you came"));
        tap(tasks, "Visit a booth");
        // started(event) skips any restart of the event home and returns the scanner intent sent
        // by the mission's task.
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, started(event)).setup().get();
        scan(scanner, "HTS-BOOTH-A1");
        started(scanner);

        tap(tasks, "Tell us how you came");
        Intent open = started(event);
        // classOf takes the survey's class from the intent, so the screen is built from whichever
        // activity the task starts.
        Activity survey = Robolectric.buildActivity(classOf(open), open).setup().get();
        waitFor(() -> shows(root(survey), "On foot"));
        tap(root(survey), "On foot");
        survey.findViewById(R.id.cbSubmit).performClick();
        // Submitting asks for confirmation; tapping the yes string in the latest dialog's decor
        // view confirms it.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), survey.getString(R.string.yes));
        waitFor(() -> shows(root(survey), "Safe travels!"));

        // Re-entering the event opens the mission list again, so the rows checked are the ones
        // built after both tasks were done.
        View again = openModule(enterEvent(7, 1001), "ipad_module_mission").requireView();
        // The survey task must show 5 points and (1/1), and the booth task 10 points and (1/1).
        waitFor(() -> shows(again, "Tell us how you came") && shows(row(again, "Tell us how you came"), "5 points earned"));
        assertTrue(shows(row(again, "Tell us how you came"), "(1/1)"));
        assertTrue(shows(row(again, "Visit a booth"), "10 points earned"));
        assertTrue(shows(row(again, "Visit a booth"), "(1/1)"));
    }

    @Test
    public void anUnknownCodeIsRefusedAndAnUnknownLinkOpensInTheWebView() throws Exception {
        ScanActivity scanner = scanner(checkIn());
        scan(scanner, "NOT-A-CODE");
        // An unrecognised string shows the invalid_code dialog and starts nothing, so the next
        // started() finds the web view opened by the URL scan.
        waitFor(() -> dialogShows(scanner.getString(R.string.invalid_code)));
        scan(scanner, "https://example.org/stand");
        Intent web = started(scanner);
        assertEquals(FullWebView.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/stand", web.getStringExtra("url"));
    }

    /** Backing out of the camera rationale (the camera refused once before) ends the request's wait. */
    @Test
    public void backingOutOfTheCameraRationaleEndsTheWait() throws Exception {
        FragmentActivity event = checkIn();
        // With the rationale flag set for CAMERA, opening the scanner shows the rationale dialog
        // instead of requesting at once.
        shadowOf(Constant.context.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        event.findViewById(R.id.tvScanQrCode).performClick();
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, shadowOf(event).getNextStartedActivity()).setup().get();
        // The private latch is read before the back press, so the wait below watches this
        // request's latch.
        CountDownLatch wait = (CountDownLatch) field(CBasicActivity.class, "countDownLatch", scanner);
        ShadowDialog.getLatestDialog().onBackPressed();
        // A latch left above 0 makes waitFor time out and the test fail.
        waitFor(() -> wait.getCount() == 0);
    }
}
