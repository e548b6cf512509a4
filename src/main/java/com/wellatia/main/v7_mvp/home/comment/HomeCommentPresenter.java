/*
 * Reads a feed's comments from the local greenDAO store and sends new comments and deletions to
 * the server through the Retrofit service using RxJava. Each call runs on the io scheduler and
 * reports back on the main thread. On success, posting parses the returned "feed" object, and
 * deleting removes the local row. In both cases the view then re-renders and shows a toast.
 * Failures are logged to Crashlytics and shown as a short error toast. The API key and instance id
 * are read from local storage on every call, and the lifecycle methods do nothing.
 */
package com.wellatia.main.v7_mvp.home.comment;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDFeed;
import com.wellatia.main.greendao.CDFeedDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.FeedParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

public class HomeCommentPresenter implements HomeCommentContract.Presenter {

    private HomeCommentContract.View mView;
    private Context mContext;

    HomeCommentPresenter(Context context, HomeCommentContract.View view) {
        mContext = context;
        mView = view;
    }

    /**
     * Presenter impl
     */
    @Override
    public List<CDFeed> getComment(int parentId) {
        // Filters by parent id and the stored instance id, newest created first, so comments from
        // another instance never show.
        return Dao.daoSession.getCDFeedDao().queryBuilder()
                .where(CDFeedDao.Properties.Parentid.eq(parentId),
                        CDFeedDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .orderDesc(CDFeedDao.Properties.Timestamp_created)
                .list();
    }

    @Override
    public void postComment(String message, int parentId) {
        // Without a view there is nothing to update, so no request is sent.
        if (mView == null) {
            return;
        }

        Injection.provideRetrofitService()
                .postFeedMessage(LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        message, parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // A null body ends the call silently: no re-render and no toast.
                            if (response.body() != null) {
                                // The response body can be read only once, so it is read into a
                                // string before parsing.
                                String jsonString = response.body().string();
                                // Parse feed
                                JSONObject jsonFeed = new JSONObject(jsonString).getJSONObject("feed");
                                // Parse errors thrown inside this RxJava consumer are routed to
                                // the error branch below.
                                new FeedParser().parse(jsonFeed);

                                // Re-runs the local query after parsing, so the list reflects what
                                // FeedParser stored.
                                mView.renderData();
                                mView.showToastMessage(R.string.userpost_comment_successful);
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                            GeneralUtil.toastShort(mContext.getResources().getString(R.string.userpost_comment_error));
                        });
    }

    @Override
    public void deleteComment(CDFeed feed, int position) {
        if (mView == null) {
            return;
        }

        // The feed id is narrowed with intValue for the request.
        Injection.provideRetrofitService()
                .deleteFeedComment(LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        feed.getId().intValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // The local row is deleted only in the success branch, after the
                            // server call completes.
                            Dao.daoSession.getCDFeedDao().delete(feed);

                            mView.renderData();
                            mView.showToastMessage(R.string.userpost_comment_delete);

                            // The loading dialog is dismissed on both success and failure.
                            mView.hideLoading();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                            GeneralUtil.toastShort(mContext.getResources().getString(R.string.userpost_comment_error));

                            mView.hideLoading();
                        });
    }

    /**
     * Empty: this presenter keeps no subscriptions or state to start or release with the view.
     */
    @Override
    public void start() {
    }

    @Override
    public void onViewActive(HomeCommentContract.View view) {

    }

    @Override
    public void onViewInactive() {
    }

}
