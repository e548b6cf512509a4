package com.wellatia.main.exhibitors;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.v7_mvp.exhibitor.details.ExhibitorDetailsActivity;
import com.wellatia.main.v7_mvp.floorplan.boothItemList.BoothItemListFragment;
import com.wellatia.main.v7_mvp.floorplan.floorplanList.FloorplanFragmentActivity;
import com.wellatia.main.v7_mvp.floorplan.floorplanView.FloorplanViewActivity;
import com.wellatia.main.v7_mvp.floorplan.floorplanView.FloorplanViewFragment;
import com.wellatia.main.view.exhibitor.ExhibitorMapActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Floor plans (I20) against the stand-in's event 1001: plan 951 "Exhibition hall" (a 320x200 image) with booth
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

    @Test
    public void aRefusedPlanShowsTheServersErrorAndCloses() throws Exception {
        refuse("/api/sp2/getFloorplan", "INVALID_OBJECT", "This floor plan is closed");
        FloorplanViewActivity link = openLink("floorplan", 951);
        waitFor(() -> dialogShows("This floor plan is closed"));
        tapInDialog(link.getString(R.string.ok));
        waitFor(link::isFinishing);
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
