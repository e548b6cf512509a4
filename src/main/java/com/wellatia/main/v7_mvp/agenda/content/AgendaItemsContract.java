/*
 * Pairs the schedule content screen with its presenter: the view holds the schedule id, type and
 * content list, and the presenter's getContent fills that list and asks the view to redraw it.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public interface AgendaItemsContract {
    interface View extends BaseView<Presenter> {
        void initView();

        void updateContent();

        List<CDContent> getContentList();

        void setContentList(List<CDContent> contentList);

        int getScheduleId();

        void setScheduleId(int scheduleId);

        int getType();

        void setType(int type);
    }

    interface Presenter extends BasePresenter<View> {
        void getContent();
    }
}
