/*
 * Maps the feature modules configured for the current instance to screens. Module rows are read
 * from the greenDAO session, filtered by the "instanceid" string held in LocalStorageUtil, and
 * turned into display names, navigation fragments, action-bar state and icons. A second path turns
 * a check-in or push payload (a type string, an object id and a JSON options string) into an
 * Intent, built on the shared Constant.context. For several types that Intent opens
 * NoContentDialogActivity when the referenced row is not stored locally. getCheckinIntent and the
 * social-media branches all route through getGeneralIntent, which also reloads the base URL from
 * shared preferences on each call. Icon lookup tries a bundled drawable named after the module's
 * icon row, then the row's PNG link, then a built-in default for the type.
 */
package com.wellatia.main.shared.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.event.activity.EventAnnouncementActivity;
import com.wellatia.main.greendao.CDChatParticipant;
import com.wellatia.main.greendao.CDChatParticipantDao;
import com.wellatia.main.greendao.CDCheckin;
import com.wellatia.main.greendao.CDMission;
import com.wellatia.main.greendao.CDMissionDao;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDModuleIcon;
import com.wellatia.main.greendao.CDModuleIconDao;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.greendao.CDQuiz;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.CDSurvey;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.shared.activity.RedirectionActivity;
import com.wellatia.main.shared.dialog.NoContentDialogActivity;
import com.wellatia.main.shared.model.MpInAppLink;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.main.shared.view.FullWebViewFragment;
import com.wellatia.main.v7_mvp.agenda.details.AgendaDetailsActivity;
import com.wellatia.main.v7_mvp.agenda.list.AgendaActivity;
import com.wellatia.main.v7_mvp.agenda.list.AgendaListFragment;
import com.wellatia.main.v7_mvp.attendee.list.AttendeeListFragment;
import com.wellatia.main.v7_mvp.bookmark.BookmarkFragment;
import com.wellatia.main.v7_mvp.business_matching.history.BmHistoryFragment;
import com.wellatia.main.v7_mvp.business_matching.view_meeting.BMMeetingsActivity;
import com.wellatia.main.v7_mvp.canvas.canvas_room_list.v7CanvasRoomListFragment;
import com.wellatia.main.v7_mvp.canvas.single_canvas.SingleCanvasActivity;
import com.wellatia.main.v7_mvp.canvas.v7CanvasListFragment;
import com.wellatia.main.v7_mvp.chat.ChatRedirectActivity;
import com.wellatia.main.v7_mvp.chat.room_list.ChatRoomListFragment;
import com.wellatia.main.v7_mvp.checkin.CheckInMainFragment;
import com.wellatia.main.v7_mvp.delegate.DelegateFragment;
import com.wellatia.main.v7_mvp.discussion.list.DiscussionListFragment;
import com.wellatia.main.v7_mvp.discussion.room.DiscussionRoomFragment;
import com.wellatia.main.v7_mvp.discussion.room.RoomActivity;
import com.wellatia.main.v7_mvp.documents.content.DocumentContentActivity;
import com.wellatia.main.v7_mvp.documents.content.ProjectFolderFragmentActivity;
import com.wellatia.main.v7_mvp.documents.document_list.DocumentListActivity;
import com.wellatia.main.v7_mvp.documents.folder_list.FolderListFragment;
import com.wellatia.main.v7_mvp.exhibitor.details.ExhibitorDetailsActivity;
import com.wellatia.main.v7_mvp.exhibitor.list.ExhibitorListActivity;
import com.wellatia.main.v7_mvp.exhibitor.list.ExhibitorListFragment;
import com.wellatia.main.v7_mvp.floorplan.floorplanList.FloorplanFragmentActivity;
import com.wellatia.main.v7_mvp.floorplan.floorplanList.FloorplanListFragment;
import com.wellatia.main.v7_mvp.floorplan.floorplanView.FloorplanViewActivity;
import com.wellatia.main.v7_mvp.gamification.content.GamificationContentFragment;
import com.wellatia.main.v7_mvp.gamification.list.GamificationListFragment;
import com.wellatia.main.v7_mvp.home.HomeActivity;
import com.wellatia.main.v7_mvp.home.HomeFragment;
import com.wellatia.main.v7_mvp.infopage.content.InfoContentActivity;
import com.wellatia.main.v7_mvp.infopage.list.ArticlesActivity;
import com.wellatia.main.v7_mvp.infopage.list.ArticlesFragment;
import com.wellatia.main.v7_mvp.interactive.view.InteractiveFragment;
import com.wellatia.main.v7_mvp.live_slides.LiveSlideActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.note_taking.notes_list.v7NoteMainFragment;
import com.wellatia.main.v7_mvp.notification.inside_event.NotificationActivity;
import com.wellatia.main.v7_mvp.personnel.list.V7PersonnelListFragment;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailActivity;
import com.wellatia.main.v7_mvp.profile.event_profile.AdvEditProfileActivity;
import com.wellatia.main.v7_mvp.projector.ProjectorListActivity;
import com.wellatia.main.v7_mvp.projector.ProjectorListFragment;
import com.wellatia.main.v7_mvp.quiz.QuizActivity;
import com.wellatia.main.v7_mvp.quiz.list.QuizListFragment;
import com.wellatia.main.v7_mvp.survey.content.SurveyQuestionActivity;
import com.wellatia.main.v7_mvp.survey.list.SurveyListActivity;
import com.wellatia.main.v7_mvp.survey.list.SurveyListFragment;
import com.wellatia.main.v7_mvp.virtual.virtual_home.VirtualHomeActivity;
import com.wellatia.main.v7_mvp.virtual.virtual_home.VirtualHomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ModuleUtil {
    /**
     * Room-type tags. They are passed as the "roomType" extra and as the ProjectorListFragment
     * argument, so the receiving screens can tell discussion, photo-wall (canvas) and interactive
     * rooms apart. The discussion tag is the string "message", not "discussion".
     */
    public static String TYPE_CANVAS = "canvas";
    public static String TYPE_DISCUSSION = "message";
    public static String TYPE_INTERACTIVE = "interactive";

    /**
     * Finds the activated module with this setting name in the current instance. limit(1) keeps
     * greenDAO's unique() from throwing when several rows match, so the result is the first match
     * or null.
     */
    public static CDModule getModule(String settingName) {
        return Dao.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                CDModuleDao.Properties.Activated.eq(1),
                CDModuleDao.Properties.Settingname.eq(settingName)).limit(1).unique();
    }

    /**
     * Runs the same query as getModule and reduces the result to the row id. 0 stands for "no
     * activated module", which is also the value getModuleName takes to mean "look up by setting
     * name only".
     */
    public static int getModuleId(String settingName) {
        CDModule module;

        module = Dao.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                CDModuleDao.Properties.Activated.eq(1),
                CDModuleDao.Properties.Settingname.eq(settingName)).limit(1).unique();

        if (module != null) {
            return  module.getId().intValue();
        } else {
            return 0;
        }
    }

    /**
     * Lists the activated modules of the current instance, sorted by Displayorder ascending so a
     * caller can build the navigation in its configured order.
     */
    public static ArrayList<CDModule> getAvailableModules() {
        List<CDModule> module;
        module = Dao.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                CDModuleDao.Properties.Activated.eq(1)).orderAsc(CDModuleDao.Properties.Displayorder).list();
        return module == null ? new ArrayList<>() : (ArrayList<CDModule>) module;
    }

    /**
     * Resolves the translated display name of a module. With an id of 0, the first activated
     * module with that setting name is used. A non-zero id must also match the setting name, so a
     * mismatched pair gives "" rather than another module's name.
     */
    public static String getModuleName(String settingName, int id) {
        // The home page title comes from the string resource rather than the module table, so it
        // is returned even when no homepage row exists.
        if (settingName.equals("ipad_module_homepage")) {
            return GeneralUtil.getTranslation(Injection.provideContext().getString(R.string.title_home));
        } else {
            CDModule module;
            if (id == 0) {
                module = getModule(settingName);
            } else {
                module = Dao.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDModuleDao.Properties.Settingname.eq(settingName),
                        CDModuleDao.Properties.Activated.eq(1),
                        CDModuleDao.Properties.Id.eq(id)).limit(1).unique();
            }
            // Names go through GeneralUtil.getTranslation before display. A missing module yields
            // an empty string, not null.
            return module == null ? "" : GeneralUtil.getTranslation(module.getModulename());
        }
    }

    /**
     * Shortcut that looks a module up by setting name only, by passing id 0.
     */
    public static String getModuleName(String modulename) {
        return getModuleName(modulename, 0);
    }

    /**
     * Returns null for "ipad_module_profile", "ipad_module_leaderboard" and any setting name not
     * listed here. Callers must handle a null fragment. Without an activity (tab mode) the
     * discussion, photo-wall and interactive modules open their screen list.
     */
    public static Fragment createNewFragment(SmNavigationActivity activity, CDModule module) {
        Fragment mFragment = null;
        Bundle bundle;
        // Read once before the switch because several cases hand the row id to their fragment, for
        // example articles, personnel, folders and the mission content.
        int moduleId = module.getId().intValue();
        switch (module.getSettingname()) {
            case "ipad_module_introduction":
                mFragment = ArticlesFragment.newInstance(moduleId);
                break;
            case "ipad_module_agenda":
                mFragment = AgendaListFragment.newInstance();
                break;
            case "ipad_module_bookmark":
                mFragment = BookmarkFragment.newInstance();
                break;
            case "ipad_module_delegate":
                mFragment = DelegateFragment.newInstance();
                break;
            case "ipad_module_chat":
                mFragment = ChatRoomListFragment.newInstance();
                break;
            case "ipad_module_personnel":
                mFragment = V7PersonnelListFragment.newInstance(moduleId);
                break;
            case "ipad_module_attendee":
                mFragment = AttendeeListFragment.newInstance();
                break;
            case "ipad_module_discussion":
                // A single screen on the activity lets the user skip the screen picker. With
                // exactly one discussion room that room opens directly; otherwise the room list
                // for that screen opens. Several screens, or no activity at all, fall back to the
                // screen list of the "message" type.
                if (activity != null && activity.screenCount == 1) {
                    if (activity.messageRoomCount == 1) {
                        mFragment = DiscussionRoomFragment.newInstance(activity.messageRoomId);
                    } else {
                        bundle = new Bundle();
                        bundle.putInt("screenId", activity.screenId);
                        mFragment = DiscussionListFragment.newInstance();
                        mFragment.setArguments(bundle);
                    }
                } else {
                    mFragment = ProjectorListFragment.newInstance(TYPE_DISCUSSION);
                }
                break;
            case "ipad_module_project":
                mFragment = FolderListFragment.newInstance(moduleId);
                break;
            case "ipad_module_profile":
                break;
            case "ipad_module_canvas":
                // Uses the same screen-count rule as discussions. One screen with one canvas room
                // opens that room's canvas list through "roomid"; more rooms open the room list
                // for the screen id.
                if (activity != null && activity.screenCount == 1) {
                    bundle = new Bundle();
                    if (activity.canvasRoomCount == 1) {
                        bundle.putInt("roomid", activity.canvasRoomId);
                        mFragment = v7CanvasListFragment.newInstance();
                        mFragment.setArguments(bundle);
                    } else {
                        bundle.putInt("screenId", activity.screenId);
                        mFragment = v7CanvasRoomListFragment.newInstance();
                        mFragment.setArguments(bundle);
                    }
                } else {
                    mFragment = ProjectorListFragment.newInstance(TYPE_CANVAS);
                }
                break;
            case "ipad_module_exhibitor":
                mFragment = ExhibitorListFragment.newInstance();
                break;
            case "ipad_module_floorplan":
                mFragment = FloorplanListFragment.newInstance();
                break;
            case "ipad_module_quiz":
                mFragment = QuizListFragment.newInstance();
                break;
            case "ipad_module_survey":
                mFragment = SurveyListFragment.newInstance();
                break;
            case "ipad_module_homepage":
            case "ipad_module_refresh":
                mFragment = HomeFragment.newInstance();
                break;
            case "ipad_module_businessmatching":
                mFragment = BmHistoryFragment.newInstance();
                break;
            case "ipad_module_notetaking":
                mFragment = v7NoteMainFragment.newInstance();
                break;
            case "ipad_module_checkin":
                mFragment = CheckInMainFragment.newInstance();
                break;
            case "ipad_module_leaderboard":
                break;
            case "ipad_module_mission":
                // Only missions with Hidden == 0 in the current instance count, in display order.
                // Exactly one mission skips the list and opens its content through the "missionId"
                // argument; zero or several missions show the list.
                List<CDMission> mList = Dao.daoSession.getCDMissionDao().queryBuilder().where(CDMissionDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDMissionDao.Properties.Hidden.eq(0)).orderAsc(CDMissionDao.Properties.Displayorder).list();
                if (mList.size() == 1) {
                    mFragment = GamificationContentFragment.newInstance();
                    bundle = new Bundle();
                    // The row id of the single visible mission is the value passed.
                    bundle.putInt("missionId", mList.get(0).getId().intValue());
                    mFragment.setArguments(bundle);
                } else {
                    mFragment = GamificationListFragment.newInstance();
                }

                break;
            case "ipad_module_weblink":
                String url = "";
                // The substring test skips parsing when the options text cannot hold a url. A
                // parse error, or a "url" that is not a top-level key (obj.get throws
                // JSONException then), is caught and leaves url as "". The web-view fragment is
                // still created in those cases.
                if (module.getOptions().contains("url")) {
                    try {
                        JSONObject obj = new JSONObject(module.getOptions().trim());
                        obj.get("url");
                        url = obj.getString("url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                mFragment = FullWebViewFragment.newInstance(url, module.getModulename(), module.getId());
                break;
            case "ipad_module_interactive":
                // Interactive follows the same one-screen rule. It also hands over the activity's
                // pollColor array together with the screen id.
                if (activity != null && activity.screenCount == 1) {
                    mFragment = InteractiveFragment.newInstance();
                    bundle = new Bundle();
                    bundle.putInt("screenId", activity.screenId);
                    bundle.putIntArray("pollColor", activity.pollColor);
                    mFragment.setArguments(bundle);
                } else {
                    mFragment = ProjectorListFragment.newInstance(TYPE_INTERACTIVE);
                }
                break;
            case "ipad_module_virtual_home":
                mFragment = VirtualHomeFragment.newInstance();
                break;
        }
        // A setting name handled elsewhere in this class but absent from this switch, such as
        // "ipad_module_poll", also ends here as null.
        return mFragment;
    }

    /**
     * Sets up the navigation bar for the module just shown. The listed modules get their
     * translated module name as title and hide the notification view. The home page does the
     * reverse. Any other setting name shows the title bar without setting new title text.
     */
    public static void updateActionBarTitle(String settingName,SmNavigationActivity activity) {
        switch (settingName) {
            case "ipad_module_agenda":
            case "ipad_module_delegate":
            case "ipad_module_discussion":
            case "ipad_module_survey":
            case "ipad_module_attendee":
            case "ipad_module_quiz":
            case "ipad_module_poll":
            case "ipad_module_checkin":
            case "ipad_module_exhibitor":
            case "ipad_module_floorplan":
            case "ipad_module_bookmark":
            case "ipad_module_canvas":
            case "ipad_module_notetaking":
            case "ipad_module_mission":
            case "ipad_module_interactive":
            case "ipad_module_businessmatching":
            case "ipad_module_virtual_home":
                activity.setModuleTitle(getModuleName(settingName));
                activity.updateModuleTitle();
                activity.showModuleTitle();
                activity.hideNotificationView();
                break;
            case "ipad_module_homepage":
                activity.showNotificationView();
                activity.hideModuleTitle();
                break;
            default:
                activity.showModuleTitle();
                activity.hideNotificationView();
                break;
        }
        // Runs independently of the switch. Only the agenda shows the right-hand icon, compared
        // here ignoring case, whereas the switch matches names exactly.
        if (settingName.equalsIgnoreCase("ipad_module_agenda")) {
            activity.showRightIcon();
        } else {
            activity.hideRightIcon();
        }
    }

    /**
     * Builds the Intent for a check-in. Announcements open EventAnnouncementActivity with their
     * text. Every other non-empty type goes through getGeneralIntent with the check-in's object id
     * and params. An empty type yields null, as does any exception: the exception is printed and,
     * when Crashlytics is enabled in BuildConfig, recorded, and the assignment never happens.
     */
    public static Intent getCheckinIntent(CDCheckin checkin) {
        Intent notificationIntent = null;
        try {
            // Compared by exact string. A null type throws, which the catch below turns into a
            // null result.
            if(checkin.getType().equals("announcement")) {
                // notificationmessage wins when it is non-empty. For example, an empty
                // notificationmessage and a message of "Hall B opens" send "Hall B opens".
                String message = checkin.getNotificationmessage().isEmpty() ? checkin.getMessage() : checkin.getNotificationmessage();
                notificationIntent = getAnnouncementIntent(message);
            } else {
                if(!checkin.getType().isEmpty()){
                    long objectId = 0;
                    String params = "{}";
                    // Non-positive object ids are sent as 0, which getGeneralIntent reads, for
                    // most types, as "open the list" rather than a single item.
                    if(checkin.getObjectid().intValue() > 0){
                        objectId = checkin.getObjectid().intValue();
                    }
                    // Null or empty params become "{}" so getGeneralIntent receives parsable JSON.
                    // matches("") is true only for the empty string.
                    if(checkin.getParams() != null && !checkin.getParams().matches("")){
                        params = checkin.getParams();
                    }
                    notificationIntent = getGeneralIntent(checkin.getType(), objectId, params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if(BuildConfig.enableCrashlytics)
                FirebaseCrashlytics.getInstance().recordException(e);
        }
        return notificationIntent;
    }

    /**
     * Wraps announcement text in an Intent for EventAnnouncementActivity under the "message"
     * extra.
     */
    public static Intent getAnnouncementIntent(String message) {
        Intent notificationIntent = new Intent(Constant.context, EventAnnouncementActivity.class);
        notificationIntent.putExtra("message", message);
        return notificationIntent;
    }

    /**
     * Convenience overload for callers without options. The empty options string is turned into
     * "{}" by the full method.
     */
    public static Intent getGeneralIntent(String type, int objectid) {
        return getGeneralIntent(type, objectid, "");
    }

    /**
     * Long variant; the value is unboxed when it is passed on to the long parameter.
     */
    public static Intent getGeneralIntent(String type, Long objectid) {
        return getGeneralIntent(type, objectid, "");
    }

    /**
     * Central router from a (type, objectid, options) triple to an activity Intent. options is
     * JSON whose "moduleid" is read up front and used by the page, project, folder, personnel and
     * profile targets. objectid 0 mostly selects a list screen and a positive id a single item.
     * Types with no branch return null. A JSONException returns whatever Intent had been assigned
     * before it, or null if none had been.
     */
    public static Intent getGeneralIntent(final String type, final long objectid, String options) {
        Intent notificationIntent = null;
        int moduleid = 0;
        // An empty string is normalised to "{}", so later checks, such as the canvas test for
        // exactly "{}", treat absent and empty options alike.
        if(options.matches("")){
            options = "{}";
        }

        try {
            JSONObject obj = new JSONObject();
            // Non-JSON options, such as a bare address, skip parsing here and leave obj empty and
            // moduleid 0. The weblink branch wraps such text into JSON itself.
            if(options.contains("{") && options.contains("}")) {
                obj = new JSONObject(options);
                if (obj.has("moduleid")) {
                    moduleid = obj.getInt("moduleid");
                }
            }

            // Side effect on every call: the base URL is read from the "selection" shared
            // preference, with the current base URL as its default, and applied through
            // Urls.setBaseUrl.
            Urls.choice = GeneralUtil.getSharedPreferencesForUrl().getString("selection", Urls.getBaseUrl());
            Urls.setBaseUrl(Urls.choice);
            // The null type is checked only after options have been parsed and the base URL set.
            if (type == null) {
                return null;
            } else {
                if("".equals(options)) return null;

                // schedule
                if (type.equals("schedule")) {
                    // Without an id the agenda list opens. With an id, the schedule row is looked
                    // up by row id, and the detail screen receives that row's Scheduleid field
                    // rather than objectid.
                    if (objectid == 0){
                        notificationIntent = new Intent(Constant.context, AgendaActivity.class);
                    } else {
                        CDSchedule schedule = Dao.daoSession.getCDScheduleDao().queryBuilder().where(CDScheduleDao.Properties.Id.eq(objectid),
                                CDScheduleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).unique();
                        if (schedule != null) {
                            notificationIntent = new Intent(Constant.context, AgendaDetailsActivity.class);
                            notificationIntent.putExtra("type", 0);
                            notificationIntent.putExtra("scheduleid", schedule.getScheduleid().intValue());
                        } else {
                            notificationIntent = new Intent(Constant.context, NoContentDialogActivity.class);
                        }
                    }
                }
                // discussion
                else if (type.equals("discussion")) {

                    // Id 0 opens the discussion screen list, titled with the discussion module's
                    // name.
                    if (objectid == 0){
                        notificationIntent = new Intent(Constant.context, ProjectorListActivity.class);
                        notificationIntent.putExtra("roomType", TYPE_DISCUSSION);
                        notificationIntent.putExtra("title",getModuleName("ipad_module_discussion"));

                    } else {

                        // Only rooms of type 1 or 3 count as discussion rooms here; the canvas
                        // branch uses the opposite filter. A room missing from this instance shows
                        // NoContentDialogActivity.
                        CDRoom mRoom = Dao.daoSession.getCDRoomDao().queryBuilder().where(CDRoomDao.Properties.Id.eq(objectid),
                                Dao.daoSession.getCDRoomDao().queryBuilder().or(CDRoomDao.Properties.Type.eq(1), CDRoomDao.Properties.Type.eq(3)),
                                CDRoomDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).unique();

                        if (mRoom == null) {
                            notificationIntent = new Intent(Constant.context, NoContentDialogActivity.class);

                        } else {
                            // When options carry both messageid and parentid, the parentid value
                            // is added as an int extra. messageid is only tested, never passed on.
                            // Without both keys, the room opens with only its id, name and type.
                            if (obj.has("messageid") && obj.has("parentid")){
                                notificationIntent = new Intent(Constant.context, RoomActivity.class);
                                notificationIntent.putExtra("roomType",TYPE_DISCUSSION);
                                notificationIntent.putExtra("roomid", (int)objectid);
                                notificationIntent.putExtra("name", mRoom.getRoomname());
                                notificationIntent.putExtra("parentid", (int)obj.getLong("parentid"));

                            } else {
                                notificationIntent = new Intent(Constant.context, RoomActivity.class);
                                notificationIntent.putExtra("roomType",TYPE_DISCUSSION);
                                notificationIntent.putExtra("roomid", (int)objectid);
                                notificationIntent.putExtra("name", mRoom.getRoomname());

                            }
                        }

                    }


                }
                // canvas
                else if (type.equals("canvas")){
                    // The canvas screen list is the default result. It is replaced below when
                    // options hold anything other than "{}" or when a stored room matches, so
                    // objectid 0 with "{}" options ends here. A JSONException from non-JSON
                    // options also leaves this Intent as the result.
                    notificationIntent = new Intent(Constant.context, ProjectorListActivity.class);
                    notificationIntent.putExtra("roomType",TYPE_CANVAS);
                    notificationIntent.putExtra("title",getModuleName("ipad_module_canvas"));
                    notificationIntent.putExtra("roomId",(int)objectid);

                    // Canvas rooms are those whose type is neither 1 nor 3.
                    CDRoom mRoom = Dao.daoSession.getCDRoomDao().queryBuilder().where(CDRoomDao.Properties.Id.eq(objectid),
                            Dao.daoSession.getCDRoomDao().queryBuilder().and(CDRoomDao.Properties.Type.notEq(1), CDRoomDao.Properties.Type.notEq(3)),
                            CDRoomDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).unique();

                    // Any options other than exactly "{}" open a single canvas. -1 marks an absent
                    // parentid or messageid.
                    if(!options.matches("\\{\\}")) {

                        JSONObject canvasOptions = new JSONObject(options);
                        int canvasid = -1;
                        int msgId = -1;
                        if (canvasOptions.has("parentid")) {
                            canvasid = canvasOptions.getInt("parentid");
                        }
                        if (canvasOptions.has("messageid")) {
                            msgId = canvasOptions.getInt("messageid");
                        }

                        // With no matching canvas room, objectid itself is taken as the canvas id
                        // and passed as a long extra.
                        if (mRoom == null) {
                            notificationIntent = new Intent(Constant.context, SingleCanvasActivity.class);
                            notificationIntent.putExtra("canvasId", objectid);
                        } else {
                            // A parentid of 0 with a messageid is treated as pointing at the post
                            // itself. For example, parentid 0 and messageid 55 become canvasId 55
                            // and msgId -1, so redirectCommentView is false. parentid 12 and
                            // messageid 40 keep both values and set it true.
                            if (canvasid == 0 && msgId != 0) {
                                canvasid = msgId;
                                msgId = -1;
                            }
                            boolean redirectCommentView = msgId != -1 && canvasid != -1;

                            notificationIntent = new Intent(Constant.context, SingleCanvasActivity.class);
                            // roomId is the room row id, objectid. msgId -1 together with
                            // redirectCommentView false opens the canvas with no comment target.
                            notificationIntent.putExtra("roomId", (int)objectid);
                            notificationIntent.putExtra("canvasId", canvasid);
                            notificationIntent.putExtra("msgId", msgId);
                            notificationIntent.putExtra("redirectCommentView", redirectCommentView);

                        }
                    } else {
                        // With "{}" options, a stored canvas room for a non-zero id opens as a
                        // room. Otherwise the screen list set above stays.
                        if(objectid != 0 && mRoom != null){
                            notificationIntent = new Intent(Constant.context, RoomActivity.class);
                            notificationIntent.putExtra("roomType",TYPE_CANVAS);
                            notificationIntent.putExtra("roomid", (int)objectid);
                            notificationIntent.putExtra("name", mRoom.getRoomname());
                        }
                    }
                }
                // survey
                else if (type.equals("survey")) {
                    // Surveys and quizzes follow the schedule pattern: the list for id 0, the item
                    // when the row exists in this instance, and NoContentDialogActivity otherwise.
                    if (objectid == 0){
                        notificationIntent = new Intent(Constant.context, SurveyListActivity.class);
                    } else {
                        CDSurvey survey = Dao.daoSession.getCDSurveyDao().queryBuilder().where(CDSurveyDao.Properties.Id.eq(objectid),
                                CDSurveyDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).unique();
                        if (survey != null) {
                            notificationIntent = new Intent(Constant.context, SurveyQuestionActivity.class);
                            notificationIntent.putExtra("type", 0);
                            notificationIntent.putExtra("surveyid", survey.getId().intValue());
                            notificationIntent.putExtra("surveyname", survey.getSurveyName());
                        } else {
                            notificationIntent = new Intent(Constant.context, NoContentDialogActivity.class);
                        }
                    }
                }
                // virtual home
                else if (type.equals("virtualhome")) {
                    // objectid and options play no part for the virtual home.
                    notificationIntent = new Intent(Constant.context, VirtualHomeActivity.class);
                }
                // quiz
                else if (type.equals("quiz")) {
                    if (objectid == 0){
                        notificationIntent = new Intent(Constant.context, QuizActivity.class);
                        notificationIntent.putExtra("isMainPage", true);
                    } else {
                        CDQuiz quiz = Dao.daoSession.getCDQuizDao().queryBuilder().where(CDQuizDao.Properties.Id.eq(objectid),
                                CDQuizDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).unique();
                        if (quiz != null) {
                            notificationIntent = new Intent(Constant.context, QuizActivity.class);
                            // The quiz screen is keyed by the Quizid field, which is separate from
                            // the row id matched in the query.
                            notificationIntent.putExtra("id", quiz.getQuizid());
                            notificationIntent.putExtra("isMainPage", false);
                        } else {
                            notificationIntent = new Intent(Constant.context, NoContentDialogActivity.class);
                        }
                    }
                }
                // pages
                else if (type.equals("page")) {
                    // Info pages pass the moduleid from options (0 when absent) together with
                    // either the article list or the page. The page id is put as a long extra.
                    if (objectid == 0){
                        notificationIntent = new Intent(Constant.context, ArticlesActivity.class);
                        notificationIntent.putExtra("moduleId", moduleid);
                    } else {
                        notificationIntent = new Intent(Constant.context, InfoContentActivity.class);
                        notificationIntent.putExtra("infopageid", objectid);
                        notificationIntent.putExtra("moduleId", moduleid);
                    }
                }

                else if (type.equals("project")) {
                    // project and projectfolder share the folder screen for id 0. A positive id is
                    // a document for "project", opened with "Overview" as its origin, and a folder
                    // whose document list opens for "projectfolder".
                    if (objectid == 0){
                        notificationIntent = new Intent(Constant.context, ProjectFolderFragmentActivity.class);
                        notificationIntent.putExtra("moduleId", moduleid);
                    } else {
                        notificationIntent = new Intent(Constant.context, DocumentContentActivity.class);
                        notificationIntent.putExtra("projectid", (int)objectid);
                        notificationIntent.putExtra("activityFrom", "Overview");
                    }
                }

                else if (type.equals("projectfolder")) {
                    if (objectid == 0){
                        notificationIntent = new Intent(Constant.context, ProjectFolderFragmentActivity.class);
                        notificationIntent.putExtra("moduleId", moduleid);
                    } else {
                        notificationIntent = new Intent(Constant.context, DocumentListActivity.class);
                        notificationIntent.putExtra("parentId", (int)objectid);
                    }
                }

                else if (type.equals("weblink")) {

                    // A moduleid in options swaps options for that module's stored options, which
                    // are expected to hold the url. For example, {"moduleid":7} becomes module 7's
                    // options text. If that module is missing in this instance, the original
                    // options are kept.
                    if (options.contains("moduleid")){
                        moduleid = obj.getInt("moduleid");
                        CDModule mModule = Dao.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.Id.eq(moduleid),
                                CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).unique();
                        if (mModule != null) {
                            options = mModule.getOptions();
                        }
                    } if (!options.contains("url")){
                        // Text without "url" is taken as the address itself and wrapped. org.json
                        // accepts the unquoted key, so "abc" becomes {url: "abc"}.
                        options = "{url: \""+options+"\"}";
                    }
                    // obj.get throws JSONException when "url" is not a top-level key, and that
                    // ends routing with a null Intent for this type.
                    obj = new JSONObject(options.trim());
                    obj.get("url");
                    notificationIntent = new Intent(Constant.context, FullWebView.class);
                    notificationIntent.putExtra("url", (String)obj.get("url"));
                }

                else if (type.equals("room")) {
                    // roomType 1 in options selects the discussion tag; anything else, including
                    // absent options, selects canvas. RedirectionActivity receives isJumpToRoom
                    // false for id 0. Otherwise it receives true, with the id as a long "objectId"
                    // extra.
                    int intentRoomType = 0;
                    if(options.contains("{") && options.contains("}")) {
                        JSONObject jObj = new JSONObject(options);
                        if (jObj.has("roomType")) {
                            intentRoomType = jObj.getInt("roomType");
                        }
                    }
                    notificationIntent = new Intent(Constant.context, RedirectionActivity.class);
                    if (intentRoomType == 1){
                        notificationIntent.putExtra("roomType", TYPE_DISCUSSION);
                    } else {
                        notificationIntent.putExtra("roomType", TYPE_CANVAS);
                    }
                    if(objectid == 0){
                        notificationIntent.putExtra("isJumpToRoom", false);
                    }
                    else{
                        notificationIntent.putExtra("isJumpToRoom", true);
                        notificationIntent.putExtra("objectId", objectid);
                    }

                }
                else if (type.equals("slides") || type.equals("slide")) {
                    notificationIntent = new Intent(Constant.context, LiveSlideActivity.class);
                }
                else if (type.equals("chat")) {
                    // find the latest other participant of the channel

                    CDChatParticipant mParticipant = Dao.daoSession.getCDChatParticipantDao().queryBuilder().where(CDChatParticipantDao.Properties.Channelid.eq(objectid))
                            .where(CDChatParticipantDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                            .where(CDChatParticipantDao.Properties.Userid.notEq(LocalStorageUtil.getIntVariable("userid")))
                            .orderDesc(CDChatParticipantDao.Properties.Timestamp_created).limit(1).unique();

                    // The query above picks the most recently created participant of the channel
                    // who is not the current user, read from the stored "userid". If no such
                    // participant or no profile for it is found, no Intent is built and null is
                    // returned.
                    if(mParticipant!=null){
                        CDProfile mProfile = PeopleUtil.getUserProfile(mParticipant.getUserid());
                        V7ChatHistory history = new V7ChatHistory();

                        // The profile's user id, thumbnail and name are packed into a
                        // V7ChatHistory, which is sent along with the channel id.
                        if(mProfile!=null) {

                            history.setProfileId(mProfile.getUserid());
                            history.setProfilePhotoPath(GeneralUtil.getProfileThumbnail(mProfile));
                            history.setProfileName(GeneralUtil.getUsername(mProfile));

                            notificationIntent = new Intent(Constant.context, ChatRedirectActivity.class);
                            notificationIntent.putExtra("channelId", (int) objectid); //[channel id]
                            notificationIntent.putExtra("chatHistory", history);        //[chat history]
                        }
                    }
                }
                else if (type.equals("personnel")) {
                    // A personnel profile opens even for objectid 0, with the module id taken from
                    // options.
                    notificationIntent = new Intent(Constant.context, V7PersonnelDetailActivity.class);
                    notificationIntent.putExtra("moduleId", moduleid);
                    notificationIntent.putExtra("personnelid", (int)objectid);
                }
                else if (type.equals("exhibitor")) {
                    if (objectid == 0){
                        notificationIntent = new Intent(Constant.context, ExhibitorListActivity.class);
                    }  else {
                        notificationIntent = new Intent(Constant.context, ExhibitorDetailsActivity.class);
                        notificationIntent.putExtra("id", (int)objectid);
                    }
                }
                else if (type.equals("poll") || type.equals("wordcloud")) {
                    // Poll and word-cloud links both open the interactive screen list; objectid is
                    // not used.
                    notificationIntent = new Intent(Constant.context, ProjectorListActivity.class);
                    notificationIntent.putExtra("roomType",TYPE_INTERACTIVE);
                    notificationIntent.putExtra("title",getModuleName("ipad_module_interactive"));
                }else if (type.equals("live")) {
                    // Live links go through RedirectionActivity, with isInteractive true and the
                    // live id as an int.
                    notificationIntent = new Intent(Constant.context, RedirectionActivity.class);
                    notificationIntent.putExtra("liveID", (int)objectid);
                    notificationIntent.putExtra("isInteractive", true);
                }
                else if (type.startsWith("bm-meeting")) {

                    // Matched by prefix, so any type beginning with "bm-meeting" reaches the
                    // meeting screen. The floorplan branch below matches prefixes the same way.
                    notificationIntent = new Intent(Constant.context, BMMeetingsActivity.class);
                    notificationIntent.putExtra("bmmeetingid", (int)objectid);
                }
                else if (type.startsWith("floorplan")) {
                    if (objectid == 0) {
                        notificationIntent = new Intent(Constant.context, FloorplanFragmentActivity.class);
                    }else{
                        notificationIntent = new Intent(Constant.context, FloorplanViewActivity.class);
                        notificationIntent.putExtra("id", (int)objectid);
                    }

                }
                else if (type.equals("profile")){
                    // Unlike "personnel", the id extra is added only for a positive objectid. A 0
                    // or negative id opens the screen with just the module id.
                    notificationIntent = new Intent(Constant.context, V7PersonnelDetailActivity.class);
                    notificationIntent.putExtra("moduleId", moduleid);

                    if (objectid > 0){
                        notificationIntent.putExtra("personnelid",(int)objectid);
                    }
                }

                else if (type.equals("announcement")){
                    notificationIntent = new Intent(Constant.context, NotificationActivity.class);
                }

                // feed user post
                else if (type.equals("feeduserpost")) {
                    // Feed links: id 0 opens home. A non-zero id needs a non-zero parentid in
                    // options, which is passed as "feedId"; without one the result is null.
                    if (objectid == 0){
                        notificationIntent = new Intent(Constant.context, HomeActivity.class);

                    } else {
                        if (obj.has("parentid") && obj.getInt("parentid")!=0){
                            int feedId = obj.getInt("parentid");

                            notificationIntent = new Intent(Constant.context, HomeActivity.class);
                            notificationIntent.putExtra("feedId", feedId);
                        }
                    }

                }
                else if (type.equals("instagram")){
                    // When the open-social-within-app setting is on, the link is routed as a
                    // weblink with the same options, so the address comes from options rather than
                    // objectid.
                    if(GeneralUtil.getBooleanSetting("option_opensocialwithinapp")){
                        notificationIntent = getGeneralIntent("weblink", objectid, options);
                    }else {
                        // Otherwise the Instagram app is targeted by media id, and objectid -1
                        // means options already hold the full URI. If no installed app handles the
                        // Intent, resolveActivity returns null and the weblink route is used
                        // instead.
                        String uri = "instagram://media?id=" + objectid;
                        if(objectid == -1){uri = options;}
                        notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        if(notificationIntent.resolveActivity(Constant.context.getPackageManager()) == null){
                            notificationIntent = getGeneralIntent("weblink", objectid, options);
                        }
                    }
                } else if (type.equals("facebook")){
                    // Facebook links are routed as weblinks whatever the setting.
                    notificationIntent = getGeneralIntent("weblink", objectid, options);
                } else if (type.equals("twitter")){
                    if(GeneralUtil.getBooleanSetting("option_opensocialwithinapp")){
                        notificationIntent = getGeneralIntent("weblink", objectid, options);
                    }else {
                        String uri = "twitter://status?id=" + objectid;
                        notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        WIP.l(uri);
                    }
                    // This resolveActivity check runs after both branches. A twitter-scheme Intent
                    // with no handling app is therefore replaced by the weblink route.
                    if(notificationIntent.resolveActivity(Constant.context.getPackageManager()) == null){
                        notificationIntent = getGeneralIntent("weblink", objectid, options);
                    }
                }
                else if (type.equalsIgnoreCase("profilephoto")){
                    notificationIntent = new Intent(Constant.context, AdvEditProfileActivity.class);
                }
            }
        } catch (JSONException e) {
            // JSON errors are printed, and the Intent built so far is returned.
            e.printStackTrace();
        }
        return notificationIntent;
    }

    /**
     * Looks the icon up by type only; moduleid 0 skips the id lookup.
     */
    public static void setModuleIconImage(String moduleType, Context context, ImageView imageView){
        setModuleIconImage(moduleType, 0, context, imageView);
    }

    /**
     * Picks the module row by id when one is given, otherwise by the setting name MpInAppLink maps
     * moduleType to. A bundled drawable matching the icon row's name is used first, then that
     * row's PNG loaded through ImageUtilX. With no module or no icon row, the built-in default for
     * moduleType is shown. A null context returns without touching the view.
     */
    public static void setModuleIconImage(String moduleType, long moduleid, Context context, ImageView imageView){
        if(context == null)return;

        CDModule mModule = null;
        if(moduleid != 0){
            mModule = Dao.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.Id.eq(moduleid),
                    CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();
        }

        // Also reached when a non-zero id has no row in this instance.
        if(mModule == null) {
            mModule = Dao.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.Settingname.eq(
                    MpInAppLink.getTypeModuleName(moduleType)),
                    CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();
        }

        if(mModule != null){
            CDModuleIcon mModuleIcon = Dao.daoSession.getCDModuleIconDao().queryBuilder().where(
                    CDModuleIconDao.Properties.Id.eq(mModule.getIconid())
            ).unique();
            if(mModuleIcon != null)
            {
                // 0 means no drawable of that name is packaged, which leads to the remote PNG.
                int iconid = checkModuleIconExist(context, mModuleIcon.getIcon_name());
                if(iconid != 0){
                    imageView.setImageResource(iconid);
                }else{
                    ImageUtilX.loadModuleIconWithGlide(context, mModuleIcon.getPngLink(), imageView);
                }
            }else{
                // getDefaultIcon matches both short types and ipad_module_ names, so either form
                // of moduleType gets a specific icon.
                imageView.setImageDrawable(context.getDrawable(getDefaultIcon(moduleType)));
            }
        }else{
            imageView.setImageDrawable(context.getDrawable(getDefaultIcon(moduleType)));
        }
    }

    /**
     * Resource-id counterpart of setModuleIconImage. It starts from the default icon and, when
     * both a module row and an icon row exist, returns the bundled drawable id for the icon name
     * instead. That id is 0 when no such drawable is packaged, because the PNG link is not used
     * here. Names are resolved through Constant.context.
     */
    public static int getModuleIconImage(String moduleType, long moduleid){
        int iconid = getDefaultIcon(moduleType);

        CDModule mModule = null;
        if(moduleid != 0){
            mModule = Dao.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.Id.eq(moduleid),
                    CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();
        }

        if(mModule == null) {
            mModule = Dao.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.Settingname.eq(
                    MpInAppLink.getTypeModuleName(moduleType)),
                    CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();
        }

        if(mModule != null){
            CDModuleIcon mModuleIcon = Dao.daoSession.getCDModuleIconDao().queryBuilder().where(
                    CDModuleIconDao.Properties.Id.eq(mModule.getIconid())
            ).unique();
            if(mModuleIcon != null)
            {
                iconid = checkModuleIconExist(Constant.context, mModuleIcon.getIcon_name());
            }
        }
        return iconid;
    }

    /**
     * Turns an icon file name into a drawable resource id. The last extension is dropped and the
     * rest lowercased, so "Agenda.PNG" looks up drawable/agenda. getIdentifier returns 0 when
     * nothing matches.
     */
    public static int checkModuleIconExist(Context context, String iconName) {
        // indexOf > 0 keeps a name that starts with a dot, such as ".png", whole.
        if(iconName.indexOf(".") > 0) {
            iconName = iconName.substring(0, iconName.lastIndexOf("."));
        }
        return context.getResources().getIdentifier("drawable/" + iconName.toLowerCase(), null, context.getPackageName() );
    }

    /**
     * Fallback icon for each module, accepting both in-app link types (for example "schedule") and
     * setting names (for example "ipad_module_agenda"). Several extra keys, such as "vhBanner" or
     * "canvasComment", share the photo-wall icon.
     */
    private static int getDefaultIcon(String settingName) {
        switch (settingName) {
            case "qrcode":
            case "ipad_module_checkin":
                return R.drawable.wellatia_icon_qrcode;
            case "page" :
            case "ipad_module_introduction" :
                return R.drawable.wellatia_icon_page;
            case "schedule":
            case "ipad_module_agenda":
                return R.drawable.wellatia_icon_schedule;
            case "room":
            case "discussion":
            case "ipad_module_discussion":
                return R.drawable.wellatia_icon_discussion;
            case "poll":
            case "ipad_module_poll":
                return R.drawable.wellatia_icon_poll;
            case "wordcloud":
            case "ipad_module_wordcloud":
                return R.drawable.wellatia_icon_wordcloud;
            case "quiz":
            case "ipad_module_quiz":
                return R.drawable.wellatia_icon_quizzes;
            case "survey":
            case "ipad_module_survey":
                return R.drawable.wellatia_icon_feedback;
            case "canvas":
            case "vhBanner":
            case "canvasRoomList":
            case "canvasComment":
            case "ipad_module_canvas":
                return R.drawable.wellatia_icon_photogallery;
            case "profile":
            case "ipad_module_profile":
                return R.drawable.wellatia_icon_profile;
            case "project":
            case "ipad_module_project":
                return R.drawable.wellatia_icon_document;
            case "delegate":
            case "ipad_module_delegate":
                return R.drawable.wellatia_icon_delegate;
            case "attendee":
            case "ipad_module_attendee":
                return R.drawable.wellatia_icon_attendee;
            case "exhibitor":
            case "ipad_module_exhibitor":
                return R.drawable.wellatia_icon_exhibitor;
            case "chat":
            case "vhChat":
            case "ipad_module_chat":
                return R.drawable.wellatia_icon_chat;
            case "personnel":
            case "ipad_module_personnel":
                return R.drawable.wellatia_icon_profile;
            case "floorplan":
            case "ipad_module_floorplan":
                return R.drawable.wellatia_icon_floorplan;
            case "weblink":
            case "ipad_module_weblink":
                return R.drawable.ic_weblink_v7;
            case "notetaking":
            case "ipad_module_notetaking":
                return R.drawable.wellatia_icon_notetaking;
            case "mission":
            case "ipad_module_mission":
                return R.drawable.wellatia_icon_mission;
            case "interactive":
            case "ipad_module_interactive":
                return R.drawable.wellatia_icon_interactive;
            case "bookmark":
            case "ipad_module_bookmark":
                return R.drawable.wellatia_icon_bookmark;
            case "emptySearch":
                return  R.drawable.ic_search_60dp;
            case "ipad_module_virtual_home":
                return R.drawable.ic_home_v7;
            case "twitter":
                return R.drawable.ic_twitter_v7;
            case "facebook":
                return R.drawable.ic_facebook_v7;
            case "instagram":
                return R.drawable.ic_instagram_v7;
            case "announcement":
                return R.drawable.ic_annoucement_32dp;
            case "eventSearch":
            case "featuredPage":
            case "orgProfile":
                return R.drawable.ic_empty_state_organisation;
            case "ipad_module_liveslide":
                return R.drawable.wellatia_icon_live_slide;
            case "slides":
            case "slide":
                return R.drawable.ic_live_slides_v7;
            case "refresh":
                return R.drawable.ic_refresh_v7;
            // Unknown names, including null-free but unlisted types, get the generic icon.
            default:
                return R.drawable.wellatia_icon_default;
        }
    }
}
