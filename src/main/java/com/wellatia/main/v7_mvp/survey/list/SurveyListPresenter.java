/*
 * Loads the current instance's surveys from the server, replaces the local greenDAO cache with
 * them, and answers the fragment's list and search queries from that cache. fetchSurveys sends the
 * request on an IO thread and handles the reply on the main thread. There the cached rows for the
 * instance are deleted, SurveyParser parses the "surveys" array, and the view is rendered again
 * from getSurveys. getSurveys and executeSearch read the cache synchronously with the same
 * visibility filters and order, and executeSearch adds a text match. onViewInactive can set mView
 * to null, which the success path checks before rendering.
 */
package com.wellatia.main.v7_mvp.survey.list;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDSurvey;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.shared.util.ErrorUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.SurveyParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONObject;

public class SurveyListPresenter implements SurveyListContract.Presenter {

    private SurveyListContract.View mView;

    SurveyListPresenter(SurveyListContract.View fragment) {
        mView = fragment;
    }

    @Override
    public void fetchSurveys(int reload) {
        Injection.provideRetrofitService().getSurveys(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                LocalStorageUtil.getIntVariable("languageid"),
                reload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( response -> {
                    if (response.body() != null) {
                        // Parsed before the delete, so a body without a "surveys" array throws
                        // here and leaves the cache untouched; RxJava passes the exception to the
                        // error consumer below.
                        JSONArray jsonFeedbacks = new JSONObject(response.body().string()).getJSONArray("surveys");
                        List<CDSurvey> feedbacks = Dao.daoSession.getCDSurveyDao().queryBuilder()
                                .where(CDSurveyDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                                .list();

                        // Every cached survey for this instance is removed in one transaction,
                        // hidden ones included, so rows the server no longer returns disappear
                        // before the parser refills from the fetched array.
                        Dao.daoSession.getCDSurveyDao().deleteInTx(feedbacks);

                        SurveyParser surveyParser = new SurveyParser();
                        surveyParser.parse(jsonFeedbacks);

                        if (mView != null) {
                            mView.renderSurveys(getSurveys(), false, false);
                        }
                    } else if (response.errorBody() != null) {
                        // The error type picks the reaction: the three access-related types open
                        // the error dialog, which leaves the screen, and anything else shows a
                        // generic toast.
                        String jsonError = response.errorBody().string();

                        switch (ErrorUtil.getErrorType(jsonError)) {
                            case UNAUTHORISED:
                            case INVALID_OBJECT:
                            case INVALID_OBJECT_ACCESS: {
                                mView.showErrorDialog();
                                break;
                            }
                            default:
                                mView.showToastMessage(R.string.error_message_rest);
                        }
                    }
                }, e -> {
                    // Network and parsing failures are only printed and reported to Crashlytics;
                    // the view gets no callback.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                });
    }

    @Override
    public List<CDSurvey> executeSearch(String searchText) {
        QueryBuilder qbSurvey = Dao.daoSession.getCDSurveyDao().queryBuilder();

        // A row passes only if every condition holds: same instance, Hidden 0, a text match,
        // Privateid 0 or equal to the stored userid, and Groupid 0, equal to Constant.groupid or
        // in Constant.groups. Results are sorted by Displayorder ascending.
        return qbSurvey.where(
                CDSurveyDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                CDSurveyDao.Properties.Hidden.eq(0),
                qbSurvey.or(CDSurveyDao.Properties.SurveyName.like("%" + searchText + "%"), CDSurveyDao.Properties.SurveyDescription.like("%" + searchText + "%")),
                qbSurvey.or(CDSurveyDao.Properties.Privateid.eq(0), CDSurveyDao.Properties.Privateid.eq(LocalStorageUtil.getIntVariable("userid"))),
                qbSurvey.or(CDSurveyDao.Properties.Groupid.eq(0), CDSurveyDao.Properties.Groupid.eq(Constant.groupid), CDSurveyDao.Properties.Groupid.in(Constant.groups))
        ).orderAsc(CDSurveyDao.Properties.Displayorder).list();
    }

    @Override
    public List<CDSurvey> getSurveys() {
        // Same filters and order as executeSearch without the text condition; when no row passes,
        // greenDAO returns an empty list.
        QueryBuilder qbFeedback = Dao.daoSession.getCDSurveyDao().queryBuilder();

            return qbFeedback.where(
                    CDSurveyDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                    CDSurveyDao.Properties.Hidden.eq(0),
                    qbFeedback.or(CDSurveyDao.Properties.Privateid.eq(0), CDSurveyDao.Properties.Privateid.eq(LocalStorageUtil.getIntVariable("userid"))),
                    qbFeedback.or(CDSurveyDao.Properties.Groupid.eq(0), CDSurveyDao.Properties.Groupid.eq(Constant.groupid), CDSurveyDao.Properties.Groupid.in(Constant.groups))
                ).orderAsc(CDSurveyDao.Properties.Displayorder).list();


    }

    @Override
    public void onViewActive(SurveyListContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
    }

    @Override
    public void start() {
    }
}
