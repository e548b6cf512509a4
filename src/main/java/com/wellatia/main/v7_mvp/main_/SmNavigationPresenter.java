/*
 * Runs the session setup for the navigation screen and hands back the network calls the view
 * subscribes to. start() checks that the stored API key and instance id are present, starts the
 * EventManager socket and registers the Firebase device token, in that order. Each request reads
 * its credentials from LocalStorageUtil at call time, runs on the io scheduler and delivers on the
 * main thread. getUpdatedData keeps its UpdateTask in a field so that onViewInactive can cancel
 * it.
 */
package com.wellatia.main.v7_mvp.main_;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.event.EventManager;
import com.wellatia.main.shared.misc.HttpCallback;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.LogoutUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.webservice.UpdateTask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class SmNavigationPresenter implements SmNavigationContract.Presenter {
    private Context mContext;
    /**
     * Only the most recent task is held, because each call to getUpdatedData replaces it; earlier
     * tasks can no longer be cancelled from here.
     */
    private UpdateTask updateTask;

    public SmNavigationPresenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onViewActive(SmNavigationContract.View v) {
    }

    @Override
    public void onViewInactive() {
        if (updateTask!=null)
            updateTask.cancel(true);
    }

    @Override
    public void start() {
        // The session is checked before the socket starts and the token is sent, because both of
        // those steps use the stored credentials.
        validateSession();
        initWebSocket();
        updateDeviceToken();
    }

    private void initWebSocket() {
        EventManager.getInstance(Constant.topActivity).start();
    }

    /**
     * Refreshes the app when the stored API key or instance id is missing
     */
    private void validateSession() {
        if (LocalStorageUtil.getStringVariable("apikey") == null ||
                LocalStorageUtil.getStringVariable("apikey").equals("") ||
                LocalStorageUtil.getStringVariable("instanceid") == null ||
                LocalStorageUtil.getStringVariable("instanceid").equals("")) {
            LogoutUtil.refreshV7(Constant.topActivity);
        }
    }

    @Override
    public Intent validatePendingIntent() {
        Intent intent = null;
        if (Constant.notificationIntentParam != null) {
            // The pending parameter is used only when its instance id matches the stored one,
            // ignoring case; on a mismatch it is left in place and null is returned.
            if (Constant.notificationIntentParam.getInstanceId().equalsIgnoreCase(LocalStorageUtil.getStringVariable("instanceid"))) {
                intent = ModuleUtil.getGeneralIntent(Constant.notificationIntentParam.getType(), Constant.notificationIntentParam.getObjectId(), Constant.notificationIntentParam.getExtras2());
                // The parameter is cleared once it has been turned into an Intent, so the same
                // notification is opened only once.
                Constant.notificationIntentParam = null;
            }
        }
        return intent;
    }

    private void updateDeviceToken() {
        // This call runs once and its result is ignored. Its response is discarded, and any error
        // is only printed.
        Injection.provideRetrofitService().registerDeviceToken(LocalStorageUtil.getStringVariable("apikey"), Constant.firebaseToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, Throwable::printStackTrace);
    }

    @Override
    public Observable<Response<ResponseBody>> checkUpdateAvailability() {
        // No request runs until the caller subscribes. The result is then delivered on the main
        // thread.
        return Injection.provideRetrofitService().versionCheck("android", "com.wellatia.tdac18")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<ResponseBody>> getUnreadNotificationCount() {
        return Injection.provideRetrofitService().getUserNotificationsCount(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<ResponseBody>> getMenuData() {
        return Injection.provideRetrofitService().getMenu(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                GeneralUtil.getSharedPreferences().getInt("maxTimeStampUpdated_DownloadAll", 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<ResponseBody>> getMenuItems() {
        return Injection.provideRetrofitService().getMenuItems(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                LocalStorageUtil.getIntVariable("languageid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void getUpdatedData() {
        try{
            // Both callbacks are empty, so nothing here reacts to whether the update succeeds or
            // fails.
            updateTask =  new UpdateTask(mContext, new HttpCallback() {
                @Override
                public void success(Object result) {

                }

                @Override
                public void failure(String err) {

                }
            },true);

            // The thread-pool executor lets this task run in parallel with other AsyncTasks
            // instead of waiting on the serial default executor.
            updateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
