/*
 * Loads the content list for the view's schedule id and type through AgendaHelper and pushes it
 * back into the view. start and getContent need an attached view; once onViewInactive clears it,
 * both return without doing anything.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.content.Context;

import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.v7_mvp.agenda.AgendaHelper;

import java.util.List;

public class AgendaItemsPresenter implements AgendaItemsContract.Presenter {
    private AgendaItemsContract.View mView;
    private Context mContext;

    public AgendaItemsPresenter(Context context,
                                AgendaItemsContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void onViewActive(AgendaItemsContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
    }

    @Override
    public void start() {
        if (mView == null) {
            return;
        }
        mView.initView();
        getContent();
    }

    @Override
    public void getContent() {
        if (mView == null) {
            return;
        }
        // The lookup finishes within this call, so the list, the adapter and the hidden loading
        // are all updated before getContent returns.
        List<CDContent> contentList = AgendaHelper.getContentByScheduleId(mView.getScheduleId(), mView.getType());
        mView.setContentList(contentList);
        mView.updateContent();
        mView.hideLoading();
    }
}
