/*
 * Maps one mission task JSON object to a CDMissionTask row keyed by "id", with no files to fetch
 * and no post-parse hook of its own.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDMissionTask;
import com.wellatia.main.greendao.CDMissionTaskDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MissionTaskParser extends BaseParser<CDMissionTaskDao, CDMissionTask>{

    @Override
    protected CDMissionTaskDao getEntityDao() {
        return Dao.daoSession.getCDMissionTaskDao();
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }

    @Override
    protected CDMissionTask setupEntity(JSONObject json, CDMissionTask entity) throws JSONException {
        CDMissionTask task = new CDMissionTask();
        if (json.has("id")) {
            task.setId(json.getLong("id"));
        }
        if (json.has("instanceid")) {
            // The has() check means an absent key leaves the field untouched, whereas optInt alone
            // would write 0.
            task.setInstanceid(json.optInt("instanceid", 0));
        }
        if (json.has("missionid")) {
            task.setMissionid(json.optInt("missionid", 0));
        }
        if (json.has("title")) {
            task.setTitle(json.getString("title"));
        }
        if (json.has("description")) {
            task.setDescription(json.getString("description"));
        }
        if (json.has("type")) {
            task.setType(json.getString("type"));
        }
        if (json.has("capscore")) {
            task.setCapscore(json.optInt("capscore", 0));
        }
        if (json.has("is_anyitem")) {
            task.setIs_anyitem(json.optInt("is_anyitem", 0));
        }
        if (json.has("capitem")) {
            task.setCapitem(json.optInt("capitem", 0));
        }
        if (json.has("showdetails")) {
            task.setShowdetails(json.optInt("showdetails", 0));
        }
        if (json.has("displayorder")) {
            task.setDisplayorder(json.optInt("displayorder", 0));
        }
        if (json.has("timestamp_expired")) {
            task.setTimestamp_expired(json.optInt("timestamp_expired", 0));
        }
        if (json.has("timestamp_created")) {
            task.setTimestamp_created(json.optInt("timestamp_created", 0));
        }
        if (json.has("timestamp_updated")) {
            task.setTimestamp_updated(json.optInt("timestamp_updated", 0));
        }
        // totalScore, progress and completed are taken from the response only when sent; a missing
        // "progress" leaves the field at the new entity's default rather than writing 0.
        if (json.has("totalScore")) {
            task.setTotalScore(json.optInt("totalScore", 0));
        }
        if (json.has("progress")) {
            task.setProgress(json.optInt("progress", 0));
        }
        if (json.has("completed")) {
            task.setCompleted(json.optInt("completed", 0));
        }

        return task;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException {
        return null;
    }


}
