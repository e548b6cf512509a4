/*
 * Compares an old and a new V7Profile list for RecyclerView's DiffUtil. Items match by equals, and
 * a matched pair counts as unchanged when their id fields are equal under ==.
 */
package com.wellatia.main.shared.util.diffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.wellatia.main.shared.model.V7Profile;

import java.util.List;

public class AttendeeDiffUtil extends DiffUtil.Callback {

    protected List<V7Profile> oldList;
    protected List<V7Profile> newList;

    public AttendeeDiffUtil(List<V7Profile> oldList, List<V7Profile> newList) {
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
        return oldList.get(oldItemPosition).id == newList.get(newItemPosition).id;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The default returns null, so a changed item is rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

}
