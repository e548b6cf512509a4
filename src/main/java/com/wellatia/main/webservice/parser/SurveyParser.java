/*
 * Maps survey JSON into CDSurvey entities keyed by "surveyid", through the shared DAO session.
 * Every field is optional: each setter runs only when its key is present, so absent fields keep
 * whatever a new CDSurvey object starts with. The passed-in existing entity is not read, so a
 * field missing from the JSON is not copied from it.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDSurvey;
import com.wellatia.main.greendao.CDSurveyDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyParser extends BaseParser<CDSurveyDao, CDSurvey> {
    @Override
    protected CDSurveyDao getEntityDao() {
        return Dao.daoSession.getCDSurveyDao();
    }

    @Override
    protected CDSurvey setupEntity(JSONObject jsonObject, CDSurvey currentEntity) throws JSONException {
        CDSurvey survey = new CDSurvey();

        // Without a surveyid key, neither the id nor surveyid is set, even though
        // getIdKeyOfJsonResponse still names "surveyid".
        if (jsonObject.has("surveyid")) {
            survey.setId(jsonObject.getLong("surveyid"));
            survey.setSurveyid(jsonObject.getInt("surveyid"));
        }
        if (jsonObject.has("surveyName")) {
            survey.setSurveyName(jsonObject.getString("surveyName"));
        }
        if (jsonObject.has("surveyDescription")) {
            survey.setSurveyDescription(jsonObject.getString("surveyDescription"));
        }
        if (jsonObject.has("thankYouMessage")) {
            survey.setThankYouMessage(jsonObject.getString("thankYouMessage"));
        }
        if (jsonObject.has("displayInOnePage")) {
            survey.setDisplayInOnePage(jsonObject.getInt("displayInOnePage"));
        }
        if (jsonObject.has("displayorder")) {
            survey.setDisplayorder(jsonObject.getInt("displayorder"));
        }
        if (jsonObject.has("day")) {
            survey.setDay(jsonObject.getInt("day"));
        }
        if (jsonObject.has("instanceid")) {
            survey.setInstanceid(jsonObject.getInt("instanceid"));
        }
        if (jsonObject.has("groupid")) {
            // groupid and privateid use optInt inside the presence check, so a present but
            // non-numeric value becomes 0 rather than throwing as the getInt fields would.
            survey.setGroupid(jsonObject.optInt("groupid", 0));
        }
        if (jsonObject.has("privateid")) {
            survey.setPrivateid(jsonObject.optInt("privateid", 0));
        }
        if (jsonObject.has("hidden")) {
            survey.setHidden(jsonObject.getInt("hidden"));
        }
        if (jsonObject.has("timestamp_updated")) {
            survey.setTimestamp_updated(jsonObject.getInt("timestamp_updated"));
        }
        // usercompleted is set only when the response includes it.
        if (jsonObject.has("usercompleted")) {
            survey.setUsercompleted(jsonObject.getInt("usercompleted"));
        }

        return survey;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "surveyid";
    }
}
