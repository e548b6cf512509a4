/*
 * Maps one mission task item JSON object to a CDMissionTaskItem row keyed by "id", copying its
 * missionid and missiontaskid, with no files to fetch.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDMissionTaskItem;
import com.wellatia.main.greendao.CDMissionTaskItemDao;

import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MissionTaskItemParser extends BaseParser<CDMissionTaskItemDao, CDMissionTaskItem>{

    @Override
    protected CDMissionTaskItemDao getEntityDao() {
        return Dao.daoSession.getCDMissionTaskItemDao();
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }

    @Override
    protected CDMissionTaskItem setupEntity(JSONObject json, CDMissionTaskItem entity) throws JSONException {
        CDMissionTaskItem item = new CDMissionTaskItem();
        if (json.has("id")) {
            item.setId(json.getLong("id"));
        }
        if (json.has("instanceid")) {
            item.setInstanceid(json.getInt("instanceid"));
        }
        if (json.has("missiontaskid")) {
            item.setMissiontaskid(json.getInt("missiontaskid"));
        }
        if (json.has("missionid")) {
            item.setMissionid(json.getInt("missionid"));
        }
        if (json.has("type")) {
            // type and params are kept as raw strings; nothing here parses params.
            item.setType(json.getString("type"));
        }
        if (json.has("objectid")) {
            // A present objectid, like the other numeric keys, must hold a number, or getInt
            // throws JSONException.
            item.setObjectid(json.getInt("objectid"));
        }
        if (json.has("params")) {
            item.setParams(json.getString("params"));
        }
        if (json.has("timestamp_created")) {
            item.setTimestamp_created(json.getInt("timestamp_created"));
        }
        if (json.has("timestamp_updated")) {
            item.setTimestamp_updated(json.getInt("timestamp_updated"));
        }

        return item;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException {
        return null;
    }

    @Override
    protected void onParseCompleted(List<CDMissionTaskItem> delete, List<CDMissionTaskItem> insert, List<CDMissionTaskItem> update) {
        super.onParseCompleted(delete, insert, update);
        if (delete.size() > 0) {
            for (CDMissionTaskItem item : delete) {
            }
        }
    }
}
