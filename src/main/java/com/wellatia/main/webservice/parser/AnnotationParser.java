/*
 * Maps one annotation JSON object onto a CDAnnotation row for BaseParser. BaseParser looks the row
 * up by "id", decides whether to insert, update or delete it, and writes the batch. Most fields
 * are read with getInt or getString, so a missing one makes BaseParser skip that item. Timestamps
 * and type fall back to 0, and the same "id" value fills both the Long key and annotationid.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDAnnotation;
import com.wellatia.main.greendao.CDAnnotationDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AnnotationParser extends BaseParser<CDAnnotationDao, CDAnnotation>
{
    protected CDAnnotationDao getEntityDao()
    {
        return Dao.daoSession.getCDAnnotationDao();
    }

    protected CDAnnotation setupEntity(JSONObject json, CDAnnotation existingValue) throws JSONException
    {
        CDAnnotation annotation = new CDAnnotation();
        annotation.setId(json.getLong("id"));
        annotation.setAnnotationid(json.getInt("id"));
        annotation.setInstanceid(json.getInt("instanceid"));
        annotation.setContentid(json.getInt("contentid"));
        annotation.setParentid(json.getInt("parentid"));
        annotation.setSharestatus(json.getInt("sharestatus"));
        annotation.setUserid(json.getInt("userid"));
        annotation.setPage(json.getInt("page"));
        annotation.setX(json.getInt("x"));
        annotation.setY(json.getInt("y"));
        annotation.setMessage(json.getString("message"));
        annotation.setTimestamp_shared(json.has("timestamp_shared") ? json.getInt("timestamp_shared") : 0);
        annotation.setTimestamp_created(json.has("timestamp_created") ? json.getInt("timestamp_created") : 0);
        annotation.setTimestamp_updated(json.has("timestamp_updated") ? json.getInt("timestamp_updated") : 0);

        annotation.setType(json.has("type") ? json.getInt("type") : 0);

        // The entity is rebuilt from scratch on every sync, so these two local flags are copied
        // from the stored row to survive an update. A new annotation starts unchosen (0) and
        // marked synced (1).
        annotation.setIschosen(null != existingValue ? existingValue.getIschosen() : 0);
        annotation.setIssynced(null != existingValue ? existingValue.getIssynced() : 1);

        return annotation;
    }

    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException
    {
        // Null queues nothing, because BaseParser ignores a null set.
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse()
    {
        return "id";
    }
}
