package com.wellatia.main.exhibitors;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.v7_mvp.exhibitor.details.ExhibitorDetailsActivity;
import com.wellatia.main.v7_mvp.floorplan.boothItemList.BoothItemListFragment;
import com.wellatia.main.v7_mvp.floorplan.floorplanList.FloorplanFragmentActivity;
import com.wellatia.main.v7_mvp.floorplan.floorplanView.FloorplanViewActivity;
import com.wellatia.main.v7_mvp.floorplan.floorplanView.FloorplanViewFragment;
import com.wellatia.main.view.exhibitor.ExhibitorMapActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Floor plans against the stand-in's event 1001: plan 951 "Exhibition hall" (a 320x200 image) with booth
 * A1 (#1F6FB2, Northwind Labs) and B4 (#27AE60, Blue Finch). Native graphics, so the drawn booths have pixels.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloorplansTest extends InEventTest {

    @Test
    public void planWithBoothsByColourAndABoothsItems() throws Exception {
        FloorplanFragmentActivity plans = openLink("floorplan", 0);
        waitFor(() -> shown(plans) instanceof FloorplanViewFragment);
        FloorplanViewFragment plan = (FloorplanViewFragment) shown(plans);
        ImageView image = plan.getView().findViewById(R.id.mFloorplanImage);
        // booths are thousandths of the image: A1 spans x 40-120, y 40-100; B4 x 180-260
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable && isBlue(pixel(image, 80, 70)));
        int green = pixel(image, 220, 70);
        assertTrue(Integer.toHexString(green), Color.green(green) > Color.red(green) + 40 && Color.green(green) > Color.blue(green) + 20);

        plan.onPhotoTap(image, 0.08f, 0.07f);
        waitFor(() -> shown(plans) instanceof BoothItemListFragment && screenText(plans).contains("Northwind Labs"));
        RecyclerView items = shown(plans).getView().findViewById(R.id.rvItemList);
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent exhibitor = shadowOf(plans).getNextStartedActivity();
        assertEquals(ExhibitorDetailsActivity.class.getName(), exhibitor.getComponent().getClassName());
        assertEquals(901, exhibitor.getIntExtra("id", 0));
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvView).performClick();
        assertEquals(961, shadowOf(plans).getNextStartedActivity().getIntExtra("boothid", 0));
    }

    @Test
    public void planFromALinkAndBoothOnTheMap() throws Exception {
        FloorplanViewActivity link = openLink("floorplan", 951);
        waitFor(() -> shown(link) instanceof FloorplanViewFragment && screenText(link).contains("Exhibition hall"));

        ExhibitorMapActivity map = start(new Intent(link, ExhibitorMapActivity.class).putExtra("id", 902));
        assertFalse(map.isFinishing());
        waitFor(() -> screenText(map).contains(map.getString(R.string.exhibitor_button_map)));
        // an unknown exhibitor, or none, has no map
        assertTrue(start(new Intent(link, ExhibitorMapActivity.class).putExtra("id", 903)).isFinishing());
        assertTrue(start(new Intent(link, ExhibitorMapActivity.class)).isFinishing());
    }

    /** A plan that this phone has not stored yet (its row dropped here) shows with its booths once its fetch stores it. */
    @Test
    public void aPlanNotYetStoredShowsWithItsBoothsOnceFetched() throws Exception {
        Dao.daoSession.getCDFloorplanDao().deleteByKey(951L);
        FloorplanViewActivity link = openLink("floorplan", 951);
        waitFor(() -> shown(link) instanceof FloorplanViewFragment);
        ImageView image = shown(link).requireView().findViewById(R.id.mFloorplanImage);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable && isBlue(pixel(image, 80, 70)));
        assertTrue(screenText(link).contains("Exhibition hall"));
    }

    /** A plan's answer without its tables says so, and the booths stored before are kept. */
    @Test
    public void aPlanAnswerWithoutItsTablesSaysSoAndKeepsTheBooths() throws Exception {
        long booths = Dao.daoSession.getCDBoothDao().count();
        assertTrue(booths > 0);
        answer("/api/sp2/getFloorplan", 200, new JsonObject());
        FloorplanViewActivity link = openLink("floorplan", 951);
        waitFor(() -> link.getString(R.string.error_message_rest).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(booths, Dao.daoSession.getCDBoothDao().count());
    }

    @Test
    public void aRefusedPlanShowsTheServersErrorAndCloses() throws Exception {
        refuse("/api/sp2/getFloorplan", "INVALID_OBJECT", "This floor plan is closed");
        FloorplanViewActivity link = openLink("floorplan", 951);
        waitFor(() -> dialogShows("This floor plan is closed"));
        tapInDialog(link.getString(R.string.ok));
        waitFor(link::isFinishing);
    }

    /**
     * Event 1005's plan 9551 (a plain grey 1000x600 image) with booths 100x200 thousandths in size: S1 a red star,
     * H1 a purple hexagon and C1 a circle without colour. A shape is 209 px whatever its booth's size, centred on
     * the booth (hexagons and circles 10 px left and 5 px up); a circle without colour is only an outline. A tap
     * counts by the booth's box, not its shape, and a booth with nothing in it says so.
     */
    @Test
    public void starHexagonAndCircleBoothsAreDrawnOnTheirBooths() throws Exception {
        // entering another event from its details page drops the sync times of the last one (EventDetailsFragment)
        SharedPreferences prefs = GeneralUtil.getSharedPreferences();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith("maxTimeStampUpdated")) prefs.edit().remove(key).apply();
        }
        enterEvent(7, 1005);
        FloorplanViewActivity link = openLink("floorplan", 9551);
        waitFor(() -> shown(link) instanceof FloorplanViewFragment);
        FloorplanViewFragment plan = (FloorplanViewFragment) shown(link);
        ImageView image = plan.requireView().findViewById(R.id.mFloorplanImage);
        // stars and hexagons are drawn in a later main-thread turn than the plan itself
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable && isRed(pixel(image, 170, 500, 0, -120))
                && isPurple(pixel(image, 500, 500, -10, -90)));
        assertTrue(isGrey(pixel(image, 170, 500, 95, 60)));          // between the star's arms
        assertTrue(isGrey(pixel(image, 500, 500, 40, -90)));         // beside the hexagon's top corner
        assertEquals(Color.BLACK, pixel(image, 830, 500, 94, -5));   // the circle's rim
        assertTrue(isGrey(pixel(image, 830, 500, -10, 55)));         // and no fill

        String noItems = link.getString(R.string.floorplan_no_booth);
        Bitmap drawn = ((BitmapDrawable) image.getDrawable()).getBitmap();
        plan.onPhotoTap(image, 0.17f, 0.5f - 120f / drawn.getHeight());   // the star's tip, above its booth
        waitFor(() -> true);
        assertFalse(dialogShows(noItems));
        assertSame(plan, shown(link));
        plan.onPhotoTap(image, 0.83f, 0.5f);
        waitFor(() -> dialogShows(noItems));
    }

    /** The pixel of the shown image at a place given in thousandths of its size, moved by dx, dy pixels (0 off it). */
    private static int pixel(ImageView image, int x, int y, int dx, int dy) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int px = x * bitmap.getWidth() / 1000 + dx, py = y * bitmap.getHeight() / 1000 + dy;
        return px >= 0 && py >= 0 && px < bitmap.getWidth() && py < bitmap.getHeight() ? bitmap.getPixel(px, py) : 0;
    }

    private static boolean isRed(int c) {
        return Color.red(c) > Color.green(c) + 80 && Color.red(c) > Color.blue(c) + 80;
    }

    private static boolean isPurple(int c) {
        return Color.blue(c) > Color.green(c) + 60 && Color.red(c) > Color.green(c) + 40;
    }

    private static boolean isGrey(int c) {
        return Color.red(c) > 200 && Color.green(c) > 200 && Color.blue(c) > 200;
    }

    /** The shown image's pixel at a place given in thousandths of its size. */
    private static int pixel(ImageView image, int x, int y) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        return bitmap.getPixel(x * bitmap.getWidth() / 1000, y * bitmap.getHeight() / 1000);
    }

    private static boolean isBlue(int c) {
        return Color.blue(c) > Color.red(c) + 40;
    }
}
