/*
 * Defines the MVP pair for agenda search: the view exposes its keyword and agenda list and
 * switches between empty states and results, and the presenter loads either the whole agenda or
 * keyword matches into it.
 */
package com.wellatia.main.v7_mvp.agenda.search;

import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

class AgendaSearchContract {
    interface View extends BaseView<Presenter> {
        void initView();
        void showEmptyState();
        void showEmptyDataView();
        void hideEmptyState();
        void setContentCount(int contentCount);
        void setAgenda(List<AgendaItem> agenda);
        void displayResult();
        List<AgendaItem> getAgenda();
        String getKeyword();
    }

    interface Presenter extends BasePresenter<View> {
        void getAllAgenda();
        void executeSearch();
    }
}
