/*
 * Simulates scanning a QR code without a camera. scan presses the page's QR button and takes the
 * intent the landing activity started for a result. It builds the scanner from that intent with
 * camera permission granted, feeds the text straight to handleResult, and delivers the scanner's
 * result code and intent back to the landing activity. One test scans on the search page with no
 * user signed in. The other scans another user's code while user 7 is signed in, and checks that
 * the stored apikey changes only after the confirmation.
 */
package com.wellatia.main.outside;

import android.Manifest;
import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.wellatia.main.R;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.checkin.ScanActivity;
import com.wellatia.main.v7_mvp.landing.LandingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a login or event QR code from the landing pages (the camera hands on the scanned text). */
public class QrLoginTest extends OutsideTest {

    /** Opens the scanner from the page's QR button, "scans" the text and hands the scanner's result back. */
    static void scan(LandingActivity landing, String tag, String qrText) throws InterruptedException {
        click(shown(landing, tag).getView(), R.id.imgQrCode);
        Intent started = shadowOf(landing).getNextStartedActivityForResult().intent;
        // Both pages must open the scanner in login mode, so the extra is required here.
        assertTrue(started.getBooleanExtra("isLogin", false));
        // The permission is granted before the scanner is built, since setup runs its whole
        // lifecycle at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, started).setup().get();
        scanner.handleResult(new Result(qrText, null, null, BarcodeFormat.QR_CODE));
        // The result code and intent are only read once the scanner is finishing.
        waitFor(scanner::isFinishing);
        shadowOf(landing).receiveResult(started, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    private static LandingActivity searchPage() throws InterruptedException {
        // With tempLogin stored as 1, launch lands on the search page, which the next wait
        // requires.
        LocalStorageUtil.updateVariable("tempLogin", 1);
        LandingActivity landing = launch();
        waitFor(() -> shown(landing, "TAG_SEARCH") != null);
        return landing;
    }

    @Test
    public void loginCodeLogsInAndOpensItsEvent() throws Exception {
        LandingActivity landing = searchPage();
        scan(landing, "TAG_SEARCH", "HARBOUR-LOGIN-BEN");
        waitFor(() -> shown(landing, "TAG_EVENT_DETAILS") != null
                && text(shown(landing, "TAG_EVENT_DETAILS").getView()).contains("Harbour Tech Summit"));
        assertEquals("key-8", LocalStorageUtil.getStringVariable("apikey"));
    }

    @Test
    public void anotherUsersCodeSwitchesAccountWhenConfirmed() throws Exception {
        signedIn(7);
        LandingActivity landing = launch();
        waitFor(() -> shown(landing, "TAG_FEATURED") != null);
        scan(landing, "TAG_FEATURED", "HARBOUR-LOGIN-BEN");
        waitFor(() -> dialog(android.app.Dialog.class) != null && text(dialog(android.app.Dialog.class).getWindow().getDecorView())
                .contains(landing.getString(R.string.qr_login_desc)));
        // Until Yes is pressed, the first user's key is still stored; the wait afterwards requires
        // the second user's.
        assertEquals("key-7", LocalStorageUtil.getStringVariable("apikey"));
        press(dialog(android.app.Dialog.class).getWindow().getDecorView(), landing.getString(R.string.yes));
        waitFor(() -> shown(landing, "TAG_EVENT_DETAILS") != null && "key-8".equals(LocalStorageUtil.getStringVariable("apikey")));
    }
}
