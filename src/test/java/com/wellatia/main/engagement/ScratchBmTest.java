package com.wellatia.main.engagement;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.wellatia.main.R;
import org.junit.Test;

/** Scratch. */
public class ScratchBmTest extends EngagementTest {
    @Test
    public void dump() throws Exception {
        Fragment history = openModule(7, "ipad_module_businessmatching");
        RecyclerView records = history.requireView().findViewById(R.id.rvRecords);
        for (int i = 0; i < 40; i++) {
            waitFor(() -> true);
            Thread.sleep(250);
            System.out.println("T " + i + " " + (records.getAdapter()==null? -1 : records.getAdapter().getItemCount()) + " " + listShows(records, "To Respond") + listShows(records, "Completed") + listShows(records, "Meeting point 4"));
        }
    }
}
