/*
 * Activity base that shows one header item of type T above a list of U rows. Its adapter forwards
 * every row hook back to this activity. The header id reaches refreshListData, so subclasses load
 * the rows belonging to that header.
 */
package com.wellatia.main.base;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseHeaderAndListActivity<T, U> extends CBaseHeaderActivity<T> {

    protected abstract long getListItemId(U t);

    protected abstract int getXmlLayoutListRow();

    protected abstract CBaseAdapter.CViewHolder newViewHolder(View convertView);

    protected abstract void displayRow(List<U> itemList, int position, View convertView, U t, CBaseAdapter.CViewHolder mHolder);

    /**
     * Gets the adapter's current list, which is null on first load, and returns the list to
     * display for headerId.
     */
    protected abstract List<U> refreshListData(List<U> list, long headerId);

    @Override
    protected BaseAdapter getBaseAdapter(Activity activity, long headerId) {
        // Passing this as the activity is what lets the adapter's casts back to
        // BaseHeaderAndListActivity succeed.
        return new MyBaseAdapter(this, headerId) {

        };
    }

    protected class MyBaseAdapter extends CBaseAdapter<U> {
        private long headerItemId;

        public MyBaseAdapter(Activity activity, long headerId) {
            super(activity);
            this.headerItemId = headerId;
            // Loads rows immediately, so the adapter has data before it is attached to a list.
            refresh();
        }

        protected List<U> refreshListData(List<U> list) {
            return ((BaseHeaderAndListActivity<T, U>) activity).refreshListData(list, headerItemId);
        }

        protected long getListItemId(U u) {
            return ((BaseHeaderAndListActivity<T, U>) activity).getListItemId(u);
        }

        /**
         * Ignores position, so every row uses the same layout.
         */
        protected int getXmlLayoutListRow(int position) {
            return ((BaseHeaderAndListActivity<T, U>) activity).getXmlLayoutListRow();
        }

        protected CBaseAdapter.CViewHolder newViewHolder(View convertView, int position) {
            return ((BaseHeaderAndListActivity<T, U>) activity).newViewHolder(convertView);
        }

        protected void displayRow(List<U> itemList, int position, View convertView, U u, CBaseAdapter.CViewHolder holder) {
            ((BaseHeaderAndListActivity<T, U>) activity).displayRow(itemList, position, convertView, u, holder);
        }

    }
}
