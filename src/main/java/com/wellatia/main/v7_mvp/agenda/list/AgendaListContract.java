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
     * The view renders the schedule and is told whether this is the start-up render from stored
     * data.
     */
    interface View extends BaseView<Presenter> {
        void renderSchedule(boolean isOnStartUp);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchSchedule(int reload);

        /**
         * Returns one day's items: all of them when isAllTag is true, otherwise narrowed by
         * tagIds.
         */
        List<AgendaItem> getSelectedDayContent(int dayId, boolean isAllTag, List<Integer> tagIds);

        AgendaDataWrapper getContent();
    }
}
