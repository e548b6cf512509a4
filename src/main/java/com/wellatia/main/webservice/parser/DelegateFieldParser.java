/*
 * Maps one JSON delegate-field record onto a new CDDelegateField for BaseParser, keyed by "id",
 * with all six keys required and no files queued for download.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDDelegateField;
import com.wellatia.main.greendao.CDDelegateFieldDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DelegateFieldParser extends BaseParser<CDDelegateFieldDao, CDDelegateField> {
    @Override
    protected CDDelegateFieldDao getEntityDao() {
        return Dao.daoSession.getCDDelegateFieldDao();
    }

    @Override
    protected CDDelegateField setupEntity(JSONObject jsonObject, CDDelegateField existingEntity) throws JSONException {
        CDDelegateField delegateField = new CDDelegateField();

        // Each get call throws JSONException when its key is missing, so a record that lacks any
        // of these keys makes setupEntity throw instead of returning an entity.
        delegateField.setId(jsonObject.getLong("id"));
        delegateField.setInstanceid(jsonObject.getInt("instanceid"));
        delegateField.setName(jsonObject.getString("name"));
        delegateField.setDisplayorder(jsonObject.getInt("displayorder"));
        delegateField.setTimestamp_created(jsonObject.getInt("timestamp_created"));
        delegateField.setTimestamp_updated(jsonObject.getInt("timestamp_updated"));

        return delegateField;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        // Returns null, so no file names are collected for this record type.
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        // This matches the key that setupEntity reads for the row id.
        return "id";
    }
}
