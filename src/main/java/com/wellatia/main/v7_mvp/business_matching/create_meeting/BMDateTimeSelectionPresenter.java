/*
 * Asks the Retrofit service, on an IO thread, for the business-matching days open for a meeting
 * length with another user. It reads the raw body as BMSelectionDays with LoganSquare and passes
 * the day list to the view on the main thread. The single Disposable in mDisposable ties the
 * request to the view's lifetime, so onViewInactive can stop a reply from arriving late.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.LocalStorageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the date and time selection view. It fetches the business-matching days available
 * for a meeting duration with another user and passes them to the view.
 */
public class BMDateTimeSelectionPresenter implements BMDateTimeSelectionContract.Presenter {
    private BMDateTimeSelectionContract.View mView;
    private Context mContext;
    private Disposable mDisposable;

    public BMDateTimeSelectionPresenter(BMDateTimeSelectionContract.View _mView, Context _context){
        mView = _mView;
        mContext = _context;
    }

    @Override
    public void start(){}

    @Override
    public void onViewActive(BMDateTimeSelectionContract.View view){}
    @Override
    public void onViewInactive(){
        // mDisposable is null until getBmTimeAvailable has run once. Disposing it stops the
        // pending request's callbacks.
        if (mDisposable != null) mDisposable.dispose();
    }

    @Override
    public void getBmTimeAvailable(int duration, int requesteeUserId) {
        // Each call replaces mDisposable, so onViewInactive disposes only the most recent request.
        mDisposable = Injection.provideRetrofitService()
                .getBmTimeAvailable(LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        duration, requesteeUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    if (mView == null) return;
                    try {
                        // Any exception from reading or parsing the body is caught here and only
                        // printed, and the view is left as it was.
                        BMSelectionDays temp = LoganSquare.parse(jsonObject.body().string(), BMSelectionDays.class);
                        mView.setBMSelectionDays(temp.bmdays);
                    } catch (Exception ee){ee.printStackTrace();}
                }, throwable -> {
                    // Network or service failures are printed and sent to Crashlytics, and the
                    // view is not told.
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
    }
}
