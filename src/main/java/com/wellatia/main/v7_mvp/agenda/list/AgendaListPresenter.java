/*
 * Connects the agenda list view to the schedule web service and to the local store behind
 * AgendaHelper. fetchSchedule loads the full schedule payload on an IO thread. On the main thread
 * it then replaces the stored schedules, schedule tags, tags, schedule personnel, bookmarks and
 * days with the parsed arrays, and asks the view to render again. getContent and
 * getSelectedDayContent read that stored data back for the view. onViewInactive drops the view
 * reference and the success handler checks it first, so a response arriving after the view is gone
 * is ignored except for error logging.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.shared.util.ErrorUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.agenda.AgendaDataWrapper;
import com.wellatia.main.v7_mvp.agenda.AgendaHelper;
import com.wellatia.main.webservice.parser.BookmarkParser;
import com.wellatia.main.webservice.parser.DayParser;
import com.wellatia.main.webservice.parser.PersonnelParser;
import com.wellatia.main.webservice.parser.ScheduleParser;
import com.wellatia.main.webservice.parser.SchedulePersonnelParser;
import com.wellatia.main.webservice.parser.ScheduleTagParser;
import com.wellatia.main.webservice.parser.TagParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AgendaListPresenter implements AgendaListContract.Presenter {

    private AgendaListContract.View mView;
    private AgendaListInteractor mInteractor;
    private AgendaHelper agendaHelper;

    public AgendaListPresenter(AgendaListContract.View view) {
        mView = view;
        mInteractor = new AgendaListInteractor();
        agendaHelper = Injection.provideAgendaHelper();
    }

    @Override
    public void start() {

    }

    @Override
    public void fetchSchedule(int reload) {
        // Sends the stored apikey, instanceid and languageid, a fixed 0, and the caller's reload
        // value.
        Injection.provideRetrofitService()
                .getSchedules(LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        LocalStorageUtil.getIntVariable("languageid"),
                        0,
                        reload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mView != null) {
                        if (response.body() != null) {
                            // body().string() consumes the response stream, so it is read exactly
                            // once here.
                            JSONObject jsonObject = new JSONObject(response.body().string());

                            // All seven arrays are read before anything is deleted. A missing key
                            // throws JSONException before the store is touched, and control goes
                            // to the error handler with the old data intact.
                            JSONArray scheduleArray = jsonObject.getJSONArray("schedules");
                            JSONArray scheduleTagsArray = jsonObject.getJSONArray("scheduleTags");
                            JSONArray tagsArray = jsonObject.getJSONArray("tags");
                            JSONArray schedulePersonnelsArray = jsonObject.getJSONArray("schedulepersonnels");
                            JSONArray scheduleBookmarksArray = jsonObject.getJSONArray("schedulebookmarks");
                            JSONArray personnelsArray = jsonObject.getJSONArray("personnels");
                            JSONArray dayArray = jsonObject.getJSONArray("days");

                            //Agenda
                            agendaHelper.deleteScheduleFromDB();
                            new ScheduleParser().parse(scheduleArray);

                            //agendaTag
                            agendaHelper.deleteScheduleTagsFromDB();
                            new ScheduleTagParser().parse(scheduleTagsArray);

                            agendaHelper.deleteTagsFromDB();
                            new TagParser().parse(tagsArray);

                            //agendaPersonnels
                            agendaHelper.deleteSchedulePersonnelFromDB();
                            new SchedulePersonnelParser().parse(schedulePersonnelsArray);

                            //agendaBookmark
                            agendaHelper.deleteScheduleBookmarksFromDB();
                            new BookmarkParser().parse(scheduleBookmarksArray);

                            //personnel
                            new PersonnelParser().parse(personnelsArray);
                            //Days
                            agendaHelper.deleteDaysFromDB();
                            new DayParser().parse(dayArray);
                            // Runs after days are written, because renderSchedule reads the days
                            // and tags from the store.
                            mView.renderSchedule(false);

                        } else if (response.errorBody() != null) {
                            // The error body is passed to ErrorUtil, and the user sees a generic
                            // REST error toast.
                            ErrorUtil.getErrorType(response.errorBody().string());
                            mView.showToastMessage(R.string.error_message_rest);
                        }
                    }
                }, error -> {
                    // Network failures and exceptions thrown in the success handler end up here.
                    // They are logged to Crashlytics and, while a view is attached, shown to the user.
                    error.printStackTrace();
                    // Every failure is recorded in Crashlytics, even after the view has gone; only
                    // the toast needs an attached view.
                    FirebaseCrashlytics.getInstance().recordException(error);
                    if (mView != null) {
                        mView.showToastMessage(R.string.error_message_rest);
                    }
                });
    }

    @Override
    public AgendaDataWrapper getContent() {
        // Reads the store, so it reflects the last successful fetch, or whatever was stored before
        // any fetch.
        return agendaHelper.getScheduleContent();
    }

    @Override
    public List<AgendaItem> getSelectedDayContent(int dayId, boolean isAllTag, List<Integer> tagIds) {
        // Passes the view's day id and filter values unchanged to the helper's stored-agenda
        // query.
        return agendaHelper.getAgendaByDayId(dayId, isAllTag, tagIds);
    }

    @Override
    public void onViewInactive() {
        // Clearing mView turns later responses into no-ops for the view. The interactor is
        // released along with it.
        mView = null;
        mInteractor = null;
    }

    @Override
    public void onViewActive(AgendaListContract.View view) {

    }
}
