/*
 * Maps one JSON exhibitor record onto a new CDExhibitor for BaseParser, keyed by "exhibitorid". It
 * mixes required string fields, which throw JSONException when absent, with optional fields that
 * fall back to an empty string or 0, so every optional field on the entity is always given a
 * value. No files are queued for download.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.greendao.CDExhibitorDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ExhibitorParser extends BaseParser<CDExhibitorDao, CDExhibitor> {
    @Override
    protected CDExhibitorDao getEntityDao() {
        return Dao.daoSession.getCDExhibitorDao();
    }

    @Override
    protected CDExhibitor setupEntity(JSONObject jsonObject, CDExhibitor existingEntity) throws JSONException {
        CDExhibitor exhibitor = new CDExhibitor();

        // "exhibitorid" fills both the long row id and the int exhibitorid field.
        exhibitor.setId(jsonObject.getLong("exhibitorid"));
        exhibitor.setExhibitorid(jsonObject.getInt("exhibitorid"));
        exhibitor.setInstanceid(jsonObject.getInt("instanceid"));
        exhibitor.setName(jsonObject.getString("name"));
        // The headline, boothname, line, googleplus, wechat and lastname fields fall back to an
        // empty string when the key is missing.
        exhibitor.setHeadline(jsonObject.has("headline") ? jsonObject.getString("headline") : "");
        exhibitor.setDescription(jsonObject.getString("description"));
        // Numeric optional fields such as exhibitorcategoryid, displayorder, the four *orglogo
        // values, both timestamps and deleted default to 0 when missing or not numeric.
        exhibitor.setExhibitorcategoryid(jsonObject.optInt("exhibitorcategoryid", 0));
        exhibitor.setBoothname(jsonObject.optString("boothname", ""));
        // The logo, orglogo, description and contact and social fields from contactnumber to
        // facebookid are required, and a missing one throws JSONException.
        exhibitor.setLogo(jsonObject.getString("logo"));
        exhibitor.setOrglogo(jsonObject.getString("orglogo"));
        exhibitor.setContactnumber(jsonObject.getString("contactnumber"));
        exhibitor.setEmail(jsonObject.getString("email"));
        exhibitor.setAddress(jsonObject.getString("address"));
        exhibitor.setTwitterid(jsonObject.getString("twitterid"));
        exhibitor.setLinkedinid(jsonObject.getString("linkedinid"));
        exhibitor.setFacebookid(jsonObject.getString("facebookid"));
        exhibitor.setDisplayorder(jsonObject.optInt("displayorder", 0));
        // userid uses a has check with getInt, so a value that is present but not numeric throws
        // instead of falling back to 0 as optInt would.
        exhibitor.setUserid(jsonObject.has("userid") ? jsonObject.getInt("userid") : 0);
        exhibitor.setLine(jsonObject.optString("line", ""));
        exhibitor.setGoogleplus(jsonObject.optString("googleplus", ""));
        exhibitor.setWechat(jsonObject.optString("wechat", ""));
        exhibitor.setLastname(jsonObject.optString("lastname", ""));
        exhibitor.setHorglogo(jsonObject.optInt("horglogo", 0));
        exhibitor.setWorglogo(jsonObject.optInt("worglogo", 0));
        exhibitor.setYorglogo(jsonObject.optInt("yorglogo", 0));
        exhibitor.setXorglogo(jsonObject.optInt("xorglogo", 0));
        exhibitor.setTimestamp_created(jsonObject.optInt("timestamp_created", 0));
        exhibitor.setTimestamp_updated(jsonObject.optInt("timestamp_updated", 0));
        exhibitor.setDeleted(jsonObject.optInt("deleted", 0));

        return exhibitor;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        // Returns null, so no file names are collected for this record type.
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "exhibitorid";
    }
}
