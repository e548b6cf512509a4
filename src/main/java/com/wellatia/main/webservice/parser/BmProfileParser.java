/*
 * Maps business-matching profile JSON onto CDBmProfile rows keyed by "bmprofileid"; BaseParser
 * decides whether to insert, update or delete and writes them. Every field is required, so
 * BaseParser logs and skips a profile missing any key.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDBmProfile;
import com.wellatia.main.greendao.CDBmProfileDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BmProfileParser extends BaseParser<CDBmProfileDao, CDBmProfile> {

    @Override
    protected CDBmProfileDao getEntityDao() {
        return Dao.daoSession.getCDBmProfileDao();
    }

    @Override
    protected CDBmProfile setupEntity(JSONObject json, CDBmProfile existingValue) throws JSONException {

        CDBmProfile cdBmProfile = new CDBmProfile();
        // bmprofileid fills both the Long key used for lookup and the int column.
        cdBmProfile.setId(json.getLong("bmprofileid"));
        cdBmProfile.setBmprofileid(json.getInt("bmprofileid"));
        cdBmProfile.setActivityname(json.getString("activityname"));
        cdBmProfile.setInstanceid(json.getInt("instanceid"));
        cdBmProfile.setUserid(json.getInt("userid"));
        cdBmProfile.setUsername(json.getString("username"));
        cdBmProfile.setUserposition(json.getString("userposition"));
        cdBmProfile.setLookingfor(json.getString("lookingfor"));
        cdBmProfile.setNuminterest(json.getInt("numinterest"));
        // The image value is stored as given. addFilesToDownload returns null, so profiles queue
        // no file downloads.
        cdBmProfile.setImage(json.getString("image"));
        cdBmProfile.setIshide(json.getInt("ishide"));
        cdBmProfile.setTimestamp_created(json.getInt("timestamp_created"));
        cdBmProfile.setTimestamp_updated(json.getInt("timestamp_updated"));

        return cdBmProfile;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "bmprofileid";
    }
}
