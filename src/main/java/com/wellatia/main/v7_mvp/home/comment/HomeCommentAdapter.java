/*
 * Binds a list of comment feeds to RecyclerView rows, each showing the author's avatar, a short
 * timestamp and a caption that starts with the author's name in bold, followed by the message.
 * Rows whose author id equals the stored "userid" can be swiped right to reveal a delete button.
 * Tapping that button closes the swipe and passes the feed and its adapter position to the
 * fragment given to the constructor, which must implement OnItemClickedListener. The list is held
 * by reference and replaced as a whole through refresh.
 */
package com.wellatia.main.v7_mvp.home.comment;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentFeedUsercommentBinding;
import com.wellatia.main.greendao.CDFeed;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.util.FontUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.CustomTypefaceSpan;

import java.util.List;

public class HomeCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Row index equals list index here, and the same list object is held by the fragment as
     * feedList until refresh swaps it.
     */
    private List<CDFeed> mFeeds;

    private OnItemClickedListener mCallback;

    public interface OnItemClickedListener {
        void onDeleteClicked(CDFeed feed, int position);
    }

    HomeCommentAdapter(Context context, List<CDFeed> feeds, Fragment fragment){
        this.mFeeds = feeds;
        this.mContext = context;
        // The cast throws ClassCastException at construction if the fragment does not implement
        // OnItemClickedListener.
        mCallback = (OnItemClickedListener) fragment;
    }

    /**
     * Swaps the list reference and rebinds every row; no per-item diffing is done.
     */
    public void refresh(List<CDFeed> feeds) {
        mFeeds = feeds;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SegmentFeedUsercommentBinding binding = SegmentFeedUsercommentBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        SegmentFeedUsercommentBinding binding = ((ViewHolder) holder).binding;
        // The author's profile is looked up on every bind from the feed's user id, and its fields
        // are read below without a check, so binding relies on the lookup returning a profile.
        CDProfile profileUser = PeopleUtil.getUserProfile(mFeeds.get(position).getUserid());

        colorUtil.setShadeColor(binding.imgNewComment);
        colorUtil.setForegroundColor(binding.rlCanvasComment);
        colorUtil.setNeutral200Color(binding.tvTimestamp);
        colorUtil.setNeutral400Color(binding.tvCaption);
        colorUtil.setErrorColor(binding.bottomWrapper);
        binding.imgDelete.setBackgroundColor(colorUtil.getNeutral200Color());

        // basic information
        //created date
        binding.tvTimestamp.setText(GeneralUtil.getShortDescriptiveTimeFrom(mFeeds.get(position).getTimestamp_updated().intValue()));

        // caption
        binding.imgProfile.setVisibility(View.VISIBLE);
        binding.imgProfile.setProfile(profileUser.getUserid());
        String caption = profileUser.getFullName();
        String imageURL = profileUser.getPhotoPath();
        Injection.provideImageUtil().displayProfileImage(profileUser.getUserid(), caption , imageURL, binding.imgProfile, ImageUtilX.PROFILE_IMAGE_SIZE_SMALL_30SP);

        // Builds "name message": with name "Ann Lee" and message "hi" the text is "Ann Lee hi",
        // bold over 0..7 and regular over 7..10.
        SpannableStringBuilder str = new SpannableStringBuilder(caption + " " + mFeeds.get(position).getMessage());

        // Styling and setting the caption happen only when the message adds non-blank text after
        // the name. A blank or whitespace-only message clears tvCaption.
        if (str.toString().trim().length() > caption.trim().length()) {
            // EXCLUSIVE_INCLUSIVE lets text inserted at a span's end join that span.
            str.setSpan(new CustomTypefaceSpan(FontUtil.getTypeface("bold")), 0, caption.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            str.setSpan(new CustomTypefaceSpan(FontUtil.getTypeface("regular")), caption.length(), str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            binding.tvCaption.setText(str);
        } else {
            binding.tvCaption.setText("");
        }

        // Only the signed-in user's own comments get the delete swipe.
        if (profileUser.getUserid() != null && profileUser.getUserid().equals(LocalStorageUtil.getIntVariable("userid"))) {
            binding.mSwipeLayout.setSwipeEnabled(true);
            binding.mSwipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.bottomWrapper);
        } else {
            // Swipe must be switched off explicitly because holders are recycled, and a row last
            // bound to the user's own comment would otherwise stay swipeable.
            binding.mSwipeLayout.setSwipeEnabled(false);
        }
    }


    @Override
    public int getItemCount() {
        // mFeeds must not be null, since size() is read directly.
        return mFeeds.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private SegmentFeedUsercommentBinding binding;

        public ViewHolder(SegmentFeedUsercommentBinding feedBinding) {
            super(feedBinding.getRoot());
            this.binding = feedBinding;

            // The listener is set once per holder, and the position is read at click time so a
            // recycled holder reports the row it currently shows.
            binding.imgDelete.setOnClickListener(this::onDeleteClick);
        }

        public void onDeleteClick(View v) {
            // The swipe is closed before the callback so the row does not stay open while the
            // confirmation dialog shows.
            binding.mSwipeLayout.close();

            if (mCallback != null) {
                mCallback.onDeleteClicked(mFeeds.get(getAdapterPosition()), getAdapterPosition());
            }

            // Rebinds all rows right away; removal from the list only happens later, after
            // confirmation, when the fragment re-renders.
            notifyDataSetChanged();
        }
    }
}
