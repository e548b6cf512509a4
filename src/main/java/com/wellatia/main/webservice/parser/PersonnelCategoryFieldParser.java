/*
 * Maps JSON objects onto new CDPersonnelCategoryField entities and supplies their DAO from the
 * shared static daoSession, so BaseParser can store them.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDPersonnelCategoryField;
import com.wellatia.main.greendao.CDPersonnelCategoryFieldDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonnelCategoryFieldParser extends BaseParser<CDPersonnelCategoryFieldDao, CDPersonnelCategoryField> {

    @Override
    protected CDPersonnelCategoryFieldDao getEntityDao() {
        return Dao.daoSession.getCDPersonnelCategoryFieldDao();
    }

    @Override
    protected CDPersonnelCategoryField setupEntity(JSONObject rawData, CDPersonnelCategoryField item) throws JSONException {
        CDPersonnelCategoryField entity = new CDPersonnelCategoryField();
        entity.setId(rawData.getLong("id"));
        entity.setSpeakercategoryid(rawData.getInt("speakercategoryid"));
        entity.setInstanceid(rawData.getInt("instanceid"));
        entity.setName(rawData.getString("name"));
        entity.setDisplayorder(rawData.getInt("displayorder"));
        entity.setTimestamp_updated(rawData.getInt("timestamp_updated"));
        entity.setTimestamp_created(rawData.getInt("timestamp_created"));

        return entity;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject rawData) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
