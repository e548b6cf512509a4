/*
 * Compares an old and a new AgendaItem list for RecyclerView's DiffUtil. Items match by equals,
 * and a matched pair counts as unchanged when both return the same schedule id, compared with ==.
 */
package com.wellatia.main.shared.util.diffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.wellatia.main.shared.model.AgendaItem;

import java.util.List;

public class AgendaDiffUtil extends DiffUtil.Callback {

    protected List<AgendaItem> oldList;
    protected List<AgendaItem> newList;

    public AgendaDiffUtil(List<AgendaItem> oldList, List<AgendaItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }
    @Override
    public int getOldListSize() {
        // A null list counts as empty, so DiffUtil asks for no position in it.
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getScheduleId() == newList.get(newItemPosition).getScheduleId();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The default returns null, so a changed item is rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
