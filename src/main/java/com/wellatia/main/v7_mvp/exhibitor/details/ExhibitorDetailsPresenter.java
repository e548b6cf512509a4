/*
 * Loads an exhibitor's details from a web service, rebuilds the locally cached rows from the
 * response, and reads exhibitor, booth and product data back out of the greenDAO session for the
 * view. fetchExhibitor and fetchContent each run their request on the io scheduler and handle the
 * result on the Android main thread. There they parse the JSON, write it through the parser
 * classes and only then call the view to render. The query methods read the same tables
 * synchronously, so they see whatever the last fetch stored. Every query is filtered by the
 * instance id read from local storage, which keeps the data of separate instances apart.
 */
package com.wellatia.main.v7_mvp.exhibitor.details;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDBooth;
import com.wellatia.main.greendao.CDBoothDao;
import com.wellatia.main.greendao.CDBoothItem;
import com.wellatia.main.greendao.CDBoothItemDao;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.greendao.CDExhibitorDao;
import com.wellatia.main.greendao.CDExhibitorProduct;
import com.wellatia.main.greendao.CDExhibitorProductDao;
import com.wellatia.main.greendao.CDFloorplan;
import com.wellatia.main.greendao.CDFloorplanDao;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDProductCategory;
import com.wellatia.main.greendao.CDProductCategoryDao;
import com.wellatia.main.shared.model.V7ExhibitorBooth;
import com.wellatia.main.shared.util.ErrorUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.infopage.ContentType;
import com.wellatia.main.v7_mvp.virtual.shared.LiveDetails;
import com.wellatia.main.v7_mvp.virtual.shared.LiveSettings;
import com.wellatia.main.webservice.parser.BoothItemParser;
import com.wellatia.main.webservice.parser.BoothParser;
import com.wellatia.main.webservice.parser.ContentParser;
import com.wellatia.main.webservice.parser.ExhibitorParser;
import com.wellatia.main.webservice.parser.ExhibitorProductParser;
import com.wellatia.main.webservice.parser.FloorplanParser;
import com.wellatia.main.webservice.parser.InfoPageParser;
import com.wellatia.main.webservice.parser.PersonnelParser;
import com.wellatia.main.webservice.parser.ProductCategoryParser;
import com.wellatia.main.webservice.parser.ProfileParser;
import com.wellatia.main.webservice.parser.ProjectFolderParser;
import com.wellatia.main.webservice.parser.ProjectParser;
import com.wellatia.main.webservice.parser.QuizParser;
import com.wellatia.main.webservice.parser.RoomParser;
import com.wellatia.main.webservice.parser.ScheduleParser;
import com.wellatia.main.webservice.parser.SurveyParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The only place mView is assigned is the constructor, and onViewActive and onViewInactive leave
 * it unchanged, so every callback goes to the view given at construction.
 */
public class ExhibitorDetailsPresenter implements ExhibitorDetailsContract.Presenter {
    private Context                         mContext;
    private ExhibitorDetailsContract.View   mView;

    ExhibitorDetailsPresenter(Context context, ExhibitorDetailsContract.View view) {
        mContext = context;
        mView = view;
    }

