/*
 * Builds CDSurveyItem entities from survey question JSON, keyed by "surveyitemid", through the
 * shared DAO session. The question structure comes from the server, with required text and number
 * fields and optional integer flags that default to 0. The user's choice and answer never come
 * from the JSON. They are copied from the passed-in existing entity, so a re-parse keeps what was
 * entered, and an item with no existing entity starts with 0 and "".
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.CDSurveyItemDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyItemParser extends BaseParser<CDSurveyItemDao, CDSurveyItem> {
    @Override
    protected CDSurveyItemDao getEntityDao() {
        return Dao.daoSession.getCDSurveyItemDao();
    }

    @Override
    protected CDSurveyItem setupEntity(JSONObject jsonObject, CDSurveyItem currentEntity) throws JSONException {
        CDSurveyItem surveyItem = new CDSurveyItem();

        // "surveyitemid" fills both the long database id and the int surveyitemid, matching
        // getIdKeyOfJsonResponse.
        surveyItem.setId(jsonObject.getLong("surveyitemid"));
        surveyItem.setSurveyitemid(jsonObject.getInt("surveyitemid"));
        surveyItem.setInstanceid(jsonObject.getInt("instanceid"));
        surveyItem.setParentsurveyid(jsonObject.getInt("parentsurveyid"));
        surveyItem.setSurveysectionid(jsonObject.getInt("surveysectionid"));
        surveyItem.setType(jsonObject.getString("type"));
        surveyItem.setImage(jsonObject.getString("image"));
        surveyItem.setOptions(jsonObject.getString("options"));
        surveyItem.setQuestion(jsonObject.getString("question"));
        surveyItem.setDescription(jsonObject.getString("description"));
        // All five choice strings are required, and getString throws JSONException if any is
        // missing.
        surveyItem.setChoice1(jsonObject.getString("choice1"));
        surveyItem.setChoice2(jsonObject.getString("choice2"));
        surveyItem.setChoice3(jsonObject.getString("choice3"));
        surveyItem.setChoice4(jsonObject.getString("choice4"));
        surveyItem.setChoice5(jsonObject.getString("choice5"));
        surveyItem.setQuestionnum(jsonObject.getInt("questionnum"));
        surveyItem.setSubquestion(jsonObject.getString("subquestion"));
        surveyItem.setSubnum(jsonObject.getInt("subnum"));
        surveyItem.setRequired(jsonObject.getInt("required"));
        // These flags are optional, so optInt gives 0 when a key is absent or not numeric.
        surveyItem.setShowdescription(jsonObject.optInt("showdescription", 0));
        surveyItem.setApplyGoTo(jsonObject.optInt("applyGoTo", 0));
        surveyItem.setNextsurveyitemid(jsonObject.optInt("nextsurveyitemid", 0));
        surveyItem.setShufflechoice(jsonObject.optInt("shufflechoice", 0));
        surveyItem.setHasCommentField(jsonObject.optInt("hasCommentField", 0));
        surveyItem.setHasOther(jsonObject.optInt("hasOther", 0));
        // The existing entity's values are copied as they are. For example, a stored choice of 2
        // and answer "yes" survive any number of re-parses of the same item.
        surveyItem.setChoice(currentEntity != null ? currentEntity.getChoice() : 0);
        surveyItem.setAnswer(currentEntity == null ? "" : currentEntity.getAnswer());

        return surveyItem;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "surveyitemid";
    }
}
