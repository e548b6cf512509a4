/*
 * Loads missions from the web service on an io thread, clears the current instance's stored
 * missions, hands the response array to the parser, and asks the view to re-render on the main
 * thread. The view never receives the response itself; it reads back through getGamificationList,
 * which returns the instance's non-hidden rows in ascending display order. onViewInactive nulls
 * the view reference, and each callback checks it before use.
 */
package com.wellatia.main.v7_mvp.gamification.list;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDMission;
import com.wellatia.main.greendao.CDMissionDao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.webservice.parser.MissionParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class GamificationListPresenter implements GamificationListContract.Presenter {

    /**
     * Set by the constructor and onViewActive, and cleared by onViewInactive.
     */
    private GamificationListContract.View mView;

    GamificationListPresenter(GamificationListContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void onViewActive(GamificationListContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
    }

    @Override
    public void fetchGamificationList(int dataType) {
        // The request carries the stored api key, instance id and language id, the mission
        // module's id, and the caller's data type.
        Injection.provideRetrofitService()
                .getMissions(LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        LocalStorageUtil.getIntVariable("languageid"),
                        ModuleUtil.getModuleId("ipad_module_mission"),
                        dataType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Response<ResponseBody> response) -> {
                    // Without a body nothing is stored; the view shows the stored rows and a toast.
                    if (response.body() != null) {
                        // Reading the body or parsing the JSON can throw, and RxJava routes an
                        // exception from this consumer to the error handler below.
                        JSONObject responseJson = new JSONObject(response.body().string());
                        JSONArray missions = responseJson.getJSONArray("missions");

                        // Every stored mission of the instance, hidden or not, is deleted in one
                        // transaction before the response array is parsed.
                        List<CDMission> cdMissionList = Dao.daoSession.getCDMissionDao().queryBuilder()
                                .where(CDMissionDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                                .list();
                        Dao.daoSession.getCDMissionDao().deleteInTx(cdMissionList);
                        MissionParser missionParser = new MissionParser();

                        missionParser.parse(missions);

                        // The store is updated even when the view has gone; only the re-render is
                        // skipped.
                        if (mView != null) {
                            mView.renderData(false);
                        }
                    } else if (mView != null) {
                        mView.renderData(false);
                        mView.showToastMessage(R.string.error_message_rest);
                    }
                }, error->{
                    // Errors are logged and recorded. The view shows the stored rows, which ends
                    // the skeleton and the refresh spinner, and a toast.
                    error.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(error);
                    if (mView != null) {
                        mView.renderData(false);
                        mView.showToastMessage(R.string.error_message_rest);
                    }
                });
    }

    @Override
    public List<CDMission> getGamificationList() {
        // Hidden equal to 0 keeps visible missions only, and the rows come back in ascending
        // display order, the order the list shows.
        return Dao.daoSession.getCDMissionDao().queryBuilder()
                .where(CDMissionDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                CDMissionDao.Properties.Hidden.eq(0))
                .orderAsc(CDMissionDao.Properties.Displayorder)
                .list();
    }
}
