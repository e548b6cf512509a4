/*
 * Connects the start-quiz screen to the quiz web service and the local greenDAO store. fetchQuiz
 * downloads the quiz, stores it through QuizParser, clears saved answers when the quiz is flagged
 * for hard reset, and then asks the view to redraw. startQuiz sends the password to the entry
 * endpoint. On success it copies the hard-reset flag onto the stored questions, stores the
 * returned questions and quiz, saves the start time and password, and tells the view to open the
 * quiz. Both requests run on the io scheduler, deliver results on the main thread, and are tracked
 * in one CompositeDisposable that is cleared when the view goes inactive.
 */
package com.wellatia.main.v7_mvp.quiz.startquiz;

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
import com.wellatia.main.webservice.parser.QuizQuestionParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

public class StartQuizPresenter implements StartQuizContract.Presenter {
    private StartQuizContract.View mView;
    /**
     * clear() cancels the tracked requests but leaves the container usable, so a presenter can
     * start new requests afterwards.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Both this and start do nothing; the view arrives through the constructor instead.
     */
    @Override
    public void onViewActive(StartQuizContract.View view) {

    }

    @Override
    public void onViewInactive() {
        // Requests still running are cancelled, so their answers do not reach the gone view.
        mDisposables.clear();
    }

    @Override
    public void start() {

    }

    StartQuizPresenter(StartQuizContract.View view) {
        mView = view;
    }

    @Override
    public CDQuiz getQuiz(int quizId) {
        // The match is on both quiz id and the current instance id. unique() gives null when no
        // row matches, which the fragment treats as "fetch first".
        return Dao.daoSession.getCDQuizDao().queryBuilder()
                .where(CDQuizDao.Properties.Quizid.eq(quizId),
                        CDQuizDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .unique();
    }

    @Override
    public void startQuiz(int quizId, String password) {
        // Here languageid comes before quizId, while the getQuiz call in fetchQuiz passes quizId
        // first. Each order must match its own service method.
        mDisposables.add(Injection.provideRetrofitService().enterQuiz(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                LocalStorageUtil.getIntVariable("languageid"),
                quizId,
                password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Retrofit fills body only for successful status codes and errorBody
                    // otherwise, so exactly one branch handles a given reply.
                    if (response.body() != null) {
                        JSONObject responseJson = new JSONObject(response.body().string());
                        // Each stored question takes the quiz's current hard-reset flag and is
                        // saved one row at a time, before the returned questions are parsed.
                        CDQuiz quiz = getQuiz(quizId);
                        List<CDQuizQuestion> quizQuestions = getQuizQuestion(quizId);
                        for (CDQuizQuestion question : quizQuestions) {
                            question.setIsHardReset(quiz.getIsHardReset());
                            Dao.daoSession.update(question);
                        }
                        new QuizQuestionParser().parse(responseJson.getJSONArray("quizquestions"));
                        new QuizParser().parse(responseJson.getJSONObject("quiz"));
                        // Missing fields default to 0.
                        int quizStatusId = responseJson.optInt("quizstatusid", 0);
                        int usertimeremaining = responseJson.optInt("usertimeremaining", 0);
                        // Stored in whole seconds; for example, 12345678 ms becomes 12345.
                        LocalStorageUtil.updateVariable("timestart" + quizId, (int) (System.currentTimeMillis() / 1000));
                        // Saved only after a successful entry, so the fragment can reuse it for
                        // silent entry and when the field is left empty.
                        LocalStorageUtil.updateVariable("quizPassword" + quizId, password);
                        mView.startQuiz(quizStatusId, usertimeremaining);
                    } else if (response.errorBody() != null) {
                        String errorMessage = response.errorBody().string();
                        JSONObject responseJson = new JSONObject(errorMessage);
                        // Password errors reveal the field and choose the message by whether a
                        // password was sent: an empty one asks for a password, otherwise the
                        // password is reported invalid.
                        switch (ErrorUtil.getErrorType(errorMessage)) {
                            case PASSWORD_REQUIRED:
                            case INVALID_OBJECT_PASSWORD:
                                mView.showPasswordField();
                                if (password.isEmpty()) {
                                    mView.showToastMessage(R.string.enter_password);
                                } else {
                                    mView.showToastMessage(R.string.login_error_invalid_pwd);
                                }
                                break;
                            // For a missing or forbidden quiz, the server's "error" text is shown
                            // in a dialog whose dismissal closes the screen.
                            case INVALID_OBJECT:
                            case INVALID_OBJECT_ACCESS:
                                mView.showErrorDialog(responseJson.getString("error"));
                                break;
                            default:
                                mView.showToastMessage(R.string.error_message_rest);
                                break;
                        }
                    }
                }, throwable -> {
                    // Network and parsing failures are logged, reported to Crashlytics and
                    // shown to the user as a general error message.
                    throwable.printStackTrace();
                    // The same generic message is shown as for unrecognised server errors.
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    mView.showToastMessage(R.string.error_message_rest);
                }));

    }

    /**
     * Returns this quiz's stored questions ordered by question number; greenDAO's list() gives an
     * empty list when there are none.
     */
    private List<CDQuizQuestion> getQuizQuestion(int quizId) {
        return Dao.daoSession.getCDQuizQuestionDao().queryBuilder()
                .where(CDQuizQuestionDao.Properties.Parentquizid.eq(quizId))
                .orderAsc(CDQuizQuestionDao.Properties.Questionnumber)
                .list();
    }

    @Override
    public void fetchQuiz(int quizId) {

        mDisposables.add(Injection.provideRetrofitService().getQuiz(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                quizId,
                LocalStorageUtil.getIntVariable("languageid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.body() != null) {
                        JSONObject responseJson = new JSONObject(response.body().string());
                        new QuizParser().parse(responseJson.getJSONObject("quiz"));
                        // After a refresh, a hard-reset quiz has each question's choice set to 0
                        // and its answer set to "", so earlier answers do not carry into the next
                        // attempt.
                        if (getQuiz(quizId).getIsHardReset()) {
                            List<CDQuizQuestion> quizQuestions = getQuizQuestion(quizId);
                            if (quizQuestions != null) {
                                for (CDQuizQuestion question : quizQuestions) {
                                    question.setUserchoice(0);
                                    question.setUseranswer("");
                                    Dao.daoSession.update(question);
                                }
                            }
                        }
                        // Called only after the store is updated, because renderData reads the
                        // quiz back from it.
                        mView.renderData();
                    } else if (response.errorBody() != null) {
                        String errorMessage = response.errorBody().string();
                        JSONObject responseJson = new JSONObject(errorMessage);
                        switch (ErrorUtil.getErrorType(errorMessage)) {
                            case INVALID_OBJECT:
                            case INVALID_OBJECT_ACCESS:
                                mView.showErrorDialog(responseJson.getString("error"));
                                break;
                            default:
                                mView.showToastMessage(R.string.error_message_rest);
                                break;
                        }
                    }
                }, throwable -> {
                    // Fetch failures are only logged and reported; the view is given no message.
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                }));
    }
}
