/*
 * Turns one tag JSON object into a new CDTag and gives BaseParser its DAO and the id key. Subtitle
 * and textcolor are optional and every other key is required. No files are listed for download.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDTag;
import com.wellatia.main.greendao.CDTagDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class TagParser extends BaseParser<CDTagDao, CDTag> {
    @Override
    protected CDTagDao getEntityDao() {
        return Dao.daoSession.getCDTagDao();
    }

    @Override
    protected CDTag setupEntity(JSONObject jb, CDTag entity) throws JSONException {
        entity = new CDTag();

        entity.setId(jb.getLong("id"));
        entity.setInstanceid(jb.getInt("instanceid"));
        entity.setType(jb.getString("type"));
        entity.setTitle(jb.getString("title"));
        // A missing subtitle is stored as an empty string.
        entity.setSubtitle(jb.optString("subtitle", ""));
        entity.setColor(jb.getString("color"));
        entity.setDisplayorder(jb.getInt("displayorder"));
        entity.setTimestamp_created(jb.getInt("timestamp_created"));
        entity.setTimestamp_updated(jb.getInt("timestamp_updated"));
        // textcolor is set only when the key exists. Otherwise the setter is never called and the
        // new entity keeps whatever value its constructor gives.
        if (jb.has("textcolor"))
            entity.setTextcolor(jb.getString("textcolor"));
        return entity;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jb) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
