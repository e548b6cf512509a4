/*
 * Serves floorplan, booth and booth item rows to the floorplan view from the local greenDAO
 * database, scoping every query to the stored instance id, and refreshes that database from the
 * web service. fetchFloorplan requests the floorplan on an IO thread. Then, on the main thread and
 * inside one transaction, it replaces the instance's booths and booth items and parses each
 * section of the response, and afterwards calls renderData. Error bodies become an error dialog or
 * a toast. The view reference is given at construction and can be swapped or cleared through
 * onViewActive and onViewInactive.
 */
package com.wellatia.main.v7_mvp.floorplan.floorplanView;

import android.annotation.SuppressLint;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDBooth;
import com.wellatia.main.greendao.CDBoothDao;
import com.wellatia.main.greendao.CDBoothItem;
import com.wellatia.main.greendao.CDBoothItemDao;
import com.wellatia.main.greendao.CDFloorplan;
import com.wellatia.main.greendao.CDFloorplanDao;
import com.wellatia.main.shared.util.ErrorUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.BoothItemParser;
import com.wellatia.main.webservice.parser.BoothParser;
import com.wellatia.main.webservice.parser.ExhibitorParser;
import com.wellatia.main.webservice.parser.FloorplanParser;
import com.wellatia.main.webservice.parser.InfoPageParser;
import com.wellatia.main.webservice.parser.PersonnelParser;
import com.wellatia.main.webservice.parser.ProjectFolderParser;
import com.wellatia.main.webservice.parser.QuizParser;
import com.wellatia.main.webservice.parser.RoomParser;
import com.wellatia.main.webservice.parser.ScheduleParser;
import com.wellatia.main.webservice.parser.SurveyParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

public class FloorplanViewPresenter implements FloorplanViewContract.Presenter {

    /**
     * Cleared by onViewInactive; the error consumer checks it for null before use.
     */
    private FloorplanViewContract.View mView;

    /**
     * The fragment passes itself here when it creates the presenter.
     */
    FloorplanViewPresenter(FloorplanViewContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void onViewActive(FloorplanViewContract.View view) {
        this.mView = view;
    }


    @Override
    public void onViewInactive() {
        mView = null;
    }

////////////////// Presenter Implementation

    @Override
    public CDFloorplan getFloorplan(int floorplanId) {
        // Returns null when no floorplan matches both the id and the current instance id.
        CDFloorplanDao floorplanDao = Dao.daoSession.getCDFloorplanDao();
        return floorplanDao.queryBuilder()
                .where(CDFloorplanDao.Properties.Floorplanid.eq(floorplanId), CDFloorplanDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .limit(1)
                .unique();
    }

    @Override
    public List<CDBooth> getBooths(int floorplanId) {
        CDBoothDao boothDao = Dao.daoSession.getCDBoothDao();
        // Only booths of type exhibition are returned, so other booth types never reach the tap
        // search or the overlay.
        return boothDao.queryBuilder()
                .where(CDBoothDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")), CDBoothDao.Properties.Floorplanid.eq(floorplanId), CDBoothDao.Properties.Type.eq("exhibition"))
                .list();
    }

    @Override
    public List<CDBoothItem> getBoothItems(int boothId) {
        CDBoothItemDao boothItemDao = Dao.daoSession.getCDBoothItemDao();
        // Matches items by booth id within the current instance; an empty list makes the view show
        // its no-content dialog.
        return boothItemDao.queryBuilder()
                .where(CDBoothItemDao.Properties.Boothid.eq(boothId), CDBoothItemDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .list();
    }

    @Override
    @SuppressLint("CheckResult")
    public void fetchFloorplan(int floorplanId, int floorplanType) {
        // The request runs on an IO thread, but both callbacks run on the main thread, so the JSON
        // parsing and the transaction below also run there.
        Injection.provideRetrofitService().getFloorplan(LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                LocalStorageUtil.getIntVariable("languageid"), floorplanType, floorplanId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (response.body() != null) {
                                String jsonString = response.body().string();
                                JSONObject jsonObject = new JSONObject(jsonString);

                                // load existing items onto lists
                                String instanceid = LocalStorageUtil.getStringVariable("instanceid");
                                // Collects every booth and booth item of the instance, not only
                                // this floorplan's, so the delete below clears them all before the
                                // parsers write the response's rows.
                                List<CDBooth> booths = Dao.daoSession.getCDBoothDao().queryBuilder()
                                        .where(CDBoothDao.Properties.Instanceid.eq(instanceid)).list();
                                List<CDBoothItem> boothItems = Dao.daoSession.getCDBoothItemDao().queryBuilder()
                                        .where(CDBoothItemDao.Properties.Instanceid.eq(instanceid)).list();

                                Dao.daoSession.callInTx(() -> {
                                    // delete booths and booth items
                                    Dao.daoSession.getCDBoothDao().deleteInTx(booths);
                                    Dao.daoSession.getCDBoothItemDao().deleteInTx(boothItems);

                                    // Every key read below is required. A missing key throws a
                                    // JSONException into the error consumer; the transaction then
                                    // rolls back the delete above, and renderData is not called.
                                    new FloorplanParser().parse(jsonObject.getJSONObject("floorplan"));
                                    new BoothParser().parse(jsonObject.getJSONArray("booths"));
                                    new BoothItemParser().parse(jsonObject.getJSONArray("boothItems"));
                                    new ScheduleParser().parse(jsonObject.getJSONArray("schedules"));
                                    new InfoPageParser().parse(jsonObject.getJSONArray("infopages"));
                                    new PersonnelParser().parse(jsonObject.getJSONArray("personnels"));
                                    new RoomParser().parse(jsonObject.getJSONArray("rooms"));
                                    new SurveyParser().parse(jsonObject.getJSONArray("surveys"));
                                    new QuizParser().parse(jsonObject.getJSONArray("quizzes"));
                                    new ExhibitorParser().parse(jsonObject.getJSONArray("exhibitors"));
                                    new FloorplanParser().parse(jsonObject.getJSONArray("floorplans"));
                                    new ProjectFolderParser().parse(jsonObject.getJSONArray("projectfolders"));
                                    return null;
                                });

                                // Called with false only after the transaction has committed, so
                                // the view reads the refreshed rows.
                                mView.renderData(false);
                            } else if (response.errorBody() != null) {
                                // The error body is parsed as JSON. The three listed error types
                                // show its error field in a dialog that closes the screen, and any
                                // other type shows a generic toast.
                                String errorBody = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorBody);
                                switch (ErrorUtil.getErrorType(errorBody)) {
                                    case UNAUTHORISED:
                                        mView.showErrorDialog(jsonObject.getString("error"));
                                        break;
                                    case INVALID_OBJECT:
                                        mView.showErrorDialog(jsonObject.getString("error"));
                                        break;
                                    case INVALID_OBJECT_ACCESS:
                                        mView.showErrorDialog(jsonObject.getString("error"));
                                        break;
                                    default:
                                        mView.showToastMessage(R.string.error_message_rest);
                                        break;
                                }
                            }
                        }, throwable -> {
                    // Reached on network failure and also when the success consumer throws, such
                    // as on a parse error. Crashlytics records it here without the build flag
                    // check the fragment uses.
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    if (mView != null) {
                        mView.showToastMessage(R.string.error_message_rest);
                    }
                });
    }
}
