/*
 * Shows sort options in a RecyclerView, marking the row whose index equals selectedSort with a
 * visible check image and the info color on its title. Taps on a row go to the listener with that
 * row's item and adapter position. onCreateViewHolder fetches the shared color utility before
 * building each holder, because the holder constructor styles the row with it.
 */
package com.wellatia.main.v7_mvp.discussion.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentListDialogBinding;
import com.wellatia.main.shared.model.DialogListItem;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class DiscussionSortAdapter extends RecyclerView.Adapter<DiscussionSortAdapter.ViewHolder> {

    private Context mContext;

    private final onItemClickedListener mCallback;
    private final List<DialogListItem> dialogListItems;

    private final int selectedSort;

    private V7ColorUtil colorUtil;

    public DiscussionSortAdapter(Context mContext, List<DialogListItem> dialogListItems, int selectedSort, onItemClickedListener mCallback) {
        this.mContext = mContext;
        this.dialogListItems = dialogListItems;
        this.mCallback = mCallback;
        this.selectedSort = selectedSort;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SegmentListDialogBinding v = SegmentListDialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Must be assigned before the ViewHolder is built, since its constructor calls colorUtil
        // and would otherwise dereference null.
        colorUtil = Injection.provideColorUtil();
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DialogListItem dialogListItem = dialogListItems.get(position);
        SegmentListDialogBinding binding = holder.binding;

        binding.tvTitle.setText(dialogListItem.getTitle());


        // selectedSort is a list index, so a value of 2 marks the third option, and a value
        // outside 0..size-1 marks none.
        if (selectedSort == position) {
            binding.imgSelected.setVisibility(View.VISIBLE);
            colorUtil.setInfoColor(binding.tvTitle);
        } else {
            binding.imgSelected.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return dialogListItems.size();
    }

    public interface onItemClickedListener {
        void onSortItemClicked(DialogListItem sortItem, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SegmentListDialogBinding binding;

        public ViewHolder(final SegmentListDialogBinding v) {
            super(v.getRoot());
            this.binding = v;
            colorUtil.setForegroundColor(binding.root);
            colorUtil.setNeutral500Color(binding.tvTitle);
            colorUtil.setInfoColor(binding.imgSelected);

            binding.root.setOnClickListener(view -> onClick());

        }

        public void onClick() {
            // A holder that has been removed or not yet laid out reports NO_POSITION, and looking
            // that up in dialogListItems would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (mCallback != null) {
                mCallback.onSortItemClicked(dialogListItems.get(getAdapterPosition()), getAdapterPosition());
            }
        }

    }
}
