/*
 * Loads the users who liked one object. getUsersLiked asks the remote service for that object's
 * likes, using the stored api key and instance id plus the view's type and id. The request runs on
 * an IO thread and the reply is handled on the main thread. Each returned user id is looked up in
 * the local profile table, and the profiles found are passed to the view before rendering and
 * hiding the dialog. onViewInactive disposes the pending request and drops the view, after which
 * start and getUsersLiked return at once.
 */
package com.wellatia.main.v7_mvp.likes;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.greendao.CDProfileDao;
import com.wellatia.main.shared.util.LocalStorageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LikesPresenter implements LikesContract.Presenter {
    Context mContext;
    LikesContract.View mView;
    /**
     * Holds only the latest request. A second getUsersLiked call overwrites it, so only that
     * request is disposed when the view goes inactive.
     */
    private Disposable mLikesDisposable;

    public LikesPresenter(Context context, LikesContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void onViewActive(LikesContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        if (mLikesDisposable != null && !mLikesDisposable.isDisposed()) {
            mLikesDisposable.dispose();
        }
        mView = null;
    }

    @Override
    public void start() {
        if (mView == null) return;

        getUsersLiked();
    }

    @Override
    public void getUsersLiked() {
        if (mView == null) return;
        mView.showLoadingDialog();

        // Created for each call and filled only inside the success callback, so results from two
        // calls never mix.
        List<CDProfile> profileList = new ArrayList<>();
        mLikesDisposable = Injection.provideRetrofitService()
                .getLikeProfiles(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), mView.getObjectType(), mView.getObjectId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // With a null body (Retrofit returns one for a non-success status) the list is
                    // not updated, but the dialog is still hidden.
                    if (rsp.body() != null) {
                        JSONObject pResponse = new JSONObject(rsp.body().string());
                        // Expects a body shaped like {"profiles":[{"userid":...}]}. A missing key
                        // or bad JSON throws here, and RxJava sends that exception to the error
                        // handler below.
                        JSONArray pList = pResponse.getJSONArray("profiles");

                        for (int i = 0; i < pList.length(); i++) {
                            // Profiles missing from the local table are skipped, so three ids with
                            // one unknown locally give two rows. limit(1) keeps unique() to at
                            // most one result even when rows are duplicated.
                            CDProfile cdProfile = Dao.daoSession.getCDProfileDao().queryBuilder().where(CDProfileDao.Properties.Userid.eq(pList.getJSONObject(i).get("userid"))).limit(1).unique();
                            if (cdProfile != null) {
                                profileList.add(cdProfile);
                            }
                        }

                        if (profileList != null) {
                            mView.setUsers(profileList);
                            mView.renderUsersList();
                        }
                    }
                    mView.hideLoadingDialog();
                }, e -> {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    mView.hideLoadingDialog();
                });
    }
}
