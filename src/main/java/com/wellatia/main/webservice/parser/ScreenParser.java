/*
 * Converts screen JSON into CDScreen entities keyed by "id", through the shared DAO session. All
 * nine fields are required numbers or strings read with getLong, getInt or getString. The
 * passed-in existing entity is not read, and no files are listed.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDScreen;
import com.wellatia.main.greendao.CDScreenDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenParser extends BaseParser<CDScreenDao, CDScreen> {
    @Override
    protected CDScreenDao getEntityDao() {
        return Dao.daoSession.getCDScreenDao();
    }

    @Override
    protected CDScreen setupEntity(JSONObject jsonObject, CDScreen currentEntity) throws JSONException {
        CDScreen screen = new CDScreen();

        screen.setId(jsonObject.getLong("id"));
        screen.setName(jsonObject.getString("name"));
        screen.setInstanceid(jsonObject.getInt("instanceid"));
        // The JSON key "default" is stored in the isdefault property.
        screen.setIsdefault(jsonObject.getInt("default"));
        screen.setDisplayorder(jsonObject.getInt("displayorder"));
        screen.setDeleted(jsonObject.getInt("deleted"));
        screen.setTimestamp_created(jsonObject.getInt("timestamp_created"));
        screen.setTimestamp_updated(jsonObject.getInt("timestamp_updated"));
        // timestamp_deleted is required like the other timestamps, so a response without it makes
        // getInt throw JSONException.
        screen.setTimestamp_deleted(jsonObject.getInt("timestamp_deleted"));

        return screen;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
