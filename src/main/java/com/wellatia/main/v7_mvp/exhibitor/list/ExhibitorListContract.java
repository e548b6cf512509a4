package com.wellatia.main.v7_mvp.exhibitor.list;

import com.wellatia.main.greendao.CDExhibitorCategory;
import com.wellatia.main.shared.model.ExhibitorListItem;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

/**
 * Groups the exhibitor list screen's View and Presenter interfaces. Each is typed on the other, so
 * neither side depends on a concrete class.
 */
class ExhibitorListContract {

    /**
     * View
     */
    interface View extends BaseView<Presenter> {

        void renderData(boolean isFirstTime);

        void showErrorDialog(String msg);
    }

    /**
     * Presenter
     */
    interface Presenter extends BasePresenter<View> {
        List<ExhibitorListItem> getExhibitorList();

        List<CDExhibitorCategory> getExhibitorCategory();

        void fetchExhibitorList(int moduleId, int isPullToRefresh);

        /**
         * Searches through loaded exhibitor data.
         *
         * @param selectedCategoryID exhibitor categories to filter with
         * @param name               exhibitor name to search for
         * @return list of exhibitors
         */
        List<ExhibitorListItem> searchExhibitorList(List<Long> selectedCategoryID, String name);
    }
}
