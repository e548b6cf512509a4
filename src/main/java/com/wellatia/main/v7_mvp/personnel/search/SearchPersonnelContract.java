/*
 * Declares both sides of the personnel search screen: the view exposes setup steps, empty-state
 * toggles, list rendering and the inputs and results a search needs, while the presenter offers
 * one search action.
 */
package com.wellatia.main.v7_mvp.personnel.search;

import com.wellatia.main.shared.model.PersonnelItem;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public class SearchPersonnelContract {

    interface View extends BaseView<Presenter> {
        void getArgs();
        void initView();
        void initColor();
        void initListeners();
        void showEmptyState();
        void hideEmptyState();
        void renderPersonnelList();

        int getModuleId();
        String getKeyword();
        List<PersonnelItem> getSearchedPersonnel();
        void setSearchedPersonnel(List<PersonnelItem> personnelList);
    }

    interface Presenter extends BasePresenter<View> {
        void searchPersonnel();
    }
}
