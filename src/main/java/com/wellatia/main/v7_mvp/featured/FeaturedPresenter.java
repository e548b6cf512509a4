/*
 * Downloads the event list into the local greenDAO tables, then reads those tables back for the
 * featured screen's view. fetchEventAvailable clears the stored instances, merges every instance's
 * banners into one array for BannerParser, runs InstanceParser on the upcoming and past arrays and
 * then tells the view to render. getEventList and getOrganizationList only read the database, so
 * they return whatever the last fetch and parse left there. Network results arrive on the main
 * thread, which is why the callbacks can touch mView directly.
 */
package com.wellatia.main.v7_mvp.featured;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDInstance;
import com.wellatia.main.greendao.CDInstanceDao;
import com.wellatia.main.greendao.CDOrganisation;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.NetworkUtil;
import com.wellatia.main.webservice.parser.BannerParser;
import com.wellatia.main.webservice.parser.InstanceParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONObject;

public class FeaturedPresenter implements FeaturedContract.Presenter {

    /**
     * Set once in the constructor; it receives renderData and unread-count updates, and
     * onViewActive does not replace it.
     */
    private FeaturedContract.View mView;
    private Context mContext;

    FeaturedPresenter(Context context, FeaturedContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void onViewActive(FeaturedContract.View view) {

    }

    @Override
    public void onViewInactive() {

    }

    @Override
    public void fetchEventAvailable() {
        // The API key is read from local storage on each call. The success lambda acts only on a
        // non-null body, and RxJava passes a JSON exception thrown inside it to the error
        // consumer.
        Injection.provideRetrofitService().eventsAvailable(
                LocalStorageUtil.getStringVariable("apikey"), "90")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.body() != null) {

                        // Stored instances are cleared before the response is parsed.
                        Dao.daoSession.getCDInstanceDao().deleteAll();

                        JSONObject obj = new JSONObject(response.body().string());
                        JSONArray upcomingInstances = obj.getJSONObject("instances").getJSONArray("upcoming");
                        JSONArray pastInstances = obj.getJSONObject("instances").getJSONArray("past");

                        // Banners from upcoming and past instances are merged, upcoming first, so
                        // one BannerParser call covers both; e.g. 2 upcoming instances with 3
                        // banners each and 1 past instance with 1 banner give a 7-element array.
                        JSONArray bannerArray = new JSONArray();
                        for (int h = 0; h < upcomingInstances.length(); h++) {
                            JSONArray bannerArrayResp = upcomingInstances.getJSONObject(h).getJSONArray("banners");
                            for (int i = 0; i < bannerArrayResp.length(); i++) {
                                bannerArray.put(bannerArrayResp.getJSONObject(i));
                            }
                        }

                        for (int h = 0; h < pastInstances.length(); h++) {
                            JSONArray bannerArrayResp = pastInstances.getJSONObject(h).getJSONArray("banners");
                            for (int i = 0; i < bannerArrayResp.length(); i++) {
                                bannerArray.put(bannerArrayResp.getJSONObject(i));
                            }
                        }

                        BannerParser bannerParser = new BannerParser();
                        bannerParser.parse(bannerArray);

                        new InstanceParser().parse(upcomingInstances);
                        new InstanceParser().parse(pastInstances);

                        // Organisation rows are cleared after the parsers run and just before the
                        // view is told to render.
                        Dao.daoSession.getCDOrganisationDao().deleteAll();

                        mView.renderData(false);

                    }
                }, error -> {
                    // Failures are only reported, and the view gets no callback.
                    FirebaseCrashlytics.getInstance().recordException(error);
                });
    }

    @Override
    public List<CDInstance> getEventList() {

        // Builds one flat list for a sectioned adapter: upcoming and ongoing rows, then past rows,
        // with each group led by a header row.
        List<CDInstance> upcomingEventList = new ArrayList<>();
        List<CDInstance> pastEventList = new ArrayList<>();

        // ongoing events are listed together with the upcoming ones
        QueryBuilder<CDInstance> upcomingQuery = Dao.daoSession.getCDInstanceDao().queryBuilder();
        List<CDInstance> tempUpcoming = upcomingQuery
                .where(upcomingQuery.or(CDInstanceDao.Properties.IsOngoing.eq(1), CDInstanceDao.Properties.IsPast.eq(0)))
                .orderAsc(CDInstanceDao.Properties.Timestamp_start)
                .list();

        // Past rows are ordered newest start first, the reverse of the upcoming order.
        List<CDInstance> tempPast = Dao.daoSession.getCDInstanceDao().queryBuilder()
                .where(CDInstanceDao.Properties.IsPast.eq(1))
                .orderDesc(CDInstanceDao.Properties.Timestamp_start)
                .list();

        // Offline, only instances whose id string GeneralUtil.isOfflineMode accepts are kept;
        // online, every queried row is shown.
        if(!NetworkUtil.getInstance().isNetworkAvailable(mContext)) {

            for(CDInstance instance: tempUpcoming) {
                if(GeneralUtil.isOfflineMode(String.valueOf(instance.getInstanceid()))) {
                    upcomingEventList.add(instance);
                }
            }

            for(CDInstance instance: tempPast) {
                if(GeneralUtil.isOfflineMode(String.valueOf(instance.getInstanceid()))) {
                    pastEventList.add(instance);
                }
            }
        } else {
            upcomingEventList.addAll(tempUpcoming);
            pastEventList.addAll(tempPast);
        }

        List<CDInstance> list = new ArrayList<>();
        // A group gets a header only when it is non-empty; e.g. 2 upcoming and 0 past give
        // [upcoming header, e1, e2], and no rows give an empty list.
        if(upcomingEventList.size() > 0) {
            // Header rows are blank instances flagged with setIsHeader, so the event adapter can
            // pick the header view type from getIsHeader.
            CDInstance myUpcomingEvents = new CDInstance();
            myUpcomingEvents.setHeaderTitle(mContext.getString(R.string.my_upcoming_events));
            myUpcomingEvents.setIsHeader(true);
            upcomingEventList.add(0, myUpcomingEvents);
            list.addAll(upcomingEventList);
        }
        if(pastEventList.size() > 0) {
            CDInstance myPastEvents = new CDInstance();
            myPastEvents.setHeaderTitle(mContext.getString(R.string.my_past_events));
            myPastEvents.setIsHeader(true);
            pastEventList.add(0, myPastEvents);
            list.addAll(pastEventList);
        }

        return list;
    }

    @Override
    public List<CDOrganisation> getOrganizationList() {
        // Returns every stored organisation, with no ordering applied.
        return Dao.daoSession.getCDOrganisationDao().queryBuilder().list();
    }

    @Override
    public void getUnreadNotificationCount() {
        // If the response lacks unreadNotificationCount, getInt throws and the exception goes to
        // the error consumer, so the view's count stays unchanged.
        Injection.provideRetrofitService().getUserNotificationsCount(
                LocalStorageUtil.getStringVariable("apikey"), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.body() != null) {
                        JSONObject responseJSONObject = new JSONObject(response.body().string());
                        int unreadNotificationCount = responseJSONObject.getInt("unreadNotificationCount");
                        mView.updateUnreadNotificationCount(unreadNotificationCount);

                    }
                }, error -> {
                    error.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(error);
                });
    }
}
