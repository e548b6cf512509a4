/*
 * Base RecyclerView adapter for paged lists that keeps header, item and footer rows in one list,
 * with the footer as the last entry. onCreateViewHolder and onBindViewHolder dispatch on the view
 * type to abstract create and bind methods that subclasses implement. The add, remove and footer
 * methods change the list and send the matching insert or remove notifications. Subclasses must
 * override getItemViewType to return these constants, because RecyclerView.Adapter returns 0 by
 * default, which is HEADER.
 */
package com.wellatia.main.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class PaginateBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types dispatched in create and bind; any other value gives a null holder and no
     * binding.
     */
    protected static final int HEADER = 0;
    protected static final int ITEM = 1;
    protected static final int FOOTER = 2;

    protected OnItemClickListener onItemClickListener;
    protected OnReloadClickListener onReloadClickListener;
    /**
     * When true, removeFooter treats the last entry of items as the footer.
     */
    protected boolean isFooterAdded = false;
    protected List<T> items;

    public enum FooterType {
        LOAD_MORE,
        ERROR
    }

    public PaginateBaseAdapter() {
        items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case HEADER:
                viewHolder = this.createHeaderViewHolder(viewGroup);
                break;
            case ITEM:
                viewHolder = this.createItemViewHolder(viewGroup);
                break;
            case FOOTER:
                viewHolder = this.createFooterViewHolder(viewGroup);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case HEADER:
                this.bindHeaderViewHolder(viewHolder, position);
                break;
            case ITEM:
                this.bindItemViewHolder(viewHolder, position);
                break;
            case FOOTER:
                this.bindFooterViewHolder(viewHolder);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void add(T item) {
        items.add(item);
        // Notifies only the new last position, so existing rows are not rebound.
        notifyItemInserted(items.size() - 1);
    }

    public void addAll(List<T> items) {
        // Inserts one at a time, sending one insert notification per item rather than a single
        // range notification.
        for (T item : items) {
            add(item);
        }
    }

    private void remove(T item) {
        // indexOf uses equals, so the first equal entry is the one removed.
        int position = items.indexOf(item);
        if (position > -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Resets the footer flag first, because the footer entry is removed along with the rest.
        this.isFooterAdded = false;
        // Removes from the front one entry at a time, each with its own remove notification.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public abstract void addFooter();

    public boolean isLastPosition(int position) {
        return position == items.size() - 1;
    }

    public void removeFooter() {
        if (isFooterAdded) {
            isFooterAdded = false;
            // The list must not be empty while the flag is set, or the position becomes -1. A null
            // last entry stays in place, but the flag is still cleared.
            int position = items.size() - 1;
            T item = getItem(position);
            if (item != null) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Only delegates to the subclass; the footer entry itself is neither added nor removed here.
     */
    public void updateFooter(FooterType footerType) {
        switch (footerType) {
            case LOAD_MORE:
                this.displayLoadMoreFooter();
                break;
            case ERROR:
                this.displayErrorFooter();
                break;
        }
    }

    protected abstract void displayLoadMoreFooter();
    protected abstract void displayErrorFooter();

    protected abstract RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup viewGroup);
    protected abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup);
    protected abstract RecyclerView.ViewHolder createFooterViewHolder(ViewGroup viewGroup);

    protected abstract void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position);
    protected abstract void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position);
    protected abstract void bindFooterViewHolder(RecyclerView.ViewHolder viewHolder);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnReloadClickListener(OnReloadClickListener listener) {
        onReloadClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(Object item, int position, View view);
    }

    public interface OnReloadClickListener {
        void onReloadClick();
    }
}
