/*
 * Shows saved attendee profiles in a RecyclerView whose position 0 is a header row, followed by
 * one row per profile, with paging footer support from the base adapter. The header's Edit button
 * flips an adapter-wide edit flag, and every rebind reads that flag to show remove icons instead
 * of info icons and to stop rows from opening profiles. Removing a row deletes its bookmark
 * through Bookmarker, drops it from the shared list and updates the header badge, or hides the
 * header and notifies the callback once no profiles remain. Tapping a row outside edit mode opens
 * that attendee's profile fragment in the hosting activity.
 */
package com.wellatia.main.v7_mvp.bookmark.BookmarkAttendee;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.R;
import com.wellatia.main.base.PaginateBaseAdapter;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.AdapterPaginateFooterBinding;
import com.wellatia.main.databinding.SegmentAttendeeBinding;
import com.wellatia.main.databinding.SegmentBookmarkHeaderBinding;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.Bookmarker;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.attendee.profile.AttendeeProfileFragment;

import java.util.List;

public class AttendeeBookmarkAdapter extends PaginateBaseAdapter<CDProfile> {
    /**
     * Called when the last real profile row is removed, so the owner can react to the list
     * becoming empty.
     */
    public interface OnLastBookmarkDeleted {
        void onLastBookmarkDeleted();
    }

    /**
     * Binding of the most recently bound header; refreshHeader writes to it, so the header must
     * have been bound before any row is removed.
     */
    private SegmentBookmarkHeaderBinding headerViewHolder;
    /**
     * Stays null until bindFooterViewHolder runs; the footer display methods do nothing while it
     * is null.
     */
    private AdapterPaginateFooterBinding footerViewHolder;
    private final OnLastBookmarkDeleted mCallback;
    private final Context mContext;
    private final LayoutInflater inflater;
    private final V7ColorUtil colorUtil;
    /**
     * Edit mode flag: 1 means editing, with remove icons shown and rows not clickable; any other
     * value means normal viewing.
     */
    private int mEdit;

    /**
     * The list is used as given, not copied, and its element at index 0 occupies the header
     * position and is never drawn as a profile.
     */
    public AttendeeBookmarkAdapter(Context context, List<CDProfile> list, OnLastBookmarkDeleted callback) {
        mContext = context;
        items = list;
        mCallback = callback;
        inflater = LayoutInflater.from(mContext);
        colorUtil = Injection.provideColorUtil();

    }

