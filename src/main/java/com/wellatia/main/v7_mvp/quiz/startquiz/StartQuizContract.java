/*
 * Declares the start-quiz screen's view and presenter: the presenter reads the stored quiz,
 * refreshes it from the server and asks to enter it with a password, and the view displays the
 * results.
 */
package com.wellatia.main.v7_mvp.quiz.startquiz;

import com.wellatia.main.greendao.CDQuiz;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

class StartQuizContract {
    interface View extends BaseView<Presenter> {
        /**
         * The status id and remaining time come from the server's reply to a successful entry
         * request.
         */
        void startQuiz(int quizStatusId, int useTimeRemaining);

        void renderData();

        void showErrorDialog(String message);

        void showPasswordField();
    }

    interface Presenter extends BasePresenter<View> {
        CDQuiz getQuiz(int quizId);

        void startQuiz(int quizId, String password);

        void fetchQuiz(int quizId);
    }
}
