/*
 * Builds a link to one content item and fills its preview title and subtitle from the local
 * greenDAO store. setContentPreviewForObjectType turns the type string into a case number and
 * queries the matching table by id and by the instance id read from LocalStorageUtil. It copies
 * display text onto a new link, plus a module id for pages, personnel and profiles and the record
 * itself for schedules. When no title results, the title falls back to a module name found through
 * getTypeModuleName and ModuleUtil. The link keeps its values in public fields that callers may
 * also set directly.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.greendao.CDExhibitorDao;
import com.wellatia.main.greendao.CDFloorplan;
import com.wellatia.main.greendao.CDFloorplanDao;
import com.wellatia.main.greendao.CDInfoPage;
import com.wellatia.main.greendao.CDInfoPageDao;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.greendao.CDPersonnelDao;
import com.wellatia.main.greendao.CDProject;
import com.wellatia.main.greendao.CDProjectDao;
import com.wellatia.main.greendao.CDProjectFolder;
import com.wellatia.main.greendao.CDProjectFolderDao;
import com.wellatia.main.greendao.CDQuiz;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.CDSurvey;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;

public class MpInAppLink {
    /**
     * Public and set directly by setContentPreviewForObjectType; moduleId also has accessors
     * below, which reach the same field.
     */
    public String type = "";
    public long objectId = 0;
    public int moduleId = 0;
    public String previewTitle = "";
    public String previewSubtitle = "";

    /**
     * Set only when a schedule lookup finds its record; null for every other type.
     */
    private CDSchedule scheduleItem;

    public MpInAppLink() {}

    /**
     * The moduleId argument is not copied onto the link, which starts at 0; it is used only for
     * the fallback title lookup. type must not be null, since a switch on a null string throws
     * NullPointerException.
     */
    public static MpInAppLink setContentPreviewForObjectType(String type, long id, int moduleId) {
        MpInAppLink link = new MpInAppLink();
        // Every lookup below also filters on the stored instance id, so a record stored under
        // another instance id is not found.
        String instanceId = LocalStorageUtil.getStringVariable("instanceid");
        String title = "";
        String subtitle = "";

        link.type = type;
        link.objectId = id;
        link.moduleId = 0;

        // Stays -1 for any type not listed, e.g. "wordcloud"; no case below matches -1, so no
        // query runs and the title goes to the fallback.
        int typeInt = -1;

        switch (type){
            case "schedule":        typeInt = 0; break;
            case "survey":          typeInt = 1; break;
            case "quiz":            typeInt = 2; break;
            case "page":            typeInt = 3; break;
            case "project":         typeInt = 4; break;
            case "projectfolder":   typeInt = 5; break;
            case "room":            typeInt = 6; break;
            case "discussion":      typeInt = 7; break;
            case "canvas":          typeInt = 8; break;
            case "slides":          typeInt = 9; break;
            case "slide":           typeInt = 10; break;
            case "floorplan":       typeInt = 11; break;
            case "exhibitor":       typeInt = 12; break;
            case "personnel":       typeInt = 13; break;
            case "profile":         typeInt = 14; break;
        }

        switch (typeInt) {
            // Even when the record is found the title stays empty, so schedules always take the
            // fallback module name as title; the subtitle and the record come from the lookup.
            case 0: {
                // greenDAO's unique() returns null when no row matches and throws when more than
                // one does; the null case leaves the texts empty.
                CDSchedule schedule = Dao.daoSession.getCDScheduleDao().queryBuilder()
                    .where(CDScheduleDao.Properties.Id.eq(id),
                            CDScheduleDao.Properties.Instanceid.eq(instanceId)).unique();

                if (schedule != null) {
                    title = "";
                    subtitle = schedule.getSubtitle();
                    link.setScheduleItem(schedule);
                }
                break;
            }

            case 1: {
                CDSurvey survey = Dao.daoSession.getCDSurveyDao().queryBuilder().where(CDSurveyDao.Properties.Id.eq(id),
                        CDSurveyDao.Properties.Instanceid.eq(instanceId)).unique();
                if (survey != null) {
                    title = survey.getSurveyName();
                    subtitle = survey.getSurveyDescription();
                }
                break;
            }

            case 2: {
                CDQuiz quiz = Dao.daoSession.getCDQuizDao().queryBuilder().where(CDQuizDao.Properties.Id.eq(id),
                        CDQuizDao.Properties.Instanceid.eq(instanceId)).unique();
                if (quiz != null) {
                    title = quiz.getTitle();
                    subtitle = quiz.getDescription();
                }
                break;
            }

            case 3: {
                CDInfoPage page = Dao.daoSession.getCDInfoPageDao().queryBuilder().
                        where(CDInfoPageDao.Properties.Id.eq(id), CDInfoPageDao.Properties.Instanceid.eq(instanceId)).unique();
                if (page != null) {
                    title = page.getPagetitle();
                    subtitle = page.getPagesubtitle();
                    link.moduleId = page.getModuleid();
                }
                break;
            }

            case 4: {
                CDProject project = Dao.daoSession.getCDProjectDao().queryBuilder().where(CDProjectDao.Properties.Id.eq(id),
                        CDProjectDao.Properties.Instanceid.eq(instanceId)).unique();

                if (project != null) {
                    title = project.getName();
                    subtitle = project.getDescription();
                }
                break;
            }

            case 5: {
                // limit(1) caps the query at one row, so duplicate folders do not make unique()
                // throw; the instance id is read from storage again here.
                CDProjectFolder folder =
                    Dao.daoSession.getCDProjectFolderDao().queryBuilder().where(CDProjectFolderDao.Properties.Id.eq(id),
                            CDProjectFolderDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();
                if (folder != null) {
                    title = folder.getName();
                    subtitle = folder.getDescription();
                }
                break;
            }

            // Rooms, discussions and canvases all read the room table by the same id.
            case 6:
            case 7:
            case 8: {
                CDRoom room = Dao.daoSession.getCDRoomDao().queryBuilder().where(CDRoomDao.Properties.Id.eq(id),
                        CDRoomDao.Properties.Instanceid.eq(instanceId)).unique();

                if (room != null) {
                    title = room.getRoomname();
                    subtitle = room.getRoomdescription();
                }
                break;
            }

            // Both slide types read the content table; the subtitle is always empty for them.
            case 9:
            case 10: {
                CDContent content = Dao.daoSession.getCDContentDao().queryBuilder().where(CDContentDao.Properties.Id.eq(id),
                    CDContentDao.Properties.Instanceid.eq(instanceId)).unique();

                if (content != null) {
                    title = content.getTitle();
                    subtitle = "";
                }
                break;
            }

            case 11: {
                CDFloorplan floorplan = Dao.daoSession.getCDFloorplanDao().queryBuilder().where(CDFloorplanDao.Properties.Id.eq(id),
                    CDFloorplanDao.Properties.Instanceid.eq(instanceId)).unique();

                if (floorplan != null) {
                    title = floorplan.getName();
                    subtitle = floorplan.getDescription();
                }
                break;
            }

            case 12: {
                CDExhibitor exhibitor = Dao.daoSession.getCDExhibitorDao().queryBuilder().
                    where(CDExhibitorDao.Properties.Id.eq(id), CDExhibitorDao.Properties.Instanceid.eq(instanceId)).limit(1).unique();

                if (exhibitor != null) {
                    title = exhibitor.getName();
                    // The exhibitor description passes through GeneralUtil.formatHTMLtoString
                    // before becoming the subtitle; limit(1) above keeps unique() to one row.
                    subtitle = GeneralUtil.formatHTMLtoString(exhibitor.getDescription());
                }
                break;
            }

            // Personnel and profile look up Personnelid, not Id, and take the module id from the
            // record.
            case 13:
            case 14: {
                CDPersonnel personnel = Dao.daoSession.getCDPersonnelDao().queryBuilder().where(CDPersonnelDao.Properties.Personnelid.eq(id),
                        CDPersonnelDao.Properties.Instanceid.eq(instanceId)).unique();

              if (personnel != null) {
                  // trim drops the joining space when a name part is empty, e.g. "Ana" and "" give
                  // "Ana".
                  title = (personnel.getFirstname() + " " + personnel.getLastname()).trim();
                  subtitle = personnel.getDepartment();
                  link.moduleId = personnel.getModuleid();
              }
              break;
            }
        }

        // The subtitle is kept even when the title falls back, so a schedule shows the fallback
        // title with its own subtitle.
        link.previewTitle = title;
        link.previewSubtitle = subtitle;

        // Fallback, e.g. type "schedule" with moduleId 5: getTypeModuleName gives
        // "ipad_module_agenda", ModuleUtil.getModuleName("ipad_module_agenda", 5) is tried, and
        // only if that is empty does ModuleUtil.getModuleName("schedule") supply the title.
        if (title.equals("")) {
            String moduleName = ModuleUtil.getModuleName(getTypeModuleName(type), moduleId);
            link.previewTitle = moduleName.isEmpty() ? ModuleUtil.getModuleName(type) : moduleName;
        }

        return link;
    }

    /**
     * Prefixes a module key with "ipad_module_"; several types share one key, and types with no
     * case come back unchanged, e.g. "room" or "slides", which setContentPreviewForObjectType can
     * pass in.
     */
    public static String getTypeModuleName(String type) {
        String modulePrefix = "ipad_module_";

        switch (type) {
            case "schedule":        return modulePrefix + "agenda";
            case "survey":          return modulePrefix + "survey";
            case "quiz":            return modulePrefix + "quiz";
            case "page":            return modulePrefix + "introduction";

            case "project":
            case "projectfolder":   return modulePrefix + "project";

            case "exhibitor":       return modulePrefix + "exhibitor";

            case "delegate":        return modulePrefix + "delegate";
            case "personnel":       return modulePrefix + "personnel";

            case "floorplan":       return modulePrefix + "floorplan";
            case "wordcloud":       return modulePrefix + "wordcloud";
            case "chat":            return modulePrefix + "chat";
            case "canvas":          return modulePrefix + "canvas";
            case "poll":            return modulePrefix + "poll";

            case "discussionRoom":
            case "discussion":      return modulePrefix + "discussion";

            case "weblink":         return modulePrefix + "weblink";

            // The qrcode type maps to the checkin key, not to a qrcode key.
            case "qrcode":          return modulePrefix + "checkin";

            case "bookmark":        return modulePrefix + "bookmark";
            case "notetaking":      return modulePrefix + "notetaking";
            case "attendee":        return modulePrefix + "attendee";

            // Every business-matching meeting event type, and businessmatching itself, shares one
            // key.
            case "bm-meetingcompleted":
            case "bm-meetingrequested":
            case "bm-meetingreminder":
            case "bm-meetingdeclined":
            case "bm-meetingcancelled":
            case "bm-meetingconfirmed":
            case "bm-meetingcancelled-requestee":
            case "bm-meetingcancelled-requestor":
            case "businessmatching": return modulePrefix + "businessmatching";

            case "mission": return modulePrefix + "mission";
            case "interactive": return modulePrefix + "interactive";
            case "profile": return modulePrefix + "profile";

        }

        return type;
    }

    public CDSchedule getScheduleItem() {
        return scheduleItem;
    }

    public void setScheduleItem(CDSchedule scheduleItem) {
        this.scheduleItem = scheduleItem;
    }

    /**
     * Reads the same public field that setContentPreviewForObjectType writes.
     */
    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }
}
