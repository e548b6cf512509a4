/*
 * Drives the agenda-details screen: it reads the current schedule from the local greenDAO store
 * and passes its header, time slot and content counts to the view, and it can also load a virtual
 * event room or an exhibitor's contents from the Retrofit service. A successful event-room
 * response ends by calling getScheduleObject, which calls getContent once a schedule row is found,
 * so one request refreshes the whole screen. onViewActive sets the view reference and
 * onViewInactive clears it, and the local steps return early while it is null. Network calls run
 * on the io scheduler, and their results arrive on the Android main thread.
 */
package com.wellatia.main.v7_mvp.agenda.details;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.v7_mvp.agenda.AgendaHelper;
import com.wellatia.main.v7_mvp.agenda.AgendaType;
import com.wellatia.main.v7_mvp.virtual.shared.LiveDetails;
import com.wellatia.main.v7_mvp.virtual.shared.LiveSettings;
import com.wellatia.main.webservice.parser.ContentParser;
import com.wellatia.main.webservice.parser.ExhibitorParser;
import com.wellatia.main.webservice.parser.FloorplanParser;
import com.wellatia.main.webservice.parser.InfoPageParser;
import com.wellatia.main.webservice.parser.PersonnelParser;
import com.wellatia.main.webservice.parser.ProjectFolderParser;
import com.wellatia.main.webservice.parser.ProjectParser;
import com.wellatia.main.webservice.parser.QuizParser;
import com.wellatia.main.webservice.parser.RoomParser;
import com.wellatia.main.webservice.parser.ScheduleParser;
import com.wellatia.main.webservice.parser.SurveyParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AgendaDetailsPresenter implements AgendaDetailsContract.Presenter {

    private  Context mContext;
    private AgendaDetailsContract.View mView;

    public AgendaDetailsPresenter(Context context, AgendaDetailsContract.View view)
    {
        mContext = context;
        mView=view;
    }

    @Override
    public void getScheduleEventRoom(int scheduleid) {
        // The api key, instance id and language id come from local storage. Results are observed
        // on the main thread so the callback can touch the view.
        Injection.provideRetrofitService().
                getScheduleEventRoom(LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        LocalStorageUtil.getIntVariable("languageid"), scheduleid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An empty body skips rendering but still falls through to getScheduleObject
                    // below.
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        JSONObject eventRoom = jsonObject.getJSONObject("eventRoom");
                        JSONObject schedule = jsonObject.getJSONObject("schedule");

                        // Only the settings object is bound to LiveSettings through LoganSquare;
                        // the schedule fields are copied into LiveDetails by hand.
                        LiveSettings settings = LoganSquare.parse(eventRoom.getJSONObject("settings").toString(), LiveSettings.class);
                        LiveDetails liveDetails = new LiveDetails();
                        liveDetails.setEventDesc(schedule.getString("description"));
                        liveDetails.setEventName(schedule.getString("name"));
                        int startTime = schedule.getInt("starttime");
                        int endTime = schedule.getInt("endtime");
                        // Equal start and end times show one time. Otherwise, if TimeUtil formats
                        // them as A and B, the slot reads "A - B".
                        if (startTime == endTime) {
                            liveDetails.setEventTime(TimeUtil.getFormattedTime(startTime));
                        }
                        else {
                            liveDetails.setEventTime(TimeUtil.getFormattedTime(startTime).concat(" - ").concat(TimeUtil.getFormattedTime(endTime)));
                        }
                        liveDetails.setRemainingTime(schedule.getInt("remainingTime"));
                        liveDetails.setWaitingTime(schedule.getInt("waitingTime"));

                        mView.renderVirtualAgendaData(settings, liveDetails, eventRoom.getInt("roomId"), eventRoom.getInt("eventRoomId"));
                    }
                    // Reached after every response that parses, so the stored schedule, header and
                    // content are reloaded even when the body was empty.
                    getScheduleObject();

                }, error -> {
                    // A JSONException thrown inside the success lambda, such as a missing key,
                    // also ends up here, so getScheduleObject is skipped. Failures are printed and
                    // recorded in Crashlytics, and the view is told nothing.
                    error.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(error);

                });
    }

    @Override
    public void start() {

    }

    @Override
    public void onViewActive(AgendaDetailsContract.View view) {
        // Replaces the view the constructor was given; the guard clauses below check the reference
        // set here.
        mView=view;
    }

    @Override
    public void onViewInactive() {
        // Clearing the view makes the guarded methods and callbacks return without rendering once
        // the view is gone.
        mView=null;
    }

    @Override
    public void getModuleName() {
        if (mView == null) {
            return;
        }
        // The display name is looked up by the "ipad_module_agenda" setting key, not by a fixed
        // string.
        mView.setModuleName(ModuleUtil.getModuleName("ipad_module_agenda"));
        mView.renderModuleName();
    }

    @Override
    public void getScheduleObject() {
        if (mView == null) {
            return;
        }
        // The row must match both the view's schedule id and the current instance id.
        // limit(1).unique() yields at most one row, or null, in which case nothing is rendered.
        CDSchedule schedule = Dao.daoSession.getCDScheduleDao().queryBuilder()
                .where(CDScheduleDao.Properties.Scheduleid.eq(mView.getScheduleId()),
                        CDScheduleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .limit(1)
                .unique();
        if (schedule != null) {
            mView.setSchedule(schedule);

            // Title-type entries, and any schedule viewed while the "onsite" setting is "virtual",
            // hide the header, so the time slot is built only for other cases.
            if (schedule.getType().intValue() == AgendaType.TITLE || LocalStorageUtil.getStringVariable("onsite").equals("virtual"))
            {
                mView.hideHeaderView();
            }
            else
            {
                // Same rule as the live details: one time when start equals end, otherwise "start
                // - end".
                if (schedule.getStarttime().intValue() == schedule.getEndtime().intValue()) {
                    mView.setTimeSlot(TimeUtil.getFormattedTime(schedule.getStarttime().intValue()));
                }
                else {
                    mView.setTimeSlot(TimeUtil.getFormattedTime(schedule.getStarttime().intValue()).concat(" - ").concat(TimeUtil.getFormattedTime(schedule.getEndtime().intValue())));
                }
                mView.renderHeaderView();
            }

            // Content is loaded only after a schedule row exists, so a missing row leaves the
            // content area untouched.
            getContent();
        }
    }

    @Override
    public void getContent() {
        if (mView == null) {
            return;
        }
        // Contents are selected by the view's schedule id and its current content type, and the
        // count is the size of that list.
        List<CDContent> contents = AgendaHelper.getContentByScheduleId(mView.getScheduleId(), mView.getContentType());
        mView.setContentCount(contents.size());

        int pdfcount = 0;
        boolean hasNotetaking = false;

        // A single pass sets note-taking on if any item has canannotatenote 1, and it counts items
        // whose type is "application/pdf", ignoring case. For example, two PDFs and one video give
        // pdfcount 2.
        for (CDContent content : contents) {
            if (content.getCanannotatenote().intValue() == 1) {
                hasNotetaking = true;
            }
            if (content.getType().equalsIgnoreCase("application/pdf")) {
                pdfcount++;
            }
        }

        mView.setNoteTakingEnabled(hasNotetaking);
        mView.refreshTabHeader();
        mView.setPdfContentCount(pdfcount);

        // With no PDFs the tab view is hidden; otherwise the module name is rendered.
        // updateContent runs in both cases.
        if (pdfcount > 0) {
            mView.renderModuleName();
        }else {
            mView.hideTabView();
        }
        mView.updateContent();
    }

    @Override
    public void fetchContent(int exhibitorId, int id) {
        // Requests the contents of type "exhibitor" for the given exhibitor id and id, with an
        // empty final argument.
        Injection.provideRetrofitService().
                getContents(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), LocalStorageUtil.getIntVariable("languageid"), "exhibitor", exhibitorId, id, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both a live view and a body are required. Otherwise the response is dropped
                    // without hiding the loading indicator.
                    if (mView != null && response.body() != null) {

                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // getJSONArray throws if any of these eleven keys is missing. The
                        // exception then reaches the error callback, and none of the parsers run.
                        JSONArray schedules = jsonObject.getJSONArray("schedules");
                        JSONArray infopages = jsonObject.getJSONArray("infopages");
                        JSONArray personnels = jsonObject.getJSONArray("personnels");
                        JSONArray rooms = jsonObject.getJSONArray("rooms");
                        JSONArray surveys = jsonObject.getJSONArray("surveys");
                        JSONArray quizzes = jsonObject.getJSONArray("quizzes");
                        JSONArray projects = jsonObject.getJSONArray("projects");
                        JSONArray projectfolders = jsonObject.getJSONArray("projectfolders");
                        JSONArray exhibitors = jsonObject.getJSONArray("exhibitors");
                        JSONArray floorplans = jsonObject.getJSONArray("floorplans");
                        JSONArray contents = jsonObject.getJSONArray("contents");

                        // Each array goes to its own parser in turn. deleteContentFromDB is called
                        // for the exhibitor after the other arrays are parsed and immediately
                        // before ContentParser runs.
                        InfoPageParser infoPageParser = new InfoPageParser();
                        infoPageParser.parse(infopages);
                        ScheduleParser scheduleParser = new ScheduleParser();
                        scheduleParser.parse(schedules);
                        PersonnelParser personnelParser = new PersonnelParser();
                        personnelParser.parse(personnels);
                        RoomParser roomParser = new RoomParser();
                        roomParser.parse(rooms);
                        SurveyParser surveyParser = new SurveyParser();
                        surveyParser.parse(surveys);
                        QuizParser quizParser = new QuizParser();
                        quizParser.parse(quizzes);
                        ProjectParser projectParser = new ProjectParser();
                        projectParser.parse(projects);
                        ProjectFolderParser projectFolderParser = new ProjectFolderParser();
                        projectFolderParser.parse(projectfolders);
                        ExhibitorParser exhibitorParser = new ExhibitorParser();
                        exhibitorParser.parse(exhibitors);
                        FloorplanParser floorplanParser = new FloorplanParser();
                        floorplanParser.parse(floorplans);
                        Injection.provideInfoHelper().deleteContentFromDB(exhibitorId, 6);
                        ContentParser contentParser = new ContentParser();
                        contentParser.parse(contents);
                        // Called only after every parser has finished, so the view renders once
                        // per response.
                        mView.renderContent(false);
                    }
                }, error -> { error.printStackTrace();
                    // The only failure handling is hiding the loading indicator, and only while a
                    // view is attached.
                    if (mView != null) {
                        mView.hideLoading();
                    }});
    }

    @Override
    public List<CDContent> getContent(int displaytype, int id) {
        return Injection.provideInfoHelper().getContents(displaytype,id);
    }
}
