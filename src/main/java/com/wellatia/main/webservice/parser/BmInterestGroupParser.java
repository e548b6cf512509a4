/*
 * Maps interest-group JSON into CDBmInterestGroup rows keyed by "id". Every field is read with
 * getInt or getString, so a group missing any key throws. BaseParser then logs the error and skips
 * only that group.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDBmInterestGroup;
import com.wellatia.main.greendao.CDBmInterestGroupDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BmInterestGroupParser extends BaseParser<CDBmInterestGroupDao, CDBmInterestGroup>{

    @Override
    protected CDBmInterestGroupDao getEntityDao() {
        return Dao.daoSession.getCDBmInterestGroupDao();
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }

    @Override
    protected CDBmInterestGroup setupEntity(JSONObject json, CDBmInterestGroup existingValue) throws JSONException
    {
        CDBmInterestGroup cdBmInterestGroup = new CDBmInterestGroup();

        // Unlike the other parsers here, the server id goes only into the Long key; no separate
        // int id setter is called.
        cdBmInterestGroup.setId(json.getLong("id"));
        cdBmInterestGroup.setInstanceid(json.getInt("instanceid"));
        cdBmInterestGroup.setTitle(json.getString("title"));
        cdBmInterestGroup.setSubtitle(json.getString("subtitle"));
        cdBmInterestGroup.setLookingfortext(json.getString("lookingfortext"));
        cdBmInterestGroup.setProvidingtext(json.getString("providingtext"));
        cdBmInterestGroup.setInterestscombined(json.getInt("interestscombined"));
        cdBmInterestGroup.setTimestamp_created(json.getInt("timestamp_created"));
        cdBmInterestGroup.setTimestamp_updated(json.getInt("timestamp_updated"));
        cdBmInterestGroup.setDisplayorder(json.getInt("displayorder"));

        return cdBmInterestGroup;
    }

    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException
    {
        // Groups carry no files, and BaseParser ignores the null.
        return null;
    }
}
