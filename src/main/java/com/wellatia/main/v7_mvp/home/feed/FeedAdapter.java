/*
 * Shows a list of HomeFeed items as feed rows built from one segment layout and passes taps on
 * those rows to a FeedAdapterListener. updateList diffs the held list against new data with
 * FeedDiffUtil, dispatches the changes and then refills that same list in place. FeedViewHolder's
 * click handlers read the item from that list by adapter position at the moment of the tap.
 * Position 0 gets view type 0 and is shrunk to zero size. Every other row is bound with header,
 * preview, like/comment/share controls and a module icon tinted by feed type, and onViewRecycled
 * removes those tints.
 */
package com.wellatia.main.v7_mvp.home.feed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentFeedGeneralBinding;
import com.wellatia.main.shared.model.HomeFeed;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.util.diffUtil.FeedDiffUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The caller's list object is kept, not copied, so updateList's clear and addAll also change
     * the list the caller passed in.
     */
    private final List<HomeFeed> homeFeeds;
    private final Context mContext;
    private final FeedAdapterListener mCallback;
    private final V7ColorUtil colorUtil;

    public FeedAdapter(Context context, List<HomeFeed> homeFeeds, FeedAdapterListener callback) {
        mContext = context;
        // A null list is replaced by an empty ArrayList, so updateList and the click handlers
        // always have a list to read and change.
        this.homeFeeds = homeFeeds != null ? homeFeeds : new ArrayList<>();
        this.colorUtil = Injection.provideColorUtil();
        this.mCallback = callback;
    }

    public void updateList(List<HomeFeed> data) {

        // The diff is computed before the list is refilled. FeedDiffUtil is given this same list
        // object, so clearing first would make every old row look removed.
        FeedDiffUtil diffUtilCallback = new FeedDiffUtil(this.homeFeeds, data);
        // Passing true asks DiffUtil to detect moved items, so reordered rows are reported as
        // moves rather than as a remove plus an insert.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilCallback, true);
        diffResult.dispatchUpdatesTo(this);

        this.homeFeeds.clear();
        this.homeFeeds.addAll(data);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView's default for this overload calls the two-argument onBindViewHolder, so
        // every payload update still rebinds the whole row.
        super.onBindViewHolder(holder, position, payloads);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself. Both view types
        // use this layout.
        SegmentFeedGeneralBinding binding = SegmentFeedGeneralBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FeedViewHolder(binding);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder vh) {
        // Every holder comes from onCreateViewHolder, which only builds FeedViewHolder, so the
        // cast holds.
        FeedViewHolder holder = (FeedViewHolder) vh;
        SegmentFeedGeneralBinding binding = holder.binding;
        // The bind for slides and meeting types sets no icon filter. Without this clear, such a
        // row would keep the white or brand foreground tint from whichever row last used the
        // holder.
        binding.imgModule.clearColorFilter();
        binding.imgModule.getBackground().clearColorFilter();
        super.onViewRecycled(vh);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        // The first row is collapsed to a 0x0 LinearLayout size and its item is never read.
        // getItemViewType gives type 0 only to position 0, so these shrunk holders are pooled
        // apart from real rows.
        if (position == 0) {
            FeedViewHolder holder = (FeedViewHolder) vh;
            SegmentFeedGeneralBinding binding = holder.binding;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
            binding.root.setLayoutParams(params);
            return;
        }
        HomeFeed data = homeFeeds.get(position);
        FeedViewHolder holder = (FeedViewHolder) vh;
        SegmentFeedGeneralBinding binding = holder.binding;
        // The pin icon is shown only for a positive sticky timestamp.
        setVisibility(binding.imgPinned, data.getFeedItem().getTimestamp_sticky() > 0);
        setVisibility(binding.tvFeedTitle, data.isShowHeaderTitle());
        setVisibility(binding.tvDescription, data.isShowHeaderDescription());
        // Exactly one of the profile view and the feed header is shown: the profile for "userpost"
        // rows, the header for every other type.
        setVisibility(binding.ptvProfile, data.getType().equals("userpost"));
        setVisibility(binding.feedHeader, !data.getType().equals("userpost"));
        binding.tvTimeStamp.setText(data.getTimestamp());
        binding.tvDescription.setText(data.getHeaderDescription());
        binding.tvFeedTitle.setText(data.getHeaderTitle());
        // If the default-profile flag is set on a row that is not a userpost, the profile is still
        // filled in, but the hidden profile view keeps it out of sight.
        if (data.isShowDefaultProfilePic() || data.getType().equals("userpost")) {
            binding.ptvProfile.setProfile(data.getProfileItem(), data.getTimestamp());
        } else {
            binding.imgModule.setImageDrawable(mContext.getDrawable(data.getFeedIcon()));
        }
        // The card is shown for the panel flag or a non-empty preview URL, while the divider
        // depends only on the flag. For example, a row with a URL and the flag false shows both
        // the card and the divider.
        setVisibility(binding.cvContent, data.isShowPreviewPanel() || !data.getPreviewUrl().isEmpty());
        setVisibility(binding.vDivider, !data.isShowPreviewPanel());
        setVisibility(binding.imgPreview, data.isShowPreviewImage());
        setVisibility(binding.tvPreviewTitle, data.isShowPreviewTitle());
        setVisibility(binding.tvPreviewMsg, data.isShowPreviewSubTitle());
        // The preview text block stays visible if any of its parts (title, subtitle or URL) is
        // shown.
        setVisibility(binding.rlRootPreview, data.isShowPreviewTitle() || data.isShowPreviewSubTitle() || !data.getPreviewUrl().isEmpty());
        setVisibility(binding.tvPreviewUrl, data.getPreviewUrl().length() > 0);
        // Glide is asked to load the image only when the image view is visible.
        if (data.isShowPreviewImage()) ImageUtilX.loadImageWithGlide(mContext, data.getPreviewImageUrl(), binding.imgPreview);
        binding.tvPreviewUrl.setText(data.getPreviewUrl());
        binding.tvPreviewTitle.setText(data.getPreviewTitle() + "");
        binding.tvPreviewMsg.setText(data.getPreviewSubTitle());
        // The line count is known only after layout, so the check is posted. The title and message
        // share about three lines: a 1-line title allows 2 message lines, 2 allows 1, and 3 hides
        // the message. Any other count, including 0 before layout, allows 3. The tvPreviewMsg
        // visibility set above restores the message on the next bind.
        binding.tvPreviewTitle.post(() -> {
            switch (binding.tvPreviewTitle.getLineCount()) {
                case 1:
                    binding.tvPreviewMsg.setMaxLines(2);
                    break;
                case 2:
                    binding.tvPreviewMsg.setMaxLines(1);
                    break;
                case 3:
                    binding.tvPreviewMsg.setVisibility(View.GONE);
                    break;
                default:
                    binding.tvPreviewMsg.setMaxLines(3);
                    break;
            }
        });
        setVisibility(binding.llComment, data.isEnableComment());
        setVisibility(binding.imgShare, data.isEnableShare());
        // The icon and tint are set here for every row. The type switch below may swap the icon
        // for a view or refresh icon, but the tint from this line stays.
        binding.imgLike.setImageResource(data.isLiked() ? R.drawable.ic_feed_liked_20dp : R.drawable.ic_feed_like_20dp);
        binding.imgLike.setColorFilter(data.isLiked() ? colorUtil.getBrandBgColor() : colorUtil.getNeutral500Color());
        // A count of zero or less is shown as empty text rather than "0".
        binding.tvCommentCount.setText(data.getCommentCount() > 0 ? data.getCommentCount() + "" : "");
        binding.tvLikesCount.setText(data.getLikesCount() > 0 ? data.getLikesCount() + "" : "");
        // The icon background gets a tint in every branch, so the reset in onViewRecycled always
        // has something to clear. Social types use their own colors with a white icon. Slides and
        // meeting types show a view icon in place of the like icon.
        switch (data.getType()) {
            case "slides":
            case "bm-meetingconfirmed":
            case "bm-meetingcancelled":
            case "bm-meetingreminder":
            case "bm-meetingdeclined":
            case "bm-meetingrequested":
            case "bm-meetingcompleted":
            case "bm-meetingcancelled-requestor":
            case "bm-meetingcancelled-requestee":
                binding.imgModule.getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                binding.imgLike.setImageResource(R.drawable.ic_feed_view_20dp);
                break;
            case "twitter":
                binding.imgModule.getBackground().setColorFilter(ContextCompat.getColor(mContext, R.color.social_feed_twitter), PorterDuff.Mode.SRC_ATOP);
                binding.imgModule.setColorFilter(Color.WHITE);
                break;
            case "instagram":
                binding.imgModule.getBackground().setColorFilter(ContextCompat.getColor(mContext, R.color.social_feed_insta), PorterDuff.Mode.SRC_ATOP);
                binding.imgModule.setColorFilter(Color.WHITE);
                break;
            case "facebook":
                binding.imgModule.getBackground().setColorFilter(ContextCompat.getColor(mContext, R.color.social_feed_facebook), PorterDuff.Mode.SRC_ATOP);
                binding.imgModule.setColorFilter(Color.WHITE);
                break;
            case "refresh":
                binding.imgLike.setImageResource(R.drawable.ic_feed_refresh_20dp);
                binding.imgModule.getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                binding.imgModule.setColorFilter(colorUtil.getBrandFgColor());
                break;
            default:
                binding.imgModule.getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                binding.imgModule.setColorFilter(colorUtil.getBrandFgColor());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return homeFeeds == null ? 0 : homeFeeds.size();
    }

    /**
     * GONE rather than INVISIBLE, so hidden parts take no space and the row shrinks around them.
     */
    public void setVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is type 0, which keeps its zero-size holders from being reused for
        // item rows.
        return position == 0 ? 0 : 1;
    }

    /**
     * Of the two onLikedClicked overloads, the one with a position comes from the like icon and
     * the one without comes from the like count.
     */
    public interface FeedAdapterListener {
        void onContentClicked(HomeFeed homefeed, int position);

        void onLikedClicked(HomeFeed homefeed);

        void onLikedClicked(HomeFeed homefeed, int position);

        void onCommentClicked(HomeFeed homefeed, int position);

        void onShareClicked(HomeFeed homefeed, int position);
    }

    /**
     * An inner class, so each holder reads the adapter's colorUtil, homeFeeds and mCallback
     * directly.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {
        SegmentFeedGeneralBinding binding;

        FeedViewHolder(SegmentFeedGeneralBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Colors here do not depend on the item, so they are applied once when the holder is
            // created rather than on every bind.
            colorUtil.setForegroundColor(this.binding.root, this.binding.llPreview);
            colorUtil.setSecondaryForegroundColor(this.binding.rlRootPreview);
            colorUtil.setNeutral500Color(this.binding.tvFeedTitle, this.binding.tvPreviewTitle, this.binding.tvLikesCount, this.binding.tvCommentCount, this.binding.imgShare, this.binding.imgComment);
            colorUtil.setNeutral400Color(this.binding.tvDescription);
            colorUtil.setNeutral300Color(this.binding.tvTimeStamp, this.binding.tvPreviewMsg, this.binding.tvPreviewUrl);
            colorUtil.setBrandBgColor(this.binding.imgPinned);
            // Listeners are attached once per holder. Each one finds its item through the adapter
            // position at tap time, so rows moved by updateList report the item they currently
            // show.
            this.binding.cvContent.setOnClickListener(v -> onPreviewContentClicked());
            this.binding.tvFeedTitle.setOnClickListener(v -> onPreviewContentClicked());
            this.binding.tvDescription.setOnClickListener(v -> onPreviewContentClicked());
            this.binding.imgLike.setOnClickListener(v -> onLikeClicked());
            this.binding.tvLikesCount.setOnClickListener(v -> onLikeCountClicked());
            this.binding.llComment.setOnClickListener(v -> onCommentClicked());
            this.binding.imgShare.setOnClickListener(v -> onShareClicked());
        }

        void onPreviewContentClicked() {
            // NO_POSITION means the holder currently has no adapter position, for example while its
            // item is being removed. The click is ignored then.
            if (mCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                mCallback.onContentClicked(homeFeeds.get(getAdapterPosition()), getAdapterPosition());
        }

        public void onLikeClicked() {
            if (mCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                mCallback.onLikedClicked(homeFeeds.get(getAdapterPosition()), getAdapterPosition());
        }

        public void onLikeCountClicked() {
            if (mCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION && homeFeeds.get(getAdapterPosition()).getLikesCount() > 0)
                mCallback.onLikedClicked(homeFeeds.get(getAdapterPosition()));
        }

        public void onCommentClicked() {
            if (mCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                mCallback.onCommentClicked(homeFeeds.get(getAdapterPosition()), getAdapterPosition());
        }

        public void onShareClicked() {
            if (mCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                mCallback.onShareClicked(homeFeeds.get(getAdapterPosition()), getAdapterPosition());
        }

    }
}
