/*
 * Turns schedule JSON into CDSchedule entries keyed by "scheduleid", using the shared schedule
 * DAO. Most fields are required. boothid and the two content counters are optional and default to
 * 0. The bookmark is reset on the new object, and the passed-in existing entity is never read.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.greendao.CDScheduleDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleParser extends BaseParser<CDScheduleDao, CDSchedule> {

    @Override
    protected CDScheduleDao getEntityDao() {
        return Dao.daoSession.getCDScheduleDao();
    }

    @Override
    protected CDSchedule setupEntity(JSONObject jsonObject, CDSchedule currentEntity) throws JSONException {
        CDSchedule schedule = new CDSchedule();

        // scheduleid is read as an int and widened to long for the id. It is also kept as the int
        // scheduleid.
        schedule.setId((long) jsonObject.getInt("scheduleid"));
        schedule.setScheduleid(jsonObject.getInt("scheduleid"));
        schedule.setInstanceid(jsonObject.getInt("instanceid"));
        schedule.setStarttime(jsonObject.getInt("starttime"));
        schedule.setEndtime(jsonObject.getInt("endtime"));
        schedule.setVenue(jsonObject.getString("venue"));
        schedule.setTitle(jsonObject.getString("title"));
        schedule.setSubtitle(jsonObject.getString("subtitle"));
        // optInt gives 0 when boothid is missing or not numeric, whereas the surrounding getInt
        // calls throw in those cases.
        schedule.setBoothid(jsonObject.optInt("boothid", 0));
        schedule.setType(jsonObject.getInt("type"));
        schedule.setDay(jsonObject.getInt("day"));
        schedule.setCategory(jsonObject.getString("category"));
        schedule.setDisplayorder(jsonObject.getInt("displayorder"));
        schedule.setSpeaker(jsonObject.getString("speaker"));
        schedule.setParentid(jsonObject.getInt("parentid"));
        schedule.setRoomid(jsonObject.getInt("roomid"));
        schedule.setSurveyid(jsonObject.getInt("surveyid"));
        schedule.setGroupid(jsonObject.getInt("groupid"));
        schedule.setPrivateid(jsonObject.getInt("privateid"));
        // timestamp_updated arrives as a string. A non-numeric value throws NumberFormatException
        // rather than JSONException.
        schedule.setTimestamp_updated(Integer.parseInt(jsonObject.getString("timestamp_updated")));

        // parsed entries always start without a bookmark
        schedule.setBookmark(0);
        // contentCount and hasContent fall back to 0 only when the key is absent. A present
        // non-numeric value still throws from getInt.
        schedule.setContentCount(jsonObject.has("contentCount") ? jsonObject.getInt("contentCount") : 0);
        schedule.setHasContent(jsonObject.has("hasContent") ? jsonObject.getInt("hasContent") : 0);

        return schedule;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "scheduleid";
    }
}
