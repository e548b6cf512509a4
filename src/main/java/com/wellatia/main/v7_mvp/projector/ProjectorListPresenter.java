/*
 * Builds the two network requests the fragment subscribes to: the screens for a room type and the
 * rooms of one screen. Each reads the stored apikey and instanceid at call time and runs on the io
 * scheduler. Each delivers on the main thread, so callers can touch views in their handlers. The
 * view lifecycle hooks are empty, so the presenter keeps no view reference and holds no state.
 */
package com.wellatia.main.v7_mvp.projector;

import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.LocalStorageUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ProjectorListPresenter implements ProjectorListContract.Presenter {

    @Override
    public void onViewActive(ProjectorListContract.View view) {
    }

    @Override
    public void start() {

    }

    @Override
    public void onViewInactive() {

    }

    @Override
    public Observable<Response<ResponseBody>> getProjectorList(String roomType) {

        return Injection.provideRetrofitService()
                .getScreens(LocalStorageUtil.getStringVariable("apikey")
                        , LocalStorageUtil.getStringVariable("instanceid")
                        , roomType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<ResponseBody>> getRoomList(int screenId, String roomType) {

        return Injection.provideRetrofitService()
                .getRooms(LocalStorageUtil.getStringVariable("apikey")
                        , LocalStorageUtil.getStringVariable("instanceid")
                        , screenId
                        , roomType
                        , 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
