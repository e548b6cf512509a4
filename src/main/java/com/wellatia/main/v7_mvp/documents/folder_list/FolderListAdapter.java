/*
 * Shows each folder of a project module as one list row, putting the folder's name and description
 * into the row's bound views.
 */
package com.wellatia.main.v7_mvp.documents.folder_list;

import android.content.Context;

import com.wellatia.main.databinding.SegmentListItemsBinding;
import com.wellatia.main.greendao.CDProjectFolder;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;

import java.util.List;

public class FolderListAdapter extends AbstractRoomAdapter<CDProjectFolder> {

    FolderListAdapter(List<CDProjectFolder> listItems, Context context, OnItemClickedListener<CDProjectFolder> listener) {
        super(listItems, context, listener);
    }

    @Override
    protected void bindItemToView(ViewHolder holder, int position) {
        // get data to display, in form of a model
        CDProjectFolder folder = listItems.get(position);
        SegmentListItemsBinding binding = holder.binding;

        binding.desc.setText(folder.getDescription());
        binding.name.setText(folder.getName());
    }


}
