/*
 * Maps one survey-result JSON object onto a new CDSurveyResult entity, and gives the generic
 * BaseParser the greenDAO DAO and the JSON id key. Every field is read with a strict getter, so
 * any missing key throws JSONException and no partial entity is returned. No files are listed for
 * download.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDSurveyResult;
import com.wellatia.main.greendao.CDSurveyResultDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyResultParser extends BaseParser<CDSurveyResultDao, CDSurveyResult> {
    @Override
    protected CDSurveyResultDao getEntityDao() {
        return Dao.daoSession.getCDSurveyResultDao();
    }

    @Override
    protected CDSurveyResult setupEntity(JSONObject jb, CDSurveyResult surveyResult) throws JSONException {
        // The passed-in entity is discarded and replaced, so the result never carries over values
        // from an existing object.
        surveyResult = new CDSurveyResult();

        surveyResult.setId(jb.getLong("id"));
        surveyResult.setInstanceid(jb.getInt("instanceid"));
        surveyResult.setSurveystatusid(jb.getInt("surveystatusid"));
        surveyResult.setUserid(jb.getInt("userid"));
        surveyResult.setSurveyid(jb.getInt("surveyid"));
        surveyResult.setSurveyitemid(jb.getInt("surveyitemid"));
        surveyResult.setType(jb.getString("type"));
        surveyResult.setChoice(jb.getInt("choice"));
        surveyResult.setChoice2(jb.getInt("choice2"));
        surveyResult.setAnswer(jb.getString("answer"));
        surveyResult.setTimestamp(jb.getInt("timestamp"));
        return surveyResult;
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
