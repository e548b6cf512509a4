/*
 * Converts one survey-status JSON object into a new CDSurveyStatus and hands BaseParser its DAO
 * and id key. All eight keys are read with strict getters, so a missing one aborts with
 * JSONException. Nothing is queued for download.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDSurveyStatus;
import com.wellatia.main.greendao.CDSurveyStatusDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyStatusParser extends BaseParser<CDSurveyStatusDao, CDSurveyStatus> {
    @Override
    protected CDSurveyStatusDao getEntityDao() {
        return Dao.daoSession.getCDSurveyStatusDao();
    }

    @Override
    protected CDSurveyStatus setupEntity(JSONObject jb, CDSurveyStatus surveyStatus) throws JSONException {
        surveyStatus = new CDSurveyStatus();

        surveyStatus.setId(jb.getLong("id"));
        surveyStatus.setInstanceid(jb.getInt("instanceid"));
        surveyStatus.setUserid(jb.getInt("userid"));
        surveyStatus.setSurveyid(jb.getInt("surveyid"));
        // The start, end and update times are read as int, so values outside the 32-bit range do
        // not keep their value.
        surveyStatus.setTimestamp_started(jb.getInt("timestamp_started"));
        surveyStatus.setTimestamp_ended(jb.getInt("timestamp_ended"));
        surveyStatus.setIstimetrustable(jb.getInt("istimetrustable"));
        surveyStatus.setTimestamp_updated(jb.getInt("timestamp_updated"));
        return surveyStatus;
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
