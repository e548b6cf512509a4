package com.wellatia.main.v7_mvp.agenda.list;

import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.v7_mvp.agenda.AgendaDataWrapper;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

/******************************************************
 * @desc    : View and presenter contract for
 * agenda date filter function, v7 layer
 ******************************************************/
public interface AgendaListContract {

    /**
     * The view renders the schedule and is told whether a filter is applied.
     */
    interface View extends BaseView<Presenter> {
        void renderSchedule(boolean isFiltered);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchSchedule(int selectedDayPosition);

        /**
         * Returns one day's items, narrowed by filterIndexList when isFiltered is true.
         */
        List<AgendaItem> getSelectedDayContent(int dayPosition, boolean isFiltered, List<Integer> filterIndexList);

        AgendaDataWrapper getContent();
    }
}
