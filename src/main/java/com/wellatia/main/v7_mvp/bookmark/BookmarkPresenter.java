/*
 * Supplies the bookmark screen with data: it fetches the user's bookmarks and related records from
 * the web service, then builds per-type lists from the local greenDAO database. A full fetch
 * deletes the current instance's stored bookmarks, runs one parser per response array in a fixed
 * order and then asks the view to initialize, so the list getters read what that fetch brought in.
 * Each list getter returns its matches with an empty element inserted at index 0 when anything was
 * found, matching the header row the attendee adapter expects at position 0. Credentials and the
 * instance id are read from local storage on each call, and the fetch subscription is disposed
 * when the view goes inactive.
 */
package com.wellatia.main.v7_mvp.bookmark;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDBookmark;
import com.wellatia.main.greendao.CDBookmarkDao;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.greendao.CDProfileDao;
import com.wellatia.main.greendao.CDProject;
import com.wellatia.main.greendao.CDProjectDao;
import com.wellatia.main.greendao.CDProjectFolder;
import com.wellatia.main.greendao.CDProjectFolderDao;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.shared.helper.PersonnelHelper;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.v7_mvp.agenda.AgendaHelper;
import com.wellatia.main.webservice.parser.BookmarkParser;
import com.wellatia.main.webservice.parser.DayParser;
import com.wellatia.main.webservice.parser.ModuleParser;
import com.wellatia.main.webservice.parser.PersonnelParser;
import com.wellatia.main.webservice.parser.ProfileParser;
import com.wellatia.main.webservice.parser.ProjectFolderParser;
import com.wellatia.main.webservice.parser.ProjectParser;
import com.wellatia.main.webservice.parser.ScheduleParser;
import com.wellatia.main.webservice.parser.SchedulePersonnelParser;
import com.wellatia.main.webservice.parser.ScheduleTagParser;
import com.wellatia.main.webservice.parser.TagParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookmarkPresenter implements BookmarkContract.Presenter {
    /**
     * Receives initView and toast calls; set once in the constructor.
     */
    private BookmarkContract.View mView;
    /**
     * Subscription of the latest bookmark fetch, disposed in onViewInactive; a second fetch
     * overwrites it.
     */
    private Disposable mBookmarkDisposable;

    BookmarkPresenter(BookmarkContract.View view) {
        mView = view;
    }

    public List<CDModule> getModules() {
        List<CDModule> allModules = ModuleUtil.getAvailableModules();
        List<CDModule> availableModules = new ArrayList<>();

        // Keeps, in their original order, only modules whose setting name is one of the four cases
        // below; every other module falls through the switch without being added.
        for (CDModule module : allModules) {
            switch (module.getSettingname()) {
                case "ipad_module_agenda":
                case "ipad_module_attendee":
                case "ipad_module_project":
                case "ipad_module_personnel":
                    availableModules.add(module);
            }
        }

        return availableModules;
    }

    public void fetchBookmark() {
        String apikey = LocalStorageUtil.getStringVariable("apikey");
        String instanceid = LocalStorageUtil.getStringVariable("instanceid");
        int languageid = LocalStorageUtil.getIntVariable("languageid");

        // The request runs on the io scheduler and the response is handled on the main thread,
        // where the view may be touched.
        mBookmarkDisposable = Injection.provideRetrofitService()
                .getBookmarks(apikey, instanceid, languageid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    // A response with no body is ignored, so initView is not called and the view
                    // keeps its previous state.
                    if (responseBody.body() != null) {
                        final String response = responseBody.body().string();
                        JSONObject jObj = new JSONObject(response);
                        // All eleven arrays are read before anything is deleted, so a response
                        // missing any key throws a JSONException, which RxJava routes to the error
                        // handler below, before local bookmarks are touched.
                        JSONArray daysArray = jObj.getJSONArray("days");
                        JSONArray modulesArray = jObj.getJSONArray("modules");
                        JSONArray bookmarksArray = jObj.getJSONArray("bookmarks");
                        JSONArray schedulesArray = jObj.getJSONArray("schedules");
                        JSONArray personnelsArray = jObj.getJSONArray("personnels");
                        JSONArray projectsArray = jObj.getJSONArray("projects");
                        JSONArray projectfoldersArray = jObj.getJSONArray("projectfolders");
                        JSONArray profilesArray = jObj.getJSONArray("profiles");
                        JSONArray tagsArray = jObj.getJSONArray("tags");
                        JSONArray scheduletagsArray = jObj.getJSONArray("scheduletags");
                        JSONArray schedulepersonnelsArray = jObj.getJSONArray("schedulepersonnels");

                        // Every stored bookmark for the current instance is deleted in one
                        // transaction before parsing, so bookmarks absent from this response are
                        // not kept from earlier fetches.
                        List<CDBookmark> bookmarks = Dao.daoSession.getCDBookmarkDao().queryBuilder()
                                .where(CDBookmarkDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                                .list();
                        Dao.daoSession.getCDBookmarkDao().deleteInTx(bookmarks);

                        // Parsers run in this fixed order, and initView is called only after all
                        // of them finish, so the view builds its lists from the newly parsed data.
                        new DayParser().parse(daysArray);
                        new ModuleParser().parse(modulesArray);
                        new BookmarkParser().parse(bookmarksArray);
                        new ScheduleParser().parse(schedulesArray);
                        new PersonnelParser().parse(personnelsArray);
                        new ProjectParser().parse(projectsArray);
                        new ProjectFolderParser().parse(projectfoldersArray);
                        new ProfileParser().parse(profilesArray);
                        new TagParser().parse(tagsArray);
                        new ScheduleTagParser().parse(scheduletagsArray);
                        new SchedulePersonnelParser().parse(schedulepersonnelsArray);

                        mView.initView();
                    }

                }, throwable -> {
                    // Network and parse failures are printed, recorded in Crashlytics and shown to
                    // the user as a generic error toast.
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    mView.showToastMessage(R.string.error_message_rest);
                });
    }

    public List<CDProfile> getAttendeeList() {
        // The attendee refresh starts in the background and is not awaited: the list below is
        // built at once from the local database, so it reflects profiles stored before that
        // refresh completes.
        Injection.provideRetrofitService()
                .getInstanceAttendees(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    if (responseBody.body() != null) {
                        final String response = responseBody.body().string();
                        JSONObject jObj = new JSONObject(response);
                        JSONArray profilesArray = jObj.getJSONArray("profiles");
                        new ProfileParser().parse(profilesArray);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    mView.showToastMessage(R.string.error_message_rest);
                });
        List<CDProfile> list = new ArrayList<CDProfile>();
        String mInstanceid = LocalStorageUtil.getStringVariable("instanceid");
        // Attendee bookmarks of the current instance, newest update first, which sets the order of
        // the returned profiles.
        List<CDBookmark> cdBookmarkList = Dao.daoSession.getCDBookmarkDao().queryBuilder()
                .where(CDBookmarkDao.Properties.Type.eq("attendee"),
                        CDBookmarkDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).
                orderDesc(CDBookmarkDao.Properties.Timestamp_updated).list();
        for (CDBookmark cdBookmark : cdBookmarkList) {
            int userid = cdBookmark.getObjectid();
            // unique() yields null when no profile matches, and such bookmarks are skipped; for
            // example three bookmarks with one unmatched profile give two profiles plus the header
            // element, size 3.
            CDProfile profile = Dao.daoSession.getCDProfileDao().queryBuilder()
                    .where(CDProfileDao.Properties.Userid.eq(userid),
                            CDProfileDao.Properties.Instanceid.eq(mInstanceid))
                    .unique();
            if (profile != null) {
                list.add(profile);
            }
        }
        // The empty profile at index 0 fills the adapter's header position; it is added only when
        // at least one profile was found, so an empty result stays empty.
        if (list.size() > 0) {
            CDProfile first = new CDProfile();
            list.add(0, first);
        }
        return list;
    }

    public List<CDProject> getDocumentList(int moduleid) {
        // Returns bookmarked projects whose parent is a folder of the given module, in bookmark
        // order, newest first.
        String instanceid = LocalStorageUtil.getStringVariable("instanceid");
        List<CDProject> list = new ArrayList<CDProject>();
        List<CDProjectFolder> cdProjectFolderList = Dao.daoSession.getCDProjectFolderDao().queryBuilder()
                .where(CDProjectFolderDao.Properties.Moduleid.eq(moduleid),
                        CDProjectFolderDao.Properties.Instanceid.eq(instanceid)).list();
        List<CDBookmark> cdBookmarkList = Dao.daoSession.getCDBookmarkDao().queryBuilder()
                .where(CDBookmarkDao.Properties.Type.eq("project"),
                        CDBookmarkDao.Properties.Instanceid.eq(instanceid)).
                orderDesc(CDBookmarkDao.Properties.Timestamp_updated).list();
        for (CDBookmark cdBookmark : cdBookmarkList) {
            int projectid = cdBookmark.getObjectid();
            CDProject project = Dao.daoSession.getCDProjectDao().queryBuilder()
                    .where(CDProjectDao.Properties.Projectid.eq(projectid),
                            CDProjectDao.Properties.Instanceid.eq(instanceid))
                    .unique();
            // A bookmark whose project is not stored for this instance is skipped.
            if (project == null) {
                continue;
            }
            // Linear search of the module's folders; break stops at the first matching folder so a
            // project is added at most once per bookmark.
            for (CDProjectFolder projectFolder : cdProjectFolderList) {
                if (project.getParentid().equals(projectFolder.getProjectfolderid())) {
                    list.add(project);
                    break;
                }
            }
        }
        // Same header element as in getAttendeeList, added only when the list is non-empty.
        if (list.size() > 0) {
            CDProject project = new CDProject();
            list.add(0, project);
        }
        return list;
    }

    public List<CDPersonnel> getPersonnelList(int moduleid) {
        // The header's empty element is inserted into the same list object the helper returned,
        // and only when that list is non-empty.
        List<CDPersonnel> list = PersonnelHelper.getInstance().getProfilesList(moduleid);
        if (list.size() > 0) {
            CDPersonnel profileData = new CDPersonnel();
            list.add(0, profileData);
        }
        return list;
    }

    public List<AgendaItem> getAgendaList() {
        List<CDSchedule> list;
        List<CDBookmark> cdBookmarks = Dao.daoSession.getCDBookmarkDao().queryBuilder()
                .where(CDBookmarkDao.Properties.Type.eq("schedule"),
                        CDBookmarkDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .orderDesc(CDBookmarkDao.Properties.Timestamp_updated)
                .list();
        // Collects the object ids of all schedule bookmarks so the schedules can be loaded with a
        // single IN query.
        List<Integer> scheduleIds = new ArrayList<>();
        for (int i = 0; i < cdBookmarks.size(); i++) {
            scheduleIds.add(cdBookmarks.get(i).getObjectid());
        }

        // Ordering by day, start time and display order replaces the bookmark order, so agenda
        // items come out in schedule order rather than by when they were bookmarked.
        list =
                Dao.daoSession.getCDScheduleDao().queryBuilder()
                        .where(CDScheduleDao.Properties.Scheduleid.in(scheduleIds),
                                CDScheduleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                        .orderAsc(CDScheduleDao.Properties.Day)
                        .orderAsc(CDScheduleDao.Properties.Starttime)
                        .orderAsc(CDScheduleDao.Properties.Displayorder)
                        .list();
        // AgendaHelper turns the schedules into display items before the header element is
        // prepended to a non-empty result.
        List<AgendaItem> agendaList = AgendaHelper.processAgendaItems(list);
        if (agendaList.size() > 0) {
            AgendaItem first = new AgendaItem();
            agendaList.add(0, first);
        }
        return agendaList;
    }

    @Override
    public void start() {

    }

    @Override
    public void onViewActive(BookmarkContract.View view) {

    }

    @Override
    public void onViewInactive() {
        // Disposes only the bookmark fetch so its callback cannot call initView or show a toast on
        // an inactive view; the null check covers a view that goes inactive before any fetch
        // started.
        if (mBookmarkDisposable != null) {
            mBookmarkDisposable.dispose();
        }
    }
}
