/*
 * Gives DiffUtil a callback over a list that mixes header rows and message rows. Identity depends
 * on the kind of row: a header matches only a header with the same text, and a message matches a
 * message by id, so a header never pairs with a message. The content check then compares message
 * fields, and it reads the same getters on header rows too.
 */
package com.wellatia.main.shared.util.diffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.wellatia.main.v7_mvp.discussion.room.DiscussionMessage;

import java.util.List;
import java.util.Objects;

/**
 * Diffs two discussion message lists. Headers are the same item when their text matches,
 * messages when their ids match; a message is unchanged when its text, likes, comments, answered
 * and unread states and update time match.
 */
public class DiscussionMessageDiffUtil extends DiffUtil.Callback {

    protected List<DiscussionMessage> oldList;
    protected List<DiscussionMessage> newList;

    public DiscussionMessageDiffUtil(List<DiscussionMessage> oldList, List<DiscussionMessage> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        DiscussionMessage oldItem = oldList.get(oldItemPosition);
        DiscussionMessage newItem = newList.get(newItemPosition);
        // Example: an old header and a new message fail the first equality and give false, even if
        // both header texts are null.
        if (oldItem.isHeader() || newItem.isHeader()) {
            return oldItem.isHeader() == newItem.isHeader() && Objects.equals(oldItem.getHeader(), newItem.getHeader());
        }
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        DiscussionMessage oldItem = oldList.get(oldItemPosition);
        DiscussionMessage newItem = newList.get(newItemPosition);
        // The liked state, the unread-comment flag and the display timestamp text must also match,
        // as well as the fields named in the class note.
        return Objects.equals(oldItem.getMessage(), newItem.getMessage())
                && oldItem.getLikeCount() == newItem.getLikeCount()
                && oldItem.isLiked() == newItem.isLiked()
                && oldItem.getCommentCount() == newItem.getCommentCount()
                && oldItem.isHasUnreadComment() == newItem.isHasUnreadComment()
                && oldItem.isAnswered() == newItem.isAnswered()
                && oldItem.isUnread() == newItem.isUnread()
                && oldItem.getTimestamp_updated() == newItem.getTimestamp_updated()
                && Objects.equals(oldItem.getDisplayTimestamp(), newItem.getDisplayTimestamp());
    }
}
