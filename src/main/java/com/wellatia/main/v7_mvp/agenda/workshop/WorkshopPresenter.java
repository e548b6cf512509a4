/*
 * Drives a workshop screen: it fetches the workshop's groups and child schedules from the server,
 * runs them through the parsers, reads the stored rows back from the local greenDAO tables and
 * hands the result to the view. updateLocalSchedules starts the refresh, and its response callback
 * fills the shared statics Constant.groupid and Constant.groups. getScheduleList then uses those
 * statics as a filter, so the group step has to finish before the schedule query. Joining or
 * leaving a group posts to the server and, on success, runs the same refresh again. The view
 * reference is swapped by onViewActive and cleared by onViewInactive, and several methods return
 * early when it is null.
 */
package com.wellatia.main.v7_mvp.agenda.workshop;

import android.content.Context;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.greendao.CDGroup;
import com.wellatia.main.greendao.CDGroupDao;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.shared.model.WorkshopItem;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.v7_mvp.agenda.AgendaHelper;
import com.wellatia.main.webservice.parser.GroupParser;
import com.wellatia.main.webservice.parser.ScheduleParser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkshopPresenter implements WorkshopContract.Presenter {

    private Context mContext;
    /**
     * Replaced by onViewActive and set to null by onViewInactive; start, updateLocalSchedules and
     * getScheduleList return early when it is null, so work that finishes after the screen is gone
     * does nothing there.
     */
    private WorkshopContract.View mView;

    public WorkshopPresenter(Context context, WorkshopContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void onViewActive(WorkshopContract.View view) {
        this.mView = view;
    }

    @Override
    public void onViewInactive() {
        this.mView = null;
    }

    @Override
    public void start() {
        //check null for view
        if (mView == null) return;

        // A failure inside initView is caught and printed, so start does not throw.
        try {
            mView.initView();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * retrieve workshop groups and schedules
     * saves them to local database
     */
    @Override
    public void updateLocalSchedules(){
        //check null for view
        if (mView == null) return;
        // The progress bar is shown before the request is made; the request itself runs in the
        // background.
        mView.showProgressBar();
        try {
            // The POST carries the api key and instance id from local storage and the parent
            // schedule id from the view, and the response is read as a JSON object; failures go to
            // the shared default error listener.
            RestUtil.post()
                    .atUrl(Urls.GetGroupWorkshop)
                    .forJsonObject()
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("scheduleid", mView.getmParentScheduleId())
                    .onResponseListener(new RestUtil.ResponseListener() {
                        @Override
                        public void onResponse(Object response) {
                            // The response may hold a "groups" array, a "schedules" array or both;
                            // optJSONArray returns null for a missing key, so each section is
                            // simply skipped when absent.
                            JSONObject result = (JSONObject) response;
                            JSONArray groups_result = result.optJSONArray("groups");
                            if (groups_result != null){
                                GroupParser groupParser = new GroupParser();
                                groupParser.parse(groups_result);

                                //set group ids
                                List<CDGroup> list = Dao.daoSession.getCDGroupDao().queryBuilder()
                                        .where(CDGroupDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                                        .list();
                                // The statics are reset only when at least one group row exists
                                // for this instance: groupid takes the first row's id and groups
                                // takes every row's id, so rows 12 and 15 give groupid 12 and
                                // groups [12, 15]. With no rows the earlier values stay.
                                if (list != null && list.size() > 0) {
                                    Constant.groups = new ArrayList<>();
                                    Constant.groupid = list.get(0).getId().intValue();
                                    for (CDGroup group : list) {
                                        Constant.groups.add(group.getId().intValue());
                                    }
                                }
                            }


                            JSONArray schedules_result = result.optJSONArray("schedules");
                            if(schedules_result != null) {
                                ScheduleParser scheduleParser = new ScheduleParser();
                                scheduleParser.parse(schedules_result);
                            }

                            // The list is reloaded only for a non-empty schedules array; a missing
                            // or empty array leaves the view's current list as it is.
                            if(schedules_result != null && schedules_result.length() != 0) {
                                getScheduleList();
                            }
                        }
                    }).onErrorListener(GeneralUtil.getDefaultErrorListener()).callInBackground();
        } catch (JSONException e) {
            // A JSONException from building the request parameters is printed and no request is
            // sent.
            e.printStackTrace();
        }
    }

    /**
     * Queries local schedules of the current instance whose parent is the view's schedule, turns
     * them into WorkshopItems through AgendaHelper, and passes the list to the view before asking
     * it to render. A row passes only if it is public (privateid 0) or private to the stored user
     * id, and ungrouped (groupid 0) or in one of the user's groups.
     */
    public void getScheduleList() {
        //check null for view
        if (mView == null) return;
        QueryBuilder queryBuilder = Dao.daoSession.getCDScheduleDao().queryBuilder();
        // The sort keys apply in array order: first day, then start time within a day, then
        // display order to break ties.
        Property[] ordering = new Property[3];
        ordering[0] = CDScheduleDao.Properties.Day;
        ordering[1] = CDScheduleDao.Properties.Starttime;
        ordering[2] = CDScheduleDao.Properties.Displayorder;

        List<WorkshopItem> schedules = AgendaHelper.processWorkshopItems(
                queryBuilder.where(CDScheduleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDScheduleDao.Properties.Parentid.eq(mView.getmParentScheduleId()),
                        queryBuilder.or(CDScheduleDao.Properties.Privateid.eq(0),
                                CDScheduleDao.Properties.Privateid.eq(LocalStorageUtil.getIntVariable("userid"))),
                        queryBuilder.or(CDScheduleDao.Properties.Groupid.eq(0),
                                CDScheduleDao.Properties.Groupid.eq(Constant.groupid),
                                CDScheduleDao.Properties.Groupid.in(Constant.groups)))
                        .orderAsc(ordering)
                        .list()
        );

        //pass list of WorkshopItems to view to update adapter
        mView.setSchedules(schedules);
        mView.renderScheduleAdapter();
    }

    /**
     * Fetches the schedule whose id equals the view's parent schedule id within the current
     * instance; limit(1) keeps unique() to one row. The view gets the row, or null if none
     * matches, and is then asked to build the parent schedule view.
     */
    @Override
    public void getParentSchedule() {

        CDSchedule parent_schedule = Dao.daoSession.getCDScheduleDao().queryBuilder()
                .where(CDScheduleDao.Properties.Scheduleid.eq(mView.getmParentScheduleId()),
                        CDScheduleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .limit(1)
                .unique();

        //update workshop view with group detail
        mView.setSchedule(parent_schedule);
        mView.setupParentScheduleView();
    }


    /**
     * Sends the chosen group id and the parent schedule id. On success updateLocalSchedules runs
     * again, so the new membership changes which grouped schedules pass the filter in
     * getScheduleList.
     */
    @Override
    public void joinWorkshopGroup(int selectedgroupid) {
        try {
            RestUtil.post()
                    .atUrl(Urls.JoinGroupWorkshop)
                    .forJsonObject()
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("selectedgroupid", selectedgroupid)
                    .putInputParams("parentscheduleid", mView.getmParentScheduleId())
                    .onResponseListener(new RestUtil.ResponseListener() {
                        @Override
                        public void onResponse(Object response) {
                            //after success join / leave , reload services / sessions under workshop
                            updateLocalSchedules();
                        }
                    })
                    .onErrorListener(GeneralUtil.getDefaultErrorListener())
                    .callInBackground();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the schedule id to leave and reads the reply as a string whose content is not used; a
     * successful reply starts the same refresh that joining does.
     */
    @Override
    public void leaveWorkshopGroup(int scheduleid) {
        try {
            RestUtil.post()
                    .atUrl(Urls.LeaveGroupWorkshop)
                    .forString()
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("scheduleid", scheduleid)
                    .onResponseListener(new RestUtil.ResponseListener() {
                        @Override
                        public void onResponse(Object response) {
                            //after success join / leave , reload services / sessions under workshop
                            updateLocalSchedules();
                        }
                    })
                    .onErrorListener(GeneralUtil.getDefaultErrorListener())
                    .callInBackground();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
