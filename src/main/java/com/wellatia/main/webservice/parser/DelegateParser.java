/*
 * Maps one JSON delegate record onto a new CDDelegate for BaseParser, keyed by "delegateid". Every
 * field is read with a get call, so all ten keys are required and no files are queued for
 * download.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDDelegate;
import com.wellatia.main.greendao.CDDelegateDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DelegateParser extends BaseParser<CDDelegateDao, CDDelegate> {
    @Override
    protected CDDelegateDao getEntityDao() {
        return Dao.daoSession.getCDDelegateDao();
    }

    @Override
    protected CDDelegate setupEntity(JSONObject jsonObject, CDDelegate existingEntity) throws JSONException {
        CDDelegate delegate = new CDDelegate();

        // "delegateid" feeds both the long row id and the int delegateid field, so the two hold
        // the same number; 42 in the JSON gives 42 in each.
        delegate.setId(jsonObject.getLong("delegateid"));
        delegate.setDelegateid(jsonObject.getInt("delegateid"));
        delegate.setInstanceid(jsonObject.getInt("instanceid"));
        delegate.setFirstname(jsonObject.getString("firstname"));
        delegate.setLastname(jsonObject.getString("lastname"));
        delegate.setCompany(jsonObject.getString("company"));
        delegate.setEmail(jsonObject.getString("email"));
        delegate.setSalutation(jsonObject.getString("salutation"));
        delegate.setDisplayorder(jsonObject.getInt("displayorder"));
        delegate.setTimestamp_updated(jsonObject.getInt("timestamp_updated"));

        return delegate;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        // Returns null, so no file names are collected for this record type.
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "delegateid";
    }
}
