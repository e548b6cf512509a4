/*
 * Declares the MVP pair for the agenda details screen. View holds screen state through getter and
 * setter pairs and offers render, hide and update operations. Presenter offers requests for the
 * module name, schedule, event room and paged content, and its results are delivered back through
 * the View's setters and render methods.
 */
package com.wellatia.main.v7_mvp.agenda.details;

import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;
import com.wellatia.main.v7_mvp.virtual.shared.LiveDetails;
import com.wellatia.main.v7_mvp.virtual.shared.LiveSettings;

import java.util.List;

public interface AgendaDetailsContract {

    /**
     * Implemented by AgendaDetailsActivity, which keeps each setter's value in a field and returns
     * it from the matching getter.
     */
    interface View extends BaseView<Presenter> {

        String getModuleName();

        void setModuleName(String moduleName);

        String getTimeSlot();

        void setTimeSlot(String timeSlot);

        CDSchedule getSchedule();

        void setSchedule(CDSchedule cdSchedule);

        int getPdfContentCount();

        void setPdfContentCount(int pdfContentCount);

        boolean isNoteTakingEnabled();

        void setNoteTakingEnabled(boolean noteTakingEnabled);

        int getScheduleId();

        void setScheduleId(int scheduleId);

        int getContentType();

        void setContentType(int contentType);

        void setContentCount(int contentCount);

        void initView();

        void initColor();

        void getArgumentData();

        void renderModuleName();

        void renderHeaderView();

        void renderTabView();

        void hideHeaderView();

        void updateTabView();

        void hideTabView();

        void updateContent();

        void refreshTabHeader();

        /**
         * Receives the live settings and details for the schedule's room together with the room
         * and event ids.
         */
        void renderVirtualAgendaData(LiveSettings liveSettings, LiveDetails liveDetails, int roomId, int eventId);

        void renderContent(boolean clearableDataSet);

    }

    interface Presenter extends BasePresenter<View> {
        void getModuleName();

        void getScheduleObject();

        void getScheduleEventRoom(int scheduleId);

        /**
         * Takes a page size and page number; fetchContent returns nothing, while the getContent
         * overload with the same parameters returns the CDContent list.
         */
        void fetchContent(int size, int page);

        void getContent();

        List<CDContent> getContent(int size, int page);
    }
}
