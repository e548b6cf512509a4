/*
 * Shows a user's bookmarked documents in a paginated RecyclerView built on PaginateBaseAdapter: a
 * header row with a count badge and an Edit toggle, one card per document, and an optional loading
 * or error footer. Position 0 is the header, and the backing list keeps an entry in that slot, so
 * item rows read items by adapter position and counts subtract one. Tapping Edit flips mEdit
 * between 0 and 1 and rebinds every row, which swaps each card's info icon for a remove icon and
 * blocks navigation. Removing a card drops the bookmark through Bookmarker, deletes the row and
 * refreshes the header, calling OnLastBookmarkDeleted once no documents remain. Tapping a card
 * outside edit mode adds a DocumentContentFragment for that project.
 */
package com.wellatia.main.v7_mvp.bookmark.BookmarkDocument;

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

import com.wellatia.main.R;
import com.wellatia.main.base.PaginateBaseAdapter;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.AdapterPaginateFooterBinding;
import com.wellatia.main.databinding.SegmentBookmarkDocumentBinding;
import com.wellatia.main.databinding.SegmentBookmarkHeaderBinding;
import com.wellatia.main.greendao.CDProject;
import com.wellatia.main.greendao.CDProjectFolder;
import com.wellatia.main.greendao.CDProjectFolderDao;
import com.wellatia.main.shared.util.Bookmarker;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.documents.content.DocumentContentFragment;

import java.util.List;

public class DocumentBookmarkAdapter extends PaginateBaseAdapter<CDProject> {

    private final Context mContext;
    private final LayoutInflater inflater;
    private final int moduleId;
    private final OnLastBookmarkDeleted mCallback;
    private final V7ColorUtil colorUtil;
    /**
     * Captured during binding rather than creation, so refreshHeader assumes the header row has
     * already been bound, while the footer display methods guard against null.
     */
    private SegmentBookmarkHeaderBinding headerViewHolder;
    private AdapterPaginateFooterBinding footerViewHolder;
    /**
     * Row binding tests for exactly 1 as edit mode, so any other value behaves as normal mode.
     */
    private int mEdit;

    /**
     * The list reference is stored as given, so removals made by the holders also change the
     * caller's list.
     */
    public DocumentBookmarkAdapter(Context context, List<CDProject> documents, int moduleId, OnLastBookmarkDeleted mCallback) {
        this.mContext = context;
        this.items = documents;
        this.moduleId = moduleId;
        this.mCallback = mCallback;
        this.inflater = LayoutInflater.from(context);
        this.colorUtil = Injection.provideColorUtil();
    }

