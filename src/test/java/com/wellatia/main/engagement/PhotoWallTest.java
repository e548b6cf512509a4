/*
 * UI tests of an event's photo wall. They open the photo module as user 7 and wait for the
 * fragment in activity_mainframe to change. Then they click views and check both the screen and
 * the text that kept() returns for what the app sent. Cases that need a refusal add entries to
 * server.faults() and remove them in a finally block, so later tests get normal answers. Results
 * of started activities are handed back by hand through the shadows' receiveResult. wall() and
 * top() are shared by the cases that start on the single-room wall.
 */
package com.wellatia.main.engagement;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wellatia.main.R;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.adapter.RoomAdapter;
import com.wellatia.main.v7_mvp.canvas.FullScreenImageActivity;
import com.wellatia.main.v7_mvp.canvas.canvas_room_list.v7CanvasRoomListFragment;
import com.wellatia.main.v7_mvp.canvas.v7CanvasListFragment;
import com.wellatia.main.v7_mvp.canvas.comment.CanvasCommentFragment;
import com.wellatia.main.v7_mvp.canvas.post_canvas.PostCanvasFragment;
import com.wellatia.main.view.ImagePickerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The photo wall: list and grid, full screen, like, comment, and a photo picked, cropped, posted and deleted;
 * the room list of an event with several photo rooms; refused posts and walls.
 */
public class PhotoWallTest extends EngagementTest {

    /** Event 1001's one photo room, which the module opens directly (the event has one screen with one room). */
    private static Fragment wall() throws InterruptedException {
        // Opening the module is asynchronous, so the fragment is read from the activity only after
        // waitFor sees the wall on top.
        FragmentActivity event = openModule(7, "ipad_module_canvas").requireActivity();
        waitFor(() -> top(event) instanceof v7CanvasListFragment);
        return top(event);
    }

    /**
     * Whatever fragment currently fills the main frame, or null when it is empty; tests compare it
     * by type or by identity to follow screen changes.
     */
    private static Fragment top(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
    }

