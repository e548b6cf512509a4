/*
 * Wraps the data repository's profile calls and loads the current instance's language list off the
 * main thread. The profile methods hand the caller's BaseCallback straight to the repository. The
 * language query runs on an AsyncTask, and its result comes back on the main thread through the
 * callback interface given at construction.
 */
package com.wellatia.main.v7_mvp.profile.event_profile;

import android.content.Context;
import android.os.AsyncTask;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.DataRepository;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.greendao.CDLanguageDao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.base.BaseCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AdvEditProfileInteractor {
    private Context mContext;
    private AdvEditProfileInteractorCallback mCallback;
    private DataRepository dataRepository;

    /**
     * Built this way there is no callback, so getLanguageList still runs its query but delivers
     * the result to no one.
     */
    public AdvEditProfileInteractor(Context mContext) {
        this.mContext = mContext;
        this.dataRepository = Injection.provideDataRepository();
    }

    public AdvEditProfileInteractor(Context mContext, AdvEditProfileInteractorCallback callback) {
        this.mContext = mContext;
        this.mCallback = callback;
        this.dataRepository = Injection.provideDataRepository();
    }

    public interface AdvEditProfileInteractorCallback {
        void onReturnLanguageList(List<CDLanguage> languageList);
    }

    /**
     * Each repository call is skipped silently when the repository is null, and the caller's
     * callback is then never invoked.
     */
    public void getUserProfile(String apiKey, String instanceId, BaseCallback<JSONObject> callback) {
        if (dataRepository != null) {
            dataRepository.getUserProfile(mContext, apiKey, instanceId, callback);
        }
    }

    public void postUpdateProfile(
            String apiKey, JSONObject request,
            File avatar, File cover,
            BaseCallback<JSONObject> callback) {
        if (dataRepository != null) {
            dataRepository.postUpdateProfile(mContext, apiKey, request, avatar, cover, callback);
        }
    }

    public void postUpdateUpdateInstanceProfile(
            String apiKey, String instanceId, int chatStatus, int bmStatus,
            BaseCallback<String> callback) {
        if (dataRepository != null) {
            dataRepository.postUpdateInstanceUserProfile(
                    mContext, apiKey, instanceId, chatStatus, bmStatus, callback);
        }
    }

    /**
     * Holds only the latest task; each getLanguageList call replaces it with a new one.
     */
    private GetLanguageListTask getLanguageListTask;

    public void getLanguageList() {
        try {
            getLanguageListTask = new GetLanguageListTask();
            // THREAD_POOL_EXECUTOR lets the query run alongside other AsyncTasks instead of
            // queueing behind them on the default serial executor.
            getLanguageListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private class GetLanguageListTask extends AsyncTask<Void, List<CDLanguage>, List<CDLanguage>> {


        @Override
        protected List<CDLanguage> doInBackground(Void... params) {
            // Starts as an empty list, so a query that throws still hands the callback a non-null,
            // empty list.
            ArrayList<CDLanguage> langs = new ArrayList<>();
            try {
                // Keeps only the rows whose Instanceid matches the instance id saved in local
                // storage, sorted by Displayorder ascending.
                langs = (ArrayList<CDLanguage>) Dao.daoSession.getCDLanguageDao()
                        .queryBuilder()
                        .where(CDLanguageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                        .orderAsc(CDLanguageDao.Properties.Displayorder)
                        .list();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return langs;
        }

        @Override
        protected void onPostExecute(List<CDLanguage> languageList) {
            super.onPostExecute(languageList);
            if (mCallback != null) {
                mCallback.onReturnLanguageList(languageList);
            }
        }
    }
}
