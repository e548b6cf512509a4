/*
 * Loads one module's personnel and categories from the server, replaces the module's stored copies
 * and tells the attached view to redraw. Reads made for the view go straight to the personnel
 * helper. The network call runs on the io scheduler and its result is handled on the main thread.
 * There, the view reference is checked before each use; the constructor and onViewActive set it,
 * and onViewInactive clears it.
 */
package com.wellatia.main.v7_mvp.personnel.list;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.greendao.CDPersonnelCategory;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.PersonnelCategoryParser;
import com.wellatia.main.webservice.parser.PersonnelParser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class V7PersonnelListPresenter implements V7PersonnelListContract.Presenter {

    @Nullable private
    V7PersonnelListContract.View mView;

    V7PersonnelListPresenter(V7PersonnelListContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void start() { }

    @Override
    public void fetchPersonnels(final int runonce, final int moduleId) {
        Observable<Response<ResponseBody>> observable = Injection.provideRetrofitService().getPersonnels(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                Constant.languageid, moduleId, runonce);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Response<ResponseBody> response) -> {
                    // A detached view gets nothing: the body is closed to release the connection,
                    // and the stored data is left unchanged.
                    if (mView == null) {
                        if (response != null && response.body() != null) response.body().close();
                        return;
                    }
                    if (response != null && response.body() != null) {
                        // Both arrays are read before anything is deleted, so a missing key throws
                        // before the store is touched. RxJava routes exceptions thrown in this
                        // handler to the error handler below.
                        JSONObject jobj = new JSONObject(response.body().string());
                        JSONArray personnelarray = jobj.getJSONArray("personnels");
                        JSONArray personnelcategoryarray = jobj.getJSONArray("categories");
                        // Each kind is deleted for this module before its parser runs on the new
                        // array.
                        Injection.providePersonnelHelper().deleteCategoriesFromDB(moduleId);
                        new PersonnelCategoryParser().parse(personnelcategoryarray);
                        Injection.providePersonnelHelper().deletePersonnelFromDB(moduleId);
                        new PersonnelParser().parse(personnelarray);
                        // Categories are rendered first because that settles the category the list
                        // filters by. initView then refreshes the title and the search bar's
                        // visibility.
                        mView.renderCategories(false);
                        mView.renderPersonnelList(false);
                        mView.initView();
                    }
                }, throwable -> {
                    // Errors, including a failed parse, are always recorded to Crashlytics, and
                    // the user gets a toast only while a view is attached.
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    if (mView != null) mView.showToastMessage(R.string.error_message_rest);
                });
    }

    @Override
    public List<CDPersonnelCategory> getCategories(final int moduleId) {
        return Injection.providePersonnelHelper().getSpeakerCategories(moduleId);
    }

    @Override
    public List<CDPersonnel> getPersonnels(int moduleId, int categoryId) {
        return Injection.providePersonnelHelper().getPersonnelList(moduleId, categoryId);
    }

    @Override
    public List<CDPersonnel> getPersonnelListByModuleId(int moduleId) {
        return Injection.providePersonnelHelper().getPersonnelListByModuleId(moduleId);
    }

    @Override
    public void onViewActive(V7PersonnelListContract.View view) { mView = view; }

    @Override
    public void onViewInactive() {
        mView = null;
    }
}