    @Test
    public void wallInListAndGridFullScreenLikeAndComment() throws Exception {
        Fragment wall = wall();
        FragmentActivity event = wall.requireActivity();
        View view = wall.requireView();
        // screenText joins the row's author and caption, so one contains check confirms the seeded
        // post is shown.
        waitFor(() -> screenText(event).contains("Ana Lima Morning view from the terrace"));
        assertFalse(view.findViewById(R.id.llEmptyState).isShown());

        view.findViewById(R.id.rlGridMode).performClick();
        RecyclerView grid = view.findViewById(R.id.rvCanvasGrid);
        assertTrue(grid.isShown() && !view.findViewById(R.id.rvCanvasList).isShown());
        // One grid child means the room holds the single seeded photo.
        waitFor(() -> grid.getChildCount() == 1);
        view.findViewById(R.id.rlListMode).performClick();
        RecyclerView list = view.findViewById(R.id.rvCanvasList);
        assertTrue(list.isShown() && !grid.isShown());

        // Tapping the photo starts the full-screen viewer with the file URL in the "link" extra;
        // opening it checks that it does not finish at once on that intent.
        list.getChildAt(0).findViewById(R.id.imgCanvas).performClick();
        Intent full = shadowOf(event).getNextStartedActivity();
        assertEquals("https://app.wellatia.co/data/files/terrace.jpg", full.getStringExtra("link"));
        Activity photo = open(FullScreenImageActivity.class, full);
        assertFalse(photo.isFinishing());

        list.getChildAt(0).findViewById(R.id.imgLike).performClick();
        // The like is sent as a record of type canvas for object 3101, the seeded photo; after it,
        // the row's counter must read 2.
        waitFor(() -> kept().matches("(?s).*\"type\":\"canvas\",\"objectid\":3101.*"));
        assertEquals("2", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tvLike)).getText().toString());

        list.getChildAt(0).findViewById(R.id.imgComment).performClick();
        waitFor(() -> top(event) instanceof CanvasCommentFragment);
        View comments = top(event).requireView();
        ((EditText) comments.findViewById(R.id.etComment)).setText("Lovely light!");
        comments.findViewById(R.id.tvPost).performClick();
        // roomid 302 and parentid 3101 tie the comment to this room and photo; the screen check
        // then shows it listed.
        waitFor(() -> kept().matches("(?s).*\"roomid\":302,\"message\":\"Lovely light!\",\"parentid\":3101.*"));
        waitFor(() -> screenText(event).contains("Lovely light!"));
    }

    @Test
    public void photoIsPickedCroppedPostedAndDeleted() throws Exception {
        Fragment wall = wall();
        FragmentActivity event = wall.requireActivity();
        waitFor(() -> screenText(event).contains("Ana Lima Morning view from the terrace"));
        wall.requireView().findViewById(R.id.fabUpload).performClick();
        // The picker intent is kept because its result must later go back to the event as the
        // answer to this same request.
        Intent pick = shadowOf(event).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), pick.getComponent().getClassName());

        // The picker's permissions are granted before it is opened, so its gallery option can
        // proceed in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImagePickerActivity picker = open(ImagePickerActivity.class, pick);
        picker.findViewById(R.id.llGallery).performClick();
        Intent gallery = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // A real 64×40 PNG is written so the picker has a decodable file to show in its editor.
        File image = File.createTempFile("dusk", ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitFor(() -> picker.findViewById(R.id.rlEditor).isShown());
        picker.findViewById(R.id.tvSave).performClick();
        waitFor(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // The picker's result intent is passed to the event as the result of the pick request; the
        // test does this step itself.
        shadowOf(event).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> top(event) instanceof PostCanvasFragment);
        ((EditText) top(event).requireView().findViewById(R.id.etCaption)).setText("Harbour at dusk");
        click(event.getWindow().getDecorView(), "Post");
        waitFor(() -> kept().matches("(?s).*\"message\":\"Harbour at dusk\",\"likes\":0,\"photos\":\"\\[\\{\\\\\"filename\\\\\":\\\\\"https://app.wellatia.co/data/uploads/.*"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close") != null);
        clickInDialog("Close");

        RecyclerView list = wall.requireView().findViewById(R.id.rvCanvasList);
        // Checking identity with the first wall fragment means the post screen has been closed and
        // the same wall is shown again.
        waitFor(() -> top(event) == wall && listShows(list, "Ana Lima Harbour at dusk"));
        View row = find(list, "Ana Lima Harbour at dusk");
        while (row.getParent() != list) row = (View) row.getParent();
        View shownRow = row;
        waitFor(() -> shownRow.findViewById(R.id.imgCanvas).isShown());
        row.findViewById(R.id.imgMore).performClick();
        // Delete is clicked in two dialogs in turn: the one that imgMore opens, then the one that
        // follows it.
        clickInDialog("Delete");
        clickInDialog("Delete");
        // [^}]* keeps deleted:1 in the same record as the caption; the row already being gone is
        // also accepted, and the next wait requires that.
        waitFor(() -> kept().matches("(?s).*\"message\":\"Harbour at dusk\",[^}]*\"deleted\":1.*") || !listShows(list, "Ana Lima Harbour at dusk"));
        waitFor(() -> !listShows(list, "Ana Lima Harbour at dusk"));
    }
    /** Event 1005 has two photo rooms on its one screen: the module lists them and a room shows its own photos. */
    @Test
    public void roomsAreListedAndARoomShowsItsPhotos() throws Exception {
        // This overload of openModule opens event 1005, whose two rooms make the module show a
        // room list first.
        FragmentActivity event = openModule(7, 1005, "ipad_module_canvas").requireActivity();
        waitFor(() -> top(event) instanceof v7CanvasRoomListFragment);
        RecyclerView rooms = top(event).requireView().findViewById(R.id.rvCanvasRoom);
        waitFor(() -> listShows(rooms, "Stage photos") && listShows(rooms, "Night photos"));
        clickRow(rooms, "Night photos");
        waitFor(() -> top(event) instanceof v7CanvasListFragment && screenText(event).contains("Neon on the quay"));
        // The photo of the other room must not appear, so the wall is limited to the chosen room.
        assertFalse(screenText(event).contains("Lights up on the stage"));
    }

    /** The room list refreshed with a longer list of rooms shows the rooms of that list. */
    @Test
    public void roomListShowsTheRoomsOfARefresh() throws Exception {
        FragmentActivity event = openModule(7, 1005, "ipad_module_canvas").requireActivity();
        waitFor(() -> top(event) instanceof v7CanvasRoomListFragment);
        RecyclerView rooms = top(event).requireView().findViewById(R.id.rvCanvasRoom);
        waitFor(() -> listShows(rooms, "Stage photos"));
        List<CDRoom> longer = new ArrayList<>();
        for (String name : new String[]{"Quay photos", "Stage photos", "Night photos"}) {
            CDRoom room = new CDRoom();
            room.setRoomname(name);
            // Each room is built with type "2" and zero message and unread counts, so the adapter
            // has every field it reads here.
            room.setType("2");
            room.setTotalMessages(0);
            room.setUnread(0);
            longer.add(room);
        }
        ((RoomAdapter) rooms.getAdapter()).refresh(longer);
        // Checking the new first name and the last name covers both ends of the three-room list.
        waitFor(() -> listShows(rooms, "Quay photos") && listShows(rooms, "Night photos"));
    }

    /**
     * A photo post the server refuses shows the app's error and keeps the post screen; a wall the server then
     * refuses (on its 7 s refresh) says there is no content and closes.
     */
    @Test
    public void refusedPostAndRefusedWallShowTheAppsErrors() throws Exception {
        Fragment wall = wall();
        FragmentActivity event = wall.requireActivity();
        waitFor(() -> screenText(event).contains("Ana Lima Morning view from the terrace"));
        // Both refusals use the same code and message but different paths; the post refusal is
        // active from the start, the wall refusal only later.
        JsonObject refusedPost = refusal("/api/sp/image", "INVALID_OBJECT_ACCESS", "No permission to access content"),
                refusedWall = refusal("/api/sp/getMessages", "INVALID_OBJECT_ACCESS", "No permission to access content");
        server.faults().add(refusedPost);
        try {
            wall.requireView().findViewById(R.id.fabUpload).performClick();
            Intent pick = shadowOf(event).getNextStartedActivity();
            File image = File.createTempFile("quay", ".png");
            Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(image)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The picker is skipped: the event gets a result that carries the file in the
            // croppedImageUri extra.
            shadowOf(event).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("croppedImageUri", Uri.fromFile(image)));
            waitFor(() -> top(event) instanceof PostCanvasFragment);
            ((EditText) top(event).requireView().findViewById(R.id.etCaption)).setText("Refused caption");
            click(event.getWindow().getDecorView(), "Post");
            waitFor(() -> toast().equals(event.getString(R.string.error_message_rest)));
            // After the error toast, the post fragment must still be on top, so the caption is not
            // lost.
            assertTrue(top(event) instanceof PostCanvasFragment);

            event.onBackPressed();
            waitFor(() -> top(event) == wall);
            // The wall refusal is added only once the wall is back on top, so the wall's own
            // refresh is the first getMessages call to meet it.
            server.faults().add(refusedWall);
            waitWithClock(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), event.getString(R.string.no_content_available)) != null);
            clickInDialog(event.getString(R.string.ok));
            // After OK on the no-content dialog, the wall must leave the main frame.
            waitFor(() -> !(top(event) instanceof v7CanvasListFragment));
        } finally {
            server.faults().remove(refusedPost);
            server.faults().remove(refusedWall);
        }
    }
}
