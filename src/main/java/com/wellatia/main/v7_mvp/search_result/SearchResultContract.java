/*
 * Declares both sides of the search screen. The presenter can run a search and sort the results.
 * The view exposes the keyword, sort choice and keyboard flag, holds the event and organisation
 * lists, and switches the progress bar, empty state and displayed results.
 */
package com.wellatia.main.v7_mvp.search_result;

import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public class SearchResultContract {
  interface View extends BaseView<Presenter> {
    void setHideKeyboard(boolean hideKeyboard);

    List<V7Organisation> getOrganisations();

    void setOrganisations(List<V7Organisation> organisationList);

    List<V7Event> getEvents();

    void setEvents(List<V7Event> instanceList);

    String getSearchKeyword();

    boolean shouldHideKeyboard();

    void initView();

    void displaySearchResult();

    void showProgressBar();

    void hideProgressBar();

    void showEmptyState();

    void hideEmptyState();

    boolean isSortByDate();
  }

  interface Presenter extends BasePresenter<View> {
    void executeSearch();

    void sortResult();
  }
}
