/*
 * Fills the base adapter's shared row with a room's name, description, message count and unread
 * badge. The base class has already reset the colours and hidden the badge, so this only shows or
 * fills what a room needs.
 */
package com.wellatia.main.shared.adapter;

import android.content.Context;
import android.view.View;

import com.wellatia.main.R;
import com.wellatia.main.databinding.SegmentListItemsBinding;
import com.wellatia.main.greendao.CDRoom;

import java.util.List;

/**
 * Room rows. bindItemToView reads listItems, the list given to the constructor or the last refresh.
 */
public class RoomAdapter extends AbstractRoomAdapter<CDRoom> {

    private final List<CDRoom> canvasRoomList;

    public RoomAdapter(final List<CDRoom> items,
            Context context,
            AbstractRoomAdapter.OnItemClickedListener<CDRoom> callback) {
        super(items, context, callback);

        canvasRoomList = items;
    }

    @Override
    protected void bindItemToView(AbstractRoomAdapter.ViewHolder holder, int position) {

        CDRoom cdRoom = listItems.get(position);

        SegmentListItemsBinding binding = holder.binding;

        binding.name.setText(cdRoom.getRoomname());
        binding.desc.setText(cdRoom.getRoomdescription());

        // The footer, icon and count all hinge on the total: 0 hides all three, while 5 shows them
        // with the text "5".
        binding.llFooter.setVisibility(cdRoom.getTotalMessages() > 0 ? View.VISIBLE : View.GONE);
        // A type of "1", in any letter case, picks the qa icon, and every other type gets gallery.
        // getType must not return null, or equalsIgnoreCase throws.
        binding.ivPhotoMsgNo.setImageResource(
                cdRoom.getType().equalsIgnoreCase("1") ? R.drawable.qa : R.drawable.gallery);
        binding.ivPhotoMsgNo.setVisibility(
                cdRoom.getTotalMessages() > 0 ? View.VISIBLE : View.GONE);
        binding.tvPhotoMsgNo.setVisibility(
                cdRoom.getTotalMessages() > 0 ? View.VISIBLE : View.GONE);
        binding.tvPhotoMsgNo.setText(String.valueOf(cdRoom.getTotalMessages()));

        // The badge is shown only for a positive unread count, and is then filled and tinted.
        binding.tvUnreadBadge.setVisibility(cdRoom.getUnread() > 0 ? View.VISIBLE : View.GONE);
        if (cdRoom.getUnread() > 0) {
            binding.tvUnreadBadge.setBadge(cdRoom.getUnread());
            colorUtil.setShadeColor(binding.tvUnreadBadge);
        }
    }
}
