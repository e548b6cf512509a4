/*
 * Fetches, clears and searches the user's saved search history and event content through the
 * Retrofit service, then pushes the results to SearchContentFragment. Every request reads the
 * stored apikey and instanceid at call time, runs on the io scheduler and delivers on the Android
 * main thread, so the fragment is only touched from the UI thread. Clearing one or all history
 * entries is followed by a fresh getSearchHistory, so the shown list comes from the server. A
 * search response is split into per-type JSON arrays, flattened into SearchContentItem rows,
 * sorted by title, and regrouped under module header rows before setSearchContentItems and
 * renderSearch are called, in that order.
 */
package com.wellatia.main.v7_mvp.search_content;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.ExhibitorParser;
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
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no state but the fragment reference; the contract's lifecycle hooks are left empty, so
 * nothing is set up in start or torn down in onViewInactive.
 */
public class SearchContentPresenter implements SearchContentContract.Presenter {

    /**
     * Fixed at construction; onViewActive ignores the view it receives, so results always go to
     * this fragment.
     */
    private SearchContentFragment mView;

    SearchContentPresenter(SearchContentFragment mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void onViewActive(SearchContentContract.View view) {

    }

    @Override
    public void onViewInactive() {

    }

    @Override
    public void getSearchHistory() {
        // Any error, including a JSON exception thrown inside the success lambda, ends in
        // printStackTrace and leaves the view unchanged.
        Injection.provideRetrofitService().getSearchHistory(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"))
                .subscribeOn(Schedulers.io())   // to make work in the background on another thread
                .observeOn(AndroidSchedulers.mainThread())  // to process the results in the main thread (UI thread)
                .subscribe(response -> {
                    // A null body causes no update at all, so the history list stays as the
                    // fragment last had it.
                    if (response.body() != null) {
                        JSONObject responseObj = new JSONObject(response.body().string());
                        // Without a histories key the fragment is not updated; an empty histories
                        // array gives an empty list and still triggers a re-render.
                        if (responseObj.has("histories")) {
                            // The array is turned back into a string so LoganSquare can map each
                            // element through SearchHistoryItem's JSON mapper.
                            List<SearchHistoryItem> searchHistoryItems = LoganSquare.parseList(responseObj.getJSONArray("histories").toString(), SearchHistoryItem.class);
                            // The list is stored before renderSearchHistory so that the render
                            // reads the new items.
                            mView.setSearchHistoryItems(searchHistoryItems);
                            mView.renderSearchHistory();
                        }
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void clearSearchHistory(int searchHistoryId) {
        Injection.provideRetrofitService().clearSearchHistory(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                searchHistoryId)
                .subscribeOn(Schedulers.io())   // to make work in the background on another thread
                .observeOn(AndroidSchedulers.mainThread())  // to process the results in the main thread (UI thread)
                .subscribe(response -> {
                    // The reply body is ignored; any successful reply reloads the full history, so
                    // the view shows the server's list instead of removing the row locally. On
                    // error no reload happens.
                    getSearchHistory();
                }, Throwable::printStackTrace);
    }

    @Override
    public void clearAllSearchHistory() {
        Injection.provideRetrofitService().clearAllSearchHistory(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"))
                .subscribeOn(Schedulers.io())   // to make work in the background on another thread
                .observeOn(AndroidSchedulers.mainThread())  // to process the results in the main thread (UI thread)
                .subscribe(response -> {
                    // Reloads just as after a single delete, so the view shows whatever history
                    // the server still returns.
                    getSearchHistory();
                }, Throwable::printStackTrace);
    }

    @Override
    public void searchEventObjects(String searchString) {
        // languageid is sent as an int together with the search string exactly as passed in, with
        // no trimming or empty check here.
        Injection.provideRetrofitService().searchEventObjects(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                LocalStorageUtil.getIntVariable("languageid"),
                searchString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.body() != null) {
                        JSONObject results = new JSONObject(response.body().string());

                        // getJSONArray throws if any of these eleven keys is missing, which aborts
                        // the whole search so nothing is rendered. The response has to carry every
                        // key, even as an empty array.
                        JSONArray modulesArray = results.getJSONArray("modules");
                        JSONArray schedulesArray = results.getJSONArray("schedules");
                        JSONArray infoPagesArray = results.getJSONArray("infopages");
                        JSONArray personnelsArray = results.getJSONArray("personnels");
                        JSONArray roomsArray = results.getJSONArray("rooms");
                        JSONArray projectsArray = results.getJSONArray("projects");
                        JSONArray projectFoldersArray = results.getJSONArray("projectfolders");
                        JSONArray quizzesArray = results.getJSONArray("quizzes");
                        JSONArray surveysArray = results.getJSONArray("surveys");
                        JSONArray exhibitorsArray = results.getJSONArray("exhibitors");
                        JSONArray floorplansArray = results.getJSONArray("floorplans");

                        // Every array goes to its parser before the display list is built. Because
                        // of observeOn, this parsing runs on the main thread.
                        new ModuleParser().parse(modulesArray);
                        new ScheduleParser().parse(schedulesArray);
                        new InfoPageParser().parse(infoPagesArray);
                        new PersonnelParser().parse(personnelsArray);
                        new RoomParser().parse(roomsArray);
                        new ProjectParser().parse(projectsArray);
                        new ProjectFolderParser().parse(projectFoldersArray);
                        new QuizParser().parse(quizzesArray);
                        new SurveyParser().parse(surveysArray);
                        new ExhibitorParser().parse(exhibitorsArray);
                        new FloorplanParser().parse(floorplansArray);

                        // searchContentItems collects every result row in one flat list;
                        // searchContentItemsWithHeaders is what the fragment finally receives,
                        // grouped under module headers.
                        List<SearchContentItem> searchContentItems = new ArrayList<>();
                        ArrayList<SearchContentItem> searchContentItemsWithHeaders = new ArrayList<>();

                        // Schedules, rooms, quizzes, surveys, exhibitors and floorplans set a
                        // settingName and no moduleid, so they are later grouped by a module's
                        // settingname. Pages, personnel, projects and folders set moduleid and are
                        // grouped by module id.
                        if (schedulesArray.length() > 0) {
                            for (int i = 0; i < schedulesArray.length(); i++) {
                                JSONObject scheduleObj = schedulesArray.getJSONObject(i);
                                SearchContentItem scheduleItem = new SearchContentItem();
                                scheduleItem.id = scheduleObj.getInt("scheduleid");
                                scheduleItem.title = scheduleObj.getString("title");
                                scheduleItem.subtitle = scheduleObj.getString("subtitle");
                                scheduleItem.type = "schedule";
                                scheduleItem.settingName = "ipad_module_agenda";
                                searchContentItems.add(scheduleItem);

                            }
                        }

                        if (infoPagesArray.length() > 0) {
                            for (int i = 0; i < infoPagesArray.length(); i++) {
                                JSONObject infoPageObj = infoPagesArray.getJSONObject(i);
                                SearchContentItem infoPageItem = new SearchContentItem();
                                infoPageItem.id = infoPageObj.getInt("infopageid");
                                infoPageItem.title = infoPageObj.getString("pagetitle");
                                infoPageItem.subtitle = infoPageObj.getString("pagesubtitle");
                                infoPageItem.type = "page";
                                infoPageItem.moduleid = infoPageObj.getInt("moduleid");
                                searchContentItems.add(infoPageItem);
                            }
                        }

                        if (personnelsArray.length() > 0) {
                            for (int i = 0; i < personnelsArray.length(); i++) {
                                JSONObject personnelObj = personnelsArray.getJSONObject(i);
                                SearchContentItem personnelItem = new SearchContentItem();
                                personnelItem.id = personnelObj.getInt("personnelid");
                                // The title joins first and last name with one space, so firstname
                                // A and lastname B give "A B".
                                personnelItem.title = personnelObj.getString("firstname") + " " + personnelObj.getString("lastname");
                                personnelItem.subtitle = personnelObj.getString("department");
                                personnelItem.type = "personnel";
                                personnelItem.moduleid = personnelObj.getInt("moduleid");
                                // Only personnel rows carry an imageUrl, taken from the thumbnail
                                // field.
                                personnelItem.imageUrl = personnelObj.getString("thumbnail");
                                searchContentItems.add(personnelItem);

                            }
                        }

                        if (roomsArray.length() > 0) {
                            for (int i = 0; i < roomsArray.length(); i++) {
                                JSONObject roomObject = roomsArray.getJSONObject(i);
                                SearchContentItem roomItem = new SearchContentItem();
                                // A room type of 1 makes a discussion row; any other value, such
                                // as 0 or 2, makes a canvas row, and settingName follows the same
                                // choice.
                                boolean isDiscussion = roomObject.getInt("type") == 1;

                                roomItem.id = roomObject.getInt("id");
                                roomItem.title = roomObject.getString("roomname");
                                roomItem.subtitle = roomObject.getString("roomdescription");
                                roomItem.type = isDiscussion ? "discussion" : "canvas";
                                roomItem.settingName = isDiscussion ? "ipad_module_discussion" : "ipad_module_canvas";
                                searchContentItems.add(roomItem);
                            }
                        }

                        // The check also passes when only folders are present; the loop over an
                        // empty projects array then adds nothing.
                        if (projectsArray.length() > 0 || projectFoldersArray.length() > 0) {
                            for (int i = 0; i < projectsArray.length(); i++) {
                                JSONObject projectObject = projectsArray.getJSONObject(i);
                                SearchContentItem projectItem = new SearchContentItem();

                                projectItem.id = projectObject.getInt("id");
                                projectItem.title = projectObject.getString("name");
                                projectItem.subtitle = projectObject.getString("description");
                                projectItem.type = "project";
                                projectItem.moduleid = projectObject.getInt("moduleid");
                                searchContentItems.add(projectItem);
                            }
                        }

                        if (projectFoldersArray.length() > 0) {
                            for (int i = 0; i < projectFoldersArray.length(); i++) {
                                JSONObject folderObject = projectFoldersArray.getJSONObject(i);
                                SearchContentItem folderItem = new SearchContentItem();

                                // Folders take their id from projectfolderid, not id as projects
                                // do; the type field tells the two kinds apart.
                                folderItem.id = folderObject.getInt("projectfolderid");
                                folderItem.title = folderObject.getString("name");
                                folderItem.subtitle = folderObject.getString("description");
                                folderItem.type = "projectfolder";
                                folderItem.moduleid = folderObject.getInt("moduleid");
                                searchContentItems.add(folderItem);
                            }
                        }

                        if (quizzesArray.length() > 0) {
                            for (int i = 0; i < quizzesArray.length(); i++) {
                                JSONObject quizObject = quizzesArray.getJSONObject(i);
                                SearchContentItem quizItem = new SearchContentItem();

                                quizItem.id = quizObject.getInt("quizid");
                                quizItem.title = quizObject.getString("title");
                                quizItem.subtitle = quizObject.getString("description");
                                quizItem.type = "quiz";
                                quizItem.settingName = "ipad_module_quiz";
                                searchContentItems.add(quizItem);
                            }
                        }

                        if (surveysArray.length() > 0) {
                            for (int i = 0; i < surveysArray.length(); i++) {
                                JSONObject surveyObject = surveysArray.getJSONObject(i);
                                SearchContentItem surveyItem = new SearchContentItem();

                                surveyItem.id = surveyObject.getInt("surveyid");
                                // Surveys use the camel-case keys surveyName and
                                // surveyDescription, unlike the lowercase keys of the other types.
                                surveyItem.title = surveyObject.getString("surveyName");
                                surveyItem.subtitle = surveyObject.getString("surveyDescription");
                                surveyItem.type = "survey";
                                surveyItem.settingName = "ipad_module_survey";
                                searchContentItems.add(surveyItem);
                            }
                        }

                        if (exhibitorsArray.length() > 0) {
                            for (int i = 0; i < exhibitorsArray.length(); i++) {
                                JSONObject exhibitorObject = exhibitorsArray.getJSONObject(i);
                                SearchContentItem exhibitorItem = new SearchContentItem();

                                exhibitorItem.id = exhibitorObject.getInt("exhibitorid");
                                exhibitorItem.title = exhibitorObject.getString("name");
                                exhibitorItem.subtitle = exhibitorObject.getString("description");
                                exhibitorItem.type = "exhibitor";
                                exhibitorItem.settingName = "ipad_module_exhibitor";
                                searchContentItems.add(exhibitorItem);
                            }
                        }

                        if (floorplansArray.length() > 0) {
                            for (int i = 0; i < floorplansArray.length(); i++) {
                                JSONObject floorplanObject = floorplansArray.getJSONObject(i);
                                SearchContentItem floorplanItem = new SearchContentItem();

                                floorplanItem.id = floorplanObject.getInt("floorplanid");
                                floorplanItem.title = floorplanObject.getString("name");
                                floorplanItem.subtitle = floorplanObject.getString("description");
                                floorplanItem.type = "floorplan";
                                floorplanItem.settingName = "ipad_module_floorplan";
                                searchContentItems.add(floorplanItem);
                            }
                        }

                        // Sort by title, or by subtitle for an item without a title
                        Collections.sort(searchContentItems, (first, second) -> {
                            // An item with an empty title is compared by its subtitle.
                            // compareTo is case-sensitive, so "Zeta" sorts before "alpha". This
                            // order carries into each module group below.
                            String str1 = first.title.isEmpty() ? first.subtitle : first.title;
                            String str2 = second.title.isEmpty() ? second.subtitle : second.title;
                            return str1.compareTo(str2);
                        });

                        // If the modules array is empty the fragment receives an empty list even
                        // when other arrays had matches, because only rows placed under a module
                        // are shown.
                        if (modulesArray.length() > 0) {
                            for (int j = 0; j < modulesArray.length(); j++) {
                                JSONObject moduleObj = modulesArray.getJSONObject(j);

                                int id = moduleObj.getInt("id");
                                String name = moduleObj.getString("modulename");
                                // A header row is created for each module but added only once it
                                // has at least one matching item, so a module without results gets
                                // no header.
                                SearchContentItem searchContentItem = new SearchContentItem(true, name);
                                searchContentItem.moduleid = id;
                                searchContentItem.moduleName = name;

                                for (int k = 0; k < searchContentItems.size(); k++) {
                                    // An item belongs to this module if its moduleid equals the
                                    // module id, or if its settingName equals the module's
                                    // settingname ignoring case. For example, a module with id 5
                                    // and settingname ipad_module_agenda collects every schedule
                                    // row and any row whose moduleid is 5. An item that matches
                                    // several modules appears under each; one that matches none is
                                    // not shown.
                                    if (searchContentItem.moduleid == searchContentItems.get(k).moduleid
                                            || (searchContentItems.get(k).settingName != null
                                            && searchContentItems.get(k).settingName.equalsIgnoreCase(moduleObj.getString("settingname")))) {
                                        // contains stops this module's header object from being
                                        // added again on the second and later matches.
                                        if (!searchContentItemsWithHeaders.contains(searchContentItem)) {
                                            searchContentItemsWithHeaders.add(searchContentItem);
                                        }
                                        // Within each group, items keep the sorted order from
                                        // above, since k walks the sorted list.
                                        searchContentItemsWithHeaders.add(searchContentItems.get(k));
                                    }
                                }
                            }
                        }

                        // The grouped list is stored before renderSearch so that the render uses
                        // it.
                        mView.setSearchContentItems(searchContentItemsWithHeaders);
                        mView.renderSearch();
                    }
                }, Throwable::printStackTrace);
    }

}
