/*
 * Maps one JSON record, holding a text together with delegatefieldid and delegateid references,
 * onto a new CDDelegateFieldText for BaseParser, keyed by "id". All seven keys are required and
 * nothing is queued for download.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDDelegateFieldText;
import com.wellatia.main.greendao.CDDelegateFieldTextDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DelegateFieldTextParser extends BaseParser<CDDelegateFieldTextDao, CDDelegateFieldText> {
    @Override
    protected CDDelegateFieldTextDao getEntityDao() {
        return Dao.daoSession.getCDDelegateFieldTextDao();
    }

    @Override
    protected CDDelegateFieldText setupEntity(JSONObject jsonObject, CDDelegateFieldText existingEntity) throws JSONException {
        CDDelegateFieldText delegateFieldText = new CDDelegateFieldText();

        delegateFieldText.setId(jsonObject.getLong("id"));
        // Both references are copied as plain ints, and nothing here looks up the records they
        // point to.
        delegateFieldText.setDelegatefieldid(jsonObject.getInt("delegatefieldid"));
        delegateFieldText.setDelegateid(jsonObject.getInt("delegateid"));
        delegateFieldText.setInstanceid(jsonObject.getInt("instanceid"));
        delegateFieldText.setText(jsonObject.getString("text"));
        delegateFieldText.setTimestamp_created(jsonObject.getInt("timestamp_created"));
        // A missing or non-numeric value in any of these keys throws JSONException from
        // setupEntity.
        delegateFieldText.setTimestamp_updated(jsonObject.getInt("timestamp_updated"));

        return delegateFieldText;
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
