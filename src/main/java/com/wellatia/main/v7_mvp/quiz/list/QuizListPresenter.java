/*
 * Reads quizzes from the local database and refreshes them from the server for a QuizListContract
 * view. fetchQuizList calls the quiz endpoint with the stored api key, instance id and language id
 * on an IO thread, and handles the reply on the main thread. A body is parsed with QuizParser;
 * questions of quizzes flagged for hard reset have their answers cleared, and the view re-renders.
 * Error bodies and failures become a dialog or a toast. mDisposable holds only the latest
 * subscription, and onViewInactive disposes it.
 */
package com.wellatia.main.v7_mvp.quiz.list;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDQuiz;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDQuizQuestion;
import com.wellatia.main.greendao.CDQuizQuestionDao;
import com.wellatia.main.shared.util.ErrorUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.QuizParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuizListPresenter implements QuizListContract.Presenter {

    private QuizListContract.View mView;

    private Context mContext;

    /**
     * Each fetch overwrites this, so only the most recent fetch can be cancelled.
     */
    private Disposable mDisposable;

    QuizListPresenter(Context context, QuizListContract.View view) {

        mContext = context;

        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void fetchQuizList() {
        mDisposable = Injection.provideRetrofitService().getQuizzes(LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"), LocalStorageUtil.getIntVariable("languageid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Anything this lambda throws, such as a body read or JSON error, is routed by
                    // RxJava to the error consumer below.
                    if (response.body() != null) {
                        JSONObject data = new JSONObject(response.body().string());
                        JSONArray jsonArray = data.getJSONArray("quizzes");
                        new QuizParser().parse(jsonArray);
                        // Walks the stored rows read back by getQuizList, not jsonArray, so it
                        // covers whatever the parse left in the database.
                        for (CDQuiz quiz : getQuizList()) {
                            // Example: a quiz flagged for hard reset with three questions has each
                            // of them set to choice 0 and an empty answer, and each row is written
                            // with its own update.
                            if (quiz.getIsHardReset()) {
                                List<CDQuizQuestion> questions = getQuizQuestion(quiz.getQuizid());
                                if ( questions != null){
                                    for (CDQuizQuestion result : questions) {
                                        result.setUserchoice(0);
                                        result.setUseranswer("");
                                        Dao.daoSession.update(result);
                                    }
                                }
                            }
                        }
                        // Passing false lets the view show the empty state or redirect to a single
                        // quiz.
                        mView.renderData(false);
                    } else if (response.errorBody() != null) {
                        // UNAUTHORISED, INVALID_OBJECT and INVALID_OBJECT_ACCESS open the dialog
                        // that leaves the screen; any other error type shows a toast.
                        switch (ErrorUtil.getErrorType(response.errorBody().string())) {
                            case UNAUTHORISED:
                            case INVALID_OBJECT:
                            case INVALID_OBJECT_ACCESS:
                                mView.showErrorDialog();
                                break;
                            default:
                                mView.showToastMessage(R.string.error_message_rest);
                                break;
                        }
                    }
                }, throwable -> {
                    // Failures are logged and recorded, and the view shows an error toast.
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    mView.showToastMessage(R.string.error_message_rest);
                });
    }

    /**
     * Returns the questions of one quiz, ordered by ascending question number.
     */
    private List<CDQuizQuestion> getQuizQuestion(int quizId) {
        return Dao.daoSession.getCDQuizQuestionDao().queryBuilder()
                .where(CDQuizQuestionDao.Properties.Parentquizid.eq(quizId))
                .orderAsc(CDQuizQuestionDao.Properties.Questionnumber)
                .list();
    }

    @Override
    public List<CDQuiz> getQuizList() {
        // Only rows for the currently stored instance id with Hidden equal to 0, sorted by
        // ascending Displayorder.
        return Dao.daoSession.getCDQuizDao().queryBuilder()
                .where(CDQuizDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")), CDQuizDao.Properties.Hidden.eq(0))
                .orderAsc(CDQuizDao.Properties.Displayorder)
                .list();
    }

    @Override
    public void onViewActive(QuizListContract.View view) {

    }

    @Override
    public void onViewInactive() {
        // Does nothing when no fetch has started or the last one is already disposed, so repeated
        // calls are harmless.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
