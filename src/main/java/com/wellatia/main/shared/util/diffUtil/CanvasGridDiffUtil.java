package com.wellatia.main.shared.util.diffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.wellatia.main.greendao.CDCanvas;

import java.util.List;
import java.util.Objects;

/**
 * Diffs two photo-wall lists for the grid layout, which shows only the photo. Posts are the same
 * item when their ids match, and unchanged when their photos and read state match.
 */
public class CanvasGridDiffUtil extends DiffUtil.Callback {

    protected List<CDCanvas> oldList;
    protected List<CDCanvas> newList;

    public CanvasGridDiffUtil(List<CDCanvas> oldList, List<CDCanvas> newList) {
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
        return Objects.equals(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        CDCanvas oldItem = oldList.get(oldItemPosition);
        CDCanvas newItem = newList.get(newItemPosition);
        return Objects.equals(oldItem.getPhotos(), newItem.getPhotos())
                && Objects.equals(oldItem.getUserread(), newItem.getUserread());
    }
}
