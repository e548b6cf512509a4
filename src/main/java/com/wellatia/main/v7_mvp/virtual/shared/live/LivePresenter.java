/*
 * Reports a live screen's websocket session to the backend. The register and deregister methods
 * each send the API key, instance id and language id from local storage with the given screen and
 * session ids. They run the request on the IO scheduler and ignore the response, only printing a
 * failure's stack trace. The view lifecycle hooks and start are empty, so the presenter keeps no
 * state between calls.
 */
package com.wellatia.main.v7_mvp.virtual.shared.live;

import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.LocalStorageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LivePresenter implements LiveContract.Presenter {

    LivePresenter() {
    }

    @Override
    public void onViewActive(LiveContract.View view) {
    }

    @Override
    public void onViewInactive() {
    }

    @Override
    public void start() {
    }

    @Override
    public void registerEventRoomConnection(int screenId, int wsSessionId) {
        // The credentials are read from local storage again on every call, so a changed key or
        // language applies to the next registration. The returned subscription is not stored.
        Injection.provideRetrofitService()
                .registerEventRoomConnection(
                        LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        LocalStorageUtil.getIntVariable("languageid"),
                        screenId,
                        wsSessionId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {}, Throwable::printStackTrace);
    }

    @Override
    public void deregisterEventRoomConnection(int screenId, int wsSessionId) {
        // Takes the same five values as registration, so matching an earlier registration depends
        // on the caller passing the same screen id and session id.
        Injection.provideRetrofitService()
                .deregisterEventRoomConnection(
                        LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        LocalStorageUtil.getIntVariable("languageid"),
                        screenId,
                        wsSessionId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {}, Throwable::printStackTrace);
    }
}
