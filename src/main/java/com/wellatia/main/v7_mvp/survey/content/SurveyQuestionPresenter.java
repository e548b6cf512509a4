/*
 * Loads one survey from the REST service into local greenDAO tables, answers the fragment's
 * queries from those tables, and posts submitted answers. fetchSurvey replaces the stored
 * sections, choices, items and this survey's results with the server copy, keeps unsubmitted
 * drafts across the refresh, and then calls initSurvey on the view. Network work runs on the io
 * scheduler and every callback runs on the main thread. submitAnswers stores the returned results
 * and status, and calls showThankYou when a status comes back. Errors reach the view as a toast or
 * as a dialog that closes the screen.
 */
package com.wellatia.main.v7_mvp.survey.content;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDSurvey;
import com.wellatia.main.greendao.CDSurveyChoice;
import com.wellatia.main.greendao.CDSurveyChoiceDao;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.CDSurveyItemDao;
import com.wellatia.main.greendao.CDSurveyResult;
import com.wellatia.main.greendao.CDSurveyResultDao;
import com.wellatia.main.greendao.CDSurveySection;
import com.wellatia.main.greendao.CDSurveySectionDao;
import com.wellatia.main.greendao.CDSurveyStatus;
import com.wellatia.main.greendao.CDSurveyStatusDao;
import com.wellatia.main.shared.util.ErrorType;
import com.wellatia.main.shared.util.ErrorUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.SurveyChoiceParser;
import com.wellatia.main.webservice.parser.SurveyItemParser;
import com.wellatia.main.webservice.parser.SurveyParser;
import com.wellatia.main.webservice.parser.SurveyResultParser;
import com.wellatia.main.webservice.parser.SurveySectionParser;
import com.wellatia.main.webservice.parser.SurveyStatusParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class SurveyQuestionPresenter implements SurveyQuestionContract.Presenter {
  /**
   * The fragment that receives the callbacks, held for the presenter's whole lifetime.
   */
  private SurveyQuestionContract.View mView;

  SurveyQuestionPresenter(SurveyQuestionContract.View view) {
    mView = view;
  }

  @Override
  public void fetchSurvey(int surveyId) {
    // The API key, instance id and language id are read from local storage on every call.
    Injection.provideRetrofitService().getSurvey(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), LocalStorageUtil.getIntVariable("languageid"), surveyId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          if (response.body() != null) {
            // All five keys are read with getJSONObject and getJSONArray, which throw on a missing
            // key, before any delete. A malformed body therefore reaches the error handler while
            // the stored data is still untouched.
            JSONObject responseObj = new JSONObject(response.body().string());
            JSONObject surveySummary = responseObj.getJSONObject("survey");
            JSONArray surveySectionArray = responseObj.getJSONArray("surveysections");
            JSONArray surveyChoiceArray = responseObj.getJSONArray("surveychoices");
            JSONArray surveyResultArray = responseObj.getJSONArray("surveyresults");
            JSONArray surveyItemArray = responseObj.getJSONArray("surveyitems");

            // Unsubmitted drafts must be read before the deletes below remove every result of this
            // survey. These entity objects stay in memory for re-insertion.
            List<CDSurveyResult> surveyResultList = Dao.daoSession.getCDSurveyResultDao().queryBuilder()
                .where(CDSurveyResultDao.Properties.Surveyid.eq(surveyId),
                    CDSurveyResultDao.Properties.Tempanswer.isNotNull(),
                    CDSurveyResultDao.Properties.Tempchoice.isNotNull(),
                    CDSurveyResultDao.Properties.Tempchoice2.isNotNull()).list();

            String instanceId = LocalStorageUtil.getStringVariable("instanceid");

            // Sections, choices and items are deleted by instance id, so those of other surveys in
            // the instance are cleared as well. Results only of this survey, so other surveys keep
            // their drafts.
            List<CDSurveySection> surveySectionList = Dao.daoSession.getCDSurveySectionDao().queryBuilder().where(CDSurveySectionDao.Properties.Instanceid.eq(instanceId)).list();
            List<CDSurveyChoice> surveyChoiceList = Dao.daoSession.getCDSurveyChoiceDao().queryBuilder().where(CDSurveyChoiceDao.Properties.Instanceid.eq(instanceId)).list();
            List<CDSurveyResult> surveyResultList2 = Dao.daoSession.getCDSurveyResultDao().queryBuilder().where(CDSurveyResultDao.Properties.Instanceid.eq(instanceId), CDSurveyResultDao.Properties.Surveyid.eq(surveyId)).list();
            List<CDSurveyItem> surveyItemList = Dao.daoSession.getCDSurveyItemDao().queryBuilder().where(CDSurveyItemDao.Properties.Instanceid.eq(instanceId)).list();

            Dao.daoSession.getCDSurveySectionDao().deleteInTx(surveySectionList);
            Dao.daoSession.getCDSurveyChoiceDao().deleteInTx(surveyChoiceList);
            Dao.daoSession.getCDSurveyResultDao().deleteInTx(surveyResultList2);
            Dao.daoSession.getCDSurveyItemDao().deleteInTx(surveyItemList);

            // Parsed in the order survey, sections, choices, results, items; the draft restore
            // below reads the freshly parsed items.
            new SurveyParser().parse(surveySummary);
            new SurveySectionParser().parse(surveySectionArray);
            new SurveyChoiceParser().parse(surveyChoiceArray);
            new SurveyResultParser().parse(surveyResultArray);
            new SurveyItemParser().parse(surveyItemArray);

            if (surveyResultList != null && surveyResultList.size() > 0) {
              for (CDSurveyResult surveyResult : surveyResultList) {
                // The item is looked up after parsing, so a draft survives only if its question
                // still exists with the same type; a draft whose item changed type is dropped.
                CDSurveyItem item = Dao.daoSession.getCDSurveyItemDao().queryBuilder().where(CDSurveyItemDao.Properties.Surveyitemid.eq(surveyResult.getSurveyitemid())).limit(1).unique();
                if (item != null && item.getType().equals(surveyResult.getType())) {
                  // restore the unsubmitted answers kept before the refresh
                  surveyResult.setAnswer(surveyResult.getTempanswer());
                  surveyResult.setChoice(surveyResult.getTempchoice());
                  surveyResult.setChoice2(surveyResult.getTempchoice2());
                  // Deleting by the entity's key and then inserting the in-memory object makes the
                  // draft replace whatever row the parser stored under that key.
                  Dao.daoSession.getCDSurveyResultDao().delete(surveyResult);
                  Dao.daoSession.insert(surveyResult);
                }
              }
            }

            // Called only after storage finishes, so the view reads the new data.
            mView.initSurvey();
          } else if (response.errorBody() != null) {
            ErrorType errType = ErrorUtil.getErrorType(response.errorBody().string());
            // Invalid object, invalid access and unauthorised errors open the dialog that closes
            // the screen; any other error type shows a toast.
            switch (errType) {
              case INVALID_OBJECT:
              case INVALID_OBJECT_ACCESS:
              case UNAUTHORISED:
                mView.showErrorDialog();
                break;
              default:
                mView.showToastMessage(R.string.error_message_rest);
                break;
            }
          }
        }, e -> {
          // Parse or network failures are logged and reported to the view with a toast.
          e.printStackTrace();
          FirebaseCrashlytics.getInstance().recordException(e);
          mView.showToastMessage(R.string.error_message_rest);
        });
  }

  @Override
  public CDSurvey getSurvey(int surveyId) {
    // Using limit(1) with unique() gives the first matching row, or null when none matches.
    return Dao.daoSession.getCDSurveyDao().queryBuilder().where(CDSurveyDao.Properties.Surveyid.eq(surveyId)).limit(1).unique();
  }

  @Override
  public List<CDSurveySection> getSections(int surveyId) {
    // Only sections of the current instance, in display order.
    return Dao.daoSession.getCDSurveySectionDao().queryBuilder()
        .where(CDSurveySectionDao.Properties.Surveyid.eq(surveyId),
            CDSurveySectionDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
        .orderAsc(CDSurveySectionDao.Properties.Displayorder).list();
  }

  @Override
  public List<CDSurveyItem> getQuestions(int surveySectionId) {
    // Items of one section, in question number order, limited to the current instance.
    return Dao.daoSession.getCDSurveyItemDao().queryBuilder()
        .where(CDSurveyItemDao.Properties.Surveysectionid.eq(surveySectionId),
            CDSurveyItemDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
        .orderAsc(CDSurveyItemDao.Properties.Questionnum).list();
  }

  @Override
  public List<CDSurveyResult> getSurveyResult(int surveyItemId) {
    // Filtered by item id alone, with no instance or survey condition.
    return Dao.daoSession.getCDSurveyResultDao().queryBuilder().where(CDSurveyResultDao.Properties.Surveyitemid.eq(surveyItemId)).list();
  }

  // submit survey
  @Override
  public void submitAnswers(JSONArray answerArray, int surveyId) {
    try {
      JSONObject submitJSON = new JSONObject();
      submitJSON.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
      submitJSON.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
      // The survey id is sent as a string.
      submitJSON.put("surveyid", String.valueOf(surveyId));
      // A fresh UUID on every call, so two submissions of the same answers carry different ids.
      submitJSON.put("uuid", UUID.randomUUID().toString());
      // Seconds rather than milliseconds; for example, 12345678 ms becomes 12345.
      submitJSON.put("timestamp_created", System.currentTimeMillis() / 1000L);
      submitJSON.put("answers", answerArray);

      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), submitJSON.toString());

      Injection.provideRetrofitService().submitSurveyAnswers(requestBody)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(response -> {
            if (response.body() != null) {
              JSONObject responseJson = new JSONObject(response.body().string());
              JSONArray surveyResultArray = responseJson.optJSONArray("surveyresults");
              JSONObject surveyStatus = responseJson.optJSONObject("surveystatus");
              JSONObject surveySummary = responseJson.optJSONObject("survey");

              // The survey summary is parsed on every response that has a body.
              new SurveyParser().parse(surveySummary);

              // When results are present, they replace every stored result of this survey, which
              // also drops its remaining draft answers.
              if (surveyResultArray != null) {
                List<CDSurveyResult> surveyResultList = Dao.daoSession.getCDSurveyResultDao().queryBuilder().where(CDSurveyResultDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")), CDSurveyResultDao.Properties.Surveyid.eq(surveyId)).list();

                Dao.daoSession.getCDSurveyResultDao().deleteInTx(surveyResultList);
                new SurveyResultParser().parse(surveyResultArray);
              }

              // The thank-you panel appears only when the response carries a status; results alone
              // do not finish the screen.
              if (surveyStatus != null) {
                // to make sure survey status is deleted. but there should only be user surveyStatus
                List<CDSurveyStatus> surveyStatusList = Dao.daoSession.getCDSurveyStatusDao().queryBuilder().where(CDSurveyStatusDao.Properties.Surveyid.eq(surveyId), CDSurveyStatusDao.Properties.Id.eq(0)).list();

                Dao.daoSession.getCDSurveyStatusDao().deleteInTx(surveyStatusList);
                new SurveyStatusParser().parse(surveyStatus);

                if (mView != null) {
                  mView.showThankYou();
                }
              }
            } else if (response.errorBody() != null) {
              ErrorType errType = ErrorUtil.getErrorType(response.errorBody().string());

              // Only GENERAL errors show a toast; other error types pass without a message.
              if (errType == ErrorType.GENERAL) {
                mView.showToastMessage(R.string.error_message_rest);
              }
            }
          }, e -> {
            // Failures are logged and recorded, but the view is not told.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
          });
    } catch (Exception e) {
      // Reached when building the request JSON throws, in which case no request is made.
      e.printStackTrace();
    }
  }
}
