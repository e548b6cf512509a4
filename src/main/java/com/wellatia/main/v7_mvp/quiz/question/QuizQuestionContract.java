/*
 * Defines the contract between the quiz screen and its presenter. The view can be told to finish
 * the quiz, and the presenter loads the quiz and its questions by quiz id and submits the
 * collected answers with a time value.
 */
package com.wellatia.main.v7_mvp.quiz.question;

import com.wellatia.main.greendao.CDQuiz;
import com.wellatia.main.greendao.CDQuizQuestion;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

import org.json.JSONArray;

class QuizQuestionContract {
    interface View extends BaseView<Presenter> {
        void finishQuiz();
    }

    interface Presenter extends BasePresenter<View> {
        void submitQuizResult(CDQuiz quiz, JSONArray answers, int quizStatusId, int timetaken);
        CDQuiz getQuiz(int quizid);
        List<CDQuizQuestion> getQuizQuestion(int quizid);
    }
}
