/*
 * Turns booth item JSON into CDBoothItem records for the base parser, which takes its DAO, id key
 * and empty download list from these overrides. Every field is read with getInt or getString and
 * none is optional. A missing or mistyped key therefore throws JSONException, and that object is
 * not mapped.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDBoothItem;
import com.wellatia.main.greendao.CDBoothItemDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BoothItemParser extends BaseParser<CDBoothItemDao, CDBoothItem> {
    @Override
    protected CDBoothItemDao getEntityDao() {
        return Dao.daoSession.getCDBoothItemDao();
    }

    @Override
    protected CDBoothItem setupEntity(JSONObject object, CDBoothItem item) throws JSONException {
        CDBoothItem record = new CDBoothItem();
        // The value of boothitemid fills both the long key and the int boothitemhid column.
        record.setId(object.getLong("boothitemid"));
        record.setBoothitemhid(object.getInt("boothitemid"));
        record.setParams(object.getString("params"));
        record.setInstanceid(object.getInt("instanceid"));
        record.setBoothid(object.getInt("boothid"));
        // The objectid value goes into the setter named setObjectidid.
        record.setObjectidid(object.getInt("objectid"));
        record.setType(object.getString("type"));
        record.setDisplayorder(object.getInt("displayorder"));
        record.setDeleted(object.getInt("deleted"));
        record.setTimestamp_updated(object.getInt("timestamp_updated"));
        return record;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject object) throws JSONException {
        // Null here means there are no files to fetch.
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "boothitemid";
    }
}
