/*
 * Adapter that binds one document per row, setting the row's name and description from a
 * CDProject, with clicks reported to the given listener.
 */
package com.wellatia.main.v7_mvp.documents.document_list;

import android.content.Context;

import com.wellatia.main.databinding.SegmentListItemsBinding;
import com.wellatia.main.greendao.CDProject;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;

import java.util.List;

public class DocumentListAdapter extends AbstractRoomAdapter<CDProject> {


    DocumentListAdapter(List<CDProject> items, Context ctx, OnItemClickedListener<CDProject>
            listener) {
        super(items,ctx,listener);
    }

    @Override
    public void refresh(List<CDProject> items) {
        // The list reference is replaced rather than copied, and every row is redrawn, because no
        // per-item change information is available.
        listItems = items;
        notifyDataSetChanged();
    }

    @Override
    protected void bindItemToView(ViewHolder holder, int position) {
        // Position indexes the current listItems, so it is only valid against the list last passed
        // to refresh or the constructor.
        CDProject item = listItems.get(position);
        SegmentListItemsBinding binding = holder.binding;
        binding.name.setText(item.getName());
        binding.desc.setText(item.getDescription());

    }

}
