package com.wellatia.main.engagement;

import androidx.fragment.app.Fragment;

import com.wellatia.main.R;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

/** I34 the photo wall: its room's photos. */
public class PhotoWallTest extends EngagementTest {

    @Test
    public void roomShowsItsPhotos() throws Exception {
        Fragment wall = openModule(7, "ipad_module_canvas");
        waitFor(() -> screenText(wall.requireActivity()).contains("Ana Lima Morning view from the terrace"));
        assertFalse(wall.requireView().findViewById(R.id.llEmptyState).isShown());
    }
}
