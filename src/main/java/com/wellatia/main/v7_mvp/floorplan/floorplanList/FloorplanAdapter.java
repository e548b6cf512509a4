/*
 * Binds each stored floorplan to one list row: the name is always set, and the description line is
 * hidden when the description is empty so rows without one collapse.
 */
package com.wellatia.main.v7_mvp.floorplan.floorplanList;

import android.content.Context;
import android.view.View;

import com.wellatia.main.databinding.SegmentListItemsBinding;
import com.wellatia.main.greendao.CDFloorplan;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;

import java.util.List;

public class FloorplanAdapter extends AbstractRoomAdapter<CDFloorplan> {

    FloorplanAdapter(List<CDFloorplan> mItems, Context mContext, AbstractRoomAdapter.OnItemClickedListener<CDFloorplan> listener) {
        super(mItems,mContext, listener);
    }

    @Override
    protected void bindItemToView(ViewHolder holder, int position) {
        CDFloorplan floorplan = listItems.get(position);
        SegmentListItemsBinding binding = holder.binding;

        binding.name.setText(floorplan.getName());

        // GONE removes the empty description's space; the else branch resets VISIBLE because a
        // recycled row may still be hidden from an earlier item.
        if (floorplan.getDescription().isEmpty()){
            binding.desc.setVisibility(View.GONE);
        }else{
            binding.desc.setVisibility(View.VISIBLE);
            binding.desc.setText(floorplan.getDescription());
        }
    }
}
