package com.wellatia.main.shared.util.diffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.wellatia.main.shared.model.HomeFeed;

import java.util.List;
import java.util.Objects;

/**
 * Diffs two home feed lists. A row is the same item when its type and its feed item's id match,
 * and unchanged when its likes, comments, liked state and time text match.
 */
public class FeedDiffUtil extends DiffUtil.Callback {

    protected List<HomeFeed> oldList;
    protected List<HomeFeed> newList;

    public FeedDiffUtil(List<HomeFeed> oldList, List<HomeFeed> newList) {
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
        HomeFeed oldItem = oldList.get(oldItemPosition);
        HomeFeed newItem = newList.get(newItemPosition);
        // The blank first row carries no feed item.
        Long oldId = oldItem.getFeedItem() == null ? null : oldItem.getFeedItem().getId();
        Long newId = newItem.getFeedItem() == null ? null : newItem.getFeedItem().getId();
        return Objects.equals(oldId, newId) && Objects.equals(oldItem.getType(), newItem.getType());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        HomeFeed oldItem = oldList.get(oldItemPosition);
        HomeFeed newItem = newList.get(newItemPosition);
        return oldItem.getLikesCount() == newItem.getLikesCount()
                && oldItem.getCommentCount() == newItem.getCommentCount()
                && oldItem.isLiked() == newItem.isLiked()
                && Objects.equals(oldItem.getTimestamp(), newItem.getTimestamp());
    }
}
