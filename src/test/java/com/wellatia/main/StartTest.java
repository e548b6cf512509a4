/*
 * Builds LandingActivity from the launcher intent and waits for a fragment to appear in the
 * landing container. It then dumps the visible text, draws the window into a bitmap under native
 * graphics, and saves it as a PNG. The test passes only if that fragment is the login page.
 */
package com.wellatia.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.wellatia.main.v7_mvp.landing.LandingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertTrue;

/**
 * The program's start as the Android host does it: the launcher intent to LandingActivity. Prints the text
 * that the screen shows and writes a picture of it to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void launcherShowsTheLoginPage() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<LandingActivity> controller = Robolectric.buildActivity(LandingActivity.class, launch).setup();
        LandingActivity activity = controller.get();
        // The landing fragment is added asynchronously. waitFor idles the main looper until it
        // exists, and fails after 20 s.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container_landing) != null);
        String text = screenText(activity);
        System.out.println("--- screen ---\n" + text + "--------------");
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. Native graphics mode makes draw produce
        // real pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(picture));
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        // The file is opened only after its target directory is created, and the stream is closed
        // even if compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen picture: " + png.getAbsolutePath());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_landing)
                instanceof com.wellatia.main.v7_mvp.login.LoginFragment);
    }
}
