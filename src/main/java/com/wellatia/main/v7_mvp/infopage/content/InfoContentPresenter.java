/*
 * Fetches one page's contents from the web service on an io thread. Each returned JSON array is
 * written to the local database through its parser, and then the view is told to redraw from the
 * database. Reads skip the network and go straight to InfoHelper. The view given to the
 * constructor is held until onViewInactive clears it and disposes the latest request, so every
 * callback checks for a null view first. Error bodies become an error dialog, a password prompt or
 * a toast.
 */
package com.wellatia.main.v7_mvp.infopage.content;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.shared.util.ErrorUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InfoContentPresenter implements InfoContentContract.Presenter {

    // View
    private InfoContentContract.View mView;

    // Disposable
    private Disposable disposable;

    /**
     * The fragment builds a new presenter in each onCreateView, so one presenter serves one view
     * lifetime.
     */
    public InfoContentPresenter(InfoContentContract.View mView) {
        this.mView = mView;
    }

    /////////////////////////////////////////////////////
    ///////////////////Fetch Contents////////////////////
    /////////////////////////////////////////////////////

    // Fetch Content
    @Override
    public void fetchContent(int infoPageId, int reFetch, int contentType, String type, String password) {

        // The api key, instance id and language are read from local storage at call time. reFetch
        // is passed through unchanged: the fragment sends 1 on swipe refresh and 0 otherwise. The
        // result is observed on the main thread so the view can be touched.
        disposable = Injection.provideRetrofitService().getContents(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                LocalStorageUtil.getIntVariable("languageid"),
                type, infoPageId, reFetch, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // mView is cleared by onViewInactive, so a response that arrives after that is
                    // dropped before anything is written.
                    if (mView == null) {
                        return;
                    }

                    // Retrofit gives a body only for successful responses. Error status codes
                    // arrive through errorBody instead.
                    if (response.body() != null) {

                        // If password is not blank, update local storage
                        if (password != null && !password.isEmpty()) {
                            // The password is stored only after the server accepts it, e.g. type
                            // "page" and id 12 give "page12", the key InfoContentFragment reads.
                            LocalStorageUtil.updateVariable(type + infoPageId, password);
                        }

                        // The body stream can be read once. Every key below is required:
                        // getJSONArray throws if one is missing or is not an array. Because the
                        // password was already saved above, a parse failure still leaves it
                        // stored. The exception then goes to the throwable handler.
                        final JSONObject json = new JSONObject(response.body().string());
                        final JSONArray schedules = json.getJSONArray("schedules");
                        final JSONArray pages = json.getJSONArray("infopages");
                        final JSONArray personnels = json.getJSONArray("personnels");
                        final JSONArray rooms = json.getJSONArray("rooms");
                        final JSONArray surveys = json.getJSONArray("surveys");
                        final JSONArray quizzes = json.getJSONArray("quizzes");
                        final JSONArray projects = json.getJSONArray("projects");
                        final JSONArray projectfolders = json.getJSONArray("projectfolders");
                        final JSONArray exhibitors = json.getJSONArray("exhibitors");
                        final JSONArray floorplans = json.getJSONArray("floorplans");
                        final JSONArray contents = json.getJSONArray("contents");

                        // Parse data into DB

                        // Info Page
                        InfoPageParser infoPageParser = new InfoPageParser();
                        infoPageParser.parse(pages);

                        // Schedules
                        ScheduleParser scheduleParser = new ScheduleParser();
                        scheduleParser.parse(schedules);

                        // Personnels
                        PersonnelParser personnelParser = new PersonnelParser();
                        personnelParser.parse(personnels);

                        // Rooms
                        RoomParser roomParser = new RoomParser();
                        roomParser.parse(rooms);

                        // Surveys
                        SurveyParser surveyParser = new SurveyParser();
                        surveyParser.parse(surveys);

                        // Quizzes
                        QuizParser quizParser = new QuizParser();
                        quizParser.parse(quizzes);

                        // Projects
                        ProjectParser projectParser = new ProjectParser();
                        projectParser.parse(projects);

                        // Project Folders
                        ProjectFolderParser projectFolderParser = new ProjectFolderParser();
                        projectFolderParser.parse(projectfolders);

                        // Exhibitors
                        ExhibitorParser exhibitorParser = new ExhibitorParser();
                        exhibitorParser.parse(exhibitors);

                        // Floorplans
                        FloorplanParser floorplanParser = new FloorplanParser();
                        floorplanParser.parse(floorplans);

                        // Contents
                        // Delete contents from db - For parsing new data
                        Injection.provideInfoHelper().deleteContentFromDB(infoPageId, contentType);

                        // Parse into contents
                        ContentParser contentParser = new ContentParser();
                        // This page's old rows for this parent type were deleted just before this
                        // parse. Content the server no longer returns therefore disappears instead
                        // of lingering.
                        contentParser.parse(contents);

                        // Passing false lets renderData replace the skeleton with the list, or
                        // with the empty state when nothing was stored.
                        mView.renderData(false);
                    }

                    else if (response.errorBody() != null) {
                        // The error body is read once and classified by ErrorUtil. Every case ends
                        // with one view call.
                        String error = response.errorBody().string();
                        switch (ErrorUtil.getErrorType(error)) {

                            // Unauthorised, Invalid Object and Invalid Object Access
                            case UNAUTHORISED:
                            case INVALID_OBJECT:
                            case INVALID_OBJECT_ACCESS:
                                // The dialog's dismiss listener closes the screen or goes back, so
                                // these errors leave the page.
                                mView.showErrorDialog();
                                break;

                            // Password Required and Invalid Object Password
                            case PASSWORD_REQUIRED:
                            case INVALID_OBJECT_PASSWORD:
                                // The password screen's result calls fetchContent again with the
                                // entered password, which is saved once a response succeeds.
                                mView.showPasswordDialog();
                                break;

                            // General Error
                            default:
                                // Any other error only shows a toast and leaves the current
                                // content on screen.
                                mView.showToastMessage(R.string.error_message_rest);
                                break;
                        }
                    }
                }, throwable -> {
                    // Network failures and parse exceptions thrown in the success handler both
                    // land here. They are recorded in Crashlytics, and hideLoading stops the swipe
                    // refresh spinner.
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    if (mView != null) {
                        mView.hideLoading();
                    }
                });
    }

    // Get Content
    @Override
    public List<CDContent> getContent(int infoPageId, int contentType) {

        // Retrieve Content from Helper
        return Injection.provideInfoHelper().getContents(infoPageId, contentType);
    }

    @Override
    public void start() {

    }

    /////////////////////////////////////////////////////
    //////////////////////Lifecycle//////////////////////
    /////////////////////////////////////////////////////

    @Override
    public void onViewActive(InfoContentContract.View view) {
        // Re-attaches a view so later responses reach it again.
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
        // disposable is set only by fetchContent, so at least one fetch must have run before this
        // is called.
        disposable.dispose();
    }
}
