/*
 * Maps one group JSON object to a CDGroup row for BaseParser, keyed by "id", with no files to
 * download and no post-parse hook of its own.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDGroup;
import com.wellatia.main.greendao.CDGroupDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupParser extends BaseParser<CDGroupDao, CDGroup> {

    @Override
    protected CDGroupDao getEntityDao() {
        return Dao.daoSession.getCDGroupDao();
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }

    @Override
    protected CDGroup setupEntity(JSONObject json, CDGroup entity) throws JSONException {
        CDGroup group = new CDGroup();
        group.setId(json.getLong("id"));
        group.setInstanceid(json.getInt("instanceid"));
        group.setName(json.getString("name"));
        group.setType(json.getString("type"));
        group.setOptions(json.getString("options"));
        group.setDisplayorder(json.optInt("displayorder", 0));
        group.setMax(json.optInt("max", 0));
        group.setNumusers(json.optInt("numusers", 0));
        group.setVacancies(json.optInt("vacancies", 0));
        group.setUserjoined(json.optInt("userjoined", 0));
        group.setTimestamp_created(json.getInt("timestamp_created"));
        group.setTimestamp_updated(json.getInt("timestamp_updated"));
        return group;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException {
        return null;
    }
}
