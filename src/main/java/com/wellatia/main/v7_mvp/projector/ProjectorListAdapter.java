/*
 * Binds ProjectorScreenItem rows into the shared room-list layout and shows only each screen's
 * name. Click handling and the item list come from AbstractRoomAdapter.
 */
package com.wellatia.main.v7_mvp.projector;

import android.content.Context;

import com.wellatia.main.shared.adapter.AbstractRoomAdapter;

import java.util.List;

public class ProjectorListAdapter extends AbstractRoomAdapter<ProjectorScreenItem> {

    ProjectorListAdapter(Context context, List<ProjectorScreenItem> list, OnItemClickedListener<ProjectorScreenItem> listener) {
        super(list, context, listener);
    }

    @Override
    protected void bindItemToView(ViewHolder holder, int position) {

        ProjectorScreenItem projectorScreenItem = listItems.get(position);

        // A null entry returns early and leaves the row's view as it was.
        if (null == projectorScreenItem) {
            return;
        }

        holder.binding.name.setText(projectorScreenItem.name);
    }
}
