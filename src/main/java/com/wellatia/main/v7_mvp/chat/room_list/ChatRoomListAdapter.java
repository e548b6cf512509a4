/*
 * Binds a list of V7ChatHistory rows into a RecyclerView, one SegmentChatHistoryBinding per row,
 * and passes each tap to an OnItemClickedListener with the tapped item and its adapter position.
 * The adapter keeps a reference to the caller's list, and updateList swaps that reference and
 * redraws every row. In each row a blocked chat shows the block icon and hides the timestamp and
 * unread badge. An unread chat gets a numbered badge and bold name and timestamp, which
 * onViewRecycled sets back to regular so a reused row starts plain.
 */
package com.wellatia.main.v7_mvp.chat.room_list;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentChatHistoryBinding;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.util.FontUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class ChatRoomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickedListener mCallback;
    /**
     * The list being shown; getItemCount, onBindViewHolder and clicks all index into it, so it
     * must not be null.
     */
    private List<V7ChatHistory> data;
    private Context mContext;
    private final ImageUtilX imageUtil;
    private final V7ColorUtil colorUtil;

    /**
     * The image and color utilities are taken from Injection once per adapter; a null callback is
     * allowed and makes row taps do nothing.
     */
    public ChatRoomListAdapter(Context pContext, List<V7ChatHistory> pData, OnItemClickedListener mCallback) {
        mContext = pContext;
        data = pData;

        imageUtil = Injection.provideImageUtil();
        colorUtil = Injection.provideColorUtil();
        try {
            this.mCallback = mCallback;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the list reference wholesale and calls notifyDataSetChanged, so every visible row
     * is bound again; nothing is diffed.
     */
    public void updateList(List<V7ChatHistory> pData) {
        data = pData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SegmentChatHistoryBinding binding = SegmentChatHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SegmentChatHistoryBinding binding = viewHolder.binding;

        V7ChatHistory chatHistory = data.get(position);
        // Any exception while binding is printed and swallowed, leaving that row only partly bound
        // rather than crashing the list.
        try {
            imageUtil.displayProfileImage(chatHistory.profileId, chatHistory.getProfileName(), chatHistory.getProfilePhotoPath(), binding.imgThumbnail, ImageUtilX.PROFILE_IMAGE_SIZE_LARGE_50SP);
            binding.tvUsername.setText(chatHistory.getProfileName());
            binding.tvMessage.setText(chatHistory.getLastMessage());
            binding.tvTimestamp.setText(chatHistory.getTimestamp());
            // The badge shows only for unread and not blocked: unreadCount 3 and blocked gives
            // GONE, unreadCount 3 and not blocked gives VISIBLE, unreadCount 0 gives GONE.
            binding.tvUnreadBadge.setVisibility(chatHistory.unreadCount > 0 && !chatHistory.isBlocked() ? View.VISIBLE : View.GONE);
            binding.imgBlock.setVisibility(chatHistory.isBlocked() ? View.VISIBLE : View.GONE);
            binding.tvTimestamp.setVisibility(chatHistory.isBlocked() ? View.GONE : View.VISIBLE);
            binding.imgMore.getDrawable().setColorFilter(colorUtil.getNeutral100Color(), PorterDuff.Mode.SRC_ATOP);
            colorUtil.setNeutral500Color(binding.tvUsername);
            colorUtil.setNeutral300Color(binding.tvMessage, binding.tvTimestamp);
            colorUtil.setBrandFgColor(binding.tvUnreadBadge);
            binding.imgMore.setColorFilter(colorUtil.getNeutral100Color(), PorterDuff.Mode.SRC_ATOP);
            // Blocked rows stop here, so they never get a badge count or bold fonts even when
            // unreadCount is above zero.
            if (chatHistory.isBlocked()) {
                return;
            }
            // For example unreadCount 2 sets the badge to 2, tints its background with the shade
            // color and makes the timestamp and username bold.
            if (chatHistory.unreadCount > 0) {
                binding.tvUnreadBadge.setBadge(chatHistory.unreadCount);
                binding.tvUnreadBadge.getBackground().setColorFilter(colorUtil.getShadeColor(), PorterDuff.Mode.SRC_ATOP);
                FontUtil.setFontFamily(binding.tvTimestamp, "bold");
                FontUtil.setFontFamily(binding.tvUsername, "bold");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Resets badge visibility and fonts when a holder goes back to the pool; the next
     * onBindViewHolder then sets them again from the new item.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ViewHolder) {
            SegmentChatHistoryBinding binding = ((ViewHolder) holder).binding;
            binding.tvUnreadBadge.setVisibility(View.GONE);
            FontUtil.setFontFamily(binding.tvTimestamp, "regular");
            FontUtil.setFontFamily(binding.tvUsername, "regular");
        }
    }

    /**
     * Inner, non-static class, so it reads the adapter's colorUtil, mCallback and data directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SegmentChatHistoryBinding binding;

        public ViewHolder(SegmentChatHistoryBinding pBinding) {
            super(pBinding.getRoot());
            this.binding = pBinding;

            this.binding.root.setBackgroundColor(colorUtil.getForegroundColor());
            this.binding.root.setOnClickListener(view -> this.onClick());
        }

        public void onClick() {
            // getAdapterPosition returns NO_POSITION while the row is being removed or the adapter
            // has a pending update; the check keeps data.get from being called with it.
            if (mCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mCallback.onItemClicked(data.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(V7ChatHistory chatHistory, int position);
    }
}
