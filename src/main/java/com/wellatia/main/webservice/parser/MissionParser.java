/*
 * Maps one mission JSON object to a CDMission row keyed by "id", with no files to fetch and
 * nothing added to BaseParser's completion handling.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDMission;
import com.wellatia.main.greendao.CDMissionDao;

import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MissionParser extends BaseParser<CDMissionDao, CDMission>{

    @Override
    protected CDMissionDao getEntityDao() {
        return Dao.daoSession.getCDMissionDao();
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }

    @Override
    protected CDMission setupEntity(JSONObject json, CDMission entity) throws JSONException {

        CDMission mission = new CDMission();
        if (json.has("id")) {
            // Without "id", the primary key is never set on the returned row.
            mission.setId(json.getLong("id"));
        }
        if (json.has("instanceid")) {
            mission.setInstanceid(json.getInt("instanceid"));
        }
        if (json.has("title")) {
            mission.setTitle(json.getString("title"));
        }
        if (json.has("description")) {
            mission.setDescription(json.getString("description"));
        }
        if (json.has("displayorder")) {
            mission.setDisplayorder(json.getInt("displayorder"));
        }
        if (json.has("hidden")) {
            mission.setHidden(json.getInt("hidden"));
        }
        if (json.has("timestamp_created")) {
            mission.setTimestamp_created(json.getInt("timestamp_created"));
        }
        if (json.has("timestamp_updated")) {
            mission.setTimestamp_updated(json.getInt("timestamp_updated"));
        }

        return mission;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException {
        return null;
    }

    @Override
    protected void onParseCompleted(List<CDMission> delete, List<CDMission> insert, List<CDMission> update) {
        super.onParseCompleted(delete, insert, update);
        if (delete.size() > 0) {
            for (CDMission mission : delete) {
            }
        }
    }

}
