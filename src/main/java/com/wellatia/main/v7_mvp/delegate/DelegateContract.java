/*
 * Declares the two halves of the delegate screen. The view renders sort options and delegate lists
 * and keeps the full list for searching. The presenter loads delegates from the server and the
 * local database, and sorts and filters lists for the view.
 */
package com.wellatia.main.v7_mvp.delegate;

import com.wellatia.main.shared.model.V7Delegate;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

class DelegateContract {

    interface View extends BaseView<Presenter> {
         void renderSort(boolean isFromCallback);
         void renderDelegates(List<V7Delegate> fetchedDelegates, boolean isFromCallback);
         void setDelegates(List<V7Delegate> delegates);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchDelegates(int changedid, String sortBy);
        List<V7Delegate> getDelegates();
        List<String> getSortFields();
        List<V7Delegate> sortList(List<V7Delegate> delegates, String orderBy);
        List<V7Delegate> filterDelegates(List<V7Delegate> delegates, String searchKeyword);
    }
}
