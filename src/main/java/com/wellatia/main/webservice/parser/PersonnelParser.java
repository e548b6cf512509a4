/*
 * Maps JSON objects onto CDPersonnel entities keyed by personnelid. Core profile fields are
 * required and social or linking fields are optional with defaults. The DAO comes from the shared
 * static daoSession.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.greendao.CDPersonnelDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonnelParser extends BaseParser<CDPersonnelDao, CDPersonnel> {

    @Override
    protected CDPersonnelDao getEntityDao() {
        return Dao.daoSession.getCDPersonnelDao();
    }

    @Override
    protected CDPersonnel setupEntity(JSONObject rawData, CDPersonnel item) throws JSONException {
        CDPersonnel entity = new CDPersonnel();
        // personnelid supplies both the long id and the int personnelid field.
        entity.setId(rawData.getLong("personnelid"));
        // optInt returns 0 when userid is missing or not numeric, so a personnel record without a
        // user account still parses.
        entity.setUserid(rawData.optInt("userid",0));
        entity.setPersonnelid(rawData.getInt("personnelid"));
        entity.setInstanceid(rawData.getInt("instanceid"));
        // From here to displayorder and hidden, each value is read with a get call, so a missing
        // key throws JSONException and the object is rejected.
        entity.setFirstname(rawData.getString("firstname"));
        entity.setLastname(rawData.getString("lastname"));
        entity.setDepartment(rawData.getString("department"));
        entity.setOffice(rawData.getString("office"));
        entity.setEmail(rawData.getString("email"));
        entity.setAddress(rawData.getString("address"));
        entity.setDescription(rawData.getString("description"));
        entity.setPhoto(rawData.getString("photo"));
        entity.setThumbnail(rawData.getString("thumbnail"));
        entity.setSpeaker(rawData.getInt("speaker"));
        entity.setFacebook(rawData.getString("facebook"));
        entity.setTwitter(rawData.getString("twitter"));
        entity.setLinkedin(rawData.getString("linkedin"));
        entity.setTimestamp_updated(rawData.getInt("timestamp_updated"));
        entity.setDisplayorder(rawData.getInt("displayorder"));
        entity.setHidden(rawData.getInt("hidden"));
        // These social keys are optional and default to the empty string.
        entity.setGoogleplus(rawData.optString("googleplus",""));
        entity.setLine(rawData.optString("line",""));
        entity.setWechat(rawData.optString("wechat",""));
        // speakercategoryid is read from the speaker key. That key was already read successfully
        // with getInt above, so the 0 default is never reached here.
        entity.setSpeakercategoryid(rawData.optInt("speaker",0));
        entity.setSurveyid(rawData.optInt("surveyid",0));
        if (rawData.has("moduleid")) {
            // This runs only when moduleid exists; a present but non-numeric value becomes 0
            // through optInt instead of throwing.
            entity.setModuleid(rawData.optInt("moduleid",0));
        }

        return entity;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject rawData) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "personnelid";
    }
}
