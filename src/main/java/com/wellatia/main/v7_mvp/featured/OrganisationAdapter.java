/*
 * Shows organisation tiles in a RecyclerView, plus a trailing add-organisation tile when the list
 * holds exactly one organisation. To do this it appends a blank CDOrganisation to the given list
 * and sets showAddOption, so getItemCount counts the extra slot and getItemViewType maps the last
 * slot to the add layout. Clicks go to the fragment, which must implement OnItemClickedListener,
 * and tile width comes from setItemWidth.
 */
package com.wellatia.main.v7_mvp.featured;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentSearchOrganisationHorizontalItemAddBinding;
import com.wellatia.main.databinding.SegmentSearchOrganisationHorizontalItemBinding;
import com.wellatia.main.greendao.CDOrganisation;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class OrganisationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;

    /**
     * This is the very list object the caller passes in, and the constructor and updateList may
     * append a blank entry to it.
     */
    private List<CDOrganisation> organisationList;
    private final OnItemClickedListener mCallback;
    private final V7ColorUtil colorUtil;
    private final RequestOptions options;

    private final int ITEM_NORMAL_VIEW = 1;
    private final int ITEM_ADD_ORGANISATION_VIEW = 2;

    /**
     * True only while the last slot of the list is the blank add entry.
     */
    private boolean showAddOption=false;

    /**
     * Stays zero until setItemWidth is called, and tiles bound before that get zero width.
     */
    private int itemWidth;

    public class ViewHolderNormal extends RecyclerView.ViewHolder {

        SegmentSearchOrganisationHorizontalItemBinding binding;

        ViewHolderNormal(SegmentSearchOrganisationHorizontalItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.root.setOnClickListener(view -> onClick());
        }

        public void onClick() {
            // A holder whose row is being removed reports NO_POSITION, which is not a valid index
            // into organisationList.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (mCallback != null) {
                mCallback.onItemClicked(organisationList.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

    public class ViewHolderAdd extends RecyclerView.ViewHolder {

        SegmentSearchOrganisationHorizontalItemAddBinding binding;

        ViewHolderAdd(SegmentSearchOrganisationHorizontalItemAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.root.setOnClickListener(view -> onClick());
        }

        public void onClick() {
            // The add tile does not read the list, so it needs no position check.
            if (mCallback != null) {
                mCallback.onAddOrganisation();
            }
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(CDOrganisation organisation, int position);
        void onAddOrganisation();
    }

    OrganisationAdapter(Context context, List<CDOrganisation> organisationList, Fragment fragment) {
        this.mContext = context;
        this.organisationList = organisationList;
        // Throws ClassCastException if the fragment does not implement OnItemClickedListener.
        this.mCallback = (OnItemClickedListener) fragment;

        // E.g. one organisation becomes a two-entry list: index 0 shows the organisation and index
        // 1 is the add tile.
        if(organisationList.size() == 1) {
            showAddOption = true;
            this.organisationList.add(new CDOrganisation());
        }

        this.colorUtil = Injection.provideColorUtil();

        // Logo requests get high priority and are scaled to fit inside the image view.
        this.options = new RequestOptions()
                .priority(Priority.HIGH)
                .fitCenter();
    }

    void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_NORMAL_VIEW) {
            SegmentSearchOrganisationHorizontalItemBinding binding =
                    SegmentSearchOrganisationHorizontalItemBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new ViewHolderNormal(binding);
        } else {
            SegmentSearchOrganisationHorizontalItemAddBinding binding =
                    SegmentSearchOrganisationHorizontalItemAddBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false);

            return new ViewHolderAdd(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last slot can be the add tile, and only while the flag is set; e.g. with 2
        // entries and the flag on, position 1 returns ITEM_ADD_ORGANISATION_VIEW.
        if (showAddOption &&
                position == organisationList.size() - 1) {
            return ITEM_ADD_ORGANISATION_VIEW;
        } else {
            return ITEM_NORMAL_VIEW;
        }
    }

    public void updateList(List<CDOrganisation> organisationList) {
        this.organisationList = organisationList;
        // Unlike the constructor, this also clears the flag, so a list with more than one
        // organisation drops the add tile.
        if(organisationList.size() == 1) {
            showAddOption = true;
            this.organisationList.add(new CDOrganisation());
        } else {
            showAddOption = false;
        }
        // A full refresh is used because both the item count and the view type of the last slot
        // can change.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderNormal) {
            SegmentSearchOrganisationHorizontalItemBinding mHolder = ((ViewHolderNormal) holder).binding;
            CDOrganisation organisation = organisationList.get(position);

            // set layout params
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Tiles get 4dp side margins and 12dp top and bottom margins, and their height wraps
            // the content.
            lp.setMargins(GeneralUtil.dipToPixels(4), GeneralUtil.dipToPixels(12),
                    GeneralUtil.dipToPixels(4), GeneralUtil.dipToPixels(12));

            mHolder.root.setLayoutParams(lp);

            mHolder.tvName.setText(organisation.getName());

            colorUtil.setForegroundColor(mHolder.root);
            colorUtil.setNeutral500Color(mHolder.tvName);

            colorUtil.setBorderColor(mHolder.imgPlaceHolder);

            colorUtil.setShadowLayer(mHolder.root);

            // setResource is empty, so the logo is shown only through onResourceReady.
            ImageUtilX.loadImageWithGlide(mContext, organisation.getLogoPath(), options, new ImageViewTarget<Drawable>(mHolder.imgOrganisation) {

                @Override
                public void setResource(Drawable resource) {

                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    // The placeholder is shown whenever a load starts, because a recycled tile may
                    // have hidden it earlier.
                    mHolder.imgPlaceHolder.setVisibility(View.VISIBLE);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    mHolder.imgPlaceHolder.setVisibility(View.GONE);
                    mHolder.imgOrganisation.setVisibility(View.VISIBLE);
                    mHolder.imgOrganisation.setImageDrawable(resource);
                }


                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // On failure the logo is hidden and the placeholder shown in onLoadStarted
                    // stays visible.
                    mHolder.imgOrganisation.setVisibility(View.GONE);
                }
            }, null);

        } else if (holder instanceof ViewHolderAdd) {
            SegmentSearchOrganisationHorizontalItemAddBinding binding = ((ViewHolderAdd) holder).binding;

            // set layout params
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    itemWidth, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160,
                            mContext.getResources().getDisplayMetrics()));
            // The add tile gets a fixed 160dp height converted with the display density, unlike
            // the wrap-content height of normal tiles, but the same margins.
            lp.setMargins(GeneralUtil.dipToPixels(4), GeneralUtil.dipToPixels(12),
                    GeneralUtil.dipToPixels(4), GeneralUtil.dipToPixels(12));

            binding.root.setLayoutParams(lp);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the blank add entry when it is present.
        return this.organisationList.size();
    }

}
