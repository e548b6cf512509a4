/*
 * Maps each JSON object of a web response onto a new CDModuleIcon entity and supplies the matching
 * DAO from the shared static daoSession, so the generic BaseParser it extends can store the
 * results.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDModuleIcon;
import com.wellatia.main.greendao.CDModuleIconDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ModuleIconParser extends BaseParser<CDModuleIconDao, CDModuleIcon> {

    @Override
    protected CDModuleIconDao getEntityDao() {
        return Dao.daoSession.getCDModuleIconDao();
    }

    @Override
    protected CDModuleIcon setupEntity(JSONObject rawData, CDModuleIcon item) throws JSONException {
        CDModuleIcon entity = new CDModuleIcon();
        entity.setId(rawData.getLong("id"));
        entity.setInstanceid(rawData.getInt("instanceid"));
        entity.setIcon_name(rawData.getString("icon_name"));
        entity.setSvg(rawData.getString("svg"));
        entity.setDeleted(rawData.getInt("deleted"));
        entity.setTimestamp_created(rawData.getInt("timestamp_created"));
        entity.setTimestamp_updated(rawData.getInt("timestamp_updated"));
        entity.setTimestamp_deleted(rawData.getInt("timestamp_deleted"));
        entity.setPngLink(rawData.getString("pngLink"));

        return entity;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject rawData) throws JSONException {
        // Returns null rather than a set of file names.
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
