/*
 * Maps JSON objects onto new CDPersonnelCategoryFieldText entities, each linking a category field
 * id and a personnel id to a text value, and supplies their DAO from the shared static daoSession.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDPersonnelCategoryFieldText;
import com.wellatia.main.greendao.CDPersonnelCategoryFieldTextDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonnelCategoryFieldTextParser extends BaseParser<CDPersonnelCategoryFieldTextDao, CDPersonnelCategoryFieldText> {

    @Override
    protected CDPersonnelCategoryFieldTextDao getEntityDao() {
        return Dao.daoSession.getCDPersonnelCategoryFieldTextDao();
    }

    @Override
    protected CDPersonnelCategoryFieldText setupEntity(JSONObject rawData, CDPersonnelCategoryFieldText item) throws JSONException {
        CDPersonnelCategoryFieldText entity = new CDPersonnelCategoryFieldText();
        entity.setId(rawData.getLong("id"));
        entity.setSpeakercategoryfieldid(rawData.getInt("speakercategoryfieldid"));
        entity.setPersonnelid(rawData.getInt("personnelid"));
        entity.setInstanceid(rawData.getInt("instanceid"));
        entity.setText(rawData.getString("text"));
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
