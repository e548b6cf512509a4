/*
 * Renders each chat message of a channel as a row with its author's name and profile image, a
 * relative time and the text. The fragment supplies the list, already ordered by the presenter's
 * query, and swaps it through updateList. Colours are set once per holder, while each bind looks
 * up the author's profile by the message's user id.
 */
package com.wellatia.main.v7_mvp.virtual.shared.tab_dialog.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentVhChatBinding;
import com.wellatia.main.greendao.CDChatMessage;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class VHChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder; it is replaced,
     * not edited, when new data arrives.
     */
    private List<CDChatMessage> chatMessageList;
    private Context mContext;

    VHChatAdapter(Context context, List<CDChatMessage> chatMessageList) {
        mContext = context;
        this.chatMessageList = chatMessageList;
    }

    /**
     * Swaps in a whole new list and rebinds every row, since no per-item change is reported.
     */
    public void updateList(List<CDChatMessage> chatMessageList) {
        this.chatMessageList = chatMessageList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SegmentVhChatBinding binding = SegmentVhChatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChatViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ChatViewHolder, whatever the
        // view type.
        SegmentVhChatBinding binding = ((ChatViewHolder) holder).binding;
        CDChatMessage chatMessage = chatMessageList.get(position);
        CDProfile userProfile = PeopleUtil.getUserProfile(chatMessage.getUserid());
        binding.tvName.setText(userProfile.getFullName());
        // The created timestamp is narrowed to an int for the descriptive-time helper, and the
        // resulting phrase is shown in lower case.
        binding.tvTime.setText(GeneralUtil.getDescriptiveTimeFrom(chatMessage.getTimestamp_created().intValue()).toLowerCase());
        binding.tvContent.setText(chatMessage.getMessage());
        Injection.provideImageUtil().displayProfileImage(userProfile.getFullName(), userProfile.getPhotoPath(), binding.ivProfile, ImageUtilX.PROFILE_IMAGE_SIZE_SMALL_36SP);
    }

    @Override
    public int getItemCount() {
        return chatMessageList.size();
    }

    static class ChatViewHolder extends RecyclerView.ViewHolder {
        SegmentVhChatBinding binding;

        ChatViewHolder(SegmentVhChatBinding segmentVhChatBinding) {
            super(segmentVhChatBinding.getRoot());
            binding = segmentVhChatBinding;

            // Theme colours are applied once per inflated row rather than in onBindViewHolder,
            // because they do not depend on which message the row shows.
            V7ColorUtil colorUtil = Injection.provideColorUtil();
            colorUtil.setForegroundColor(binding.llRoot);
            colorUtil.setNeutral500Color(binding.tvName, binding.tvContent);
            colorUtil.setNeutral300Color(binding.tvTime);
        }
    }
}
