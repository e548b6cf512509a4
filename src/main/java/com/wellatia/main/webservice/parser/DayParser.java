/*
 * Turns one JSON day record into a new CDDay for BaseParser, using "dayid" as the record id key;
 * no files are queued for download.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDDay;
import com.wellatia.main.greendao.CDDayDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DayParser extends BaseParser<CDDayDao, CDDay> {
    @Override
    protected CDDayDao getEntityDao() {
        return Dao.daoSession.getCDDayDao();
    }

    @Override
    protected CDDay setupEntity(JSONObject jsonObject, CDDay existingEntity) throws JSONException {
        CDDay day = new CDDay();

        // The row id comes from "dayid", while the entity's dayid field is filled from the
        // separate "day" key.
        day.setId(jsonObject.getLong("dayid"));
        // The values of day, instanceid and timestamp_updated are parsed from strings, so "3"
        // gives 3 and text that is not an integer throws NumberFormatException.
        day.setDayid(Integer.parseInt(jsonObject.getString("day")));
        day.setDayname(jsonObject.getString("dayname"));
        day.setInstanceid(Integer.parseInt(jsonObject.getString("instanceid")));
        day.setTimestamp_updated(Integer.parseInt(jsonObject.getString("timestamp_updated")));
        day.setTimestamp_real(jsonObject.getInt("timestamp_real"));

        return day;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "dayid";
    }
}
