/*
 * Maps one JSON file-metadata record onto a new CDFile for BaseParser, keyed by "id". All twelve
 * fields come from get calls, so their keys are required. No files are queued for download from
 * these records.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDFile;
import com.wellatia.main.greendao.CDFileDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class FileParser extends BaseParser<CDFileDao, CDFile> {

    @Override
    protected CDFileDao getEntityDao() {
        return Dao.daoSession.getCDFileDao();
    }

    @Override
    protected CDFile setupEntity(JSONObject jsonObject, CDFile existingEntity) throws JSONException {
        CDFile file = new CDFile();

        // "id" fills both the long row id and the int fileid field, so the two always hold the
        // same number.
        file.setId(jsonObject.getLong("id"));
        file.setFileid(jsonObject.getInt("id"));
        file.setInstanceid(jsonObject.getInt("instanceid"));
        file.setFilename(jsonObject.getString("filename"));
        file.setFiletype(jsonObject.getString("filetype"));
        file.setParentid(jsonObject.getInt("parentid"));
        file.setParenttype(jsonObject.getInt("parenttype"));
        file.setFilesize(jsonObject.getInt("filesize"));
        // The checksum is stored as given, and nothing here compares it with any file content.
        file.setChecksum(jsonObject.getString("checksum"));
        file.setUploaderid(jsonObject.getInt("uploaderid"));
        file.setTimestamp_created(jsonObject.getInt("timestamp_created"));
        file.setTimestamp_updated(jsonObject.getInt("timestamp_updated"));

        return file;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        // Returns null, so no file names are collected for this record type.
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