    /**
     * Requests one exhibitor with its products, categories, booths, booth items, floorplans,
     * representatives and event room. It replaces the cached rows for the current instance and
     * then hands the view everything it renders; reload is passed to the service unchanged.
     */
    @Override
    public void fetchExhibitor(int id, int reload) {
        // Credentials are read on each call, so a changed instance or language is used by the next
        // fetch.
        String apiKey = LocalStorageUtil.getStringVariable("apikey");
        String instanceId = LocalStorageUtil.getStringVariable("instanceid");
        int languageId = LocalStorageUtil.getIntVariable("languageid");

        // Only the network call runs on the io scheduler; the JSON parsing and database writes
        // inside the success consumer run on the main thread.
        Injection.provideRetrofitService().getExhibitor(apiKey, instanceId, languageId, id, reload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A successful body goes through the cache rebuild, otherwise the error body
                    // is handled; when both are null nothing happens and the view is not called.
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        String instanceid = LocalStorageUtil.getStringVariable("instanceid");

                        // getJSONObject and getJSONArray throw when a key is missing or has
                        // another type. That throw ends this handler and reaches the throwable
                        // consumer before the deletes below have run.
                        JSONObject exhibitorObj = jsonObject.getJSONObject("exhibitor");
                        JSONArray exhibitorproducts = jsonObject.getJSONArray("exhibitorproducts");
                        JSONArray productcategoryObj = jsonObject.getJSONArray("productcategories");
                        JSONArray boothjson = jsonObject.getJSONArray("booths");
                        JSONArray boothitemjson = jsonObject.getJSONArray("boothitems");
                        JSONArray floorplanjson = jsonObject.getJSONArray("floorplans");

                        // These queries select every cached product, category, booth, booth item
                        // and floorplan of the instance, not just this exhibitor's, so rows the
                        // response no longer lists are gone after the refresh.
                        List<CDExhibitorProduct> exproducts = Dao.daoSession.getCDExhibitorProductDao().queryBuilder()
                                .where(CDExhibitorProductDao.Properties.Instanceid.eq(instanceid)).list();

                        List<CDProductCategory> productcategories = Dao.daoSession.getCDProductCategoryDao().queryBuilder()
                                .where(CDProductCategoryDao.Properties.Instanceid.eq(instanceid)).list();

                        List<CDBooth> booths = Dao.daoSession.getCDBoothDao().queryBuilder()
                                .where(CDBoothDao.Properties.Instanceid.eq(instanceid)).list();

                        List<CDBoothItem> boothitems = Dao.daoSession.getCDBoothItemDao().queryBuilder()
                                .where(CDBoothItemDao.Properties.Instanceid.eq(instanceid)).list();

                        List<CDFloorplan> floorplan = Dao.daoSession.getCDFloorplanDao().queryBuilder()
                                .where(CDFloorplanDao.Properties.Instanceid.eq(instanceid)).list();

                        // Each delete runs in its own transaction, separate from the parsing that
                        // follows, so an exception from a parser reaches the throwable consumer
                        // with these rows already removed.
                        Dao.daoSession.getCDExhibitorProductDao().deleteInTx(exproducts);
                        Dao.daoSession.getCDProductCategoryDao().deleteInTx(productcategories);
                        Dao.daoSession.getCDBoothDao().deleteInTx(booths);
                        Dao.daoSession.getCDBoothItemDao().deleteInTx(boothitems);
                        Dao.daoSession.getCDFloorplanDao().deleteInTx(floorplan);

                        // The exhibitor row is not among the deletes above; its parser receives
                        // the single object rather than an array.
                        new ExhibitorParser().parse(exhibitorObj);

                        new ExhibitorProductParser().parse(exhibitorproducts);

                        new ProductCategoryParser().parse(productcategoryObj);

                        new BoothParser().parse(boothjson);

                        new BoothItemParser().parse(boothitemjson);

                        new FloorplanParser().parse(floorplanjson);

                        // A missing or non-boolean isInterested value counts as not interested.
                        boolean isInterested = jsonObject.optBoolean("isInterested", false);
                        // retrieve representatives
                        JSONArray representativesObj = jsonObject.getJSONArray("representatives");
                        // LoganSquare maps each element through
                        // RepresentativeItem$$JsonObjectMapper, which keeps only the flat fields,
                        // so the nested profile is not part of these items.
                        String representativesStr = representativesObj.toString();
                        List<RepresentativeItem> represetatives = LoganSquare.parseList(representativesStr, RepresentativeItem.class);
                        // parse representatives
                        JSONArray profiles = new JSONArray();
                        // Each representative's nested profile object gets the representative's
                        // instanceid added, so every profile handed to ProfileParser carries it. A
                        // missing profile throws a JSONException and a non-object one a
                        // ClassCastException, and either ends the handler after the earlier
                        // parsers have written.
                        for(int i = 0;i < representativesObj.length(); i++){
                            JSONObject profileObj = (JSONObject) representativesObj.getJSONObject(i).get("profile");
                            profileObj.put("instanceid",representativesObj.getJSONObject(i).get("instanceid"));
                            profiles.put(profileObj);
                        }
                        new ProfileParser().parse(profiles);

                        // retrieve settings
                        JSONObject eventroomObj = jsonObject.getJSONObject("eventRoom");
                        // The eventRoom object must contain a settings object, and its roomId and
                        // eventRoomId are read as ints when rendering.
                        String settingsStr = eventroomObj.getJSONObject("settings").toString();
                        LiveSettings settings = LoganSquare.parse(settingsStr, LiveSettings.class);

                        // Event name, description and time are left empty. Only the remaining and
                        // waiting times come from the exhibitor object, and getInt throws if
                        // either is missing or not numeric.
                        LiveDetails details = new LiveDetails();
                        details.setEventDesc("");
                        details.setEventName("");
                        details.setEventTime("");
                        details.setRemainingTime(exhibitorObj.getInt("remainingTime"));
                        details.setWaitingTime(exhibitorObj.getInt("waitingTime"));

                        // The view is called only after all writes, so a read through getBooths or
                        // getProducts made from this call sees the new rows.
                        mView.renderVirtualExhibitorData(isInterested, represetatives, settings, details, eventroomObj.getInt("roomId"), eventroomObj.getInt("eventRoomId"));
                    } else if (response.errorBody() != null) {
                        // A response error body can be read only once, so its text is kept and
                        // used both for the JSONObject and for ErrorUtil.
                        String errorMsgStr = response.errorBody().string();
                        JSONObject errorMsg = new JSONObject(errorMsgStr);

                        // Unauthorised and invalid-object errors show the server's "error" text in
                        // a dialog, and getString throws if that key is absent. Every other error
                        // type shows the generic string resource as a toast.
                        switch (ErrorUtil.getErrorType(errorMsgStr)) {
                            case UNAUTHORISED:
                                mView.showErrorDialog(errorMsg.getString("error"));
                                break;

                            case INVALID_OBJECT:
                            case INVALID_OBJECT_ACCESS:
                                mView.showErrorDialog(errorMsg.getString("error"));
                                break;

                            default:
                                mView.showToastMessage(R.string.error_message_rest);
                                break;
                        }
                    }
                }, throwable -> {
                    // Network and parse failures are only printed and reported to Crashlytics. The
                    // view is not told, and unlike in fetchContent its loading state is not ended
                    // here.
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
    }

