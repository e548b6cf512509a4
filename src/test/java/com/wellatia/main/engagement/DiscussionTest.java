package com.wellatia.main.engagement;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** I33 discussion rooms: messages, post (empty refused), anonymous post. */
public class DiscussionTest extends EngagementTest {

    @Test
    public void postAppearsInTheRoomAndAnEmptyOneIsRefused() throws Exception {
        Fragment room = openModule(7, "ipad_module_discussion");
        waitFor(() -> screenText(room.requireActivity()).contains("Will the keynote slides be shared?"));
        room.requireView().findViewById(R.id.tvSubmitButton).performClick();
        waitFor(() -> toast().equals(room.getString(R.string.discussion_toast_emptypost)));

        ((EditText) room.requireView().findViewById(R.id.editQuestion)).setText("Is there coffee on the terrace?");
        room.requireView().findViewById(R.id.tvSubmitButton).performClick();
        RecyclerView messages = room.requireView().findViewById(R.id.rvMessages);
        waitFor(() -> listShows(messages, "Is there coffee on the terrace?"));
        assertTrue(kept().matches("(?s).*\"message\":\"Is there coffee on the terrace\\?\"[^}]*\"anonymous\":0.*"));
    }
}
