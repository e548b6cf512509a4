/*
 * Shows a list of sort option strings in a RecyclerView and marks one row as selected, with the
 * info color and a visible icon. The selected index lives in the field position, which binding,
 * refresh and click handling all share. A tap reports the chosen string to the listener, moves the
 * selection and redraws every row. refresh diffs the old list against the new one, replaces the
 * contents in place, and then selects the index of the current sort.
 */
package com.wellatia.main.v7_mvp.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DelegateDialogListItemBinding;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class SortListAdapter extends RecyclerView.Adapter<SortListAdapter.ViewHolder> {
    private final V7ColorUtil colorUtil;
    private final List<String> sortList;
    private final DelegateSortListListener mCallback;
    /**
     * Index of the highlighted row. It starts at 0, so the first option shows as selected until
     * refresh or a tap changes it.
     */
    private int position;

    SortListAdapter(List<String> sortList, DelegateSortListListener mCallback) {
        this.position = 0;
        this.sortList = sortList;
        this.mCallback = mCallback;
        this.colorUtil = Injection.provideColorUtil();
    }

    @Override
    public SortListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DelegateDialogListItemBinding binding = DelegateDialogListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SortListAdapter.ViewHolder holder, int position) {
        DelegateDialogListItemBinding binding = holder.binding;
        binding.tvSort.setText(this.sortList.get(position));
        // Unselected rows are given the neutral color and a hidden icon, so a recycled holder
        // never keeps an earlier highlight.
        binding.tvSort.setTextColor(position == this.position ? colorUtil.getInfoColor() : colorUtil.getNeutral500Color());
        binding.ivSort.setVisibility(position == this.position ? View.VISIBLE : View.GONE);
        if (this.position == position) colorUtil.setInfoColor(binding.ivSort);
    }

    @Override
    public int getItemCount() {
        return this.sortList == null ? 0 : this.sortList.size();
    }

    public void refresh(List<String> newSortList, String currentSort) {
        // The diff must be computed before clear(), because sortList is the same list object that
        // is mutated next; computing it afterwards would compare the new contents with themselves.
        // The list passed to the constructor must therefore be mutable.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DelegateSortDiffUtil(this.sortList, newSortList), true);
        this.sortList.clear();
        this.sortList.addAll(newSortList);
        // Example: for the new list [A, B, C] and currentSort "C" the selection becomes 2, and an
        // unknown sort falls back to 0.
        this.position = this.sortList.contains(currentSort) ? this.sortList.indexOf(currentSort) : 0;
        // Updates are dispatched only after the list and the selection are set, so rows the diff
        // rebinds pick up the new selection.
        diffResult.dispatchUpdatesTo(this);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        DelegateDialogListItemBinding binding;

        ViewHolder(DelegateDialogListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The foreground color is applied once, when the holder is created, not on every bind.
            colorUtil.setForegroundColor(this.binding.root);
            binding.tvSort.setOnClickListener(v -> onListClicked());
        }

        void onListClicked() {
            // The adapter position is NO_POSITION while the holder is being removed or a layout is
            // pending; the guard keeps sortList.get() from receiving -1.
            if (mCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mCallback.onReturnSelectedSortOption(sortList.get(getAdapterPosition()));
                position = getAdapterPosition();
                // A full refresh is needed so the previously selected row also loses its
                // highlight, not just the tapped one.
                notifyDataSetChanged();
            }
        }
    }

    public interface DelegateSortListListener {
        void onReturnSelectedSortOption(String sortOption);
    }
}
