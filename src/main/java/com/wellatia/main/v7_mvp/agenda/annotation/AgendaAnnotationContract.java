/*
 * Pairs the annotation list screen with its presenter. The view supplies the schedule id, the type
 * and a pending removal position, and renders the list or an empty state. The presenter loads
 * annotations from the server or the local store and deletes them.
 */
package com.wellatia.main.v7_mvp.agenda.annotation;

import com.wellatia.main.shared.model.AgendaAnnotation;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public interface AgendaAnnotationContract {
    interface View extends BaseView<Presenter> {

        void initView();

        void initColor();

        void setAnnotationList(List<AgendaAnnotation> annotations);

        List<AgendaAnnotation> getAnnotationList();

        /**
         * Must be called before deleteAnnotation, which reads the row to remove through
         * getPosToRemove.
         */
        void setPostToRemove(int pos);

        int getPosToRemove();

        int getScheduleId();

        int getType();

        void showEmptyState();

        void hideEmptyState();

        void updateContent();

        void hideSwipeRefreshView();
    }

    interface Presenter extends BasePresenter<View>{

        void getAnnotation();

        void getAnnotationFromAPI();

        void deleteAnnotation();

    }
}
