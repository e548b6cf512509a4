/*
 * Lists bookmarked personnel profiles in a paginated RecyclerView: a header row at position 0 with
 * a count badge and an Edit toggle, one card per profile, and an optional loading or error footer
 * at the end. The items list includes an entry under the header slot, so counts subtract one and
 * item rows index items directly by adapter position. The header's Edit button sets mEdit to 1 or
 * 0 and rebinds all rows, showing remove icons and making cards unclickable in edit mode. Removing
 * a card deletes the personnel bookmark, drops the row and updates the header, invoking
 * OnLastBookmarkDeleted when the list empties. Tapping a card otherwise adds
 * V7PersonnelDetailFragment for that person.
 */
package com.wellatia.main.v7_mvp.bookmark.BookmarkProfiles;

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
import com.wellatia.main.databinding.SegmentBookmarkHeaderBinding;
import com.wellatia.main.databinding.SegmentPersonnelBinding;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.shared.util.Bookmarker;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailFragment;

import java.util.List;

public class ProfilesBookmarkAdapter extends PaginateBaseAdapter<CDPersonnel> {

    private final Context mContext;
    private final LayoutInflater inflater;
    private final OnLastBookmarkDeleted mCallback;
    private final V7ColorUtil colorUtil;
    /**
     * Filled in during binding, so refreshHeader depends on the header having been bound, and the
     * footer methods skip work while this footer binding is null.
     */
    private SegmentBookmarkHeaderBinding headerViewHolder;
    private AdapterPaginateFooterBinding footerViewHolder;
    /**
     * Only the value 1 counts as edit mode when rows are bound.
     */
    private int mEdit;

    /**
     * The given list is stored as is, so removals from the cards change the caller's list too.
     */
    public ProfilesBookmarkAdapter(Context context, List<CDPersonnel> profiles, OnLastBookmarkDeleted mCallback) {
        this.mContext = context;
        this.items = profiles;
        this.mCallback = mCallback;
        this.inflater = LayoutInflater.from(context);
        this.colorUtil = Injection.provideColorUtil();
    }

