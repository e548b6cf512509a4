/*
 * Generic list adapter that leaves data loading, row layout, holder creation and binding to
 * subclass hooks. refresh swaps in whatever list refreshListData returns. getView inflates a new
 * row and tags it with a new holder, or reuses the holder tag of a recycled row. It binds the row
 * only when it has a holder.
 */
package com.wellatia.main.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CBaseAdapter<T> extends BaseAdapter {

    /**
     * Empty base type that subclass view holders extend, so they can be stored in a row's tag.
     */
    public static class CViewHolder {

    }

    protected abstract long getListItemId(T item);

    protected abstract void displayRow(List<T> itemList, int position, View convertView, T item, CViewHolder mHolder);

    protected abstract List<T> refreshListData(List<T> itemList);

    protected abstract int getXmlLayoutListRow(int position);

    protected abstract CBaseAdapter.CViewHolder newViewHolder(View convertView, int position);

    /**
     * Null until refresh runs. getCount reports 0 in that case.
     */
    public List<T> itemList;
    protected Activity activity;

    public CBaseAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Passes the current list in, so the subclass can refill it or return a new one.
     */
    public void refresh() {
        itemList = refreshListData(itemList);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getListItemId(itemList.get(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CBaseAdapter.CViewHolder mHolder = null;
        View rowView = convertView;
        if (rowView == null) {
            // The layout can differ per position. It is inflated without a parent, so its root
            // layout params are not applied.
            rowView = activity.getLayoutInflater().inflate(getXmlLayoutListRow(position), null);
            mHolder = newViewHolder(rowView, position);
            rowView.setTag(mHolder);
        } else {
            try {
                mHolder = (CBaseAdapter.CViewHolder) rowView.getTag();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        T t = itemList.get(position);
        // A recycled view whose tag is not a holder is returned without being bound.
        if (rowView != null && mHolder != null) {
            displayRow(itemList, position, rowView, t, mHolder);
        }

        return rowView;
    }
}
