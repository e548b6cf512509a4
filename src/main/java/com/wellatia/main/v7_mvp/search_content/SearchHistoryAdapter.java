/*
 * RecyclerView adapter that shows the term of each SearchHistoryItem as a row and reports taps to
 * an OnClickListener. Each row's colours and click handlers are set once, when its ViewHolder is
 * created; binding only sets the term text. A tap on the delete icon reports the entry's id, while
 * a tap elsewhere on the row reports its term.
 */
package com.wellatia.main.v7_mvp.search_content;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentSearchHistoryBinding;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {

    /**
     * The caller's list is kept as given, not copied, so changes to it need a notify call for the
     * rows to stay in step.
     */
    private final List<SearchHistoryItem> searchHistoryItems;
    private final OnClickListener mCallback;

    SearchHistoryAdapter(List<SearchHistoryItem> mSearchHistory, OnClickListener listener) {
        searchHistoryItems = mSearchHistory;
        mCallback = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SegmentSearchHistoryBinding binding = SegmentSearchHistoryBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchHistoryItem searchHistoryItem = searchHistoryItems.get(position);

        if (searchHistoryItem != null) {
            holder.binding.tvSearchTerm.setText(searchHistoryItem.term);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return searchHistoryItems != null ? searchHistoryItems.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SegmentSearchHistoryBinding binding;

        public ViewHolder(SegmentSearchHistoryBinding segmentSearchHistoryBinding) {
            super(segmentSearchHistoryBinding.getRoot());
            this.binding = segmentSearchHistoryBinding;

            V7ColorUtil colorUtil = Injection.provideColorUtil();
            colorUtil.setForegroundColor(this.binding.root);
            colorUtil.setNeutral300Color(this.binding.imgSearch);
            colorUtil.setNeutral400Color(this.binding.tvSearchTerm);
            colorUtil.setNeutral500Color(this.binding.imgDelete);

            this.binding.imgDelete.setOnClickListener(v -> {
                onDeleteClicked();
            });

            this.binding.root.setOnClickListener(v -> {
                onItemClicked();
            });
        }

        public void onDeleteClicked() {
            // NO_POSITION (-1) occurs while the row is being removed or is not yet laid out;
            // returning early avoids indexing the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (mCallback != null) mCallback.onDeleteClicked(searchHistoryItems.get(getAdapterPosition()).id);
        }

        public void onItemClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (mCallback != null) mCallback.onItemClicked(searchHistoryItems.get(getAdapterPosition()).term);
        }

    }

}
