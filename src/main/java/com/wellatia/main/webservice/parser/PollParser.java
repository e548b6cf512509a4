/*
 * Maps JSON poll objects onto CDPoll entities, with up to six answer choices taken from the
 * response. The DAO comes from the shared static daoSession.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDPoll;
import com.wellatia.main.greendao.CDPollDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PollParser extends BaseParser<CDPollDao, CDPoll> {

    @Override
    protected CDPollDao getEntityDao() {
        return Dao.daoSession.getCDPollDao();
    }

    @Override
    protected CDPoll setupEntity(JSONObject rawData, CDPoll item) throws JSONException {
        CDPoll entity = new CDPoll();
        // The id key fills both the long entity id and the int pollid field.
        entity.setId(rawData.getLong("id"));
        entity.setActive(rawData.getInt("active"));
        entity.setAnswer(rawData.getInt("answer"));
        // Choices one to six are optional and become the empty string when absent, so a two-choice
        // poll gets empty choice3 to choice6.
        entity.setChoice1(rawData.optString("choice1", ""));
        entity.setChoice2(rawData.optString("choice2", ""));
        entity.setChoice3(rawData.optString("choice3", ""));
        entity.setChoice4(rawData.optString("choice4", ""));
        entity.setChoice5(rawData.optString("choice5", ""));
        entity.setChoice6(rawData.optString("choice6", ""));
        // Choices seven to ten are never read from the response and are always set to the empty
        // string.
        entity.setChoice7("");
        entity.setChoice8("");
        entity.setChoice9("");
        entity.setChoice10("");
        entity.setQuestion(rawData.getString("question"));
        entity.setPollid(rawData.getInt("id"));
        entity.setInstanceid(rawData.getInt("instanceid"));
        entity.setPoints(rawData.getInt("points"));
        entity.setProjected(rawData.getInt("projected"));
        entity.setQuestionnumber(rawData.getInt("questionnumber"));
        entity.setRoomid(rawData.getInt("roomid"));
        entity.setTimeallowed(rawData.getInt("timeallowed"));
        entity.setTimestamp_created(rawData.getInt("timestamp_created"));
        entity.setTimestamp_updated(rawData.getInt("timestamp_updated"));
        entity.setMultiple(rawData.getInt("multiple"));
        entity.setMinimum(rawData.getInt("minimum"));
        // voted defaults to 0 when missing; unlike optInt, a present value that is not an integer
        // still throws JSONException.
        entity.setVoted(rawData.has("voted")?rawData.getInt("voted"):0);
        entity.setAdhoc(rawData.getInt("adhoc"));
        // userChoices is set only when present; otherwise the new entity keeps its initial value.
        if(rawData.has("userChoices")) {
            entity.setUserchoices(rawData.getString("userChoices"));
        }

        return entity;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject rawData) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
