/*
 * Pairs the projector list view with a presenter whose two calls return raw HTTP responses. The
 * view, not the presenter, parses their JSON bodies.
 */
package com.wellatia.main.v7_mvp.projector;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;

class ProjectorListContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter<View> {
        Observable<Response<ResponseBody>> getProjectorList(String roomType);
        Observable<Response<ResponseBody>> getRoomList(int screenId, String roomType);
    }
}
