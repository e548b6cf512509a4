/*
 * Shows a list of DiscussionMessage rows in a RecyclerView, with one layout and one holder type
 * for every row. The adapter keeps the list it was given and changes that same list in place on
 * updates, so those changes also appear in the caller's list. Each bind combines room-wide flags
 * fixed at construction (comments allowed, forced anonymity, quiet mode, the VH source) with the
 * message's own state to set visibility, text and colors. Taps on the like icon, the like count
 * and the comment icon go through the holder to the OnItemClickedListener. Binding an unread
 * message reports it through onItemRead.
 */
package com.wellatia.main.v7_mvp.discussion.room;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentDiscussionMsgBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.util.diffUtil.DiscussionMessageDiffUtil;

import java.util.List;

public class DiscussionRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list, not a copy. updateList and updateItem modify it, and every
     * position lookup reads from it.
     */
    private final List<DiscussionMessage> messageList;
    private final Context mContext;
    private final boolean isCommentAllowed;
    private final boolean isForcedAnonymous;
    private final boolean isQuietDiscussion;
    private final boolean isFromVH;
    private V7ColorUtil colorUtil;

    // --- Callback ---

    public interface OnItemClickedListener {
        /**
         * The like icon fires this overload with the position. The like count text fires the
         * overload without a position, and only when the count is above zero.
         */
        void onLikeClicked(DiscussionMessage message, int position);

        void onLikeClicked(DiscussionMessage message);

        void onCommentClicked(DiscussionMessage message, int position);

        /**
         * Called from onBindViewHolder each time an unread message is bound. It can therefore fire
         * again on each rebind while that message's isUnread stays true in the list.
         */
        void onItemRead(DiscussionMessage message);
    }

    private OnItemClickedListener mCallback;

    DiscussionRoomAdapter(Context context, List<DiscussionMessage> messageList, OnItemClickedListener callback, boolean isCommentAllowed, boolean isForcedAnonymous, boolean isQuietDiscussion, boolean isFromVH) {
        this.mContext = context;
        this.messageList = messageList;
        this.isCommentAllowed = isCommentAllowed;
        this.isForcedAnonymous = isForcedAnonymous;
        this.isQuietDiscussion = isQuietDiscussion;
        this.isFromVH = isFromVH;
        // Any exception here, such as one from provideColorUtil, is printed and swallowed, and
        // colorUtil is left null.
        try {
            this.mCallback = callback;
            colorUtil = Injection.provideColorUtil();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateList(List<DiscussionMessage> messageList) {
        // The diff runs against the old contents before they are replaced, with move detection on.
        // The argument must not be this same list instance: clear() below would empty it before
        // addAll copies from it.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiscussionMessageDiffUtil(this.messageList, messageList), true);
        diffResult.dispatchUpdatesTo(this);
        // Contents are swapped in place, so the final field keeps pointing at the same list. Rows
        // are rebound on a later layout pass, when the list already holds the new entries.
        this.messageList.clear();
        this.messageList.addAll(messageList);
    }

    public void updateItem(DiscussionMessage message, int position) {
        // The position must be inside the list, or set() throws IndexOutOfBoundsException before
        // any notification is sent.
        messageList.set(position, message);
        notifyItemChanged(position);
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        SegmentDiscussionMsgBinding binding = SegmentDiscussionMsgBinding
                .inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        // There is only one view type, so viewType is ignored and every row gets a VhMessage.
        return new VhMessage(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {
            DiscussionMessage msg = messageList.get(position);
            // At room level, comments must be allowed and the room must not be quiet. A message
            // still shows its comment controls when it already has comments. For example,
            // isCommentAllowed false with commentCount 3 gives isMsgCommentAllowed true.
            boolean isRoomCommentAllowed = isCommentAllowed && !isQuietDiscussion;
            boolean isMsgCommentAllowed = isRoomCommentAllowed || msg.getCommentCount() > 0;

            VhMessage viewHolderMessage = (VhMessage) viewHolder;
            SegmentDiscussionMsgBinding binding = viewHolderMessage.binding;
            binding.tvAnswered.setVisibility(msg.isAnswered() ? View.VISIBLE : View.GONE);
            binding.tvSelected.setVisibility(msg.getIsScreening() ? View.VISIBLE : View.GONE);

            // A display id of 0 hides the label; a display id of 42 shows "#42".
            if (msg.getDisplayId() != 0) {
                binding.tvMessageId.setText("#" + msg.getDisplayId());
                binding.tvMessageId.setVisibility(View.VISIBLE);
            } else {
                binding.tvMessageId.setVisibility(View.GONE);
            }

            // For VH rows the new-message dot is left unchanged rather than set per message.
            if (!isFromVH) {
                binding.ivNewMsg.setVisibility(msg.isUnread() ? View.VISIBLE : View.GONE);
            }

            binding.tvMessage.setText(msg.getMessage());

            // Each branch sets both the background and the padding because holders are recycled.
            // Without the else branch, a plain row could keep the rounded 20dp box of an earlier
            // screening row.
            if (msg.getIsScreening()) {
                binding.tvMessage.setBackground(mContext.getDrawable(R.drawable.rounded_corner_6dp));
                // The cast expects the drawable resource to inflate as a GradientDrawable. The
                // stroke has zero width, so only the fill color shows.
                GradientDrawable drawable = (GradientDrawable) binding.tvMessage.getBackground();
                drawable.setStroke(0, colorUtil.getBackgroundColor());
                drawable.setColor(colorUtil.getSecondaryForegroundColor());
                int padding = GeneralUtil.dipToPixels(20f);
                binding.tvMessage.setPadding(padding, padding, padding, padding);
            } else {
                binding.tvMessage.setBackground(null);
                binding.tvMessage.setPadding(0, 0, 0, 0);
            }

            // A zero count shows empty text rather than "0". The comment count below is handled
            // the same way.
            binding.tvLike.setText(msg.getLikeCount() == 0 ? "" : String.valueOf(msg.getLikeCount()));
            binding.ivLike.setImageResource(msg.isLiked() ? R.drawable.ic_feed_liked_20dp : R.drawable.ic_feed_like_20dp);
            binding.ivLike.setColorFilter(msg.isLiked() ? colorUtil.getBrandBgColor() : colorUtil.getNeutral500Color());
            binding.llFooter.setVisibility(isQuietDiscussion ? View.GONE : View.VISIBLE);
            binding.ivComment.setVisibility(isMsgCommentAllowed ? View.VISIBLE : View.GONE);
            binding.ivNewComment.setVisibility(isMsgCommentAllowed && msg.isHasUnreadComment() ? View.VISIBLE : View.GONE);
            binding.tvComment.setVisibility(isMsgCommentAllowed ? View.VISIBLE : View.GONE);
            binding.tvComment.setText(msg.getCommentCount() == 0 ? "" : String.valueOf(msg.getCommentCount()));

            // Passes -1 as the id whenever the room forces anonymity or the message is anonymous.
            // For anonymous messages the real id is still passed through setUserId; that does not
            // happen when only the room forces anonymity.
            binding.ptvProfile.setProfileAsAnonymous(true);
            binding.ptvProfile.setProfileByUserId(isForcedAnonymous || msg.isAnonymous() ? -1: msg.getProfileId(), msg.getDisplayTimestamp());
            if (msg.isAnonymous()) binding.ptvProfile.setUserId(msg.getProfileId());

            if (mCallback != null && msg.isUnread()) mCallback.onItemRead(msg);

        } catch (Exception e) {
            // Any failure while binding, including a failed holder cast, is printed. The row keeps
            // whatever was set before the exception.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return messageList == null ? 0 : messageList.size();
    }

    /**
     * An inner, non-static class, so it reads the adapter's colorUtil, mCallback and messageList.
     * Colors and click listeners are set once when the holder is created, not on each bind.
     */
    public class VhMessage extends RecyclerView.ViewHolder {

        SegmentDiscussionMsgBinding binding;

        VhMessage(SegmentDiscussionMsgBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            colorUtil.setShadeColor(binding.ivNewMsg, binding.ivNewComment);
            colorUtil.setForegroundColor(binding.root);
            colorUtil.setNeutral500Color(binding.tvMessage, binding.ivLike, binding.tvLike, binding.ivComment, binding.tvComment);
            colorUtil.setNeutral300Color(binding.tvMessageId);
            binding.tvAnswered.setTextColor(colorUtil.getSuccessColor());
            binding.tvSelected.setTextColor(colorUtil.getInfoColor());
            binding.ivLike.setOnClickListener(v -> onLikeClicked());
            binding.tvLike.setOnClickListener(v -> onLikeCountClicked());
            binding.ivComment.setOnClickListener(v -> onCommentClicked());
        }

        public void onLikeClicked() {
            // NO_POSITION means the holder's item was removed or the adapter is in the middle of
            // an update. The tap is dropped in that case.
            if (mCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                DiscussionMessage msg = messageList.get(getAdapterPosition());
                mCallback.onLikeClicked(msg, getAdapterPosition());
            }
        }

        public void onLikeCountClicked() {
            if (mCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                DiscussionMessage msg = messageList.get(getAdapterPosition());
                // A tap on the count does nothing when there are no likes.
                if (msg.getLikeCount() > 0) {
                    mCallback.onLikeClicked(msg);
                }
            }
        }

        public void onCommentClicked() {
            // There is no permission check here. Only the comment icon's visibility, set during
            // bind, limits this path.
            if (mCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mCallback.onCommentClicked(messageList.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

}
