/*
 * Base activity for screens with a row of selectable headers above one list. The subclass supplies
 * layout ids, header items and an adapter factory. This class inflates one header view per item,
 * colors the selected one and shows that item's adapter in the list. init runs in a fixed order:
 * read ids, set the content view, set the title, then build headers and select the first one.
 * Adapters are created lazily per header id and cached for reuse.
 */
package com.wellatia.main.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CBaseHeaderActivity<T> extends CBaseFragmentActivity {

    private int _xmlLayoutActivity;
    private int _idHeaderContainer;
    private int _idListView;
    private int _xmlLayoutHeader;

    private View selectedHeader;
    private List<T> headerItems;
    private LinearLayout headerHolder;

    /**
     * Cache of adapters by header id. An adapter is built on the first selection of its id and
     * reused afterwards, so items sharing an id share one adapter.
     */
    private Map<Long, BaseAdapter> adapters = new HashMap<>();


    @Override
    protected void init(Bundle savedInstanceState) {
        setupVariables();
        setContentView(getXmlLayoutActivity());
        setTitle(getActivityTitle());
        setupHeaders();
    }

    private void setupVariables() {
        _idHeaderContainer = getIdHeaderContainer();
        _idListView = getIdListView();
        _xmlLayoutHeader = getXmlLayoutHeader();
        _xmlLayoutActivity = getXmlLayoutActivity();
    }

    private void setupHeaders(){
        headerItems = getHeaderItems();
        // Needs the content view set earlier in init, or the container lookup finds nothing.
        headerHolder = (LinearLayout) findViewById(_idHeaderContainer);

        for(T headerItem : headerItems){
            View newHeader = this.getLayoutInflater().inflate(_xmlLayoutHeader, null);
            setupSingleHeader(newHeader, headerItem);
            // The tag holds the id boxed as a Long, which selectHeader reads back to load the
            // list.
            newHeader.setTag(getHeaderItemId(headerItem));

            newHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on the header already selected are ignored, so its adapter is not
                    // reattached.
                    if(view.equals(selectedHeader)){
                    } else {
                        selectHeader(view);
                    }
                }
            });

            headerHolder.addView(newHeader);
        }

        // Selects the first header right away, so its list shows as soon as the screen opens.
        selectHeader(0);
    }

    protected void selectHeader(int childIndex) {
        selectHeader(headerHolder.getChildAt(childIndex));
    }

    /**
     * Colors are updated and the list loaded before selectedHeader changes.
     */
    private void selectHeader(View view) {
        toggleHeaderColor(view);
        headerSelected((Long)view.getTag());
        selectedHeader = view;
    }

    private void toggleHeaderColor(View selected) {
        if(headerHolder==null)
            return;
        for(int i = 0; i < headerHolder.getChildCount(); i++){
            View view = headerHolder.getChildAt(i);
            // Every child is recolored, and only the view equal to the selected one is told it is
            // selected.
            toggleHeaderColor(view, view.equals(selected));
        }
    }

    private void headerSelected(long idToLoad) {
        BaseAdapter adapter = adapters.get(idToLoad);
        if(adapter==null){
            adapter = getBaseAdapter(CBaseHeaderActivity.this, idToLoad);
            adapters.put(idToLoad, adapter);
        }
        ListView mListMessages = (ListView)findViewById(_idListView);
        mListMessages.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    protected abstract long getHeaderItemId(T headerItem);
    protected abstract void setupSingleHeader(View headerLayout, T headerItem);
    protected abstract void toggleHeaderColor(View header, boolean selected);

    protected abstract int getIdHeaderContainer();
    protected abstract int getIdListView();
    protected abstract int getXmlLayoutHeader();
    protected abstract int getXmlLayoutActivity();

    protected abstract List<T> getHeaderItems();
    protected abstract String getActivityTitle();
    protected abstract BaseAdapter getBaseAdapter(Activity context, long id);

}
