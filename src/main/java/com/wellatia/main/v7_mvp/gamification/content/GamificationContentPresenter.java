/*
 * Loads a mission's content and tasks from the web service, passes the JSON to the parsers and
 * then reads the results back from the greenDAO session to hand lists to the view. fetchContent
 * handles the full content payload and ends by calling getContent. getTasks replaces the stored
 * task items, reloads the tasks and sums their scores. getGeneralIntent picks a launch intent for
 * the task at the view's selected position. Responses are observed on the main thread, and mView
 * becomes null after onViewInactive. Each entry point and network callback checks it first, so
 * late responses are dropped.
 */
package com.wellatia.main.v7_mvp.gamification.content;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDMissionTask;
import com.wellatia.main.greendao.CDMissionTaskDao;
import com.wellatia.main.greendao.CDMissionTaskItem;
import com.wellatia.main.greendao.CDMissionTaskItemDao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.webservice.parser.ContentParser;
import com.wellatia.main.webservice.parser.ExhibitorParser;
import com.wellatia.main.webservice.parser.FloorplanParser;
import com.wellatia.main.webservice.parser.InfoPageParser;
import com.wellatia.main.webservice.parser.MissionTaskItemParser;
import com.wellatia.main.webservice.parser.MissionTaskParser;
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

public class GamificationContentPresenter implements GamificationContentContract.Presenter {

    Context mContext;
    /**
     * Set by the constructor or onViewActive and nulled by onViewInactive. Callbacks re-check it
     * because a response can arrive after the view is gone.
     */
    private GamificationContentContract.View mView;

