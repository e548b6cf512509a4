/*
 * Turns attachment JSON into CDAttachment rows keyed by "attachmentid". It also reports each
 * attachment's "file" value so the caller of parse can fetch it; BaseParser gathers these names
 * into one set across the batch.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDAttachment;
import com.wellatia.main.greendao.CDAttachmentDao;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AttachmentParser extends BaseParser<CDAttachmentDao, CDAttachment>
{
    protected CDAttachmentDao getEntityDao()
    {
        return Dao.daoSession.getCDAttachmentDao();
    }

    protected CDAttachment setupEntity(JSONObject json, CDAttachment existingValue) throws JSONException
    {
        CDAttachment cdAttachment = new CDAttachment();
        // The same key fills both the Long primary key that BaseParser matches on and the int
        // attachmentid.
        cdAttachment.setId(json.getLong("attachmentid"));
        cdAttachment.setAttachmentid(json.getInt("attachmentid"));
        cdAttachment.setParentscheduleid(json.getInt("parentscheduleid"));
        cdAttachment.setType(json.getString("type"));
        cdAttachment.setDisplayorder(json.getInt("displayorder"));
        cdAttachment.setFile(json.getString("file"));
        cdAttachment.setPassword(json.getString("password"));
        cdAttachment.setName(json.getString("name"));
        return cdAttachment;
    }

    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException
    {
        Set<String> filesToDownload = new HashSet<>();
        // setupEntity has already read "file" with getString, so an item missing it fails there
        // and never reaches this call.
        filesToDownload.add(json.getString("file"));
        return filesToDownload;
    }

    @Override
    protected String getIdKeyOfJsonResponse()
    {
        return "attachmentid";
    }
}