    /**
     * Replaces the whole list and rebinds every row, so the header badge is recomputed from the
     * new size.
     */
    public void updateList(List<CDProject> documents) {
        this.items = documents;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        SegmentBookmarkHeaderBinding headerBinding = SegmentBookmarkHeaderBinding.inflate(inflater, parent, false);
        HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerBinding);
        // Theme colours are applied once here, because bindHeaderViewHolder only sets text, the
        // badge and the click listener.
        headerBinding.root.setBackgroundColor( colorUtil.getBackgroundColor());
        headerBinding.tvEdit.setTextColor( colorUtil.getButtonFgColor());
        // SRC_ATOP tints only the drawable's existing pixels, keeping the button's background
        // shape while changing its colour.
        headerBinding.tvEdit.getBackground().setColorFilter( colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
        headerBinding.tvSavedType.setTextColor( colorUtil.getNeutral500Color());
        return headerViewHolder;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        SegmentBookmarkDocumentBinding cardBinding = SegmentBookmarkDocumentBinding.inflate(inflater, parent, false);
        DocumentHolder holder = new DocumentHolder(cardBinding);
        colorUtil.setForegroundColor(cardBinding.root);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because rows shift after removals, and
            // NO_POSITION means the row is no longer backed by adapter data.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getItem(position), position, holder.itemView);
                }
            }
        });
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        AdapterPaginateFooterBinding footerBinding = AdapterPaginateFooterBinding.inflate(inflater, parent, false);
        FooterViewHolder holder = new FooterViewHolder(footerBinding);
        // Forwards to the listener held by the base class, so a failed page load can be retried
        // from the footer.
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
        // Keeps the bound header so refreshHeader can update the badge, or hide the header, after
        // a removal.
        this.headerViewHolder = headerViewHolder.binding;
        this.headerViewHolder.tvSavedType.setText(GeneralUtil.getTranslation("Saved") + " " + GeneralUtil.getTranslation("Documents"));
        // The first list entry sits under the header, so a list of 4 entries shows a badge of 3.
        this.headerViewHolder.tvCount.setBadge(items.size()-1);

        this.headerViewHolder.tvEdit.setOnClickListener(v -> {
            // The view's selected state is the toggle: Done and edit mode while selected, Edit and
            // normal mode otherwise.
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                this.headerViewHolder.tvEdit.setText(R.string.done);
                this.headerViewHolder.tvEdit.setTextColor(colorUtil.getButtonFgColor());
                // The pressed look blends 15% black into the button colour, keeping 85% of the
                // original.
                this.headerViewHolder.tvEdit.getBackground().setColorFilter( ColorUtils.blendARGB(colorUtil.getButtonBgColor(), Color.BLACK, 0.15f) , PorterDuff.Mode.SRC_ATOP);
                // bindHeaderViewHolder never resets tvEdit's text or selection, so the Done state
                // survives the full rebind that setEdit triggers.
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
        // Indexes items directly by adapter position, relying on the entry held in the header
        // slot.
        CDProject document = items.get(pos);
        setupDocumentView(document, holder);
    }

    @Override
    protected void bindFooterViewHolder(RecyclerView.ViewHolder rh) {
        FooterViewHolder footerViewHolder = (FooterViewHolder) rh;
        this.footerViewHolder = footerViewHolder.binding;
    }

    @Override
    protected void displayLoadMoreFooter() {
        // Does nothing until a footer row has been bound at least once.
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
        // The footer test runs first, so with a single entry and a footer added, position 0
        // becomes the footer instead of the header.
        return (isLastPosition(position) && isFooterAdded) ?
                FOOTER :
                (position == 0) ?
                        HEADER :
                        ITEM;
    }

    @Override
    public boolean isLastPosition(int position) {
        return position == getItemCount() - 1;
    }

    public int getEdit() {
        return mEdit;
    }

    public void setEdit(int edit) {
        // Every visible row must rebind, because the remove and info icons and clickability are
        // set per row in setupDocumentView.
        this.mEdit = edit;
        notifyDataSetChanged();
    }

    private void setupDocumentView(CDProject mProject, RecyclerView.ViewHolder holder) {
        SegmentBookmarkDocumentBinding documentViewHolder = ((DocumentHolder) holder).binding;
        // Colours are reapplied on every bind because recycled holders may come from any earlier
        // row.
        colorUtil.setNeutral100Color(documentViewHolder.imgInfo);
        colorUtil.setForegroundColor(documentViewHolder.rlDocumentWrapper);
        colorUtil.setNeutral500Color(documentViewHolder.tvDocumentName);
        colorUtil.setNeutral400Color(documentViewHolder.tvFolderName);
        colorUtil.setNeutral300Color(documentViewHolder.tvDocumentDescription);
        colorUtil.setErrorColor(documentViewHolder.imgCancel);
        documentViewHolder.imgFolder.setColorFilter(colorUtil.getBrandBgColor());
        ModuleUtil.setModuleIconImage( "ipad_module_project", moduleId, mContext, documentViewHolder.imgFolder );
        documentViewHolder.tvDocumentName.setText(GeneralUtil.getTranslation(mProject.getName()));
        documentViewHolder.tvDocumentDescription.setText(GeneralUtil.getTranslation(mProject.getDescription()));
        // Edit mode shows the remove icon in place of the info icon and makes the root
        // unclickable.
        documentViewHolder.imgCancel.setVisibility(mEdit == 1 ? View.VISIBLE : View.GONE);
        documentViewHolder.imgInfo.setVisibility(mEdit != 1 ? View.VISIBLE : View.GONE);
        documentViewHolder.root.setClickable(mEdit != 1);

        // Looks up the parent folder within the stored instance on every bind; greenDAO's unique()
        // returns null when nothing matches.
        CDProjectFolder mProjectFolder = Dao.daoSession.getCDProjectFolderDao().queryBuilder()
                .where(CDProjectFolderDao.Properties.Projectfolderid.eq(mProject.getParentid()),
                        CDProjectFolderDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .unique();

        // A missing folder leaves the label blank, so a recycled holder never keeps an old folder
        // name.
        documentViewHolder.tvFolderName.setText(mProjectFolder != null ? GeneralUtil.getTranslation(mProjectFolder.getName()) : "");
    }

    private void refreshHeader() {
        // With 2 entries left after a removal, 2 - 1 = 1 so the badge shows 1; with 1 entry only
        // the header slot remains, so the header hides.
        if(items.size()-1 > 0) {
            headerViewHolder.tvCount.setBadge(items.size()-1);
        } else {
            headerViewHolder.root.setVisibility(View.GONE);
            // Lets the owner react once the last real bookmark is gone.
            mCallback.onLastBookmarkDeleted();
        }
    }

    public List<CDProject> getProjects() {
        return items;
    }

    /**
     * Does not notify the adapter, so the caller must trigger a rebind afterwards.
     */
    public void setProjects(List<CDProject> mProjects) {
        this.items = mProjects;
    }

    private void toContentView(CDProject mProject) {
        Fragment toFragment = DocumentContentFragment.newInstance();
        Bundle args = new Bundle();
        // Passes the project's row id, while removal in DocumentHolder uses getProjectid.
        args.putInt("projectid", mProject.getId().intValue());
        toFragment.setArguments(args);
        GeneralUtil.addFragment((FragmentActivity) mContext, toFragment);
    }

    @Override
    public void addFooter() {

    }

    public class DocumentHolder extends RecyclerView.ViewHolder {
        SegmentBookmarkDocumentBinding binding;

        DocumentHolder(SegmentBookmarkDocumentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Removes the stored bookmark first, then the row, then refreshes the header so its
            // count reflects the shorter list.
            this.binding.imgCancel.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                Bookmarker.remove("project", getItem(getAdapterPosition()).getProjectid().intValue());
                items.remove(getAdapterPosition());
                notifyItemRemoved(getAdapterPosition());
                refreshHeader();
            });
            this.binding.rlDocumentWrapper.setOnClickListener(v -> {
                // A second guard, so wrapper taps do nothing in edit mode even though the wrapper
                // keeps its listener.
                if (mEdit != 1) {
                    goToProject();
                }
            });
        }

        public void goToProject() {
            CDProject mProject = items.get(getAdapterPosition());
            toContentView(mProject);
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

    /**
     * Implemented by the owner to react when the last document bookmark has been removed.
     */
    public interface OnLastBookmarkDeleted {
        void onLastBookmarkDeleted();
    }
}
