/*
 * Presenter for the quiz question screen: it reads a quiz and its questions from the local
 * greenDAO store and sends the user's answers to the web service. The two getters are plain
 * synchronous queries. submitQuizResult builds a JSON request from local storage values and the
 * given answers, then posts it through Retrofit with RxJava. It hands the returned quiz and
 * questions to their parsers and then tells the view to finish. mView is the only shared state:
 * onViewInactive nulls it, and every callback checks it first.
 */
package com.wellatia.main.v7_mvp.quiz.question;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDQuiz;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDQuizQuestion;
import com.wellatia.main.greendao.CDQuizQuestionDao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.QuizParser;
import com.wellatia.main.webservice.parser.QuizQuestionParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizQuestionPresenter implements QuizQuestionContract.Presenter {

    /**
     * Set by the constructor only; onViewActive leaves it unchanged, so a view cleared by
     * onViewInactive is not reattached here.
     */
    private QuizQuestionContract.View mView;

    QuizQuestionPresenter(QuizQuestionContract.View view) {
        mView = view;
    }

    @Override
    public List<CDQuizQuestion> getQuizQuestion(int quizId) {
        // Returns all questions of the quiz ordered by Questionnumber ascending; an unknown quizId
        // gives an empty list.
        List<CDQuizQuestion> cdQuizQuestionList = Dao.daoSession.getCDQuizQuestionDao().queryBuilder()
                .where(CDQuizQuestionDao.Properties.Parentquizid.eq(quizId)).orderAsc(CDQuizQuestionDao.Properties.Questionnumber).list();

        return cdQuizQuestionList;
    }

    @Override
    public CDQuiz getQuiz(int quizId) {
        // Matches both the quiz id and the instanceid held in local storage, so the same quiz id
        // under another instance is not returned; greenDAO's unique() gives null when no row
        // matches.
        CDQuiz quiz = Dao.daoSession.getCDQuizDao().queryBuilder()
                .where(CDQuizDao.Properties.Quizid.eq(quizId), CDQuizDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .unique();
        return quiz;
    }

    @Override
    public void submitQuizResult(CDQuiz quiz, JSONArray answerArray, int quizStatusId, int timetaken) {
        final JSONObject quizSubmitResultRequest = new JSONObject();
        try {
            quizSubmitResultRequest.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
            quizSubmitResultRequest.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
            quizSubmitResultRequest.put("quizid", quiz.getQuizid());
            quizSubmitResultRequest.put("languageid", LocalStorageUtil.getIntVariable("languageid"));
            quizSubmitResultRequest.put("answers", answerArray);
            quizSubmitResultRequest.put("quizstatusid", quizStatusId);
            // The start time is read from local storage under "timestart" plus the quiz id, e.g.
            // "timestart12" for quiz 12.
            quizSubmitResultRequest.put("timestart", LocalStorageUtil.getIntVariable("timestart"+quiz.getQuizid()));
            // The end time is in whole seconds since the epoch, cast to int.
            quizSubmitResultRequest.put("timeend", (int)(System.currentTimeMillis()/1000));

            String body = quizSubmitResultRequest.toString();
            // The JSON text is sent as an application/json body.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);

            // The request runs on the io scheduler and the result arrives on the main thread, so
            // mView can be called directly while the view is active.
            Injection.provideRetrofitService().submitQuizAnswers(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if(response.body() != null) {
                            // The reply carries the refreshed questions under "quizquestions" and
                            // the quiz under "quiz", and both go to their parsers before the view
                            // is told to finish. An exception thrown while parsing inside this
                            // handler is routed by RxJava to the error handler below.
                            JSONObject returnJSON = new JSONObject(response.body().string());
                            QuizQuestionParser quizQuestionParser = new QuizQuestionParser();
                            quizQuestionParser.parse(returnJSON.getJSONArray("quizquestions"));
                            QuizParser quizParser = new QuizParser();
                            quizParser.parse(returnJSON.getJSONObject("quiz"));
                            if (mView != null) {
                                mView.finishQuiz();
                            }
                        } else if (mView != null) {
                            // A response with no body counts as a failure and shows the generic
                            // error message.
                            mView.showToastMessage(R.string.error_message_rest);
                        }
                    }, throwable -> {
                        // Failures are logged to Crashlytics and, while a view is attached, shown to
                        // the user.
                        throwable.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                        if (mView != null) {
                            mView.showToastMessage(R.string.error_message_rest);
                        }
                    });

        } catch (JSONException e) {
            // Only a failure while building the request lands here, and nothing is sent in that
            // case.
            e.printStackTrace();
        }
    }

    @Override
    public void onViewActive(QuizQuestionContract.View view) {

    }

    @Override
    public void onViewInactive() {
        // Callbacks that arrive after this point find mView null and leave the view alone.
        mView = null;
    }

    @Override
    public void start() {

    }
}
