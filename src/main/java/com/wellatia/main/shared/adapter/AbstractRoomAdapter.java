/*
 * Base RecyclerView adapter that shows a list of items in one shared row layout and leaves the
 * per-item fields to subclasses. onCreateViewHolder inflates the row binding. onBindViewHolder
 * resets colours and visibility on the row, calls the subclass's bindItemToView, hides an empty
 * description and then sets the click handler. The item list is shared state that refresh
 * replaces, and a click reads its item from that list by adapter position at the moment of the
 * click.
 */
package com.wellatia.main.shared.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentListItemsBinding;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.DebouncedOnClickListener;

import java.util.List;

public abstract class AbstractRoomAdapter<T> extends RecyclerView.Adapter<AbstractRoomAdapter.ViewHolder> {

    protected List<T> listItems;
    protected Context mContext;
    protected OnItemClickedListener<T> mCallback;

    public V7ColorUtil colorUtil;

    public interface OnItemClickedListener<T> {
        public void onItemClicked(T item, int position);
    }

    /**
     * Keeps the given list reference, so later outside edits to that list show up. It redraws
     * every row because no per-item change events are sent.
     */
    public void refresh(List<T> items) {

        listItems = items;
        notifyDataSetChanged();
    }

    public AbstractRoomAdapter(
            final List<T> listItems,
            Context context,
            OnItemClickedListener<T> callback) {

        this.listItems = listItems;
        mContext = context;
        mCallback = callback;

        colorUtil = Injection.provideColorUtil();
    }

    /**
     * Runs after the shared colours and defaults are applied and before the description visibility
     * check. Subclasses can override those defaults, and the text they set on desc decides whether
     * it shows.
     */
    protected abstract void bindItemToView(ViewHolder holder, int position);

    @Override
    public AbstractRoomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        SegmentListItemsBinding binding = SegmentListItemsBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AbstractRoomAdapter.ViewHolder holder, int position) {

        SegmentListItemsBinding binding = holder.binding;

        // Recycled rows keep the state of earlier items, so colours, the hidden badge and the
        // visible name are reset on every bind before the subclass runs.
        colorUtil.setForegroundColor(binding.root);
        colorUtil.setNeutral100Color(binding.imgInfo);
        colorUtil.setNeutral200Color(binding.surveyCompletion);
        colorUtil.setNeutral300Color(binding.desc, binding.tvRegular12);
        colorUtil.setNeutral500Color(binding.name, binding.tvPhotoMsgNo, binding.tvBold14);
        colorUtil.setBrandBgColor(binding.ivPhotoMsgNo);
        binding.tvUnreadBadge.setVisibility(View.GONE);

        binding.name.setVisibility(View.VISIBLE);

        binding.name.setBackgroundColor(colorUtil.getForegroundColor());
        binding.desc.setBackgroundColor(colorUtil.getForegroundColor());

        bindItemToView(holder, position);

        // Checked after bindItemToView, so a description of length 0 collapses the view instead of
        // leaving a blank gap.
        binding.desc.setVisibility(binding.desc.getText().length() > 0 ? View.VISIBLE : View.GONE);

        // This replaces the listener set in the ViewHolder constructor. The position is read at
        // click time rather than captured from the position argument, and NO_POSITION is skipped
        // so that listItems.get never receives -1.
        binding.root.setOnClickListener(new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (mCallback != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mCallback.onItemClicked(listItems.get(adapterPosition), adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // listItems must not be null here, so the constructor and refresh need a non-null list.
        return listItems.size();
    }

    /**
     * An inner (non-static) class, so its listener can reach the adapter's mCallback and
     * listItems.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public SegmentListItemsBinding binding;

        public ViewHolder(SegmentListItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.root.setOnClickListener(new DebouncedOnClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {

                    if (mCallback != null) {
                        mCallback.onItemClicked(listItems.get(getAdapterPosition()),
                                getAdapterPosition());
                    }
                }
            });
        }
    }


}
