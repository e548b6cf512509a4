package com.wellatia.main.shared.view.headerlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List of rows under section headers; the chat menu layout holds it empty.
 */
public class HeaderListView extends ListView {

    public HeaderListView(Context context) {
        super(context);
    }

    public HeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
