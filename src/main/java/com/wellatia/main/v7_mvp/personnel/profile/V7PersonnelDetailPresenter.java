/*
 * Drives the personnel detail screen by combining the local greenDAO database with webservice
 * responses. start reads the view's arguments and renders whatever personnel is already stored. It
 * then refreshes that record from the server and separately loads the speaker's user profile for
 * the chat and meeting options. fetchProfile writes the server response into the database and then
 * calls getProfile again, so the view is redrawn from the database rather than from the raw JSON.
 * Chat goes through onChatRequested, which creates a channel and opens the chat room when chat is
 * enabled locally and shows the offline dialog otherwise; onEnableChat switches chat on and
 * retries. The view reference is cleared by onViewInactive, so most public entry points return
 * early when it is null.
 */
package com.wellatia.main.v7_mvp.personnel.profile;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDDay;
import com.wellatia.main.greendao.CDDayDao;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.CDSchedulePersonnel;
import com.wellatia.main.greendao.CDSchedulePersonnelDao;
import com.wellatia.main.greendao.CDScheduleTag;
import com.wellatia.main.greendao.CDScheduleTagDao;
import com.wellatia.main.greendao.CDSurvey;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.greendao.CDTag;
import com.wellatia.main.greendao.CDTagDao;
import com.wellatia.main.shared.event.OnBusinessMatchingUpdateEvent;
import com.wellatia.main.shared.event.OnChatStatusUpdateEvent;
import com.wellatia.main.shared.model.PersonnelCategoryFieldText;
import com.wellatia.main.shared.util.ErrorUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.base.BaseCallback;
import com.wellatia.main.v7_mvp.profile.event_profile.AdvEditProfileInteractor;
import com.wellatia.main.webservice.parser.BookmarkParser;
import com.wellatia.main.webservice.parser.ChatChannelParser;
import com.wellatia.main.webservice.parser.DayParser;
import com.wellatia.main.webservice.parser.PersonnelCategoryFieldParser;
import com.wellatia.main.webservice.parser.PersonnelCategoryFieldTextParser;
import com.wellatia.main.webservice.parser.PersonnelParser;
import com.wellatia.main.webservice.parser.ScheduleParser;
import com.wellatia.main.webservice.parser.SchedulePersonnelParser;
import com.wellatia.main.webservice.parser.SurveyParser;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class V7PersonnelDetailPresenter implements V7PersonnelDetailContract.Presenter {
    /**
     * Used to build both interactors and passed to chat channel creation.
     */
    private Context mContext;
    private V7PersonnelDetailContract.View mView;
    private V7PersonnelDetailInteractor mInteractor;
    /**
     * Used only by onEnableChat to update the user's instance profile.
     */
    private AdvEditProfileInteractor mProfileInteractor;

    /**
     * Constructor of the V7 Personnel Detail Presenter
     */
    V7PersonnelDetailPresenter(Context context, V7PersonnelDetailContract.View view){
        this.mContext = context;
        this.mView = view;
        this.mInteractor = new V7PersonnelDetailInteractor(context);
        this.mProfileInteractor = new AdvEditProfileInteractor(context);
    }

    /**
     * Re-attaches a view after onViewInactive cleared it, restoring the reference that every
     * callback reads.
     */
    @Override
    public void onViewActive(V7PersonnelDetailContract.View view) {
        this.mView = view;
    }

    @Override
    public void onViewInactive() {
        // Requests still in flight after this see a null view; those that check for it drop their
        // result.
        this.mView = null;
    }

    @Override
    public void start() {
        if(mView == null)
            return;

        // Runs before anything below reads getPersonnelId, on which every load here depends.
        mView.getArgs();
        mView.initView();
        mView.initColor();
        // Renders any cached record at once; with isOnline true a missing record shows no error,
        // because fetchProfile is about to load it and then calls getProfile(false).
        getProfile(true);
        fetchProfile(mView.getPersonnelId(), 0);
        getUserProfile();
    }

    /**
     * Fetches the speaker's user profile and renders the chat and meeting options from it; a
     * speaker without a user gets a profile with no instance user, so the options stay hidden.
     */
    private void getUserProfile() {
        mInteractor.getUpdatedPersonnel(mView.getPersonnelId(), new BaseCallback<JSONObject>() {
            @SuppressLint("CheckResult")
            @Override
            public void onSuccess(JSONObject response) {
                // The helper builds the profile on an io thread and delivers it on the main
                // thread, where the view is checked again since it may have gone inactive
                // meanwhile; errors are only recorded.
                Injection.providePersonnelHelper().handleUpdatedPersonnelDetails(response)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(profile -> {
                            if (mView == null)
                                return;

                            mView.setProfile(profile);
                            mView.renderOptions();
                        }, throwable -> FirebaseCrashlytics.getInstance().recordException(throwable));
            }

            // Failures are ignored, so renderOptions is simply not called.
            @Override
            public void onFailure(Throwable throwable, String errorMessage) {
            }

            @Override
            public void onNetworkFailure() {
            }
        });
    }

    /**
     * Renders the personnel stored locally for the view's id. isOnline says whether a server
     * refresh is still expected: with true, a missing record leaves the loading indicator up and
     * returns silently; with false, it hides loading and shows the error dialog. When the record
     * exists, it sets the personnel, custom fields, module name and description, renders, then
     * clears both the loading and refresh indicators.
     */
    public void getProfile(boolean isOnline){
        if(mView == null)
            return;

        mView.showLoading();
        final CDPersonnel personnel = Injection.providePersonnelHelper().getPersonnelById(mView.getPersonnelId());
        if(personnel == null) {
            if(!isOnline) {
                mView.hideLoading();
                mView.showErrorDialog();
            }
            return;
        }

        mView.setPersonnel(personnel);
        mView.setCustomField(Injection.providePersonnelHelper().getCustomFields(personnel.getPersonnelid(), personnel.getSpeaker()));

        // Must follow setPersonnel, because getModule reads the module id from the view's
        // personnel and does nothing while that is null.
        getModule();

        mView.setDescription(personnel.getDescription());

        mView.renderData();

        mView.hideLoading();
        mView.stopRefresh();
    }

    /**
     * Handler to call webservice to get the latest profile of the personnel and store the response in the local database
     */
    @SuppressLint("CheckResult")
    @Override
    public void fetchProfile(final int personnelid, final int affectsBookmark) {
        // The api key, instance id and language id are read from local storage on each call; the
        // request runs on an io thread and its result is handled on the main thread.
        Injection.provideRetrofitService()
                .getPersonnel(LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        LocalStorageUtil.getIntVariable("languageid"),
                        personnelid, affectsBookmark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(mView == null) {
                        // Even with no view, the body is closed so the underlying HTTP response is
                        // released.
                        if(response.body() != null) response.body().close();
                        return;
                    }

                    if(response.body() != null) {
                        JSONObject jsonObject = new JSONObject(response.body().string());

                        // Passed to the schedule bookmark delete below; stays empty when the
                        // response has no schedulepersonnels key.
                        ArrayList<Integer> scheduleIdList = new ArrayList<>();

                        if(jsonObject.has("personnel")) {
                            PersonnelParser personnelParser = new PersonnelParser();
                            personnelParser.parse(jsonObject.getJSONObject("personnel"));
                        }

                        if(jsonObject.has("schedulepersonnels")) {
                            // The stored links for this personnel are cleared before the new ones
                            // are parsed; reversing the two steps would wipe the fresh data.
                            Injection.providePersonnelHelper().deleteSchedulePersonnelFromDB(mView.getPersonnelId());
                            SchedulePersonnelParser schedulePersonnelParser = new SchedulePersonnelParser();
                            schedulePersonnelParser.parse(jsonObject.getJSONArray("schedulepersonnels"));

                            // Example: entries with scheduleid 5 and 9 give [5, 9]; getInt throws
                            // if an entry lacks scheduleid.
                            for (int i = 0; i < jsonObject.getJSONArray("schedulepersonnels").length(); i++) {
                                scheduleIdList.add(jsonObject.getJSONArray("schedulepersonnels").getJSONObject(i).getInt("scheduleid"));
                            }
                        }

                        if(jsonObject.has("schedules")){
                            ScheduleParser scheduleParser = new ScheduleParser();
                            scheduleParser.parse(jsonObject.getJSONArray("schedules"));
                        }

                        if(jsonObject.has("days")){
                            DayParser dayParser = new DayParser();
                            dayParser.parse(jsonObject.getJSONArray("days"));
                        }

                        if(jsonObject.has("speakercategoryfieldtexts")){
                            Injection.providePersonnelHelper().deletePersonnelCategoryFromDB(mView.getPersonnelId());
                            PersonnelCategoryFieldTextParser personnelCategoryFieldTextParser = new PersonnelCategoryFieldTextParser();
                            personnelCategoryFieldTextParser.parse(jsonObject.getJSONArray("speakercategoryfieldtexts"));

                            // Besides being stored, the same array is parsed into model objects
                            // for the view; this is the only place in this presenter that gives
                            // the view category field texts.
                            mView.setCategoryFieldText((ArrayList<PersonnelCategoryFieldText>) LoganSquare.parseList(jsonObject.getJSONArray("speakercategoryfieldtexts").toString(), PersonnelCategoryFieldText.class));
                        }

                        // A JSON null stringifies as "null", so this skips a survey key that is
                        // present but null, which getJSONObject would reject.
                        if(jsonObject.has("survey") && !(jsonObject.get("survey").toString().equalsIgnoreCase("null"))){
                            SurveyParser surveyParser = new SurveyParser();
                            surveyParser.parse(jsonObject.getJSONObject("survey"));
                        }

                        if(jsonObject.has("speakercategoryfields")) {
                            PersonnelCategoryFieldParser personnelCategoryFieldParser = new PersonnelCategoryFieldParser();
                            personnelCategoryFieldParser.parse(jsonObject.getJSONArray("speakercategoryfields"));
                        }
                        if(jsonObject.has("bookmark") && !(jsonObject.get("bookmark").toString().equalsIgnoreCase("null"))){
                            // The single bookmark is deleted with a null schedule list before the
                            // new one is parsed, using the same null check as survey.
                            Injection.providePersonnelHelper().deleteBookmarkFromDB(mView.getPersonnelId(), null);
                            BookmarkParser bookmarkParser = new BookmarkParser();
                            bookmarkParser.parse(jsonObject.getJSONObject("bookmark"));
                        }

                        if(jsonObject.has("schedulebookmarks")){
                            // Uses the schedule ids gathered above, which is why
                            // schedulepersonnels has to be processed before this block.
                            Injection.providePersonnelHelper().deleteBookmarkFromDB(mView.getPersonnelId(), scheduleIdList);
                            BookmarkParser bookmarkParser = new BookmarkParser();
                            bookmarkParser.parse(jsonObject.getJSONArray("schedulebookmarks"));
                        }

                        // render view
                        getProfile(false);

                    } else if(response.errorBody() != null) {
                        // The error body is read as a string to classify it: INVALID_OBJECT shows
                        // the error dialog, and any other type shows a generic toast.
                        String errorResponse = response.errorBody().string();
                        mView.hideLoading();
                        mView.stopRefresh();
                        switch (ErrorUtil.getErrorType(errorResponse)) {
                            case INVALID_OBJECT:
                                mView.showErrorDialog();
                                break;
                            default:
                                mView.showToastMessage(R.string.error_message_rest);
                                break;
                        }
                    }
                }, throwable -> {
                    // The error is printed and recorded; if a view is still attached, only its
                    // loading indicator is hidden.
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    if(mView != null)
                        mView.hideLoading();
                });
    }

    @Override
    public void getModule() {
        if(mView == null)
            return;

        if(mView.getPersonnel() != null){
            CDModule module = Injection.providePersonnelHelper().getModule(mView.getPersonnel().getModuleid());
            // A missing module gives an empty name rather than keeping a previous one.
            mView.setModuleName((module != null) ? module.getModulename() : "");
        }
    }

    @Override
    public void getScheduleSession() {
        if(mView == null)
            return;

        mView.showLoading();
        List<CDSchedule> scheduleList = new ArrayList<>();
        List<CDSchedulePersonnel> keynoteList;
        // Finds this personnel's schedule links in the current instance in display order, though
        // the sort below replaces that order.
        keynoteList = Dao.daoSession.getCDSchedulePersonnelDao().queryBuilder()
                .where(CDSchedulePersonnelDao.Properties.Personnelid.eq(mView.getPersonnelId()), CDSchedulePersonnelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .orderAsc(CDSchedulePersonnelDao.Properties.Displayorder)
                .list();

        for(CDSchedulePersonnel item:keynoteList){
            // Each link resolves to at most one schedule; links whose schedule is not stored
            // locally are skipped.
            CDSchedule session = Dao.daoSession.getCDScheduleDao().queryBuilder()
                    .where(CDScheduleDao.Properties.Id.eq(item.getScheduleid()), CDScheduleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                    .orderAsc(CDScheduleDao.Properties.Displayorder)
                    .limit(1).unique();
            if(session != null){
                scheduleList.add(session);
            }
        }

        // Sorts by day, then start time, then display order. Example: two sessions on the same day
        // starting at 900 and 1000 compare as 900 - 1000 < 0, so the earlier one comes first;
        // display order decides only when start times match.
        Collections.sort(scheduleList, new Comparator<CDSchedule>() {
            @Override
            public int compare(CDSchedule o1, CDSchedule o2) {
                if(o1.getDay().equals(o2.getDay())){
                    if(o1.getStarttime().equals(o2.getStarttime())) {
                        return o1.getDisplayorder() - o2.getDisplayorder();
                    }
                    else {
                        return o1.getStarttime()-o2.getStarttime();
                    }
                }
                else{
                    // Sessions on different days are ordered by the timestamp_real of their day
                    // records, which are looked up again on every comparison.
                    CDDay day1 = Dao.daoSession.getCDDayDao().queryBuilder()
                            .where(CDDayDao.Properties.Id.eq(o1.getDay()), CDDayDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();
                    CDDay day2 = Dao.daoSession.getCDDayDao().queryBuilder()
                            .where(CDDayDao.Properties.Id.eq(o2.getDay()), CDDayDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();

                    return day1.getTimestamp_real() - day2.getTimestamp_real();
                }
            }
        });

        mView.setSchedule(scheduleList);
        mView.renderScheduleViews();
    }

    @Override
    public void getFeedbackSession() {
        if(mView == null)
            return;

        CDSurvey cdSurvey;
        // Looks up the survey whose id the loaded personnel holds; the view's personnel must
        // already be set, and a missing survey passes null to the view.
        cdSurvey = Dao.daoSession.getCDSurveyDao().queryBuilder()
                .where(CDSurveyDao.Properties.Id.eq(mView.getPersonnel().getSurveyid()), CDSurveyDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .limit(1).unique();

        mView.setSurvey(cdSurvey);
        mView.renderSurveyViews();
    }

    @Override
    public void getChatChannel() {
        if(mView == null)
            return;

        // Needs the view's profile and its instance user, which are set once getUserProfile
        // succeeds.
        Injection.providePersonnelHelper().getChatChannel(mView.getProfile().getInstanceUser().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Integer id) {
                        // A null id leaves the channel unset and any pending chat request still
                        // waiting.
                        if(id == null) return;

                        mView.setChannelId(id);
                        // If the user tapped chat before the id arrived, the pending flag is
                        // cleared and the tap is replayed now.
                        if(mView.isChatRequested()) {
                            mView.setIsChatRequested(false);
                            mView.hideLoading();
                            mView.onChatClicked();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.hideLoading();
                        throwable.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                    }
                });
    }

    @Override
    public void getScheduleTags() {
        if(mView == null){
            return;
        }

        List<CDScheduleTag> scheduleTagList;
        List<Integer> temp = new ArrayList<>();
        // Loads the tag links of the view's current schedule item within the current instance.
        scheduleTagList = Dao.daoSession.getCDScheduleTagDao().queryBuilder()
                .where(CDScheduleTagDao.Properties.Scheduleid.eq(mView.getScheduleItem().getId()), CDScheduleTagDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .list();

        // Drops duplicate tag ids before the lookup; example: links with tag ids 3, 7, 3 give [3,
        // 7].
        for(CDScheduleTag item:scheduleTagList){
            if(!temp.contains(item.getTagid())){
                temp.add(item.getTagid());
            }
        }

        List<CDTag> tags = Dao.daoSession.getCDTagDao().queryBuilder()
                .where(CDTagDao.Properties.Id.in(temp), CDTagDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .orderAsc(CDTagDao.Properties.Displayorder)
                .list();

        mView.setTags(tags);
    }

    private void createChatChannel() {
        // Needs a loaded profile with an instance user, because the channel target is that user's
        // id; otherwise it returns without changing the screen.
        if(mView == null || mView.getProfile() == null || mView.getProfile().getInstanceUser() == null)
            return;

        mView.showLoading();

        if(mInteractor != null) {
            mInteractor.postCreateChatChannel(mContext, mView.getProfile().getInstanceUser().getUserId(), new BaseCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject response){
                    try {
                        // The channel is stored through its parser, and the chat room opens only
                        // when the response carries an id. A parsing error is printed and recorded
                        // only when Crashlytics is enabled in the build, and loading is hidden
                        // either way.
                        if(response.has("chatchannel")){
                            JSONObject channel = response.getJSONObject("chatchannel");
                            ChatChannelParser chatChannelParser = new ChatChannelParser();
                            chatChannelParser.parse(channel);

                            if(channel.has("id")) {
                                mView.setChannelId(channel.getInt("id"));
                                mView.launchChatRoom();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (BuildConfig.enableCrashlytics) FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    mView.hideLoading();
                }

                // A failure only hides loading, while a network failure also shows a toast.
                @Override
                public void onFailure(Throwable throwable, String errorMessage) {
                    mView.hideLoading();
                }

                @Override
                public void onNetworkFailure() {
                    mView.showToastMessage(R.string.error_message_rest);
                    mView.hideLoading();
                }
            });
        }
    }

    @Override
    public void onChatRequested() {
        if(mView == null)
            return;

        // The locally stored chatstatus flag decides the path: true creates a channel, false shows
        // the offline dialog instead.
        if(LocalStorageUtil.getBooleanVariable("chatstatus"))  {
            mView.showLoading();
            createChatChannel();
        }
        else {
            mView.showChatOfflineDialog();
        }
    }

    @Override
    public void onEnableChat() {
        if(mView == null)
            return;

        mView.showLoading();

        String apiKey = LocalStorageUtil.getStringVariable("apikey");
        String instanceId = LocalStorageUtil.getStringVariable("instanceid");
        // The current bmstatus flag is converted to 1 or 0 and sent next to the fixed 1, so the
        // stored business matching setting is resent as it was.
        int BMStatus = LocalStorageUtil.getBooleanVariable("bmstatus") ? 1 : 0;

        if(mProfileInteractor != null) {
            mProfileInteractor.postUpdateUpdateInstanceProfile(apiKey, instanceId, 1, BMStatus, new BaseCallback<String>() {
                @Override
                public void onSuccess(String response){
                    // Local storage and EventBus listeners are updated before onChatRequested runs
                    // again; by then chatstatus is true, so the retry goes on to create the
                    // channel.
                    LocalStorageUtil.updateVariable("chatstatus", true);
                    LocalStorageUtil.updateVariable("bmstatus", BMStatus == 1);
                    EventBus.getDefault().post(new OnBusinessMatchingUpdateEvent(BMStatus == 1));
                    EventBus.getDefault().post(new OnChatStatusUpdateEvent(true));

                    mView.hideLoading();
                    onChatRequested();
                }

                @Override
                public void onFailure(Throwable throwable, String errorMessage) {
                    mView.showToastMessage(R.string.error_message_rest);
                    mView.hideLoading();
                }

                @Override
                public void onNetworkFailure() {
                    mView.showToastMessage(R.string.error_message_rest);
                    mView.hideLoading();
                }
            });
        }
    }
}
