/*
 * Loads the languages for the current instance off the main thread. It then hands the result to a
 * callback on the main thread. The presenter creates it with itself as the callback and calls
 * `getLanguageList`. The query result arrives later through `onReturnLanguageList`.
 */
package com.wellatia.main.v7_mvp.language;

import android.content.Context;
import android.os.AsyncTask;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.greendao.CDLanguageDao;
import com.wellatia.main.shared.util.LocalStorageUtil;

import java.util.ArrayList;
import java.util.List;

public class LanguageListInteractor {

    private Context mContext;
    private LanguageInteractorCallback mCallback;

    /**
     * Holds only the most recently started task.
     */
    private GetLanguageListTask getLanguageListTask;

    public LanguageListInteractor(Context context, LanguageInteractorCallback callback) {
        this.mContext = context;
        this.mCallback = callback;
    }

    public void getLanguageList() {
        try {
            getLanguageListTask = new GetLanguageListTask();
            // Runs on the shared thread pool rather than the default serial executor.
            getLanguageListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class GetLanguageListTask extends AsyncTask<Void, List<CDLanguage>, List<CDLanguage>> {
        @Override
        protected List<CDLanguage> doInBackground(Void... voids) {
            List<CDLanguage> cdLanguageList = new ArrayList<>();
            try {
                // Keeps rows whose instance id equals the locally stored "instanceid", ordered by
                // display order ascending.
                cdLanguageList = Dao.daoSession.getCDLanguageDao().queryBuilder()
                        .where(CDLanguageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                        .orderAsc(CDLanguageDao.Properties.Displayorder)
                        .list();
            } catch (Exception ex) {
                // On failure, the empty list made above is returned, so the callback still fires
                // with no rows.
                ex.printStackTrace();
            }
            return cdLanguageList;
        }

        @Override
        protected void onPostExecute(List<CDLanguage> cdLanguages) {
            super.onPostExecute(cdLanguages);

            // `onPostExecute` runs on the main thread, so the callback may touch views.
            if(mCallback!=null){
                mCallback.onReturnLanguageList(cdLanguages);
            }
        }
    }

    public interface LanguageInteractorCallback{
        void onReturnLanguageList(List<CDLanguage> cdLanguageList);
    }
}
