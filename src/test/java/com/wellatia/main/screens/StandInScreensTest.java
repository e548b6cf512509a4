package com.wellatia.main.screens;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.firebase.WellatiaFCMListenerService;
import com.wellatia.main.shared.util.ImageUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.v7_mvp.canvas.FullScreenImageActivity;
import com.wellatia.main.view.ImagePickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens whose work rests on the library stand-ins in stubs/: the image picker's cropper, the PDF viewer,
 * the full-screen photo, and a Volley request of RestUtil reaching the server.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StandInScreensTest extends ScreenTest {

    /** The picker that ImageUtil starts loads a gallery image into the cropper and hands back a cropped copy. */
    @Test
    public void imagePickerCropsTheChosenPhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity landing = launch();
        Fragment login = landing.getSupportFragmentManager().findFragmentById(R.id.container_landing);
        ImageUtil.requestProfileImage(login, 400, 250);
        ImagePickerActivity picker = next(landing);

        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        Bitmap photo = Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(source)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        waitFor(() -> picker.findViewById(R.id.llGallery) != null);
        picker.findViewById(R.id.llGallery).performClick();
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));

        picker.findViewById(R.id.tvSave).performClick();
        waitFor(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Uri cropped = shadowOf(picker).getResultIntent().getParcelableExtra("croppedImageUri");
        Bitmap result;
        try (InputStream in = new java.io.FileInputStream(cropped.getPath())) {
            result = BitmapFactory.decodeStream(in);
        }
        assertTrue(result.getWidth() > 0 && result.getWidth() < 800 && result.getHeight() < 500);
    }

    /**
     * A stored PDF opens in the viewer that the content list starts, without crashing (Robolectric has no PdfRenderer,
     * so the stand-in shows its message in place of the page).
     */
    @Test
    public void pdfOpensInTheViewer() throws Exception {
        File pdf = new File(Constant.ImageDir, "welcome-pack.pdf");
        pdf.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write(onePagePdf());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MuPDFActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse(pdf.getAbsolutePath()))
                .putExtra("pageNumber", 0).putExtra("contentId", 603L).putExtra("canAnnotate", false);
        MuPDFActivity viewer = start(intent);
        waitFor(() -> true);
        assertFalse(viewer.isFinishing());
        assertTrue(((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildCount() == 1);
    }

    /** A photo opens full screen in a PhotoView; a tap beside the photo closes the screen. */
    @Test
    public void fullScreenPhotoClosesOnATapBesideIt() throws Exception {
        FullScreenImageActivity full = start(new Intent(RuntimeEnvironment.getApplication(), FullScreenImageActivity.class)
                .putExtra("link", "https://app.wellatia.co/data/files/terrace.jpg"));
        PhotoView photo = full.findViewById(R.id.canvas_image);
        waitFor(() -> photo.getDrawable() != null && photo.getWidth() > 0);
        assertFalse(full.isFinishing());
        long now = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        waitFor(full::isFinishing);
    }

    /** RestUtil's Volley request (the device token that the push service registers) reaches the server. */
    @Test
    public void restUtilRequestReachesTheServer() throws Exception {
        signedIn(7);
        WellatiaFCMListenerService service = Robolectric.buildService(WellatiaFCMListenerService.class).create().get();
        service.sendRegistrationToServer("token-screens-7");
        waitFor(() -> kept().contains("token-screens-7"));
    }

    /** A blocking RestUtil call that names no result type gives the answer as text, its documented default. */
    @Test
    public void restUtilBlockingCallGivesTextByDefault() throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        new Thread(() -> {
            try {
                answer.set(RestUtil.get().atUrl(Urls.VersionCheck).callBlocking());
            } catch (Throwable e) {
                answer.set(e);
            }
        }).start();
        waitFor(() -> answer.get() != null);
        assertTrue(answer.get() instanceof String && ((String) answer.get()).contains("\"versionCode\""));
    }

    /** A RestUtil POST for text with no params is sent, and its answer reaches the listener. */
    @Test
    public void restUtilPostForTextWithoutParamsReachesItsListener() throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        RestUtil.post().atUrl(Urls.VersionCheck).forString().onResponseListener(answer::set).callInBackground();
        waitFor(() -> answer.get() != null);
        assertTrue(((String) answer.get()).contains("\"versionCode\""));
    }

    /** A blocking RestUtil POST for text sends its params in the body. */
    @Test
    public void restUtilBlockingPostForTextSendsItsParams() throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        new Thread(() -> {
            try {
                answer.set(RestUtil.post().atUrl(Urls.SupportRequest).forString().putInputParams("message", "Blocking hello").callBlocking());
            } catch (Throwable e) {
                answer.set(e);
            }
        }).start();
        waitFor(() -> answer.get() != null);
        assertTrue(kept().contains("Blocking hello"));
    }

    /** A RestUtil GET sends a param value with spaces and an ampersand whole, as the server reads its query. */
    @Test
    public void restUtilGetSendsAParamValueWhole() throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        RestUtil.get().atUrl(Urls.SupportRequest).putInputParams("message", "Maps & floor plans").onResponseListener(answer::set).callInBackground();
        waitFor(() -> answer.get() != null);
        assertTrue(kept().contains("\"Maps & floor plans\""));
    }

    /** A RestUtil request that reaches no server tells its error listener, as the callers' offline handling expects. */
    @Test
    public void restUtilRequestThatReachesNoServerTellsItsErrorListener() throws Exception {
        AtomicReference<Object> error = new AtomicReference<>();
        RestUtil.post().atUrl("https://nowhere.invalid/api/mp/versionCheck").forString()
                .onErrorListener((e, message) -> error.set(message)).callInBackground();
        waitFor(() -> error.get() != null);
    }

    private static String kept() {
        try (InputStream in = new URL("https://app.wellatia.co/standin/kept").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** A valid one-page PDF (empty A7 page), with its cross-reference offsets counted. */
    private static byte[] onePagePdf() {
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 210 298] >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
