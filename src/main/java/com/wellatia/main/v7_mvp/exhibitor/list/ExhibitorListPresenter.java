/*
 * Loads the current instance's exhibitors from a web service into local greenDAO storage and
 * builds the fragment's list rows from that storage. fetchExhibitorList runs the request on the io
 * scheduler and handles the result on the main thread. On success it deletes the instance's stored
 * exhibitors, lets the parsers insert the new ones, and calls the view's renderData(false). The
 * list, category and search methods read storage synchronously, each filtered by the instanceid
 * held in LocalStorageUtil. mDisposable holds the latest fetch so onViewInactive can cancel it
 * when the view is destroyed.
 */
package com.wellatia.main.v7_mvp.exhibitor.list;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.greendao.CDExhibitorCategory;
import com.wellatia.main.greendao.CDExhibitorCategoryDao;
import com.wellatia.main.greendao.CDExhibitorDao;
import com.wellatia.main.shared.model.ExhibitorListItem;
import com.wellatia.main.shared.util.ErrorUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.ExhibitorCategoryParser;
import com.wellatia.main.webservice.parser.ExhibitorParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExhibitorListPresenter implements ExhibitorListContract.Presenter{
    private Context mContext;
    private ExhibitorListContract.View mView;
    /**
     * Each fetchExhibitorList call overwrites this with its own subscription, and onViewInactive
     * disposes whichever one it holds.
     */
    private Disposable mDisposable;

    ExhibitorListPresenter(Context context, ExhibitorListContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void onViewActive(ExhibitorListContract.View view) {
    }

    @Override
    public void onViewInactive() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /*
     * PRESENTER >>>
     *
     * */

    @Override
    public void fetchExhibitorList(int moduleId, int isPullToRefresh) {
        // The request carries the stored api key, instance id and language id. observeOn moves
        // both consumers to the main thread so they can touch the view.
        mDisposable = Injection.provideRetrofitService()
                .getExhibitors(
                        LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        LocalStorageUtil.getIntVariable("languageid"),
                        moduleId,
                        isPullToRefresh

                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null body means the call did not succeed, so the error body is read
                    // instead. If both are null, nothing is rendered.
                    if (response.body() != null) {
                        String jsonStr = response.body().string();
                        JSONObject responseObj = new JSONObject(jsonStr);
                        // getJSONArray throws if either key is missing. RxJava routes exceptions
                        // thrown here to the error consumer below, which notifies the view.
                        JSONArray exhibitorArr = responseObj.getJSONArray("exhibitors");
                        JSONArray exhibitorCatArr = responseObj.getJSONArray("exhibitorcategories");

                        /*
                         * Clear stored exhibitors of this instance before inserting the fresh list
                         *
                         * */
                        List<CDExhibitor> mExhibitorList = Dao.daoSession.getCDExhibitorDao().queryBuilder()
                                .where(
                                        CDExhibitorDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                                )
                                .list();
                        // Only this instance's exhibitors are removed, and this happens before
                        // parsing so the freshly inserted rows are kept. Exhibitors the server no
                        // longer returns therefore disappear.
                        Dao.daoSession.getCDExhibitorDao().deleteInTx(mExhibitorList);

                        /*
                         * Insert exhibitor and exhibitor category list into local storage
                         *
                         * */
                        new ExhibitorParser().parse(exhibitorArr);
                        new ExhibitorCategoryParser().parse(exhibitorCatArr);

                        // Tell View that data is available
                        mView.renderData(false);
                    } else if (response.errorBody() != null) {
                        String jsonStr = response.errorBody().string();
                        JSONObject responseObject = new JSONObject(jsonStr);

                        // Handle error
                        switch (ErrorUtil.getErrorType(jsonStr)) {
                            case UNAUTHORISED:
                            case INVALID_OBJECT:
                            case INVALID_OBJECT_ACCESS:
                                mView.showErrorDialog(responseObject.getString("error"));
                                break;
                            default:
                                mView.showToastMessage(R.string.error_message_rest);
                                break;
                        }
                    }
                }, error -> {
                    // Network and parse failures are logged and recorded. The view shows the
                    // stored rows, which ends the skeleton and the refresh spinner, and a toast.
                    error.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(error);
                    mView.renderData(false);
                    mView.showToastMessage(R.string.error_message_rest);
                });
    }

    @Override
    public List<ExhibitorListItem> getExhibitorList() {
        List<ExhibitorListItem> mList = new ArrayList<>();
        // Headers are suppressed until the first category that has exhibitors and is not named
        // "others" (the localized string, case-insensitive). From then on, every category with
        // exhibitors gets a header.
        boolean isOtherCategory = false;

        // Get exhibitor category data
        List<CDExhibitorCategory> mExhibitorCategories = Dao.daoSession.getCDExhibitorCategoryDao().queryBuilder()
                .where(
                        CDExhibitorCategoryDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                )
                .orderAsc(CDExhibitorCategoryDao.Properties.Displayorder)
                .list();

        // For each category
        for(CDExhibitorCategory tblExhibitorCategory : mExhibitorCategories) {
            List<CDExhibitor> tblExhibitors = getExhibitorsById(tblExhibitorCategory.getId());
            // Once a non-"others" category with exhibitors is found, headers are shown from then on
            if (!tblExhibitorCategory.getName().equalsIgnoreCase(mContext.getString( R.string.others)) && tblExhibitors.size() > 0) {
                isOtherCategory = true;
            }
            if (!tblExhibitors.isEmpty()) {
                if(isOtherCategory){
                    mList.add(new ExhibitorListItem(true,  tblExhibitorCategory.getName(), tblExhibitorCategory));
                }
                for (CDExhibitor tblExhibitor : tblExhibitors) {
                    mList.add(new ExhibitorListItem(false, tblExhibitor));
                }
            }
        }
        return mList;
    }

    @Override
    public List<CDExhibitorCategory> getExhibitorCategory() {
        List<CDExhibitorCategory> mList = new ArrayList<>();

        // Get exhibitor category data
        List<CDExhibitorCategory> mExhibitorCategories = Dao.daoSession.getCDExhibitorCategoryDao().queryBuilder()
                .where(
                        CDExhibitorCategoryDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                )
                .orderAsc(CDExhibitorCategoryDao.Properties.Displayorder)
                .list();

        // For each category
        for(CDExhibitorCategory tblExhibitorCategory : mExhibitorCategories) {
            // Runs one count query per category and keeps only categories with at least one
            // exhibitor. The display order is preserved. Both the filter dialog and the fragment's
            // allChoices rely on this.
            long count = Dao.daoSession.getCDExhibitorDao().queryBuilder()
                    .where(
                            CDExhibitorDao.Properties.Exhibitorcategoryid.eq(tblExhibitorCategory.getId()),
                            CDExhibitorDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                    )
                    .count();
            if(count > 0){
                mList.add(tblExhibitorCategory);
            }
        }
        return mList;
    }

    @Override
    public List<ExhibitorListItem> searchExhibitorList(List<Long> exhibitorCategoryIds, String searchWord) {
        // Unlike getExhibitorList, matches here always get a category header. An empty id list
        // returns an empty list.
        List<ExhibitorListItem> mList = new ArrayList<>();

        // Loop the list to get filtered data
        if(exhibitorCategoryIds.size() > 0){
            for(int i = 0; i < exhibitorCategoryIds.size(); i++){
                // Get exhibitor category data
                List<CDExhibitorCategory> mExhibitorCategories = Dao.daoSession.getCDExhibitorCategoryDao().queryBuilder()
                        .where(
                                CDExhibitorCategoryDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                                CDExhibitorCategoryDao.Properties.Id.eq(exhibitorCategoryIds.get(i))
                        )
                        .orderAsc(CDExhibitorCategoryDao.Properties.Displayorder)
                        .list();

                // For each category
                for(CDExhibitorCategory tblExhibitorCategory : mExhibitorCategories) {
                    List<CDExhibitor> tblExhibitors = getExhibitorsById(tblExhibitorCategory.getId());
                    if (!tblExhibitors.isEmpty()) {
                        // The header item is created once per category and added just before its
                        // first matching exhibitor, so categories with no matches contribute no
                        // header.
                        ExhibitorListItem categoryItem = new ExhibitorListItem(true,  tblExhibitorCategory.getName(), tblExhibitorCategory);
                        for (CDExhibitor tblExhibitor : tblExhibitors) {
                            // The match is a case-insensitive substring test on booth name or
                            // name, so an empty search word matches every exhibitor.
                            if(tblExhibitor.getBoothname().toLowerCase().contains(searchWord.toLowerCase()) ||
                                    tblExhibitor.getName().toLowerCase().contains(searchWord.toLowerCase()) ){
                                if(!mList.contains(categoryItem)){
                                    mList.add(categoryItem);
                                }
                                mList.add(new ExhibitorListItem(false, tblExhibitor));
                            }
                        }
                    }
                }
            }
        }

        return mList;
    }

    /*
     * <<< PRESENTER
     * */

    /*
     * OTHERS >>>
     * */

    private List<CDExhibitor> getExhibitorsById(long id) {
        // Shared by both list builders: returns one category's exhibitors in the current instance,
        // ordered by display order.
        return Dao.daoSession.getCDExhibitorDao().queryBuilder()
                .where(
                        CDExhibitorDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDExhibitorDao.Properties.Exhibitorcategoryid.eq(id)
                )
                .orderAsc(CDExhibitorDao.Properties.Displayorder)
                .list();
    }

    /*
     * <<< OTHERS
     * */

}
