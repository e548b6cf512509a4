/*
 * Defines the view and presenter pair for the workshop screen. The presenter loads data and stores
 * it in the view through the schedule setters, then tells the view to render.
 */
package com.wellatia.main.v7_mvp.agenda.workshop;

import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.shared.model.WorkshopItem;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public interface WorkshopContract {
    interface View extends BaseView<Presenter> {
        void initView();
        void renderScheduleAdapter();
        void showProgressBar();
        void hideProgressBar();
        void setupParentScheduleView();
        int getmParentScheduleId();
        void setmParentScheduleId(int mParentScheduleId);
        /**
         * The view only holds these values; loading them is left to the presenter.
         */
        List<WorkshopItem> getSchedules();
        void setSchedules(List<WorkshopItem> schedules);
        CDSchedule getSchedule();
        void setSchedule(CDSchedule schedule);
        void showEmptyDataView();
        void showEmptyState();
        void hideEmptyState();
        void showLoader();
        void hideLoader();
    }

    interface Presenter extends BasePresenter<View> {
        void updateLocalSchedules();
        void getParentSchedule();
        void joinWorkshopGroup(int groupId);
        void leaveWorkshopGroup(int scheduleId);
    }
}
