/*
 * Maps survey choice JSON into CDSurveyChoice entities keyed by "id", through the shared DAO
 * session. Only id, instanceid, surveyitemid and title are required. Every other field is read
 * with optString or optInt, so a missing or mistyped value falls back to a default instead of
 * throwing. The passed-in existing entity is not read.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDSurveyChoice;
import com.wellatia.main.greendao.CDSurveyChoiceDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyChoiceParser extends BaseParser<CDSurveyChoiceDao, CDSurveyChoice> {
    @Override
    protected CDSurveyChoiceDao getEntityDao() {
        return Dao.daoSession.getCDSurveyChoiceDao();
    }

    @Override
    protected CDSurveyChoice setupEntity(JSONObject jsonObject, CDSurveyChoice currentEntity) throws JSONException {
        CDSurveyChoice surveyChoice = new CDSurveyChoice();

        // "id" fills both the long database id and the int surveychoiceid.
        surveyChoice.setId(jsonObject.getLong("id"));
        surveyChoice.setSurveychoiceid(jsonObject.getInt("id"));
        surveyChoice.setInstanceid(jsonObject.getInt("instanceid"));
        surveyChoice.setSurveyitemid(jsonObject.getInt("surveyitemid"));
        surveyChoice.setTitle(jsonObject.getString("title"));
        surveyChoice.setDescription(jsonObject.optString("description", ""));
        // A missing displayorder becomes 100, while the other optional integers become 0 and the
        // optional strings become "".
        surveyChoice.setDisplayorder(jsonObject.optInt("displayorder", 100));
        surveyChoice.setImage(jsonObject.optString("image", ""));
        surveyChoice.setIsgridrow(jsonObject.optInt("isgridrow", 0));
        surveyChoice.setIsother(jsonObject.optInt("isother", 0));
        surveyChoice.setIsdefault(jsonObject.optInt("isdefault", 0));
        surveyChoice.setOpenanswer(jsonObject.optInt("openanswer", 0));
        // nextsurveyitemid is 0 when absent.
        surveyChoice.setNextsurveyitemid(jsonObject.optInt("nextsurveyitemid", 0));

        return surveyChoice;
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
