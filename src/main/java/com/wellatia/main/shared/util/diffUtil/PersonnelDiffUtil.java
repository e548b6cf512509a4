/*
 * Compares an old and a new PersonnelItem list for RecyclerView's DiffUtil. Items match by equals,
 * and a matched pair counts as unchanged when the ids of their personnel objects are equal under
 * ==.
 */
package com.wellatia.main.shared.util.diffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.wellatia.main.shared.model.PersonnelItem;

import java.util.List;

public class PersonnelDiffUtil extends DiffUtil.Callback {

    protected List<PersonnelItem> oldList;
    protected List<PersonnelItem> newList;

    public PersonnelDiffUtil(List<PersonnelItem> oldList, List<PersonnelItem> newList) {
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
        return oldList.get(oldItemPosition).getPersonnel().getId() == newList.get(newItemPosition).getPersonnel().getId();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The default returns null, so a changed item is rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

}