    /**
     * Replaces the backing list and redraws every row; the new list must follow the same layout,
     * with the header's element at index 0.
     */
    public void updateList(List<CDProfile> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public void addFooter() {

    }

    @Override
    public int getItemCount() {
        // The count includes the element at index 0 that is drawn as the header.
        return items.size();
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup container) {
        // Header colors come from the theme utility once at creation; the Edit button's background
        // drawable is tinted rather than replaced, so its shape is kept.
        SegmentBookmarkHeaderBinding headerBind = SegmentBookmarkHeaderBinding.inflate(inflater, container, false);
        HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerBind);
        headerBind.getRoot().setBackgroundColor(colorUtil.getBackgroundColor());
        headerBind.tvSavedType.setTextColor(colorUtil.getNeutral500Color());
        headerBind.tvEdit.setTextColor(colorUtil.getButtonFgColor());
        headerBind.tvEdit.getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
        return headerViewHolder;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup container) {
        SegmentAttendeeBinding attendeeBind = SegmentAttendeeBinding.inflate(inflater, container, false);
        AttendeeHolder holder = new AttendeeHolder(attendeeBind);
        colorUtil.setForegroundColor(attendeeBind.getRoot());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at creation, because holders are
            // reused and rows shift after removals; clicks during a pending layout (NO_POSITION)
            // are ignored.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                if (onItemClickListener != null) {
                    CDProfile item = getItem(position);
                    onItemClickListener.onItemClick(item, position, holder.itemView);
                }
            }
        });
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup container) {
        AdapterPaginateFooterBinding footBind = AdapterPaginateFooterBinding.inflate(inflater, container, false);
        FooterViewHolder footerViewHolder = new FooterViewHolder(footBind);

        // A tap on the error footer's reload text is forwarded to the reload listener, if one is
        // set, so the owner can retry loading.
        footerViewHolder.binding.reloadTv.setOnClickListener(v -> {
            if (onReloadClickListener != null) {
                onReloadClickListener.onReloadClick();
            }
        });
        return footerViewHolder;
    }

    @Override
    protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The binding is kept so refreshHeader can later update the badge or hide the header after
        // a removal.
        headerViewHolder = ((HeaderViewHolder) holder).binding;
        headerViewHolder.tvSavedType.setText(GeneralUtil.getTranslation("Saved") + " " + GeneralUtil.getTranslation("Attendees"));
        // One is subtracted because index 0 holds the header's element; for example a list of 4
        // shows a badge of 3.
        headerViewHolder.tvCount.setBadge(items.size() - 1);
        headerViewHolder.tvEdit.setOnClickListener(v -> {
            // The view's selected state serves as the toggle: the first tap selects it and enters
            // edit mode, the next deselects it and leaves.
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                headerViewHolder.tvEdit.setText(R.string.done);
                headerViewHolder.tvEdit.setTextColor(colorUtil.getButtonFgColor());
                // While editing, the button background is tinted 15 percent toward black to mark
                // it as pressed in.
                headerViewHolder.tvEdit.getBackground().setColorFilter(ColorUtils.blendARGB(colorUtil.getButtonBgColor(), Color.BLACK, 0.15f), PorterDuff.Mode.SRC_ATOP);
                // setEdit rebinds all rows so each one picks up the new mode.
                setEdit(1);
            } else {
                headerViewHolder.tvEdit.setText(R.string.edit);
                headerViewHolder.tvEdit.setTextColor(colorUtil.getButtonFgColor());
                headerViewHolder.tvEdit.getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
                setEdit(0);
            }
        });
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        CDProfile item = items.get(position);
        setupAttendeeView(item, holder);
    }

    @Override
    protected void bindFooterViewHolder(RecyclerView.ViewHolder holder) {
        // Kept so displayLoadMoreFooter and displayErrorFooter can switch between the loading and
        // error panels.
        footerViewHolder = ((FooterViewHolder) holder).binding;
    }

    @Override
    protected void displayLoadMoreFooter() {
        if (footerViewHolder != null) {
            footerViewHolder.errorRelativeLayout.setVisibility(View.GONE);
            footerViewHolder.loadingFrameLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void displayErrorFooter() {
        if (footerViewHolder != null) {
            footerViewHolder.loadingFrameLayout.setVisibility(View.GONE);
            footerViewHolder.errorRelativeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isLastPosition(int position) {
        // True only for the final adapter position; for example with 5 items, position 4.
        return (position == getItemCount() - 1);
    }

    // 2 = footer, 0 = header, 1 = item
    @Override
    public int getItemViewType(int position) {
        // The footer check comes first, so when a footer is added the last position is a footer
        // even if it is also position 0.
        if (isLastPosition(position) && isFooterAdded)
            return FOOTER;
        else if (position == 0)
            return HEADER;
        return ITEM;
    }

    public int getEdit() {
        return mEdit;
    }

    public void setEdit(int mEdit) {
        // The whole list is redrawn because every item row's icons and clickability depend on this
        // flag.
        this.mEdit = mEdit;
        notifyDataSetChanged();
    }

    //ViewHolder
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        AdapterPaginateFooterBinding binding;

        public FooterViewHolder(AdapterPaginateFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        SegmentBookmarkHeaderBinding binding;

        public HeaderViewHolder(SegmentBookmarkHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Non-static so its click handlers can reach the adapter's list, context and notify methods.
     */
    public class AttendeeHolder extends RecyclerView.ViewHolder {
        SegmentAttendeeBinding binding;

        private AttendeeHolder(SegmentAttendeeBinding v) {
            super(v.getRoot());
            this.binding = v;
            // The order matters: the bookmark is removed by user id, then the row is dropped from
            // the list and the adapter told of that single removal so the animation targets the
            // right row, and only then is the header count recomputed from the shortened list.
            binding.imgCancel.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                CDProfile profile = getItem(position);
                Bookmarker.remove("attendee", profile.getUserid().intValue());
                items.remove(position);
                notifyItemRemoved(position);
                refreshHeader();
            });
            binding.rlAttendeeWrapper.setOnClickListener(view -> goToAttendeeProfile());
        }

        public void goToAttendeeProfile() {
            // The row is shaded grey as tap feedback, then a profile carrying only the attendee's
            // id is handed to the new fragment under the "profile" key.
            itemView.setBackgroundColor(Color.parseColor("#999999"));
            Fragment attendeeProfileFragment = AttendeeProfileFragment.newInstance();
            Bundle bundle = new Bundle();
            V7Profile attendeeProfile = new V7Profile();
            // Uses the current adapter position, so the row must still be bound to a valid
            // position when this runs.
            attendeeProfile.setId(getItem(getAdapterPosition()).getUserid());
            bundle.putParcelable("profile", attendeeProfile);
            bundle.putBoolean("isFromChat", false);
            attendeeProfileFragment.setArguments(bundle);
            // The context given to the constructor must be a FragmentActivity, or this cast fails.
            GeneralUtil.addFragment((FragmentActivity) mContext, attendeeProfileFragment);
        }
    }

    private void setupAttendeeView(CDProfile item, RecyclerView.ViewHolder holder) {
        // Only item holders are filled; any other holder type is left untouched.
        if (holder instanceof AttendeeHolder) {
            SegmentAttendeeBinding binding = ((AttendeeHolder) holder).binding;
            // Any exception while binding, such as a null name or title reaching trim, is printed
            // and the remaining steps are skipped, so those views keep what they showed before.
            try {
                colorUtil.setForegroundColor(binding.rlAttendeeWrapper);
                colorUtil.setErrorColor(binding.imgCancel);
                colorUtil.setNeutral500Color(binding.tvAttendeeName);
                colorUtil.setNeutral300Color(binding.tvJobTitle);
                colorUtil.setNeutral100Color(binding.imgInfo);
                String name = item.getFullName();

                // A blank name falls back to the localized guest label, which is also what the
                // image utility receives below.
                if (name.trim().matches("")) {
                    name = mContext.getString(R.string.guest);
                }
                binding.tvAttendeeName.setText(GeneralUtil.getTranslation(name));
                String jobtitle = item.getTitle();
                // A blank job title hides the line; visibility is set in both branches because a
                // recycled row may carry the previous row's state.
                if (jobtitle.trim().isEmpty()) {
                    binding.tvJobTitle.setVisibility(View.GONE);
                } else {
                    binding.tvJobTitle.setVisibility(View.VISIBLE);
                    binding.tvJobTitle.setText(GeneralUtil.getTranslation(jobtitle));
                }
                Injection.provideImageUtil().displayProfileImage(item.getUserid().intValue(), name, item.getPhotoPath(),
                        binding.imgProfilePic, ImageUtilX.PROFILE_IMAGE_SIZE_LARGE_50SP);
                // In edit mode (mEdit 1) the remove icon replaces the info icon and the wrapper
                // stops taking clicks, so tapping a row cannot open a profile while editing.
                binding.imgCancel.setVisibility(mEdit == 1 ? View.VISIBLE : View.GONE);
                binding.imgInfo.setVisibility(mEdit == 1 ? View.GONE : View.VISIBLE);
                binding.rlAttendeeWrapper.setClickable(mEdit == 1 ? false : true);

                // The row whose user id equals the stored user id gets " (You)" appended after the
                // translated name.
                if (LocalStorageUtil.getIntVariable("userid") == item.getUserid().intValue()) {
                    name = binding.tvAttendeeName.getText() + " (You)";
                    binding.tvAttendeeName.setText(name);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For example, after a removal that leaves 3 items the badge shows 2; when only 1 item
     * remains, it is the header's element, so the header is hidden and the callback fires.
     */
    private void refreshHeader() {
        if (items.size() - 1 > 0) {
            headerViewHolder.tvCount.setBadge(items.size() - 1);
        } else {
            headerViewHolder.root.setVisibility(View.GONE);
            mCallback.onLastBookmarkDeleted();
        }
    }
}
