/*
 * Binds each stored mission to a list row by putting its title and description into the row's two
 * text views. It passes the list, context and click listener to the shared base adapter, whose
 * ViewHolder supplies the binding used here.
 */
package com.wellatia.main.v7_mvp.gamification.list;

import android.content.Context;

import com.wellatia.main.databinding.SegmentListItemsBinding;
import com.wellatia.main.greendao.CDMission;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;

import java.util.List;

public class GamificationListAdapter extends AbstractRoomAdapter<CDMission> {

    GamificationListAdapter(Context mContext, List<CDMission> items, OnItemClickedListener<CDMission> listener){
        super(items, mContext, listener);
    }

    @Override
    protected void bindItemToView(ViewHolder holder, int position) {
        CDMission item = listItems.get(position);
        // A null entry writes nothing, so a recycled row keeps whatever text it showed before.
        if (item != null) {
            SegmentListItemsBinding binding = holder.binding;

            binding.name.setText(item.getTitle());
            binding.desc.setText(item.getDescription());
        }
    }
}
