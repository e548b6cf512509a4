/*
 * Maps the rows that link schedules to personnel into CDSchedulePersonnel entities keyed by "id",
 * through the shared DAO session. Every field except the id is read as a string and converted with
 * Integer.parseInt. The passed-in existing entity is not read, and no files are listed.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDSchedulePersonnel;
import com.wellatia.main.greendao.CDSchedulePersonnelDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SchedulePersonnelParser extends BaseParser<CDSchedulePersonnelDao, CDSchedulePersonnel> {
    @Override
    protected CDSchedulePersonnelDao getEntityDao() {
        return Dao.daoSession.getCDSchedulePersonnelDao();
    }

    @Override
    protected CDSchedulePersonnel setupEntity(JSONObject jsonObject, CDSchedulePersonnel currentEntity) throws JSONException {
        CDSchedulePersonnel schedulePersonnel = new CDSchedulePersonnel();
        // Only the id is read directly as a number, with getLong.
        schedulePersonnel.setId(jsonObject.getLong("id"));

        // For each of these fields, a missing key throws JSONException from getString. A key that
        // is present but not numeric throws NumberFormatException, which is unchecked, so code
        // catching only JSONException does not catch it.
        schedulePersonnel.setDisplayorder(Integer.parseInt(jsonObject.getString("displayorder")));
        schedulePersonnel.setDeleted(Integer.parseInt(jsonObject.getString("deleted")));
        schedulePersonnel.setInstanceid(Integer.parseInt(jsonObject.getString("instanceid")));
        schedulePersonnel.setPersonnelid(Integer.parseInt(jsonObject.getString("personnelid")));
        schedulePersonnel.setScheduleid(Integer.parseInt(jsonObject.getString("scheduleid")));
        schedulePersonnel.setTimestamp_updated(Integer.parseInt(jsonObject.getString("timestamp_updated")));

        return schedulePersonnel;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
