package com.wellatia.main.v7_mvp.quiz.list;

import com.wellatia.main.greendao.CDQuiz;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public interface QuizListContract {
    /**
     * isInitial is true when rendering rows already in the database, before the fetch returns.
     */
    interface View extends BaseView<Presenter> {
        /**
         * Render the retrieved data on the view.
         */
        void renderData(boolean isInitial);

        /**
         * Show error dialog.
         */
        void showErrorDialog();
    }

    /**
     * getQuizList reads the local database only; fetchQuizList is what fills it.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * Fetch the quiz list from the REST API.
         */
        void fetchQuizList();

        /**
         * Retrieve and return the list of quiz stored in database.
         */
        List<CDQuiz> getQuizList();
    }
}
