/*
 * Displays exhibitors as one flat list in which category labels and exhibitor cards are
 * interleaved, each ExhibitorListItem being one or the other. getItemViewType maps isLabel to
 * ITEM_LABEL or ITEM_EXHIBITOR, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it by checking the holder's class. Colours are applied once per holder in
 * its constructor, while text, booth and logo are set on each bind. Taps on an exhibitor card
 * reach ExhibitorListAdapterCallback with the item and its position, and updateList replaces the
 * whole list and redraws every row.
 */
package com.wellatia.main.v7_mvp.exhibitor.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentExhibitorBinding;
import com.wellatia.main.databinding.SegmentTitleBinding;
import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.shared.model.ExhibitorListItem;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.DebouncedOnClickListener;

import java.util.List;

public class ExhibitorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final ExhibitorListAdapterCallback mCallback;
    private final V7ColorUtil colorUtil;
    private final int ITEM_LABEL = 1;
    private final int ITEM_EXHIBITOR = 2;
    /**
     * Held by reference, not copied; updateList swaps it and onRootClicked reads it at tap time,
     * so the item passed back comes from the list that is current when tapped.
     */
    private List<ExhibitorListItem> data;

    ExhibitorListAdapter(Context context, List<ExhibitorListItem> newData, ExhibitorListAdapterCallback mCallback) {
        mContext = context;
        data = newData;
        this.mCallback = mCallback;
        colorUtil = Injection.provideColorUtil();
    }

    /**
     * Updates current data to newData
     */
    public void updateList(List<ExhibitorListItem> newData) {
        data = newData;
        // Redraws every row, since the new list may change both the items and their label or
        // exhibitor type at any position.
        notifyDataSetChanged();
    }

    /**
     * inflate views
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than ITEM_LABEL gets an exhibitor holder.
        if (viewType == ITEM_LABEL) {
            SegmentTitleBinding titleBinding;
            titleBinding = SegmentTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolderLabel(titleBinding);
        } else {
            SegmentExhibitorBinding exhibitorBinding = SegmentExhibitorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolderExhibitor(exhibitorBinding);
        }
    }

    /**
     * view init
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderLabel) {
            //set holder's views here
            SegmentTitleBinding binding = ((ViewHolderLabel) holder).binding;
            binding.tvTitle.setText(data.get(position).getCategoryLabel());
        } else {
            //set holder's views here
            SegmentExhibitorBinding binding = ((ViewHolderExhibitor) holder).binding;
            CDExhibitor exhibitor = data.get(position).getmExhibitor();

            String text = exhibitor.getName();
            binding.tvExhibitorName.setText(GeneralUtil.getTranslation(text));

            String booth = exhibitor.getBoothname();
            // The booth row is hidden when the booth name is empty and made visible otherwise, so
            // a recycled card that was hidden for one exhibitor shows again for the next.
            if (booth.isEmpty()) {
                binding.tvBoothNumber.setVisibility(View.GONE);
            } else {
                binding.tvBoothNumber.setText(exhibitor.getBoothname());
                binding.tvBoothNumber.setVisibility(View.VISIBLE);
            }

            // Loaded on every bind, given the exhibitor name alongside the logo, at the large 50sp
            // profile size.
            ImageUtilX.getInstance().loadProfileImage(exhibitor.getName(), exhibitor.getLogo(),
                    binding.imgExhibitorLogo, ImageUtilX.PROFILE_IMAGE_SIZE_LARGE_50SP, true);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).isLabel() ? ITEM_LABEL : ITEM_EXHIBITOR;
    }

    /**
     * Callback
     */
    public interface ExhibitorListAdapterCallback {
        void onItemClicked(ExhibitorListItem exhibitorItem, int position);
    }

    /**
     * Item GUI: Label
     */
    class ViewHolderLabel extends RecyclerView.ViewHolder {
        SegmentTitleBinding binding;

        ViewHolderLabel(SegmentTitleBinding view) {
            super(view.getRoot());
            binding = view;
            colorUtil.setNeutral500Color(binding.tvTitle);
        }
    }

    /**
     * Item GUI
     */
    public class ViewHolderExhibitor extends RecyclerView.ViewHolder {
        SegmentExhibitorBinding binding;

        ViewHolderExhibitor(SegmentExhibitorBinding view) {
            super(view.getRoot());
            binding = view;
            colorUtil.setNeutral500Color(binding.tvExhibitorName);
            colorUtil.setNeutral300Color(binding.tvBoothNumber);
            binding.cvExhibitor.setStrokeColor(colorUtil.getBorderColor());
            colorUtil.setForegroundColor(binding.root);
            binding.cvExhibitor.setCardBackgroundColor(colorUtil.getForegroundColor());

            // The tap goes through DebouncedOnClickListener, built with 1000, before onRootClicked
            // runs.
            binding.root.setOnClickListener(new DebouncedOnClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    onRootClicked();
                }
            });
        }

        /**
         * User clicked on exhibitor item, get exhibitor info.
         */
        public void onRootClicked() {
            // No position means the row is being removed or the data changed before layout, so the
            // tap is ignored instead of calling data.get(-1).
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // With a null callback, taps do nothing.
            if (mCallback != null) {
                mCallback.onItemClicked(data.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}