    /**
     * Swaps in a new list and rebinds everything, including the header count.
     */
    public void updateList(List<CDPersonnel> personnel) {
        this.items = personnel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        SegmentBookmarkHeaderBinding headerBinding = SegmentBookmarkHeaderBinding.inflate(inflater, parent, false);
        HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerBinding);
        headerBinding.root.setBackgroundColor( colorUtil.getBackgroundColor());
        headerBinding.tvSavedType.setTextColor( colorUtil.getNeutral500Color());
        headerBinding.tvEdit.setTextColor( colorUtil.getButtonFgColor() );
        // Tints the Edit button's background drawable to the button colour without replacing its
        // shape.
        headerBinding.tvEdit.getBackground().setColorFilter( colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP );
        return headerViewHolder;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        SegmentPersonnelBinding personnelBinding = SegmentPersonnelBinding.inflate(inflater, parent, false);
        PersonnelHolder holder = new PersonnelHolder(personnelBinding);
        // Unlike the document adapter, no item click listener is attached here; each card handles
        // its own taps in PersonnelHolder.
        colorUtil.setForegroundColor(personnelBinding.root);
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        AdapterPaginateFooterBinding footerBinding = AdapterPaginateFooterBinding.inflate(inflater, parent, false);
        FooterViewHolder holder = new FooterViewHolder(footerBinding);
        // Retries a failed page through the base class's reload listener when one is set.
        footerBinding.reloadTv.setOnClickListener(v -> {
            if (onReloadClickListener != null) {
                onReloadClickListener.onReloadClick();
            }
        });
        return holder;
    }

    @Override
    protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int pos) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        // Stored so refreshHeader can later change the badge or hide the header.
        this.headerViewHolder = headerViewHolder.binding;
        this.headerViewHolder.tvSavedType.setText(GeneralUtil.getTranslation("Saved") + " " + GeneralUtil.getTranslation("Profiles"));
        // The header slot holds a list entry, so 5 entries give a badge of 4.
        this.headerViewHolder.tvCount.setBadge(items.size()-1);

        this.headerViewHolder.tvEdit.setOnClickListener(v -> {
            // Toggling the selected state decides the mode: selected means Done and edit mode,
            // otherwise Edit and normal mode.
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                this.headerViewHolder.tvEdit.setText(R.string.done);
                this.headerViewHolder.tvEdit.setTextColor(colorUtil.getButtonFgColor());
                // Darkens the button by mixing in 15% black while edit mode is on.
                this.headerViewHolder.tvEdit.getBackground().setColorFilter( ColorUtils.blendARGB(colorUtil.getButtonBgColor(), Color.BLACK, 0.15f) , PorterDuff.Mode.SRC_ATOP);
                // The rebind this triggers leaves tvEdit's text and selection alone, because
                // bindHeaderViewHolder does not reset them.
                setEdit(1);
            } else {
                this.headerViewHolder.tvEdit.setText(R.string.edit);
                this.headerViewHolder.tvEdit.setTextColor(colorUtil.getButtonFgColor());
                this.headerViewHolder.tvEdit.getBackground().setColorFilter( colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
                setEdit(0);
            }
        });

    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The adapter position maps straight to the list index because entry 0 sits under the
        // header.
        CDPersonnel mProfile = items.get(pos);
        setupProfilesView(mProfile, holder);
    }

    @Override
    protected void bindFooterViewHolder(RecyclerView.ViewHolder rh) {
        FooterViewHolder footerViewHolder = (FooterViewHolder) rh;
        this.footerViewHolder = footerViewHolder.binding;
    }

    @Override
    protected void displayLoadMoreFooter() {
        // Safe to call before any footer exists; nothing happens until one is bound.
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

    // 2 = footer, 0 = header, 1 = item
    @Override
    public int getItemViewType(int position) {
        // Footer is checked before header, so the last position becomes the footer whenever one is
        // added, even at position 0.
        return (isLastPosition(position) && isFooterAdded) ?
                FOOTER :
                (position == 0) ?
                        HEADER :
                        ITEM;
    }

    @Override
    public boolean isLastPosition(int position) { return position == getItemCount() - 1; }

    @Override
    public void addFooter() {

    }

    public int getEdit() { return mEdit; }

    public void setEdit(int edit) {
        // A full rebind is needed because edit mode changes icons and clickability on every card.
        this.mEdit = edit;
        notifyDataSetChanged();
    }

    public class PersonnelHolder extends RecyclerView.ViewHolder {
        SegmentPersonnelBinding binding;

        private PersonnelHolder(SegmentPersonnelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.imgCancel.setOnClickListener(v -> {
                // The position is captured once so the bookmark, the list and the notification all
                // refer to the same row.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // Deletes the stored bookmark by personnel id before touching the list.
                Bookmarker.remove("personnel", getItem(position).getPersonnelid().intValue());
                items.remove(position);
                notifyItemRemoved(position);
                // Runs after the row is removed, so the count uses the shortened list.
                refreshHeader();
            });
            // In edit mode, setupProfilesView makes the root unclickable, which stops this
            // listener from firing.
            this.binding.root.setOnClickListener(v -> goToPersonnelDetail());
        }

        public void goToPersonnelDetail() {
            Fragment mFragment = V7PersonnelDetailFragment.newInstance();
            Bundle bundle = new Bundle();
            // The detail screen receives the personnel id under the key "personnelid".
            bundle.putInt("personnelid", getItem(getAdapterPosition()).getPersonnelid());
            mFragment.setArguments(bundle);
            GeneralUtil.addFragment((FragmentActivity) mContext, mFragment);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        SegmentBookmarkHeaderBinding binding;

        public HeaderViewHolder(SegmentBookmarkHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        AdapterPaginateFooterBinding binding;

        public FooterViewHolder(AdapterPaginateFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void setupProfilesView(CDPersonnel mProfile, RecyclerView.ViewHolder holder) {
        SegmentPersonnelBinding personnelViewHolder = ((PersonnelHolder) holder).binding;
        String mLocalProfileName;
        // A null entry hides the card, so nothing is drawn for it.
        if (mProfile != null) {
            mLocalProfileName = mProfile.getFirstname() + " " + mProfile.getLastname();
            // First and last name are joined with a space; a name that is blank after trimming
            // falls back to the guest label.
            if (mLocalProfileName.trim().matches("")) {
                mLocalProfileName = mContext.getString(R.string.guest);
            }

            // Visibility is reset because a recycled holder may have been hidden for a null entry.
            personnelViewHolder.root.setVisibility(View.VISIBLE);
            colorUtil.setErrorColor(personnelViewHolder.imgCancel);
            colorUtil.setForegroundColor( personnelViewHolder.root );
            colorUtil.setNeutral300Color(personnelViewHolder.tvDepartment);
            colorUtil.setNeutral500Color(personnelViewHolder.tvName);
            personnelViewHolder.imgInfo.setColorFilter(colorUtil.getNeutral100Color(), PorterDuff.Mode.SRC_ATOP);
            personnelViewHolder.tvName.setText(GeneralUtil.getTranslation(mLocalProfileName));
            personnelViewHolder.tvDepartment.setText(GeneralUtil.getTranslation(mProfile.getDepartment()));
            // An empty department hides its label rather than leaving a blank line.
            personnelViewHolder.tvDepartment.setVisibility(mProfile.getDepartment().isEmpty() ? View.GONE : View.VISIBLE);
            // The display name is passed along with the thumbnail to the profile image loader, at
            // the large 50sp size.
            Injection.provideImageUtil().displayProfileImage(mLocalProfileName, mProfile.getThumbnail(), personnelViewHolder.imgProfilePic, ImageUtilX.PROFILE_IMAGE_SIZE_LARGE_50SP);
            // Edit mode shows the remove icon, hides the info icon and disables card taps.
            personnelViewHolder.imgCancel.setVisibility(mEdit == 1 ? View.VISIBLE : View.GONE);
            personnelViewHolder.imgInfo.setVisibility(mEdit != 1 ? View.VISIBLE : View.GONE);
            personnelViewHolder.root.setClickable(mEdit != 1);

            // Marks the signed-in user's own card by comparing the stored user id with the
            // profile's user id; the marker is added after translation.
            if (LocalStorageUtil.getIntVariable("userid") == mProfile.getUserid().intValue()) {
                personnelViewHolder.tvName.setText(personnelViewHolder.tvName.getText() + " (You)");
            }
        } else {
            personnelViewHolder.root.setVisibility(View.GONE);
        }

    }

    private void refreshHeader() {
        // After a removal, 3 remaining entries give a badge of 2; with only the header's entry
        // left the header hides.
        if(items.size()-1 > 0) {
            headerViewHolder.tvCount.setBadge(items.size()-1);
        } else {
            headerViewHolder.root.setVisibility(View.GONE);
            // Tells the owner the last real profile bookmark is gone.
            mCallback.onLastBookmarkDeleted();
        }
    }

    public List<CDPersonnel> getProfiles() {
        return items;
    }

    /**
     * Does not notify the adapter, so the caller must request a rebind.
     */
    public void setProfiles(List<CDPersonnel> mProfiles) {
        this.items = mProfiles;
    }

    /**
     * Implemented by the owner to handle the removal of the last profile bookmark.
     */
    public interface OnLastBookmarkDeleted {
        void onLastBookmarkDeleted();
    }
}
