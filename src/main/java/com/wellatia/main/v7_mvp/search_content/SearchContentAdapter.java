/*
 * Renders one flat list in which label rows head groups of result rows, with each item's isLabel
 * flag choosing the row type. Result rows show a module icon, or a profile image when the item has
 * an image URL, and report taps through OnClickListener as type and id. Colours are applied once
 * when a holder is created. onViewRecycled clears per-item text, tint and image so that a reused
 * row carries nothing over to its next item.
 */
package com.wellatia.main.v7_mvp.search_content;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentSearchContentBinding;
import com.wellatia.main.databinding.SegmentTitleBinding;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.ArrayList;

/**
 * Recyclerview adapter for search results grouped under module labels
 */
public class SearchContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by both holder classes to colour their views once at creation.
     */
    private final V7ColorUtil colorUtil = Injection.provideColorUtil();

    private final Context mContext;
    /**
     * Stored as given; binding and click handling both index into it by adapter position.
     */
    private final ArrayList<SearchContentItem> searchContentItems;
    private final OnClickListener mCallback;

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int ITEM_LABEL = 1;
    private final int ITEM_CONTENT = 2;

    SearchContentAdapter(Context context, ArrayList<SearchContentItem> searchContentItems,
                         OnClickListener listener) {
        mContext = context;
        this.searchContentItems = searchContentItems;
        mCallback = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType){
            case ITEM_LABEL:
                SegmentTitleBinding titleBinding = SegmentTitleBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new ViewHolderLabel(titleBinding);

            case ITEM_CONTENT:
            // Any view type other than the label code falls through to a result row.
            default:
                SegmentSearchContentBinding contentBinding = SegmentSearchContentBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new ViewHolder(contentBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchContentItem item = searchContentItems.get(position);

        if (holder instanceof ViewHolder) {

            SegmentSearchContentBinding binding = ((ViewHolder) holder).binding;

            // The module icon is set first; an image URL below then replaces it with a profile
            // image.
            ModuleUtil.setModuleIconImage(item.type, item.moduleid, mContext, binding.imgModuleIcon);

            binding.tvTitle.setText(item.title);
            binding.tvSubtitle.setText(item.subtitle);

            // items with an image show it as profile image
            if (item.imageUrl != null){
                Injection.provideImageUtil().displayProfileImage(
                        item.title, item.imageUrl, binding.imgModuleIcon,ImageUtilX.PROFILE_IMAGE_SIZE_LARGE_50SP);
            }

            // otherwise tint the module icon
            else {
                // Without an image URL the module icon is kept and given a fixed tint parsed from
                // this hex colour string.
                binding.imgModuleIcon.setColorFilter(Color.parseColor("#5195E5"));
            }
        }

        else if(holder instanceof ViewHolderLabel){
            SegmentTitleBinding binding = ((ViewHolderLabel) holder).binding;

            // Label rows show only the item's moduleName.
            binding.tvTitle.setText(item.moduleName);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {

        // Clearing the tint matters because profile-image binds never set a filter, so a reused
        // holder that was tinted would otherwise tint the next profile photo.
        if (holder instanceof ViewHolder) {

            SegmentSearchContentBinding binding = ((ViewHolder) holder).binding;

            // reset image filter & resource
            binding.imgModuleIcon.clearColorFilter();
            // Transparent placeholder until the next bind sets an icon.
            binding.imgModuleIcon.setImageResource(android.R.color.transparent);

            binding.tvTitle.setText("");
            binding.tvSubtitle.setText("");
        }

        else if (holder instanceof ViewHolderLabel) {

            SegmentTitleBinding binding = ((ViewHolderLabel) holder).binding;

            binding.tvTitle.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so get is never reached in that case.
        return searchContentItems != null? searchContentItems.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: items [label, result, result] give view types 1, 2, 2.
        return searchContentItems.get(position).isLabel() ? ITEM_LABEL : ITEM_CONTENT;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SegmentSearchContentBinding binding;

        /**
         * Colours and the click listener are set once here rather than on each bind, since they
         * are the same for every result row.
         */
        public ViewHolder(@NonNull SegmentSearchContentBinding itemBinding) {
            super(itemBinding.getRoot());

            binding = itemBinding;

            //view
            colorUtil.setForegroundColor(binding.root);

            //TextView
            colorUtil.setNeutral300Color(binding.tvSubtitle);
            colorUtil.setNeutral500Color(binding.tvTitle);

            //Listener
            binding.root.setOnClickListener(view -> onContentClicked());
        }

        void onContentClicked(){
            // NO_POSITION occurs while the row is being removed or the data changed since the last
            // layout; such clicks are dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            SearchContentItem item = searchContentItems.get(getAdapterPosition());

            // Reports the item's type and id through the module-based callback; with a null
            // listener clicks are ignored.
            if (mCallback != null)
                mCallback.onItemClicked(item.type, item.id);
        }
    }

    class ViewHolderLabel extends RecyclerView.ViewHolder{

        SegmentTitleBinding binding;

        /**
         * Label rows get no click listener, so tapping them does nothing.
         */
        ViewHolderLabel(@NonNull SegmentTitleBinding itemBinding){
            super(itemBinding.getRoot());

            binding = itemBinding;

            //textview
            colorUtil.setNeutral500Color(binding.tvTitle);
        }
    }
}
