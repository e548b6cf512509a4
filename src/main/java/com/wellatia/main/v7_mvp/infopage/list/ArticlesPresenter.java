/*
 * Connects the article list view to the remote info-page service and to ArticlesHelper. fetchPages
 * calls the service off the main thread, then on the main thread replaces the module's stored
 * pages with the response and asks the view to redraw. getInfoPages reads stored pages
 * synchronously. onViewInactive drops the view so late results are ignored.
 */
package com.wellatia.main.v7_mvp.infopage.list;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.model.V7Article;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.InfoPageParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArticlesPresenter implements ArticlesContract.Presenter {

    // mView is also used as a flag to determine if rxjava should still send the result to the view or not
    @Nullable
    private ArticlesContract.View mView;

    ArticlesPresenter(ArticlesContract.View view) {
        this.mView = view;
    }


    /**
     * requestType is passed to the service unchanged; the view uses 0 on creation and 1 on
     * pull-to-refresh.
     */
    @Override
    @SuppressLint("CheckResult")
    public void fetchPages(int requestType) {
        Injection.provideRetrofitService().getInfopages(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                Constant.languageid,
                mView.getModuleId(),
                requestType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    // A result that arrives after onViewInactive is dropped.
                    if (mView == null) return;
                    if (response.body() != null) {
                        String stringBody = response.body().string();
                        // The JSON is parsed before anything is deleted, so a body without an
                        // infopages array goes to the error handler and leaves the stored pages in
                        // place. Old pages are deleted before the parser runs, and
                        // renderData(false) redraws from the database.
                        JSONArray array = new JSONObject(stringBody).getJSONArray("infopages");
                        Injection.provideArticlesHelper().deleteFromDB(mView.getModuleId());
                        InfoPageParser infoPageParser = new InfoPageParser();
                        infoPageParser.parse(array);
                        mView.renderData(false);
                    }


                }, (error) -> {
                    // Errors are only printed and recorded with Crashlytics; the view is not
                    // notified.
                    error.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(error);
                });
    }

    @Override
    public List<V7Article> getInfoPages(int moduleId) {

        return Injection.provideArticlesHelper().getInfoPages(moduleId);

    }

    @Override
    public void start() {
    }

    @Override
    public void onViewActive(ArticlesContract.View view) {
    }

    @Override
    public void onViewInactive() {
        this.mView = null;
    }

}
