/*
 * Binds canvases as full feed rows: an author header, a photo at screen width, like and comment
 * counts, share and more buttons, and a caption that starts with the author's name in bold. The
 * adapter holds the caller's list and refills it in place in updateList after a DiffUtil pass, and
 * it reads the sharing setting at construction and on each update. Holders create their listeners
 * once and find the current item through getAdapterPosition at tap time, reporting to the fragment
 * cast as OnItemClickedListener. Like taps also change the canvas object and the row right away.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentCanvasListModeBinding;
import com.wellatia.main.greendao.CDCanvas;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.util.FontUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.util.diffUtil.CanvasListDiffUtil;
import com.wellatia.main.shared.view.CustomTypefaceSpan;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CanvasListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<CDCanvas> canvasList;
    /**
     * Every holder shares this one RequestOptions, and loadPhoto sets its override size before
     * each load.
     */
    private final RequestOptions requestOption;
    private final Context mContext;
    private final OnItemClickedListener mCallback;
    private final boolean isCommentAllowed;
    private final V7ColorUtil colorUtil;
    private boolean isSharedEnabled;

    CanvasListAdapter(Context context, List<CDCanvas> data, Fragment fragment, boolean commentAllowed) {
        mContext = context;
        canvasList = data;
        isCommentAllowed = commentAllowed;
        mCallback = (OnItemClickedListener) fragment;
        colorUtil = Injection.provideColorUtil();
        // This is read here and again in updateList. Rows keep the share icon visibility from
        // their last bind until they are rebound, while onShareClicked checks the current value.
        isSharedEnabled = GeneralUtil.getBooleanSetting("option_canvas_sharing");

        // RGB_565 stores two bytes per pixel instead of four, and images are kept in the disk
        // cache but skip Glide's memory cache.
        requestOption = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.ic_gallery_loading)
                .error(R.drawable.ic_gallery_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .format(DecodeFormat.PREFER_RGB_565);

        // Hardware bitmaps exist only from API 26, so the option that forbids them applies only
        // there; it keeps decoded pixels in ordinary memory.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            requestOption.disallowHardwareConfig();
        }
    }

    /**
     * This follows the same order as the grid adapter: diff against the old rows, dispatch, then
     * refill canvasList in place. newList must be a different object, since clearing canvasList
     * would otherwise empty it.
     */
    public void updateList(List<CDCanvas> newList) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CanvasListDiffUtil(canvasList, newList), true);
        diffResult.dispatchUpdatesTo(this);
        isSharedEnabled = GeneralUtil.getBooleanSetting("option_canvas_sharing");
        canvasList.clear();
        canvasList.addAll(newList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SegmentCanvasListModeBinding binding = SegmentCanvasListModeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        SegmentCanvasListModeBinding binding = mHolder.binding;

        // Any exception below stops the bind at that step and is only printed, so views not yet
        // set keep whatever the recycled holder last showed.
        try {
            final CDCanvas canvas = canvasList.get(position);
            boolean commentAllowed = isCommentAllowed;

            // A canvas that already has comments shows its comment controls even when the screen
            // disallows commenting, so those comments stay reachable.
            if(canvas.getCommentCount() > 0)
                commentAllowed = true;

            binding.llActionPanel.setVisibility(View.VISIBLE);

            CDProfile profile = PeopleUtil.getUserProfile(canvas.getUserid());
            binding.rlHeader.ptvProfile.setProfile(profile, GeneralUtil.getShortDescriptiveTimeFrom(canvas.getTimestamp_created()));
            binding.imgLike.setImageResource(canvas.getLiked() ? R.drawable.ic_feed_liked_20dp : R.drawable.ic_feed_like_20dp);
            binding.imgLike.setColorFilter(canvas.getLiked() ? colorUtil.getBrandBgColor() : colorUtil.getNeutral500Color());

            // A count of zero or less shows a single space rather than a number.
            binding.tvLike.setText(canvas.getLikes() <= 0 ? " " : canvas.getLikes().toString());
            binding.tvComment.setText(canvas.getCommentCount() <= 0 ? " " : canvas.getCommentCount().toString());
            // The new-comment badge needs all three conditions: the canvas is unread, comments are
            // shown, and there is at least one comment.
            binding.imgNewComment.setVisibility(canvas.getUserread() == 0 && commentAllowed && canvas.getCommentCount() > 0 ? View.VISIBLE : View.GONE);

            binding.imgShare.setVisibility(isSharedEnabled ? View.VISIBLE : View.GONE);
            binding.imgComment.setVisibility(commentAllowed ? View.VISIBLE : View.GONE);
            binding.tvComment.setVisibility(commentAllowed ? View.VISIBLE : View.GONE);

            //append username before caption
            String usernameFinal = GeneralUtil.getUsername(profile);
            // An empty message, or NOMESSAGE in any letter case, counts as no caption. A null
            // message throws here and the outer catch ends the bind.
            String canvasMessage = !canvas.getMessage().isEmpty() && !canvas.getMessage().equalsIgnoreCase("NOMESSAGE") ? canvas.getMessage() : "";
            SpannableStringBuilder fullMessage = new SpannableStringBuilder(usernameFinal + " " + canvasMessage);

            // The caption shows only if the message adds text beyond the name. Example: name ann
            // and message hi give ann hi, 6 characters against 3, with 0 to 3 bold and 3 to 6
            // regular; an empty message gives ann plus a space, which trims to 3 and hides the
            // caption.
            if(fullMessage.toString().trim().length() > usernameFinal.trim().length()){
                fullMessage.setSpan(new CustomTypefaceSpan(FontUtil.getTypeface("bold")), 0, usernameFinal.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                fullMessage.setSpan(new CustomTypefaceSpan(FontUtil.getTypeface("regular")), usernameFinal.length(), fullMessage.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                binding.tvCaption.setVisibility(View.VISIBLE);
                binding.tvCaption.setText(fullMessage);
            } else {
                binding.tvCaption.setVisibility(View.GONE);
            }

            // Rows load the full file named by filename, not the thumbnail the grid uses.
            mHolder.loadPhoto(getFileName(canvas));

            // This is reported on every bind while userread is 0.
            if (canvas.getUserread() == 0 && mCallback != null) { // mark as read
                mCallback.onUpdatedReadStatus(canvas);
            }

            // The listener keeps the canvas from this bind and reports the holder's current
            // position. It reports the click first, then flips liked and moves the count by one.
            // Example: 4 likes, not liked, becomes liked with 5.
            binding.imgLike.setOnClickListener(view -> {
                int adapterPosition = mHolder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                mCallback.onLikeClicked(canvas, adapterPosition);

                canvas.setLiked(!canvas.getLiked());
                canvas.setLikes(!canvas.getLiked() ? canvas.getLikes() - 1 : canvas.getLikes() + 1);

                binding.imgLike.setImageResource(canvas.getLiked() ? R.drawable.ic_feed_liked_20dp : R.drawable.ic_feed_like_20dp);
                binding.imgLike.setColorFilter(canvas.getLiked() ? colorUtil.getBrandBgColor() : colorUtil.getNeutral500Color());
                binding.tvLike.setText(canvas.getLikes() <= 0 ? " " : canvas.getLikes().toString());
            });
            // Tapping the count uses the one-argument onLikeClicked and does nothing when there
            // are no likes.
            binding.tvLike.setOnClickListener(view -> {
                if (canvas.getLikes() > 0) mCallback.onLikeClicked(canvas);

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SegmentCanvasListModeBinding binding;

        /**
         * Holds the name of the last file requested into this holder, and a rebind with the same
         * name skips a new load. Because it starts empty, an empty name from getFileName never
         * starts a load on a fresh holder.
         */
        String photoFileName = "";
        public ViewHolder(SegmentCanvasListModeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            colorUtil.setShadeColor(this.binding.imgNewComment);
            colorUtil.setBorderColor(this.binding.imgPlaceHolder);
            colorUtil.setForegroundColor(this.binding.root);
            colorUtil.setSecondaryForegroundColor(this.binding.llPlaceHolder);
            colorUtil.setNeutral500Color(this.binding.tvCaption, this.binding.tvLike, this.binding.imgLike, this.binding.imgComment, this.binding.tvComment, this.binding.imgShare);

            this.binding.imgCanvas.setOnClickListener(view -> onImageClicked());
            this.binding.imgComment.setOnClickListener(view -> onCommentClicked());
            this.binding.tvComment.setOnClickListener(view -> onCommentClicked());
            this.binding.imgShare.setOnClickListener(view -> onShareClicked());
            this.binding.rlHeader.imgMore.setOnClickListener(view -> onMoreClicked());
            this.binding.tvCaption.setOnClickListener(view -> onCaptionClicked());
        }

        /**
         * The cast needs mContext to be an Activity. Height is width divided by 1.8, truncated: a
         * screen 1080 px wide gives 1080 by 600.
         */
        void loadPhoto(String url) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int width = displaymetrics.widthPixels;
            int height = (int) (width / 1.8);

            requestOption.override(width, height);

            if (!photoFileName.equalsIgnoreCase(url)) {
                photoFileName = url;
                // The custom target handles visibility itself: the placeholder layout shows while
                // loading, and the result is rescaled by ImageUtilX before it is set on the view.
                ImageUtilX.loadImageWithGlide(mContext, photoFileName, requestOption, new ImageViewTarget<Drawable>(binding.imgCanvas) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        binding.llPlaceHolder.setVisibility(View.VISIBLE);
                        binding.imgCanvas.setVisibility(View.GONE);
                    }

                    @Override
                    protected void setResource(@Nullable Drawable resource) { }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        binding.imgCanvas.setVisibility(View.VISIBLE);
                        binding.llPlaceHolder.setVisibility(View.GONE);
                        binding.imgCanvas.setImageBitmap(ImageUtilX.getScaledBitmap(mContext, resource));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        binding.imgCanvas.setVisibility(View.GONE);
                    }
                }, null);
            }
        }

        void onImageClicked() {
            if (mCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mCallback.onPreviewImage(getFileName(canvasList.get(getAdapterPosition())), getAdapterPosition());
            }
        }

        public void onCommentClicked() {
            if (mCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mCallback.onCommentClicked(canvasList.get(getAdapterPosition()), getAdapterPosition());
            }
        }

        public void onShareClicked() {
            // Sharing needs a bitmap that is actually on screen. Nothing happens while the image
            // is hidden, for example during loading or after a failed load, or when the view holds
            // something other than a BitmapDrawable.
            if (mCallback != null && isSharedEnabled && getAdapterPosition() != RecyclerView.NO_POSITION) {
                Drawable current = binding.imgCanvas.getDrawable();
                if (binding.imgCanvas.getVisibility() != View.VISIBLE || !(current instanceof BitmapDrawable)) return;
                BitmapDrawable drawable = (BitmapDrawable) current;
                Bitmap image = drawable.getBitmap();
                if (image == null) return;

                mCallback.onShareClicked(canvasList.get(getAdapterPosition()), getAdapterPosition(), image);
            }
        }

        void onMoreClicked() {
            if (mCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mCallback.onMoreClicked(canvasList.get(getAdapterPosition()), getFileName(canvasList.get(getAdapterPosition())), getAdapterPosition());
            }
        }

        void onCaptionClicked() {
            binding.tvCaption.toggle();
        }
    }

    /**
     * Reads filename from the first entry of the photos JSON. Example: [{"filename":"a.jpg"}]
     * gives a.jpg, while an empty array or malformed text throws JSONException and yields the
     * empty string.
     */
    private String getFileName(CDCanvas canvas) {
        String filename = "";
        try {
            JSONArray jsonArray = new JSONArray(canvas.getPhotos());
            JSONObject object = jsonArray.getJSONObject(0);
            filename = object.getString("filename");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return filename;
    }

    @Override
    public int getItemCount() {
        return canvasList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * onLikeClicked has two forms: the two-argument one comes from the like icon with its
     * position, and the one-argument one from tapping the like count.
     */
    public interface OnItemClickedListener {
        void onCommentClicked(CDCanvas canvas, int position);

        void onLikeClicked(CDCanvas canvas);

        void onPreviewImage(String url, int position);

        void onLikeClicked(CDCanvas canvas, int position);

        void onShareClicked(CDCanvas canvas, int position, Bitmap image);

        void onMoreClicked(CDCanvas canvas, String photoFileName, int position);

        void onUpdatedReadStatus(CDCanvas canvas);
    }
}
