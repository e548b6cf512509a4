/*
 * Builds an old and a new version of a list for each diff callback and runs Android's DiffUtil
 * over them through updates. It then compares the recorded adapter updates with the expected ones.
 * Each case mixes rows that stay the same, rows that change one field, rows swapped for another
 * item at the same index, and rows appended at the end. The builders feed, message and canvas set
 * only the fields the cases vary.
 */
package com.wellatia.main.shared.util;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.wellatia.main.greendao.CDCanvas;
import com.wellatia.main.shared.model.HomeFeed;
import com.wellatia.main.shared.util.diffUtil.CanvasGridDiffUtil;
import com.wellatia.main.shared.util.diffUtil.CanvasListDiffUtil;
import com.wellatia.main.shared.util.diffUtil.DiscussionMessageDiffUtil;
import com.wellatia.main.shared.util.diffUtil.FeedDiffUtil;
import com.wellatia.main.v7_mvp.delegate.DelegateSortDiffUtil;
import com.wellatia.main.v7_mvp.discussion.room.DiscussionMessage;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The list diffs the adapters hand to DiffUtil (with move detection, as they do): which rows of a new
 * list are changed, inserted, removed or left alone.
 */
public class DiffUtilTest {

    /**
     * The updates DiffUtil dispatches to an adapter (from the end of the list backwards), one a row,
     * sorted, e.g. "changed 1", "inserted 2".
     */
    private static List<String> updates(DiffUtil.Callback diff) {
        List<String> out = new ArrayList<>();
        // Move detection is on, so a row that moved would be reported as "moved a>b" rather than
        // as a removal plus an insertion; none of the cases here expect one.
        DiffUtil.calculateDiff(diff, true).dispatchUpdatesTo(new ListUpdateCallback() {
            // Inserts and removals record only their start position and drop the count, so two
            // rows inserted together give one entry; changes are expanded below into one entry for
            // each row.
            public void onInserted(int position, int count) { out.add("inserted " + position); }
            public void onRemoved(int position, int count) { out.add("removed " + position); }
            public void onMoved(int from, int to) { out.add("moved " + from + ">" + to); }
            public void onChanged(int position, int count, Object payload) {
                for (int i = position; i < position + count; i++) out.add("changed " + i);
            }
        });
        // Sorting by natural string order makes the assertions independent of dispatch order:
        // "changed" entries come first, then "inserted", "moved" and "removed". Positions compare
        // as text, so "changed 10" would sort before "changed 2".
        out.sort(null);
        return out;
    }

    private static HomeFeed feed(int id, String type, int likes, int comments, boolean liked, String time) {
        HomeFeed f = new HomeFeed();
        f.setId(id);
        f.setType(type);
        f.setLikesCount(likes);
        f.setCommentCount(comments);
        f.setLiked(liked);
        f.setTimestamp(time);
        return f;
    }

    @Test
    public void feedRowsChangeOnLikesCommentsOrTimeAndAreOtherItemsForAnotherType() {
        // Id 1 gains a like and its liked flag, id 2 stays identical, id 3 keeps its id but
        // changes type, and id 4 changes only its time text.
        List<HomeFeed> old = Arrays.asList(feed(1, "feed", 2, 0, false, "5m"), feed(2, "feed", 0, 1, false, "1h"),
                feed(3, "checkin", 0, 0, false, "2h"), feed(4, "feed", 0, 0, false, "3h"));
        List<HomeFeed> now = Arrays.asList(feed(1, "feed", 3, 0, true, "5m"), feed(2, "feed", 0, 1, false, "1h"),
                feed(3, "profile", 0, 0, false, "2h"), feed(4, "feed", 0, 0, false, "4h"));
        // Index 2 comes out as one removal plus one insertion because a different type makes it
        // another item rather than a changed one. Changes to comment counts are not exercised
        // here.
        assertEquals(Arrays.asList("changed 0", "changed 3", "inserted 2", "removed 2"), updates(new FeedDiffUtil(old, now)));
        // The copy holds the very same objects, so unchanged rows dispatch nothing.
        assertEquals(Arrays.asList(), updates(new FeedDiffUtil(old, new ArrayList<>(old))));
    }

    private static DiscussionMessage message(int id, String text, int likes, boolean answered, int updated) {
        DiscussionMessage m = new DiscussionMessage(0, id, 7, "", "Ana", "", answered, false, false, id, text, false, likes, false, 0);
        m.setTimestamp_updated(updated);
        return m;
    }

    private static DiscussionMessage header(String text) {
        DiscussionMessage h = new DiscussionMessage(0, true);
        h.setHeader(text);
        return h;
    }

    @Test
    public void discussionMessagesChangeOnTextLikesOrAnswerAndHeadersMatchByText() {
        // The two "Today" headers are separate objects with equal text, and they count as the same
        // unchanged item.
        List<DiscussionMessage> old = Arrays.asList(header("Today"), message(1, "Hi", 0, false, 10),
                message(2, "Question?", 0, false, 10), message(3, "Bye", 1, false, 10));
        List<DiscussionMessage> now = Arrays.asList(header("Today"), message(1, "Hi", 0, false, 10),
                message(2, "Question?", 0, true, 20), message(3, "Bye!", 2, false, 10), header("Yesterday"));
        // Message 2 changes its answered flag and update time, and message 3 changes its text and
        // likes, giving changed 2 and changed 3; the appended "Yesterday" header is inserted at
        // index 4.
        assertEquals(Arrays.asList("changed 2", "changed 3", "inserted 4"), updates(new DiscussionMessageDiffUtil(old, now)));
    }

    private static CDCanvas canvas(long id, String message, String photos, int likes, int read) {
        CDCanvas c = new CDCanvas();
        c.setId(id);
        c.setMessage(message);
        c.setPhotos(photos);
        c.setLikes(likes);
        c.setUserread(read);
        return c;
    }

    @Test
    public void canvasListShowsTextAndLikesWhileTheGridShowsOnlyPhotosAndReadState() {
        List<CDCanvas> old = Arrays.asList(canvas(1, "Stage", "a.png", 0, 0), canvas(2, "Booth", "b.png", 0, 1),
                canvas(3, "Hall", "c.png", 4, 1));
        List<CDCanvas> now = Arrays.asList(canvas(1, "Stage!", "a.png", 1, 0), canvas(2, "Booth", "b.png", 0, 0),
                canvas(4, "New", "d.png", 0, 0));
        // Row 0 changes in text and likes and row 1 only in its read state, and the list reports
        // both; id 3 replaced by id 4 gives removed 2 plus inserted 2.
        assertEquals(Arrays.asList("changed 0", "changed 1", "inserted 2", "removed 2"), updates(new CanvasListDiffUtil(old, now)));
        // The grid ignores row 0's text and likes change but still reports row 1's read change.
        assertEquals(Arrays.asList("changed 1", "inserted 2", "removed 2"), updates(new CanvasGridDiffUtil(old, now)));
    }

    @Test
    public void delegateSortOptionsAreTheirText() {
        // Company is removed at 1 and Country is added at the end. Because DiffUtil dispatches
        // from the end, the insert is reported at 3, in the list before Company is removed; the
        // unchanged strings give no updates.
        assertEquals(Arrays.asList("inserted 3", "removed 1"), updates(new DelegateSortDiffUtil(
                Arrays.asList("Name", "Company", "Title"), Arrays.asList("Name", "Title", "Country"))));
    }
}
