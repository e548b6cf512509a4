/*
 * Drives the home screen: it reads banners from the local greenDAO store, downloads feeds, related
 * content and menu modules from the REST service, replaces the stored rows for the current
 * instance, and then tells the view to redraw. The view reference is swapped by onViewActive and
 * cleared by onViewInactive. Each network callback that uses it checks it for null, because an
 * answer can arrive after the screen has gone. fetchFeeds and fetchModules work the same way:
 * delete the instance's old rows, parse the new arrays into the database, then notify the view.
 * getPreviewModules and getFilteredModules trim a module list for display.
 */
package com.wellatia.main.v7_mvp.home;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDBanner;
import com.wellatia.main.greendao.CDBannerDao;
import com.wellatia.main.greendao.CDFeed;
import com.wellatia.main.greendao.CDFeedDao;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.shared.model.HomeFeed;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.BmMeetingParser;
import com.wellatia.main.webservice.parser.ExhibitorParser;
import com.wellatia.main.webservice.parser.FeedParser;
import com.wellatia.main.webservice.parser.FloorplanParser;
import com.wellatia.main.webservice.parser.InfoPageParser;
import com.wellatia.main.webservice.parser.ModuleParser;
import com.wellatia.main.webservice.parser.PersonnelParser;
import com.wellatia.main.webservice.parser.ProjectFolderParser;
import com.wellatia.main.webservice.parser.ProjectParser;
import com.wellatia.main.webservice.parser.QuizParser;
import com.wellatia.main.webservice.parser.RoomParser;
import com.wellatia.main.webservice.parser.ScheduleParser;
import com.wellatia.main.webservice.parser.SurveyParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomePresenter implements HomeContract.Presenter {

    private final Context mContext;

    /**
     * Not final, because onViewActive replaces it and onViewInactive sets it to null while
     * requests may still be running.
     */
    private HomeContract.View mView;

    HomePresenter(Context mContext, HomeContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void onViewActive(HomeContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void onViewInactive() {
        this.mView = null;
    }

    @Override
    public List<CDBanner> getBannerList() {
        // Runs synchronously on the calling thread and returns only the banners of the stored
        // instance id, sorted by Displayorder from low to high.
        return Dao.daoSession.getCDBannerDao()
                .queryBuilder()
                .orderAsc(CDBannerDao.Properties.Displayorder)
                .where(CDBannerDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .list();
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchFeeds() {
        // With no view attached, no request is sent. The view can still be cleared while the
        // request is running, which is why the callbacks check it again.
        if (mView == null) {
            return;
        }
        Injection.provideRetrofitService()
                .getFeeds(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), LocalStorageUtil.getIntVariable("languageid"), 0)
                .subscribeOn(Schedulers.io())
                // One thread stores the answers, so two refreshes (feed posted, getsocial) never delete and insert the same rows at once.
                .observeOn(Schedulers.single())
                .subscribe(response -> {
                    // A null body means nothing is deleted or stored, and no view method is
                    // called, not even the error toast.
                    if (response.body() != null) {
                        String responseString = response.body().string();
                        JSONObject responseObject = new JSONObject(responseString);
                        // getJSONArray throws if any key is missing or is not an array. Every key
                        // is read before the delete below, so a malformed response goes to the
                        // error handler and leaves the stored feeds untouched.
                        JSONArray feedsArray = responseObject.getJSONArray("feeds");
                        JSONArray scheduleArray = responseObject.getJSONArray("schedules");
                        JSONArray infopageArray = responseObject.getJSONArray("infopages");
                        JSONArray personnelArray = responseObject.getJSONArray("personnels");
                        JSONArray roomsArray = responseObject.getJSONArray("rooms");
                        JSONArray surveysArray = responseObject.getJSONArray("surveys");
                        JSONArray quizzesArray = responseObject.getJSONArray("quizzes");
                        JSONArray projectsArray = responseObject.getJSONArray("projects");
                        JSONArray exhibitorsArray = responseObject.getJSONArray("exhibitors");
                        JSONArray floorplanArray = responseObject.getJSONArray("floorplans");
                        JSONArray projectFolderArray = responseObject.getJSONArray("projectfolders");
                        JSONArray bmMeetingArray = responseObject.getJSONArray("bmmeetings");
                        //Delete previous data
                        List<CDFeed> feeds = Dao.daoSession.getCDFeedDao()
                                .queryBuilder()
                                .where(CDFeedDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                                .list();
                        // Only CDFeed rows of the current instance are deleted here. Schedules,
                        // rooms and the other types are handed straight to their parsers.
                        Dao.daoSession.getCDFeedDao().deleteInTx(feeds);

                        //Parse response and store to database
                        new FeedParser().parse(feedsArray);
                        // The parsers run in sequence. If one throws, RxJava routes the exception
                        // to the error consumer: the old feeds are already gone and the earlier
                        // parsers' data is already stored.
                        new ScheduleParser().parse(scheduleArray);
                        new InfoPageParser().parse(infopageArray);
                        new PersonnelParser().parse(personnelArray);
                        new RoomParser().parse(roomsArray);
                        new SurveyParser().parse(surveysArray);
                        new QuizParser().parse(quizzesArray);
                        new ProjectParser().parse(projectsArray);
                        new ExhibitorParser().parse(exhibitorsArray);
                        new FloorplanParser().parse(floorplanArray);
                        new ProjectFolderParser().parse(projectFolderArray);
                        new BmMeetingParser().parse(bmMeetingArray);
                        // This runs on the single scheduler thread, not the Android main thread,
                        // so renderData(false) is called from that background thread.
                        if (mView != null) {
                            mView.renderData(false);
                        }
                    }
                }, e -> {
                    // Failures are printed, sent to Crashlytics, and shown as a toast only if a
                    // view is still attached. Like the success path, this runs on the single
                    // scheduler thread.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    if (mView != null) {
                        mView.showToastMessage(R.string.error_message_rest);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void updateLike(HomeFeed feed) {
        // The feed id is narrowed from Long to int for the request, and "feed" is passed as the
        // item type.
        final CDFeed feedItem = feed.getFeedItem();
        // The response is ignored. Nothing local is changed here, so any change to the like state
        // shown on screen has to happen elsewhere.
        Injection.provideRetrofitService()
                .updateLikeStatus(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), feedItem.getId().intValue(), "feed")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                        }, e -> {
                    // A failed like update is only logged and recorded. The user sees nothing.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                });
    }


    @Override
    public List<HomeFeed> getFeedList() {
       // Delegates entirely to the injected feed helper. The presenter keeps no feed list of its
       // own.
       return Injection.provideFeedHelper().getFeedList();
    }

    @Override
    public ArrayList<CDModule> getPreviewModules(ArrayList<CDModule> modules) {
        ArrayList<CDModule> filteredModules = new ArrayList<>();
        for (int i = 0; i < modules.size(); i++) {
            // Only indices 0 to 7 are considered, so at most eight modules come back. For example,
            // with ten modules and a logout module at index 3, seven are returned. Later entries
            // are looped over but never added.
            if (i <= 7) {
                CDModule module = modules.get(i);
                if (!module.getSettingname().equals("ipad_module_logout") &&
                        !module.getSettingname().equals("ipad_module_homepage") &&
                        !module.getSettingname().equals("ipad_module_profile") &&
                        !module.getSettingname().equals("ipad_module_refresh")) {
                    filteredModules.add(module);
                }
            }
        }
        return filteredModules;
    }

    @Override
    public ArrayList<CDModule> getFilteredModules(ArrayList<CDModule> modules) {
        ArrayList<CDModule> filteredModules = new ArrayList<>();
        for (CDModule module : modules) {
            // Same four setting names as in getPreviewModules, but applied to the whole list with
            // no cap. The input order is kept.
            if (!module.getSettingname().equals("ipad_module_logout") &&
                    !module.getSettingname().equals("ipad_module_homepage") &&
                    !module.getSettingname().equals("ipad_module_profile") &&
                    !module.getSettingname().equals("ipad_module_refresh")) {
                filteredModules.add(module);
            }
        }
        return filteredModules;
    }

    @Override
    public void fetchModules() {
        // Unlike fetchFeeds, this sends the request even when no view is attached. Results are
        // observed on the main thread, so renderModules and the toast run on the UI thread.
        Injection.provideRetrofitService()
                .getMenuItems(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), LocalStorageUtil.getIntVariable("languageid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.body() != null) {
                        String responseString = response.body().string();
                        JSONObject responseObject = new JSONObject(responseString);
                        JSONArray modulesArray = responseObject.getJSONArray("modules");
                        // An empty modules array leaves the stored menu as it is and does not
                        // notify the view. This prevents an empty reply from wiping the menu.
                        if (modulesArray.length() > 0) {
                            List<CDModule> modules = Dao.daoSession.getCDModuleDao()
                                    .queryBuilder()
                                    .where(CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                                    .list();
                            // The old modules of this instance are deleted before parsing, so the
                            // stored menu then holds only what this response contains.
                            Dao.daoSession.getCDModuleDao().deleteInTx(modules);
                            new ModuleParser().parse(modulesArray);
                            if (mView != null) {
                                mView.renderModules();
                            }
                        }

                    }
                }, e -> {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    if (mView != null) {
                        mView.showToastMessage(R.string.error_message_rest);
                    }
                });
    }

}
