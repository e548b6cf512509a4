/*
 * Builds a new CDWordcloudQuestion from one word-cloud question JSON object and tells BaseParser
 * which DAO stores it and which key holds the id. Only timestamp_generated may be absent. Every
 * other key is required, so a missing one throws JSONException. No downloads are requested.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDWordcloudQuestion;
import com.wellatia.main.greendao.CDWordcloudQuestionDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class WordcloudQuestionParser extends BaseParser<CDWordcloudQuestionDao, CDWordcloudQuestion> {
    @Override
    protected CDWordcloudQuestionDao getEntityDao() {
        return Dao.daoSession.getCDWordcloudQuestionDao();
    }

    @Override
    protected CDWordcloudQuestion setupEntity(JSONObject jb, CDWordcloudQuestion entity) throws JSONException {
        entity = new CDWordcloudQuestion();

        entity.setId(jb.getLong("id"));
        entity.setInstanceid(jb.getInt("instanceid"));
        entity.setGroupid(jb.getInt("groupid"));
        entity.setTitle(jb.getString("title"));
        // Unlike the tag parser, this parser reads subtitle with a strict getter, so a question
        // without one fails to parse.
        entity.setSubtitle(jb.getString("subtitle"));
        entity.setNumwords(jb.getInt("numwords"));
        entity.setNumchars(jb.getInt("numchars"));
        entity.setDisplayorder(jb.getInt("displayorder"));
        entity.setActive(jb.getInt("active"));
        entity.setProjected(jb.getInt("projected"));
        entity.setTimestamp_activated(jb.getInt("timestamp_activated"));
        entity.setTimestamp_frozen(jb.getInt("timestamp_frozen"));
        // A question with no timestamp_generated key gets 0, so 0 marks an absent value.
        entity.setTimestamp_generated(jb.optInt("timestamp_generated", 0));
        entity.setTimestamp_created(jb.getInt("timestamp_created"));
        entity.setTimestamp_updated(jb.getInt("timestamp_updated"));
        return entity;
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
