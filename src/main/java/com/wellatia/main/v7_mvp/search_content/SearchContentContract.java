/*
 * The view's render methods draw the lists stored by the matching setter, so each setter must be
 * called before its render call. The presenter loads and clears history entries and searches event
 * objects by text.
 */
package com.wellatia.main.v7_mvp.search_content;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
class SearchContentContract {

    interface View extends BaseView<Presenter> {

        void setSearchHistoryItems(List<SearchHistoryItem> searchHistoryItemList);
        void setSearchContentItems(ArrayList<SearchContentItem> searchContentItems);
        void renderSearchHistory();
        void renderSearch();
    }

    interface Presenter extends BasePresenter<View> {

        void getSearchHistory();
        void clearAllSearchHistory();
        void clearSearchHistory(int position);
        void searchEventObjects(String text);
    }
}
