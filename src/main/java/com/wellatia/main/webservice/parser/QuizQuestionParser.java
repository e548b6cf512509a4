/*
 * Builds CDQuizQuestion entities from question JSON, keyed by "questionid", through the shared DAO
 * session. The fixed question fields and the six choice strings come straight from the JSON. The
 * user's answer and chosen option come from the JSON when it has them. Otherwise they are carried
 * over from the passed-in existing entity, unless there is none or its hard-reset flag is null or
 * true; in that case they are cleared to "" and 0.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDQuizQuestion;
import com.wellatia.main.greendao.CDQuizQuestionDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizQuestionParser extends BaseParser<CDQuizQuestionDao, CDQuizQuestion> {
    @Override
    protected CDQuizQuestionDao getEntityDao() {
        return Dao.daoSession.getCDQuizQuestionDao();
    }

    @Override
    protected CDQuizQuestion setupEntity(JSONObject jsonObject, CDQuizQuestion currentEntity) throws JSONException {
        CDQuizQuestion quizQuestion = new CDQuizQuestion();

        // The same "questionid" value sets the long id and, through a narrowing cast of that long,
        // the int questionid.
        quizQuestion.setId(jsonObject.getLong("questionid"));
        quizQuestion.setQuestionid((int)jsonObject.getLong("questionid"));
        quizQuestion.setParentquizid(jsonObject.getInt("parentquizid"));
        quizQuestion.setQuestiontext(jsonObject.getString("questiontext"));
        quizQuestion.setAnswer(jsonObject.getInt("answer"));
        quizQuestion.setPoints(jsonObject.getInt("points"));
        quizQuestion.setQuestionnumber(jsonObject.getInt("questionnumber"));
        quizQuestion.setType(jsonObject.getString("type"));
        quizQuestion.setMonospaced(jsonObject.getInt("monospaced"));
        quizQuestion.setWordanswer(jsonObject.getString("wordanswer"));

        // Each key from choice1 to choice6 must be present, because getString throws JSONException
        // on a missing key. An empty string is stored as "".
        if (jsonObject.getString("choice1").equals("") || jsonObject.getString("choice1") == null) {
            quizQuestion.setChoice1("");
        } else {
            quizQuestion.setChoice1(jsonObject.getString("choice1"));
        }
        if (jsonObject.getString("choice2").equals("") || jsonObject.getString("choice2") == null) {
            quizQuestion.setChoice2("");
        } else {
            quizQuestion.setChoice2(jsonObject.getString("choice2"));
        }
        if (jsonObject.getString("choice3").equals("") || jsonObject.getString("choice3") == null) {
            quizQuestion.setChoice3("");
        } else {
            quizQuestion.setChoice3(jsonObject.getString("choice3"));
        }
        if (jsonObject.getString("choice4").equals("") || jsonObject.getString("choice4") == null) {
            quizQuestion.setChoice4("");
        } else {
            quizQuestion.setChoice4(jsonObject.getString("choice4"));
        }
        if (jsonObject.getString("choice5").equals("") || jsonObject.getString("choice5") == null) {
            quizQuestion.setChoice5("");
        } else {
            quizQuestion.setChoice5(jsonObject.getString("choice5"));
        }
        if (jsonObject.getString("choice6").equals("") || jsonObject.getString("choice6") == null) {
            quizQuestion.setChoice6("");
        } else {
            quizQuestion.setChoice6(jsonObject.getString("choice6"));
        }

        //  set user answer and choice
        if (jsonObject.has("useranswer")) {
            quizQuestion.setUseranswer(jsonObject.getString("useranswer"));
        } else  if (currentEntity == null || currentEntity.getIsHardReset() == null || currentEntity.getIsHardReset()){
            quizQuestion.setUseranswer("");
        } else {
            quizQuestion.setUseranswer(currentEntity.getUseranswer());
        }

        // userchoice follows the same order, with 0 as the cleared value. The null check on the
        // Boolean flag comes before it is unboxed, so a flag that was never set takes the clearing
        // branch instead of throwing a NullPointerException.
        if (jsonObject.has("userchoice")) {
            quizQuestion.setUserchoice(jsonObject.getInt("userchoice"));
        } else  if (currentEntity == null || currentEntity.getIsHardReset() == null || currentEntity.getIsHardReset()){
            quizQuestion.setUserchoice(0);
        } else {
            quizQuestion.setUserchoice(currentEntity.getUserchoice());
        }

        return quizQuestion;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        // Quiz questions list no files to download.
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "questionid";
    }

}
