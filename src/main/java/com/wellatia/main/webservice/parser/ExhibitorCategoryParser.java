/*
 * Maps one JSON exhibitor-category record onto a new CDExhibitorCategory for BaseParser, keyed by
 * "id". Four keys are required, the two timestamps are optional, and no files are queued for
 * download.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDExhibitorCategory;
import com.wellatia.main.greendao.CDExhibitorCategoryDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ExhibitorCategoryParser extends BaseParser<CDExhibitorCategoryDao, CDExhibitorCategory> {

    @Override
    protected CDExhibitorCategoryDao getEntityDao() {
        return Dao.daoSession.getCDExhibitorCategoryDao();
    }

    @Override
    protected CDExhibitorCategory setupEntity(JSONObject jsonObject, CDExhibitorCategory existingEntity) throws JSONException {
        CDExhibitorCategory exhibitorCategory = new CDExhibitorCategory();

        exhibitorCategory.setId(jsonObject.getLong("id"));
        exhibitorCategory.setInstanceid(jsonObject.getInt("instanceid"));
        exhibitorCategory.setName(jsonObject.getString("name"));
        exhibitorCategory.setDisplayorder(jsonObject.getInt("displayorder"));
        // Both timestamps are optional. When a key is absent its setter is skipped and the field
        // keeps the value a new CDExhibitorCategory starts with. When the key is present but not
        // numeric, getInt throws JSONException.
        if (jsonObject.has("timestamp_updated")) {
            exhibitorCategory.setTimestamp_updated(jsonObject.getInt("timestamp_updated"));
        }
        if (jsonObject.has("timestamp_created")) {
            exhibitorCategory.setTimestamp_created(jsonObject.getInt("timestamp_created"));
        }

        return exhibitorCategory;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        // Returns null, so no file names are collected for this record type.
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
