/*
 * Renders each comment of a canvas item as a swipeable row. For each position it looks up the
 * author's profile, shows the avatar and a relative time (or the posting text while the timestamp
 * is -1), and builds a caption of the name in bold and the message in regular type. It shows a
 * marker on other users' unread comments and reports every unread comment it binds to the
 * callback. Swipe-to-delete is turned on only for rows written by the stored current user. A
 * delete tap closes the swipe and hands the comment and its position to the callback, which the
 * owning fragment supplies.
 */
package com.wellatia.main.v7_mvp.canvas.comment;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentCanvasCommentBinding;
import com.wellatia.main.greendao.CDCanvas;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.util.FontUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.CustomTypefaceSpan;

import java.util.List;

public class CanvasCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Implemented by the fragment that owns the list. Delete requests come from a row's delete
     * button, and read reports come while a row is bound.
     */
    public interface OnItemClickedListener{
        void onDeleteClicked(CDCanvas comment, int position);
        void onUpdatedReadStatus(CDCanvas comment);
    }

    private final Context   mContext;
    private final OnItemClickedListener mCallback;
    private List<CDCanvas> comments;
    private final ImageUtilX imageUtil;


    /**
     * The fragment is cast to the listener here, so a fragment that does not implement it fails at
     * construction. A null fragment gives a null callback, which is why every use checks for null.
     */
    CanvasCommentAdapter(Context context, List<CDCanvas> comments, Fragment callback) {
        this.mContext = context;
        this.comments = comments;
        this.imageUtil = Injection.provideImageUtil();

        mCallback = (OnItemClickedListener) callback;
    }

    /**
     * Keeps the given list reference rather than copying it, and redraws every row.
     */
    public void refresh(List<CDCanvas> canvasList) {
        this.comments = canvasList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SegmentCanvasCommentBinding binding = SegmentCanvasCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SegmentCanvasCommentBinding binding = ((ViewHolder)holder).binding;
        // Any exception while binding is printed, and the row keeps whatever was set before the
        // failure.
        try {
            V7ColorUtil colorUtil = Injection.provideColorUtil();
            CDCanvas comment = comments.get(position);
            CDProfile profile = PeopleUtil.getUserProfile(comment.getUserid());
            String fullName = GeneralUtil.getUsername(profile);
            String photoPath = GeneralUtil.getProfileThumbnail(profile);

            /* Display Profile Picture **/
            binding.imgProfile.setProfile(profile.getUserid());
            imageUtil.displayProfileImage(profile.getUserid(), fullName, photoPath, binding.imgProfile, ImageUtilX.PROFILE_IMAGE_SIZE_MEDIUM_40SP);

            binding.tvTimestamp.setText(comment.getTimestamp_created() == -1? mContext.getText(R.string.posting): GeneralUtil.getShortDescriptiveTimeFrom(comment.getTimestamp_created()));

            colorUtil.setShadeColor(binding.imgNewComment);
            colorUtil.setForegroundColor(binding.bottomWrapper, binding.rlCanvasComment);
            colorUtil.setNeutral200Color(binding.tvTimestamp);
            colorUtil.setNeutral400Color(binding.tvCaption);
            binding.imgDelete.setBackgroundColor(colorUtil.getErrorColor());

            // A message that is empty or equals NOMESSAGE in any letter case adds nothing after
            // the name. For example, "Ann Lee" with "Hi" gives "Ann Lee Hi", with bold over 0–7
            // and regular over 7–10.
            SpannableStringBuilder message = new SpannableStringBuilder(fullName+" "+
                   (comment.getMessage().isEmpty()||comment.getMessage().equalsIgnoreCase("NOMESSAGE")? "": comment.getMessage()));
            // With no message the text trims to the name alone, so the lengths match and the
            // caption is left untouched.
            if (message.toString().trim().length() > fullName.trim().length()) { // ensure there is at least one message keyed in or comment text
                message.setSpan(new CustomTypefaceSpan(FontUtil.getTypeface("bold")), 0, fullName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                message.setSpan(new CustomTypefaceSpan(FontUtil.getTypeface("regular")), fullName.length(), message.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                binding.tvCaption.setVisibility(View.VISIBLE);
                binding.tvCaption.setText(message);
            }

            // Decides the marker before reporting the comment as read. Once the presenter flips
            // the object's flag to 1, later binds neither show the marker nor report again.
            binding.imgNewComment.setVisibility(comment.getUserread() == 0 && comment.getUserid() != LocalStorageUtil.getIntVariable("userid")? View.VISIBLE: View.GONE);
            if (comment.getUserread() == 0 && mCallback!=null) mCallback.onUpdatedReadStatus(comment);

            // The author's id is compared with the stored user id, so only the user's own comments
            // can be dragged from the right edge to reveal the delete area.
            if (profile.getUserid().equals(LocalStorageUtil.getIntVariable("userid"))) {
                binding.mSwipeLayout.setSwipeEnabled(true);
                // drag source
                binding.mSwipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.bottomWrapper);
            } else {
                // disable swipe
                binding.mSwipeLayout.setSwipeEnabled(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Clears the avatar and both texts so a reused row does not briefly show the previous
        // comment.
        super.onViewRecycled(holder);
        if (holder instanceof ViewHolder) {
            SegmentCanvasCommentBinding binding = ((ViewHolder) holder).binding;
            binding.imgProfile.setImageDrawable(null);
            binding.tvCaption.setText("");
            binding.tvTimestamp.setText("");
        }
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * An inner class, so it can reach the adapter's current list, its callback and its change
     * notification.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        SegmentCanvasCommentBinding binding;


        public ViewHolder(SegmentCanvasCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.rlCanvasComment.setBackgroundColor(V7ColorUtil.getInstance().getForegroundColor());
            // Registered once per holder. The row's position is looked up at click time, not at
            // bind time.
            this.binding.imgDelete.setOnClickListener(v -> onDeleteClick());
        }


        public void onDeleteClick() {
            binding.mSwipeLayout.close();

            int position = getAdapterPosition();
            // Drops taps on rows with no adapter position, and positions beyond a list that
            // refresh may have replaced.
            if (position == RecyclerView.NO_POSITION || position >= comments.size()) return;

            if (mCallback != null) mCallback.onDeleteClicked(comments.get(position), position);
            // Removing the comment is left to the callback. This only redraws all rows.
            notifyDataSetChanged();
        }

    }

}
