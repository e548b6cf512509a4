/*
 * Sends the event password to the remote service and, on success, rewrites the locally stored
 * event data from the reply. fetchEvent runs the request on an IO thread and handles the response
 * on the main thread, so the View callbacks touch the UI from that thread. A reply body is parsed
 * into instance, other events, organisation, languages and banners by the parser classes, the
 * stored CDInstance's status flags are updated, and renderView is called; an error body yields the
 * server's error text via showErrorMessage. The only state is the latest subscription, which
 * onViewInactive disposes.
 */
package com.wellatia.main.v7_mvp.event_details.event_password;

import android.annotation.SuppressLint;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDInstance;
import com.wellatia.main.greendao.CDInstanceDao;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.greendao.CDLanguageDao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.BannerParser;
import com.wellatia.main.webservice.parser.InstanceParser;
import com.wellatia.main.webservice.parser.LanguageParser;
import com.wellatia.main.webservice.parser.OrganisationParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventPasswordPresenter implements EventPasswordContract.Presenter {

    private final EventPasswordContract.View mView;
    /**
     * Holds only the most recent subscription; a second fetchEvent overwrites it, so
     * onViewInactive then cancels just that one.
     */
    private Disposable mDisposable;

    EventPasswordPresenter(EventPasswordContract.View view) {
        this.mView = view;
    }

    @Override
    public void onViewActive(EventPasswordContract.View view) {

    }

    @Override
    public void onViewInactive() {
        // Skips the call when no fetch has run yet or the subscription is already disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void start() {

    }

    /**
     * CheckResult is suppressed; the Disposable returned by subscribe is stored in mDisposable.
     */
    @SuppressLint("CheckResult")
    @Override
    public void fetchEvent(String password, int instanceId) {

        // The API key kept locally under apikey is sent along with the instance id and password.
        String secretKey = LocalStorageUtil.getStringVariable("apikey");
        mDisposable = Injection.provideRetrofitService().getEvent(secretKey, instanceId, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response.body() != null) {

                        // An exception thrown while handling the reply, such as a missing JSON
                        // key, is passed by RxJava from this success callback to the error
                        // consumer below.
                        JSONObject jsonObject = new JSONObject(response.body().string());

                        // Existing languages for this instance are deleted before the new ones are
                        // parsed, so the parsed list replaces them rather than adding to them; if
                        // a later step throws, the deleted rows stay gone.
                        List<CDLanguage> languageList = Dao.daoSession.getCDLanguageDao().queryBuilder().where(CDLanguageDao.Properties.Instanceid.eq(instanceId)).list();
                        Dao.daoSession.getCDLanguageDao().deleteInTx(languageList);

                        JSONObject instanceObject = jsonObject.getJSONObject("instance");
                        JSONArray otherEvents = jsonObject.getJSONArray("otherEvents");
                        InstanceParser instanceParser = new InstanceParser();
                        instanceParser.parse(instanceObject);
                        InstanceParser otherParser = new InstanceParser();
                        // The same parser type is given a single instance object above and the
                        // array of other events here.
                        otherParser.parse(otherEvents);

                        JSONObject accountObject = instanceObject.getJSONObject("account");
                        OrganisationParser organisationParser = new OrganisationParser();
                        organisationParser.parse(accountObject);

                        JSONArray languageArray = instanceObject.getJSONArray("languages");
                        LanguageParser languageParser = new LanguageParser();
                        languageParser.parse(languageArray);

                        //Parse Banner
                        JSONArray banners = instanceObject.getJSONArray("banners");
                        BannerParser parser = new BannerParser();
                        parser.parse(banners);

                        // Flattens every other event's banners into one array, e.g. two events
                        // with 2 and 3 banners give 5 entries, so a single BannerParser pass
                        // handles them all.
                        JSONArray otherBanners = new JSONArray();
                        for (int i = 0; i < otherEvents.length(); i++) {

                            JSONObject object = otherEvents.getJSONObject(i);
                            JSONArray bannerArray = object.getJSONArray("banners");

                            for (int j = 0; j < bannerArray.length(); j++) {

                                otherBanners.put(bannerArray.getJSONObject(j));
                            }
                        }

                        BannerParser bannerParser = new BannerParser();
                        bannerParser.parse(otherBanners);

                        //user status
                        CDInstance instance = Dao.daoSession.getCDInstanceDao().queryBuilder().where(CDInstanceDao.Properties.Instanceid.eq(instanceId)).unique();
                        // Each flag is read as an int from the top level of the reply, not from
                        // the instance object.
                        instance.setIsRegistered(jsonObject.getInt("isRegistered"));
                        instance.setIsActivated(jsonObject.getInt("isActivated"));
                        instance.setIsAllowGuest(jsonObject.getInt("isAllowGuest"));
                        instance.setIsRegistrationOpened(jsonObject.getInt("isRegistrationOpened"));
                        instance.setIsLoginEnabled(jsonObject.getInt("isLoginEnabled"));
                        instance.setIsPreviewAvailable(jsonObject.getInt("isPreviewAvailable"));
                        Dao.daoSession.update(instance);
                        // Called only after the database update has been written.
                        mView.renderView(false);

                    } else if (response.errorBody() != null) {

                        // The error body must be JSON holding an error string, or parsing throws
                        // into the error consumer; when neither body nor error body exists, the
                        // view gets no callback.
                        String errorResult = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorResult);
                        String errorString = jsonObject.getString("error");
                        mView.showErrorMessage(errorString);
                    }
                }, throwable -> {
                    // Failures are only printed and sent to Crashlytics; the view is not told.
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
    }
}
