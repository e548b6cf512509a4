/*
 * Loads floorplans for the instance id held in local storage, both from the database and from the
 * server. getFloorplans queries the stored rows; fetchFloorplan calls the server on an IO thread,
 * then on the main thread replaces the stored rows for the instance in one transaction and tells
 * the view to render network data. Errors are printed and recorded to Crashlytics only, and the
 * view is not called.
 */
package com.wellatia.main.v7_mvp.floorplan.floorplanList;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDFloorplan;
import com.wellatia.main.greendao.CDFloorplanDao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.webservice.parser.FloorplanParser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class FloorplanListPresenter implements FloorplanListContract.Presenter {

    private FloorplanListContract.View mView;

    FloorplanListPresenter(FloorplanListContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void start() {
        //Implements required method
    }

    @Override
    public List<CDFloorplan> getFloorplans() {
        // Filtered by the same "instanceid" value used for the request and the delete, so each
        // instance sees only its own floorplans, sorted ascending by Displayorder.
        return Dao.daoSession.getCDFloorplanDao().queryBuilder()
                .where(CDFloorplanDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .orderAsc(CDFloorplanDao.Properties.Displayorder)
                .list();
    }

    @Override
    public void fetchFloorplan(int refresh_id) {
        // refresh_id goes to the service unchanged; the fragment sends 0 on first load and 1 on
        // pull-to-refresh.
        Observable<Response<ResponseBody>> call = Injection.provideRetrofitService().getFloorplans(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                LocalStorageUtil.getIntVariable("languageid"),
                refresh_id,
                ModuleUtil.getModuleId("ipad_module_floorplan"));

        //get response
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // A response without a body is ignored and the view is not called.
                    if (response.body() != null){

                        // The body is read once here, as an OkHttp ResponseBody can be consumed
                        // only once.
                        JSONObject jo = new JSONObject(response.body().string());
                        QueryBuilder<CDFloorplan> qb = Dao.daoSession.getCDFloorplanDao()
                                .queryBuilder().where(CDFloorplanDao.Properties.Instanceid
                                        .eq(LocalStorageUtil.getStringVariable("instanceid")));
                        // All stored floorplans of this instance are deleted before parsing, so
                        // rows absent from the response do not survive. A missing "floorplans"
                        // key throws inside the transaction, which rolls the delete back.
                        Dao.daoSession.callInTx(() -> {
                            Dao.daoSession.getCDFloorplanDao().deleteInTx(qb.list());
                            //list is empty, finished deletion

                            FloorplanParser floorplanParser = new FloorplanParser();
                            JSONArray floorplanArray = jo.getJSONArray("floorplans");
                            floorplanParser.parse(floorplanArray);
                            return null;
                        });

                        // Runs after the transaction has returned, so the view's database reread
                        // sees the new rows.
                        mView.renderData(false);
                    }

                }, error -> {
                    error.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(error);
                });
    }

    @Override
    public void onViewActive(FloorplanListContract.View view) {
        //Implements required method
    }

    @Override
    public void onViewInactive() {
        //Implements required method
    }
}
