/*
 * Builds CDScheduleTag entries that link a schedule id to a tag id, keyed by "id", through the
 * shared DAO session. Every field is required and read with getLong or getInt. The passed-in
 * existing entity is not read, so each parse sets every field from the JSON alone.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDScheduleTag;
import com.wellatia.main.greendao.CDScheduleTagDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleTagParser extends BaseParser<CDScheduleTagDao, CDScheduleTag> {
    @Override
    protected CDScheduleTagDao getEntityDao() {
        return Dao.daoSession.getCDScheduleTagDao();
    }

    @Override
    protected CDScheduleTag setupEntity(JSONObject jsonObject, CDScheduleTag currentEntity) throws JSONException {
        CDScheduleTag scheduleTag = new CDScheduleTag();

        // If any of these six keys is missing or not numeric, its getter throws JSONException and
        // no entity is returned.
        scheduleTag.setId(jsonObject.getLong("id"));
        scheduleTag.setInstanceid(jsonObject.getInt("instanceid"));
        scheduleTag.setScheduleid(jsonObject.getInt("scheduleid"));
        scheduleTag.setTagid(jsonObject.getInt("tagid"));
        scheduleTag.setTimestamp_created(jsonObject.getInt("timestamp_created"));
        scheduleTag.setTimestamp_updated(jsonObject.getInt("timestamp_updated"));

        return scheduleTag;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        // Schedule tags list no files to download.
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
