/*
 * Maps one quiz JSON object to a new CDQuiz, using the quiz DAO from the shared static
 * Dao.daoSession, with "quizid" as the identifying key. setupEntity copies the required fields and
 * fills in optional completion, score and question-count values. It then compares the incoming
 * usercompleted with the passed-in existing entity to set a hard-reset flag on the new object.
 * Quizzes list no files to download.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDQuiz;
import com.wellatia.main.greendao.CDQuizDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizParser extends BaseParser<CDQuizDao, CDQuiz> {
    @Override
    protected CDQuizDao getEntityDao() {
        return Dao.daoSession.getCDQuizDao();
    }

    @Override
    protected CDQuiz setupEntity(JSONObject jsonObject, CDQuiz currentEntity) throws JSONException {
        CDQuiz quiz = new CDQuiz();

        // "quizid" fills both the long database id and the int quizid, matching the key returned
        // by getIdKeyOfJsonResponse. Any required key that is missing makes its getX call throw
        // JSONException, and no entity is returned.
        quiz.setId(jsonObject.getLong("quizid"));
        quiz.setQuizid(jsonObject.getInt("quizid"));
        quiz.setParentscheduleid(jsonObject.getInt("parentscheduleid"));
        quiz.setInstanceid(jsonObject.getInt("instanceid"));
        quiz.setTitle(jsonObject.getString("title"));
        quiz.setDescription(jsonObject.getString("description"));
        quiz.setTimeallowed(jsonObject.getInt("timeallowed"));
        quiz.setPassword(jsonObject.getString("password"));
        quiz.setShowanswer(jsonObject.getString("showanswer"));
        quiz.setHidden(jsonObject.getInt("hidden"));
        quiz.setSecured(jsonObject.getString("secured"));
        quiz.setDisplayorder(jsonObject.getInt("displayorder"));
        quiz.setMessage(jsonObject.getString("message"));

        // A missing usercompleted or userscore is stored as 0. A missing questioncount skips its
        // setter, so that field keeps whatever the new CDQuiz object starts with.
        quiz.setUsercompleted(jsonObject.has("usercompleted") ? jsonObject.getInt("usercompleted") : 0);
        if (jsonObject.has("questioncount"))
            quiz.setQuestioncount(jsonObject.getInt("questioncount"));

        quiz.setUserscore(jsonObject.has("userscore") ? jsonObject.getInt("userscore") : 0);

        //  if it is the user would wants retake mark it as hard reset
        boolean hardReset = false;
        // The hard-reset flag is true only when an existing entity is passed and the incoming
        // usercompleted differs from its stored value, for example stored 1 and incoming 0. With
        // no existing entity, or no usercompleted key, the flag stays false.
        if (jsonObject.has("usercompleted") && currentEntity != null) {
            if (jsonObject.getInt("usercompleted") != currentEntity.getUsercompleted().intValue()) {
                //  hard reset = true
                hardReset = true;
            }
        } else {
            hardReset = false;
        }
        quiz.setIsHardReset(hardReset);

        return quiz;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        // No files are tied to quizzes; null is returned rather than an empty set.
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "quizid";
    }

}
