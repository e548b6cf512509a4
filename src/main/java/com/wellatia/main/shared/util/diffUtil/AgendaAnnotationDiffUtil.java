/*
 * Compares an old and a new AgendaAnnotation list for RecyclerView's DiffUtil. Items match by
 * equals, and a matched pair counts as unchanged when the ids of their CdAnnotation objects are
 * equal.
 */
package com.wellatia.main.shared.util.diffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.wellatia.main.shared.model.AgendaAnnotation;

import java.util.List;

public class AgendaAnnotationDiffUtil extends DiffUtil.Callback {

    protected List<AgendaAnnotation> oldList;
    protected List<AgendaAnnotation> newList;

    public AgendaAnnotationDiffUtil(List<AgendaAnnotation> oldList, List<AgendaAnnotation> newList) {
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
        return oldList.get(oldItemPosition).getCdAnnotation().getId().equals(newList.get(newItemPosition).getCdAnnotation().getId());
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The default returns null, so a changed item is rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