    GamificationContentPresenter(Context context, GamificationContentContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void onViewActive(GamificationContentContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
    }

    @Override
    public void start() {
        // Do nothing
    }

    @Override
    public void fetchContent(int missionId) {
        // Credentials and language come from local storage. The "mission" type plus missionId
        // scope the request to this mission's content. The request runs on the io scheduler, and
        // its result is delivered on the main thread.
        Injection.provideRetrofitService()
                .getContents(
                        LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        LocalStorageUtil.getIntVariable("languageid"),
                        "mission",
                        missionId,
                        0,
                        ""
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // When the view is already gone, the response is discarded without parsing or
                    // storing anything.
                    if (mView != null) {
                        if (response.body() != null) {
                            JSONObject eventJsonObj = new JSONObject(response.body().string());

                            // All eleven arrays are read before any parser runs. A missing key
                            // throws here and goes to the error handler before any parser has been
                            // called.
                            JSONArray schedulesJsonArray = eventJsonObj.getJSONArray("schedules");
                            JSONArray infoPageJsonArray = eventJsonObj.getJSONArray("infopages");
                            JSONArray personnelJsonArray = eventJsonObj.getJSONArray("personnels");
                            JSONArray roomsJsonArray = eventJsonObj.getJSONArray("rooms");
                            JSONArray surveysJsonArray = eventJsonObj.getJSONArray("surveys");
                            JSONArray quizzesJsonArray = eventJsonObj.getJSONArray("quizzes");
                            JSONArray projectsJsonArray = eventJsonObj.getJSONArray("projects");
                            JSONArray projectFolderJsonArray = eventJsonObj.getJSONArray("projectfolders");
                            JSONArray exhibitorsJsonArray = eventJsonObj.getJSONArray("exhibitors");
                            JSONArray floorplansJsonArray = eventJsonObj.getJSONArray("floorplans");
                            JSONArray contentsJsonArray = eventJsonObj.getJSONArray("contents");

                            InfoPageParser infoPageParser = new InfoPageParser();
                            infoPageParser.parse(infoPageJsonArray);

                            ScheduleParser scheduleParser = new ScheduleParser();
                            scheduleParser.parse(schedulesJsonArray);

                            PersonnelParser personnelParser = new PersonnelParser();
                            personnelParser.parse(personnelJsonArray);

                            RoomParser roomParser = new RoomParser();
                            roomParser.parse(roomsJsonArray);

                            SurveyParser surveyParser = new SurveyParser();
                            surveyParser.parse(surveysJsonArray);

                            QuizParser quizParser = new QuizParser();
                            quizParser.parse(quizzesJsonArray);

                            ProjectParser projectParser = new ProjectParser();
                            projectParser.parse(projectsJsonArray);

                            ProjectFolderParser projectFolderParser = new ProjectFolderParser();
                            projectFolderParser.parse(projectFolderJsonArray);

                            ExhibitorParser exhibitorParser = new ExhibitorParser();
                            exhibitorParser.parse(exhibitorsJsonArray);

                            FloorplanParser floorplanParser = new FloorplanParser();
                            floorplanParser.parse(floorplansJsonArray);

                            // 5 is the mission parent type
                            Injection.provideInfoHelper().deleteContentFromDB(missionId, 5);

                            ContentParser contentParser = new ContentParser();
                            contentParser.parse(contentsJsonArray);

                            // Runs on the main thread straight after parsing, so the view sees the
                            // refreshed content in the same callback.
                            getContent();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // Failures, including JSON exceptions thrown inside the success callback, are
                    // recorded to Crashlytics. fetchContent never shows the loading dialog itself,
                    // and hideLoading is only guarded against a missing view.
                    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                    firebaseCrashlytics.recordException(throwable);

                    if (mView != null) {
                        mView.showToastMessage(R.string.error_message_rest);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getContent() {
        if (mView == null){
            return;
        }

        // The query is synchronous, so the dialog is shown and hidden within this one call on the
        // caller's thread.
        mView.showLoading();

        // Render Content
        List<CDContent> contents = Dao.daoSession
                                    .getCDContentDao()
                                    .queryBuilder()
                                    .where(CDContentDao.Properties.Parentscheduleid.eq(mView.getMissionId()))
                                    .where(CDContentDao.Properties.Parenttype.eq(5))
                                    .where(CDContentDao.Properties.Hidden.eq(0))
                                    .where(CDContentDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                                    .orderAsc(CDContentDao.Properties.Contentorder)
                                    .list();
        // An empty result leaves the previously rendered content in place and does not show the
        // empty state. That state depends only on tasks.
        if (contents.size() > 0){
            mView.setContent(contents);
            mView.renderContent();
        }

        mView.hideLoading();
    }

    @Override
    public void getTasks() {
        if (mView == null){
            return;
        }

        // The dialog stays up until the success callback reaches hideLoading or the error handler
        // runs.
        mView.showLoading();
        Injection.provideRetrofitService()
                .getSessionMissionTasks(
                        LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        mView.getMissionId()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mView == null){
                        // Returning here skips hideLoading, which needs the view anyway.
                        return;
                    }
                    if (response.body() != null){

                        JSONArray missionJsonArray = new JSONArray(response.body().string());

                        // Every stored task item for the current instance is deleted, not only
                        // this mission's. Each task's "missiontaskitem" array is then parsed,
                        // followed by the tasks themselves.
                        List<CDMissionTaskItem> dataDelete = Dao.daoSession
                                                                    .getCDMissionTaskItemDao()
                                                                    .queryBuilder()
                                                                    .where(CDMissionTaskItemDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                                                                    .list();

                        Dao.daoSession
                                .getCDMissionTaskItemDao()
                                .deleteInTx(dataDelete);

                        for (int i = 0; i < missionJsonArray.length(); i++) {
                            JSONArray taskItemJsonArray = missionJsonArray.getJSONObject(i).getJSONArray("missiontaskitem");
                            MissionTaskItemParser taskItemParser = new MissionTaskItemParser();
                            taskItemParser.parse(taskItemJsonArray);
                        }

                        MissionTaskParser taskParser = new MissionTaskParser();
                        taskParser.parse(missionJsonArray);

                        // The tasks are read back from the database for the view's mission,
                        // ordered by display order, rather than taken from the JSON.
                        List<CDMissionTask> cdMissionTaskList = Dao.daoSession
                                                                    .getCDMissionTaskDao()
                                                                    .queryBuilder()
                                                                    .where(CDMissionTaskDao.Properties.Missionid.eq(mView.getMissionId()))
                                                                    .orderAsc(CDMissionTaskDao.Properties.Displayorder)
                                                                    .list();

                        // Null scores are skipped. For example, scores 10, null and 5 give 15.
                        int pointHere = 0;
                        for (CDMissionTask task : cdMissionTaskList) {
                            if (task.getTotalScore() != null) {
                                pointHere += task.getTotalScore();
                            }
                        }

                        // With no tasks, only the empty state is shown. The view's task list and
                        // points keep their earlier values.
                        if (cdMissionTaskList.size() > 0){
                            mView.hideEmptyState();
                            mView.setTask(cdMissionTaskList);
                            mView.renderTask();

                            mView.setTotalPoints(pointHere);
                            mView.renderTotalPoints();
                        } else {
                            mView.showEmptyState();
                        }
                    }

                    // Reached both when the body was parsed and when it was null.
                    mView.hideLoading();
                }, throwable -> {
                    throwable.printStackTrace();
                    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                    firebaseCrashlytics.recordException(throwable);
                    if (mView != null) {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getGeneralIntent(){
        if (mView == null){
            return;
        }

        // Depends on view state set by onMissionTaskClicked: the stored task list and the selected
        // position index into it.
        CDMissionTask missionTaskDetail = mView.getTask().get(mView.getSelectedPosition());
        List<CDMissionTaskItem> missionTaskItemCDObj = Dao.daoSession
                                                            .getCDMissionTaskItemDao()
                                                            .queryBuilder()
                                                            .where(CDMissionTaskItemDao.Properties.Missiontaskid.eq(missionTaskDetail.getId()))
                                                            .list();

        // Only a value of exactly 1 counts as "any item".
        boolean anyitem = missionTaskDetail.getIs_anyitem() == 1;

        switch (missionTaskDetail.getType()){
            // These three types launch with -1 as the object id and ignore the linked items.
            case "wordcloud":
            case "poll":
            case "profilephoto":
                mView.setGeneralIntent(ModuleUtil.getGeneralIntent(missionTaskDetail.getType(), -1));
                break;
            default:
                // A single linked item gives that item's object id, and "any item" tasks get 0.
                // Otherwise no intent is set, and the view keeps whatever it held before the call.
                if (!anyitem && missionTaskItemCDObj.size() == 1){
                    mView.setGeneralIntent(ModuleUtil.getGeneralIntent(missionTaskDetail.getType(), missionTaskItemCDObj.get(0).getObjectid().intValue()));
                } else if (anyitem){
                    mView.setGeneralIntent(ModuleUtil.getGeneralIntent(missionTaskDetail.getType(), 0));
                }
        }
    }
}
