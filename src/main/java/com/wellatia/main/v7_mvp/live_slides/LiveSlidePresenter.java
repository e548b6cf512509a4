/*
 * Serves the live slide screen without holding a view or any state, so the lifecycle methods are
 * empty. Both request methods send the stored api key and instance id to the remote service. Each
 * call runs on an IO thread and delivers the raw response to the caller's observer on the main
 * thread, so the caller does the parsing. getContent reads a single content row from the local
 * database.
 */
package com.wellatia.main.v7_mvp.live_slides;

import androidx.annotation.NonNull;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.shared.util.LocalStorageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class LiveSlidePresenter implements LiveSlideContract.Presenter {
    public LiveSlidePresenter() {

    }

    @Override
    public void onViewActive(LiveSlideContract.View view) {

    }

    @Override
    public void onViewInactive() {

    }

    @Override
    public void start() {

    }

    @Override
    public void getLiveSlideStatus(@NonNull Observer<Response<ResponseBody>> observer) {
        Injection.provideRetrofitService()
                .getLiveSlideStatus(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void getSettings(@NonNull Observer<Response<ResponseBody>> observer) {
        Injection.provideRetrofitService()
                .getSettings(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public CDContent getContent(long contentId) {
        return Dao.daoSession.getCDContentDao().queryBuilder()
                .where(
                        CDContentDao.Properties.Id.eq(contentId),
                        CDContentDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                ).unique();
    }
}
