/*
 * Pairs the survey list view and presenter: the presenter loads and filters cached surveys and
 * reports back through renderSurveys or showErrorDialog.
 */
package com.wellatia.main.v7_mvp.survey.list;

import com.wellatia.main.greendao.CDSurvey;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public interface SurveyListContract {
    interface View extends BaseView<Presenter> {
        void renderSurveys(List<CDSurvey> list, boolean firstTime, boolean isSearching);

        void showErrorDialog();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * reload goes unchanged into the server request; the fragment sends 1 on pull-to-refresh
         * and 0 otherwise.
         */
        void fetchSurveys(int reload);

        List<CDSurvey> executeSearch(String query);

        List<CDSurvey> getSurveys();
    }
}
