/*
 * Maps JSON objects onto CDPersonnelCategory entities keyed by speakercategoryid rather than by an
 * id field. The DAO comes from the shared static daoSession.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDPersonnelCategory;
import com.wellatia.main.greendao.CDPersonnelCategoryDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonnelCategoryParser extends BaseParser<CDPersonnelCategoryDao, CDPersonnelCategory> {

    @Override
    protected CDPersonnelCategoryDao getEntityDao() {
        return Dao.daoSession.getCDPersonnelCategoryDao();
    }

    @Override
    protected CDPersonnelCategory setupEntity(JSONObject rawData, CDPersonnelCategory item) throws JSONException {
        CDPersonnelCategory entity = new CDPersonnelCategory();
        // The same speakercategoryid value fills both the entity id, as a long, and the
        // speakercategoryid field, as an int, so the two always agree.
        entity.setId(rawData.getLong("speakercategoryid"));
        entity.setSpeakercategoryid(rawData.getInt("speakercategoryid"));
        entity.setInstanceid(rawData.getInt("instanceid"));
        entity.setCategorynum(rawData.getInt("categorynum"));
        entity.setCategoryname(rawData.getString("categoryname"));
        entity.setTimestamp_updated(rawData.getInt("timestamp_updated"));
        // moduleid is optional; when it is absent the setter is skipped, while every other key
        // here is required.
        if (rawData.has("moduleid")) {
            entity.setModuleid(rawData.getInt("moduleid"));
        }

        return entity;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject rawData) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "speakercategoryid";
    }
}
