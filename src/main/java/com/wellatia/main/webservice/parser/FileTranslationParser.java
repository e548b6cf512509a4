/*
 * Maps one JSON file-translation record onto a new CDFileTranslation for BaseParser, keyed by
 * "id". It also queues the record's filename for download on every call. All nine keys that
 * setupEntity reads are required.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDFileTranslation;
import com.wellatia.main.greendao.CDFileTranslationDao;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class FileTranslationParser extends BaseParser<CDFileTranslationDao, CDFileTranslation> {
    @Override
    protected CDFileTranslationDao getEntityDao() {
        return Dao.daoSession.getCDFileTranslationDao();
    }

    @Override
    protected CDFileTranslation setupEntity(JSONObject jsonObject, CDFileTranslation existingEntity) throws JSONException {
        CDFileTranslation fileTranslation = new CDFileTranslation();

        // objectid, languageid and type are copied as given, and no referenced record is looked up
        // here.
        fileTranslation.setId(jsonObject.getLong("id"));
        fileTranslation.setObjectid(jsonObject.getInt("objectid"));
        fileTranslation.setLanguageid(jsonObject.getInt("languageid"));
        fileTranslation.setType(jsonObject.getString("type"));
        fileTranslation.setInstanceid(jsonObject.getInt("instanceid"));
        fileTranslation.setTimestamp_created(jsonObject.getInt("timestamp_created"));
        fileTranslation.setTimestamp_updated(jsonObject.getInt("timestamp_updated"));
        fileTranslation.setFilename(jsonObject.getString("filename"));
        fileTranslation.setOriginalfilename(jsonObject.getString("originalfilename"));


        return fileTranslation;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        Set<String> filesToBeDownloaded = new HashSet<>();
        // Every record queues its filename, with no type filter, unlike ContentParser, which
        // checks the MIME type first. The set holds one name per call, and a missing filename
        // throws JSONException here as well as in setupEntity.
        filesToBeDownloaded.add(jsonObject.getString("filename"));
        return filesToBeDownloaded;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        // This matches the key that setupEntity reads for the row id.
        return "id";
    }
}
