/*
 * Shows exhibitor categories as tickable rows and keeps the ticked category ids in a list shared
 * with the owning dialog. Taps add or remove ids in that list in place and then report it through
 * OnListItemClickedListener. clearSelection instead swaps in a new empty list and hands it over
 * the same way. The colour helper is fetched in onCreateViewHolder, so binding and taps rely on a
 * holder having been created first.
 */
package com.wellatia.main.v7_mvp.exhibitor.filter;

import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ExhibitorDialogListItemBinding;
import com.wellatia.main.greendao.CDExhibitorCategory;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Exhibitor category RecyclerView Adapter
 */
public class ExhibitorFilterListAdapter extends RecyclerView.Adapter<ExhibitorFilterListAdapter.ExhibitorFilterViewHolder> {
    public interface OnListItemClickedListener {
        void onListItemClicked(List<Long> tempChoices); // one of the list items is clicked.
    }

    private final List<CDExhibitorCategory> categoryList;
    /**
     * Not final because clearSelection replaces it; until then it is the same list object the
     * dialog passed in, so taps edit the dialog's list directly.
     */
    private List<Long> selectedChoices;

    private final OnListItemClickedListener mCallback;
    private V7ColorUtil colorUtil;

    ExhibitorFilterListAdapter(List<CDExhibitorCategory> categoryList,
                               List<Long> selectedChoices,
                               ExhibitorFilterListDialog listDialogCallback) {
        this.categoryList = categoryList;               // original category list
        this.selectedChoices = selectedChoices;         // selected by user
        this.mCallback = listDialogCallback;            // refresh parent dialog
    }

    void clearSelection() {
        // A new list rather than clear(): the callback passes this list to the dialog as its
        // current choices, and rebinding every row afterwards removes all ticks.
        selectedChoices = new ArrayList<>();
        mCallback.onListItemClicked(selectedChoices);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ExhibitorFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        colorUtil = Injection.provideColorUtil();
        ExhibitorDialogListItemBinding binding = ExhibitorDialogListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ExhibitorFilterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ExhibitorFilterViewHolder holder, final int position) {
        ExhibitorDialogListItemBinding binding = holder.binding;
        CDExhibitorCategory category = categoryList.get(position);
        Long dbID = category.getId();
        colorUtil.setNeutral500Color(binding.tvTitle);
        colorUtil.setForegroundColor(binding.clSelectionRow);

        // The tick view's background must be a GradientDrawable or this cast throws; it is
        // recoloured on every bind with a 1-pixel border.
        GradientDrawable drawable = (GradientDrawable) binding.imgTick.getBackground();
        drawable.setColor(colorUtil.getSecondaryForegroundColor());     // box
        drawable.setStroke(1, colorUtil.getBorderColor());              // border

        binding.tvTitle.setText(category.getName());
        // set tick
        if (selectedChoices.contains(dbID)) {
            binding.imgTick.setImageResource(R.drawable.ic_tick_24dp);
            binding.imgTick.getDrawable().setColorFilter(colorUtil.getInfoColor(), PorterDuff.Mode.SRC_ATOP);
        } else {
            binding.imgTick.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @Override
    public void onViewRecycled(@NonNull ExhibitorFilterViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /* Item GUI */
    public class ExhibitorFilterViewHolder extends RecyclerView.ViewHolder {
        ExhibitorDialogListItemBinding binding;

        ExhibitorFilterViewHolder(ExhibitorDialogListItemBinding view) {
            super(view.getRoot());
            binding = view;
            binding.clSelectionRow.setOnClickListener(v -> onClick());
        }

        // toggle the tick on this view and add or remove the item id in the selectedChoices list.
        public void onClick() {
            // Ignores taps that arrive while the row has no adapter position, such as during a
            // pending data change, so categoryList.get never receives -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // un-select
            if (selectedChoices.contains(categoryList.get(getAdapterPosition()).getId())) {
                // The argument is a Long object, so List.remove(Object) runs and removes the id by
                // value, not the element at that index.
                selectedChoices.remove(categoryList.get(getAdapterPosition()).getId());
                binding.imgTick.setImageDrawable(null);
            }
            // select
            else {
                selectedChoices.add(categoryList.get(getAdapterPosition()).getId());
                binding.imgTick.setImageResource(R.drawable.ic_tick_24dp);
                binding.imgTick.getDrawable().setColorFilter(colorUtil.getInfoColor(), PorterDuff.Mode.SRC_ATOP);
            }
            // Sent after every toggle, including one that empties the list, so the dialog's clear
            // button follows the current count.
            mCallback.onListItemClicked(selectedChoices);        // pass back to ExhibitorFilterListDialog to update GUI
        } // end onClick
    }
}
