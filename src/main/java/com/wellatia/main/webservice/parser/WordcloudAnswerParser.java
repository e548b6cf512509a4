/*
 * Parses one word-cloud answer JSON object into a new CDWordcloudAnswer and supplies BaseParser
 * with its DAO and id key. Every key is read with a strict getter, so an answer missing any of
 * them throws JSONException instead of being saved with gaps.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDWordcloudAnswer;
import com.wellatia.main.greendao.CDWordcloudAnswerDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class WordcloudAnswerParser extends BaseParser<CDWordcloudAnswerDao, CDWordcloudAnswer> {
    @Override
    protected CDWordcloudAnswerDao getEntityDao() {
        return Dao.daoSession.getCDWordcloudAnswerDao();
    }

    @Override
    protected CDWordcloudAnswer setupEntity(JSONObject jb, CDWordcloudAnswer entity) throws JSONException {
        // The entity argument is replaced, so each call yields a fresh object filled only from
        // this JSON.
        entity = new CDWordcloudAnswer();

        entity.setId(jb.getLong("id"));
        entity.setInstanceid(jb.getInt("instanceid"));
        entity.setWcquestionid(jb.getInt("wcquestionid"));
        entity.setUserid(jb.getInt("userid"));
        entity.setDisplayid(jb.getInt("displayid"));
        entity.setAnswer(jb.getString("answer"));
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
