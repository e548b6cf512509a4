/*
 * Renders a chat conversation in a RecyclerView as three kinds of rows: date separators, outgoing
 * bubbles on the right and incoming bubbles on the left. getItemViewType picks the row kind from
 * each message's flags, and onCreateViewHolder inflates the matching binding. The holder
 * constructors apply the fixed theme colors once per holder, while onBindViewHolder fills in
 * per-message text, bubble tints and the incoming thumbnail. The message list is held by reference
 * and replaced wholesale through updateList, and setProfile supplies the name and image used for
 * incoming thumbnails.
 */
package com.wellatia.main.v7_mvp.chat.room;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentChatDateBinding;
import com.wellatia.main.databinding.SegmentChatLeftBinding;
import com.wellatia.main.databinding.SegmentChatRightBinding;
import com.wellatia.main.shared.model.V7ChatMessage;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ImageUtilX imageUtil;
    private final V7ColorUtil colorUtil;
    private Context mContext;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder, so the
     * three values must stay distinct.
     */
    private final int ITEM_DATE = 1;
    private final int ITEM_RIGHT = 2;
    private final int ITEM_LEFT = 3;

    /**
     * Profile of the other party, drawn beside incoming messages flagged as last; both stay null
     * until setProfile is called.
     */
    private String profileName;
    private String profileThumbnail;

    /**
     * Backing list read directly for positions and size; the adapter keeps the caller's reference
     * rather than a copy.
     */
    private List<V7ChatMessage> chatMessages;

    public ChatAdapter(Context mContext, List<V7ChatMessage> chatMessages) {
        this.mContext = mContext;
        this.chatMessages = chatMessages;
        this.imageUtil = Injection.provideImageUtil();
        this.colorUtil = Injection.provideColorUtil();
    }

    public void setProfile(String profileName, String profileThumbnail) {
        this.profileName = profileName;
        this.profileThumbnail = profileThumbnail;
    }

    /**
     * Swaps in the new list and redraws every row with no diffing, so the caller's list becomes
     * the backing list.
     */
    public void updateList(List<V7ChatMessage> chatMessages) {
        this.chatMessages = chatMessages;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the three codes produced by getItemViewType reach this switch, each mapped to its
        // own binding layout.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case ITEM_DATE:
                holder = new VhDate(SegmentChatDateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            case ITEM_RIGHT:
                holder = new VhRight(SegmentChatRightBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            case ITEM_LEFT:
                holder = new VhLeft(SegmentChatLeftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        V7ChatMessage chatMessage = chatMessages.get(position);

        // Date rows take priority: a message flagged both as a date row and as sent by the user
        // still renders as a date separator, and only non-date rows are split by sender.
        return chatMessage.isDateRow() ? ITEM_DATE : (chatMessage.isSender() ? ITEM_RIGHT : ITEM_LEFT);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        V7ChatMessage chatMessage = chatMessages.get(position);

        // The holder class matches the view type chosen for this position, so this instanceof
        // chain takes the same branch that getItemViewType chose.
        if (holder instanceof VhDate) {

            VhDate vh = (VhDate) holder;
            vh.binding.tvDate.setText(chatMessage.getDate());

        } else if (holder instanceof VhRight) {

            final SegmentChatRightBinding binding = ((VhRight) holder).binding;
            // Outgoing bubbles use the brand colors for both the background tint and the text,
            // re-applied on every bind.
            binding.tvMessage.setText(chatMessage.getMessage());

            // background color of the message bubble

            binding.tvMessage.getBackground().setColorFilter(
                    colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);

            // font color of the message bubble

            binding.tvMessage.setTextColor(colorUtil.getBrandFgColor());

            // The date text is set on every bind, but its visibility changes only through the tap
            // listener below, so it keeps whatever state the layout or an earlier tap left.
            binding.tvDate.setText(chatMessage.getDate());

            // tapping the message toggles its date, unless the previous row is a date row

            binding.tvMessage.setOnClickListener(v -> {
                // Position 0 is excluded as well, and getItemViewType is reused so the date-row
                // test matches the one used for layout choice; position is the value captured when
                // this row was bound.
                if (position > 0 && getItemViewType(position - 1) != ITEM_DATE) {
                    binding.tvDate.setVisibility(binding.tvDate.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                }
            });

        } else if (holder instanceof VhLeft) {
            final SegmentChatLeftBinding binding = ((VhLeft) holder).binding;

            binding.tvDate.setText(chatMessage.getDate());

            // background color of the message bubble

            binding.tvMessage.getBackground().setColorFilter(
                    colorUtil.getSecondaryForegroundColor(), PorterDuff.Mode.SRC_ATOP);

            // Incoming bubbles are tinted with the secondary foreground color instead of the brand
            // color used for outgoing ones.
            binding.tvMessage.setText(chatMessage.getMessage());

            // the profile image of the receiver

            if (chatMessage.isLastMessage()) {
                // Only messages flagged as last make the thumbnail visible and load the profile
                // image at the small size; onViewRecycled sets it back to INVISIBLE.
                binding.imgThumbnail.setVisibility(View.VISIBLE);
                imageUtil.displayProfileImage(profileName, profileThumbnail, binding.imgThumbnail, ImageUtilX.PROFILE_IMAGE_SIZE_SMALL_30SP);
            }

            // tapping the message toggles its date, unless the previous row is a date row

            binding.tvMessage.setOnClickListener(v -> {
                if (position > 0 && getItemViewType(position - 1) != ITEM_DATE) {
                    binding.tvDate.setVisibility(binding.tvDate.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the current list, so lists should be swapped through updateList, which
        // pairs the swap with a notify call.
        return chatMessages.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // reset viewholder.

        if (holder instanceof VhDate) {
            ((VhDate) holder).binding.tvDate.setText("");
        } else if (holder instanceof VhRight) {
            ((VhRight) holder).binding.tvMessage.setText("");
        } else if (holder instanceof VhLeft) {
            // Only the text and the thumbnail are reset here; colors set in the holder
            // constructors persist across recycling because they do not depend on the message.
            SegmentChatLeftBinding binding = ((VhLeft) holder).binding;
            binding.tvMessage.setText("");
            binding.imgThumbnail.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Date separator holder, with its background and text colors applied once when it is created.
     */
    public class VhDate extends RecyclerView.ViewHolder {

        SegmentChatDateBinding binding;

        public VhDate(SegmentChatDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.root.setBackgroundColor(colorUtil.getForegroundColor());
            colorUtil.setNeutral200Color(this.binding.tvDate);
        }
    }

    public class VhRight extends RecyclerView.ViewHolder {

        SegmentChatRightBinding binding;

        /**
         * Outgoing holder; links inside the message use the brand foreground color, the same color
         * the text gets on each bind.
         */
        public VhRight(SegmentChatRightBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.root.setBackgroundColor(colorUtil.getForegroundColor());
            colorUtil.setNeutral200Color(this.binding.tvDate);
            colorUtil.setNeutral500Color(this.binding.tvMessage);
            this.binding.tvMessage.setLinkTextColor(colorUtil.getBrandFgColor());
        }

    }

    public class VhLeft extends RecyclerView.ViewHolder {

        SegmentChatLeftBinding binding;

        /**
         * Incoming holder keeps neutral text and link colors, and only the bubble tint is set per
         * bind.
         */
        public VhLeft(SegmentChatLeftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.root.setBackgroundColor(colorUtil.getForegroundColor());
            colorUtil.setNeutral500Color(this.binding.tvMessage);
            this.binding.tvMessage.setLinkTextColor(colorUtil.getNeutral500Color());
        }

    }
}