    /**
     * Requests the content linked to this exhibitor id under the "exhibitor" type with an empty
     * final argument. It stores the related records and the content list, then asks the view to
     * render.
     */
    @Override
    public void fetchContent(int id, int reload) {
        Injection.provideRetrofitService().getContents(LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                LocalStorageUtil.getIntVariable("languageid"),
                "exhibitor",
                id,
                reload,
                "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // With no view the whole response is dropped, neither read nor stored.
                    if (mView != null) {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            // All eleven arrays are read before any parser runs, so a missing key
                            // throws before anything is written.
                            JSONArray schedulejson = jsonObject.getJSONArray("schedules");
                            JSONArray infopagejson = jsonObject.getJSONArray("infopages");
                            JSONArray personnelsjson = jsonObject.getJSONArray("personnels");
                            JSONArray roomsjson = jsonObject.getJSONArray("rooms");
                            JSONArray surveysjson = jsonObject.getJSONArray("surveys");
                            JSONArray quizzesjson = jsonObject.getJSONArray("quizzes");
                            JSONArray projectsjson = jsonObject.getJSONArray("projects");
                            JSONArray projectfolderjson = jsonObject.getJSONArray("projectfolders");
                            JSONArray exhibitorjson = jsonObject.getJSONArray("exhibitors");
                            JSONArray floorplanjson = jsonObject.getJSONArray("floorplans");
                            JSONArray contentjson = jsonObject.getJSONArray("contents");
                            // No rows are deleted for these tables here, so the parsers write over
                            // whatever is already cached.
                            new InfoPageParser().parse(infopagejson);
                            new ScheduleParser().parse(schedulejson);
                            new PersonnelParser().parse(personnelsjson);
                            new RoomParser().parse(roomsjson);
                            new SurveyParser().parse(surveysjson);
                            new QuizParser().parse(quizzesjson);
                            new ProjectParser().parse(projectsjson);
                            new ProjectFolderParser().parse(projectfolderjson);
                            new ExhibitorParser().parse(exhibitorjson);
                            new FloorplanParser().parse(floorplanjson);
                            // The info helper's delete for this id and the exhibitor content type
                            // runs after the other parsers and immediately before ContentParser
                            // writes the new list.
                            Injection.provideInfoHelper().deleteContentFromDB(id, ContentType.TYPE_EXHIBITOR);
                            new ContentParser().parse(contentjson);

                            mView.renderContent(false);
                        } else if (response.errorBody() != null) {
                            String errorMsgStr = response.errorBody().string();
                            JSONObject errorMsg = new JSONObject(errorMsgStr);

                            switch (ErrorUtil.getErrorType(errorMsgStr)) {
                                case UNAUTHORISED:
                                    mView.showErrorDialog(errorMsg.getString("error"));
                                    break;

                                case INVALID_OBJECT:
                                case INVALID_OBJECT_ACCESS:
                                    mView.showErrorDialog(errorMsg.getString("error"));
                                    break;

                                default:
                                    mView.showToastMessage(R.string.error_message_rest);
                                    break;
                            }
                        }
                    }
                }, throwable -> {
                    // Failures are printed, reported to Crashlytics and end the view's loading
                    // state.
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    mView.hideLoading();
                });
    }

    /**
     * Returns what the info helper has stored for this id and type, such as the content
     * fetchContent writes.
     */
    @Override
    public List<CDContent> getContent(int id, int type) {
        return Injection.provideInfoHelper().getContents(id, type);
    }

    /**
     * The flag argument is always true. A successful response is ignored and failures are only
     * logged, so the view is never updated by this call.
     */
    @Override
    public void changeInterestOnExhibitor(int exhibitorId) {
        Injection.provideRetrofitService().changeInterestOnExhibitor(LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getIntVariable("languageid"),
                LocalStorageUtil.getStringVariable("instanceid"),
                true, exhibitorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, throwable -> {
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
    }

    /**
     * Returns the first exhibitor row with this id in the current instance, or null if none.
     * limit(1) keeps unique() from throwing when several rows match.
     */
    @Override
    public CDExhibitor getExhibitorProfile(int exhibitorId) {
        return Dao.daoSession.getCDExhibitorDao().queryBuilder()
                .where(CDExhibitorDao.Properties.Exhibitorid.eq(exhibitorId),
                        CDExhibitorDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .limit(1).unique();
    }

    /**
     * Returns an empty list, never null, unless the floorplan module is active and the exhibitor
     * has at least one booth item.
     */
    @Override
    public List<V7ExhibitorBooth> getBooths(int exhibitorId) {
        List<V7ExhibitorBooth> booths = new ArrayList<>();

        // The floorplan module counts as active when a row named "ipad_module_floorplan" with
        // Activated 1 exists. unique() expects at most one such row and throws when several match.
        boolean isExhibitorInBooth = (Dao.daoSession.getCDModuleDao().queryBuilder()
                .where(CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDModuleDao.Properties.Settingname.eq("ipad_module_floorplan"),
                        CDModuleDao.Properties.Activated.eq(1))
                .unique() != null);

        // Booth items link to exhibitors through type "exhibitor" and the exhibitor id stored in
        // Objectidid.
        boolean isBoothItemsEmpty = (Dao.daoSession.getCDBoothItemDao().queryBuilder()
                .where(CDBoothItemDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDBoothItemDao.Properties.Type.eq("exhibitor"),
                        CDBoothItemDao.Properties.Objectidid.eq(exhibitorId)).count() == 0);

        if (isExhibitorInBooth && !isBoothItemsEmpty) {
            List<CDBoothItem> items = Dao.daoSession.getCDBoothItemDao().queryBuilder()
                    .where(CDBoothItemDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                            CDBoothItemDao.Properties.Type.eq("exhibitor"),
                            CDBoothItemDao.Properties.Objectidid.eq(exhibitorId))
                    .list();
            if (items.size() > 0) {
                booths = new ArrayList<>();
                // Each booth item leads to a booth by booth id and then to a floorplan by the
                // booth's floorplan id. Items whose booth or floorplan is not cached are skipped;
                // for example, three items with one booth missing give at most two entries.
                for (CDBoothItem item : items) {
                    CDBooth booth = Dao.daoSession.getCDBoothDao().queryBuilder()
                            .where(CDBoothDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                                    CDBoothDao.Properties.Boothid.eq(item.getBoothid()))
                            .limit(1).unique();
                    if (booth == null) {
                        continue;
                    }

                    CDFloorplan floorplan = Dao.daoSession.getCDFloorplanDao().queryBuilder()
                            .where(CDFloorplanDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                                    CDFloorplanDao.Properties.Floorplanid.eq(booth.getFloorplanid())).limit(1).unique();

                    if (floorplan != null) {
                        booths.add(new V7ExhibitorBooth(floorplan, item));
                    }
                    // Sorting by floorplan displayorder after each addition leaves the list
                    // ascending on return. For example, floorplans with orders 2 and 1 come back
                    // with order 1 first.
                    Collections.sort(booths, (booth1, booth2) -> booth1.getCdFloorplan().getDisplayorder()
                            .compareTo(booth2.getCdFloorplan().getDisplayorder()));
                }
            }
        }
        return booths;
    }

    /**
     * Maps the exhibitor's product rows to category names, one per product whose category exists,
     * in query order and with repeats kept. For example, products in categories 5, 5 and 9, with 9
     * not cached, give category 5's name twice.
     */
    @Override
    public List<String> getProducts(int exhibitorId) {
        List<String> productCategories = new ArrayList<>();
        List<CDExhibitorProduct> products = Dao.daoSession.getCDExhibitorProductDao().queryBuilder()
                .where(CDExhibitorProductDao.Properties.Exhibitorid.eq(exhibitorId),
                        CDExhibitorProductDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .list();

        for (CDExhibitorProduct p : products) {
            CDProductCategory pc = Dao.daoSession.getCDProductCategoryDao().queryBuilder()
                    .where(CDProductCategoryDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                            CDProductCategoryDao.Properties.Id.eq(p.getProductcategoryid()))
                    .limit(1).unique();
            if (pc != null) {
                productCategories.add(pc.getName());
            }
        }
        return productCategories;
    }

    /**
     * These lifecycle callbacks do nothing, so the presenter starts no work of its own and keeps
     * its constructor view.
     */
    @Override
    public void onViewActive(ExhibitorDetailsContract.View activeView) {

    }

    @Override
    public void onViewInactive() {

    }

    @Override
    public void start() {

    }
}
